/*
 * Shows a horizontal RecyclerView over a fixed table of seven built-in typefaces. The adapter
 * previews each row in its own face and routes taps through select, which indexes the same table.
 * The listener is passed in by newInstance; if it is absent after recreation, onAttach looks it up
 * instead. When no listener is found, taps do nothing.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

/**
 * Font page of the text menu: a list of typefaces, each previewed in its own face; a tap hands
 * the typeface to the listener.
 */
public class FontFragment extends Fragment {
    private FontListener listener;

    public interface FontListener {
        void onTypefaceSelected(Typeface typeface);
    }

    /**
     * Row positions index this array directly, so its order is the list order and its length is
     * the item count.
     */
    private static final Typeface[] TYPEFACES = new Typeface[]{
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
            Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC),
            Typeface.SERIF,
            Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC),
            Typeface.MONOSPACE,
            Typeface.create(Typeface.MONOSPACE, Typeface.BOLD),
    };

    public static FontFragment newInstance(FontListener listener) {
        FontFragment fragment = new FontFragment();
        // The listener is set on the instance, not in the arguments, so a recreated fragment
        // starts without it and onAttach has to find it again.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment the system recreates has lost its listener: the editor fragment that opened
        // it is found again among the activity's fragments.
        if (listener == null) {
            for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
                // There is no break, so when several fragments implement the interface, the last
                // one in the manager's list wins.
                if (fragment instanceof FontListener) {
                    listener = (FontListener) fragment;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(new FontAdapter());
        return list;
    }

    private void select(int position) {
        // The listener is null when none was passed and none was found on attach, and the tap is
        // then ignored.
        if (listener != null) {
            listener.onTypefaceSelected(TYPEFACES[position]);
        }
    }

    private class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_font_item_mv, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView preview = holder.itemView.findViewById(R.id.preview_font);
            preview.setTypeface(TYPEFACES[position]);
            // Only the btn_font view takes taps, and the position is read at tap time rather than
            // captured at bind time.
            holder.itemView.findViewById(R.id.btn_font)
                    .setOnClickListener(v -> select(holder.getAbsoluteAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return TYPEFACES.length;
        }
    }
}
