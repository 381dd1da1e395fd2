/*
 * Shows a photo with a horizontal list of eight named colour filters. Each pick previews the
 * source run through one colour matrix. Done hands the result to the listener only when a filter
 * other than Original is showing, then pops the back stack. Back pops without handing anything
 * over. The source, the result and the listener live in fields set by newInstance.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

/**
 * Colour filters for the photo, each a colour matrix drawn over the whole bitmap; done hands the
 * filtered photo to the listener.
 */
public class FilterFragment extends Fragment {
    /**
     * Each name's position is the index that matrixFor switches on, so this order must match its
     * cases. Index 0 means no filter.
     */
    private static final String[] NAMES = {"Original", "Mono", "Sepia", "Warm", "Cool", "Vivid", "Fade", "Invert"};
    private Bitmap source;
    /**
     * Starts as the same object as source; while it still is, no filter has been applied.
     */
    private Bitmap filtered;
    private LayerListener.Listener listener;
    private ImageView preview;

    public static FilterFragment newInstance(Bitmap bitmap, LayerListener.Listener listener) {
        FilterFragment fragment = new FilterFragment();
        fragment.source = bitmap;
        fragment.filtered = bitmap;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_effect_mv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preview = view.findViewById(R.id.effect_preview);
        preview.setImageBitmap(source);
        view.findViewById(R.id.effect_back).setOnClickListener(v -> close());
        view.findViewById(R.id.effect_done).setOnClickListener(v -> {
            // This is an identity check: choosing Original sets filtered back to source, so
            // picking a filter and then Original hands nothing over.
            if (listener != null && filtered != null && filtered != source) {
                listener.onEffectApplied(filtered);
            }
            close();
        });
        RecyclerView choices = view.findViewById(R.id.effect_choices);
        choices.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        choices.setAdapter(new NameAdapter(NAMES, this::applyFilter));
    }

    public void applyFilter(int index) {
        if (source == null) {
            return;
        }
        // Each pick filters the untouched source, not the previous result, so filters never stack.
        // Every pick other than Original allocates a new full-size bitmap.
        filtered = index == 0 ? source : apply(source, matrixFor(index));
        preview.setImageBitmap(filtered);
    }

    static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        // The output has the source's size and is drawn at 0,0, so the matrix covers every pixel.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    private static ColorMatrix matrixFor(int index) {
        // A new ColorMatrix is the identity, so any index without a case, the default branch,
        // yields an unchanged copy.
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 1:
                m.setSaturation(0f);
                break;
            case 2:
                // Sepia turns the image grey and then scales the channels. A grey value of 100
                // becomes red 107, green 94 and blue 75.
                m.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1.07f, 0.94f, 0.75f, 1f);
                m.postConcat(tint);
                break;
            case 3:
                // Warm: red 200 becomes 220 and blue 200 becomes 170. Cool does the reverse.
                m.setScale(1.1f, 1.0f, 0.85f, 1f);
                break;
            case 4:
                m.setScale(0.88f, 1.0f, 1.12f, 1f);
                break;
            case 5:
                m.setSaturation(1.6f);
                break;
            case 6:
                // Fade maps each colour channel c to 0.8c + 40, so 0 becomes 40 and 255 becomes
                // 244. Contrast drops and alpha is kept.
                m.set(new float[]{0.8f, 0, 0, 0, 40, 0, 0.8f, 0, 0, 40, 0, 0, 0.8f, 0, 40, 0, 0, 0, 1, 0});
                break;
            case 7:
                // Invert maps each colour channel c to 255 − c and keeps alpha.
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return m;
    }

    private void close() {
        // getActivity is null once the fragment is detached; the back stack is then left as it is.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** A row of names; a tap reports the position. */
    static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        interface OnPick {
            void onPick(int position);
        }

        private final String[] names;
        private final OnPick onPick;

        NameAdapter(String[] names, OnPick onPick) {
            this.names = names;
            this.onPick = onPick;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView label = new TextView(parent.getContext());
            // 12 dp converted to pixels: a density of 2 gives 24 px padding on every side.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            label.setPadding(pad, pad, pad, pad);
            label.setTextColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(label) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(names[position]);
            // The position is read when the tap happens, not captured at bind time, so it follows
            // moves of the row.
            holder.itemView.setOnClickListener(v -> onPick.onPick(holder.getAbsoluteAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
