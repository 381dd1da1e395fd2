/*
 * Loads the shared ItemStore's photos into a private list, shows them in a four-column grid under
 * a "Next" label, and on Next passes a copy of that list to the hosting activity and pops itself
 * off the back stack. The adapter reads the same list the fragment edits, so removals here change
 * only this copy until Next is pressed. The adapter and the touch helper call back into onRemove
 * and onImageLongClicked, which edit that list and start drags.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo order screen: the slideshow's photos in a grid, dragged into a new order or removed;
 * "Next" hands the new order to the host and closes the screen.
 */
public class PhotoAddFragment extends Fragment implements SelectedImageAdapter.SelectionListener {

    /**
     * Implemented by the hosting activity; onDone checks for it with instanceof, so a host that
     * does not implement it gets nothing.
     */
    public interface Listener {
        void onPhotosSelected(List<MediaItem> selected);
    }

    /**
     * The adapter is built on this same list, so each removal must be followed by a notify call to
     * keep the grid in step.
     */
    private final List<MediaItem> photos = new ArrayList<>();
    private SelectedImageAdapter adapter;
    private ItemTouchHelper touchHelper;

    public static PhotoAddFragment newInstance() {
        return new PhotoAddFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is rebuilt from the store each time, and clearing first keeps a recreated view
        // from appending the items twice.
        photos.clear();
        photos.addAll(ItemStore.getInstance().getItems());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        // Clickable, so touches on the white column are consumed instead of reaching views
        // underneath.
        column.setClickable(true);
        TextView done = new TextView(inflater.getContext());
        done.setId(R.id.tv_next);
        done.setText(R.string.next);
        done.setGravity(Gravity.END);
        int pad = DensityUtils.dpToPx(inflater.getContext(), 16);
        done.setPadding(pad, pad, pad, pad);
        done.setTextColor(Color.parseColor("#2196F3"));
        done.setOnClickListener(v -> onDone());
        column.addView(done);
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        adapter = new SelectedImageAdapter(inflater.getContext(), photos, this);
        grid.setAdapter(adapter);
        // Kept in a field because drags are started from onImageLongClicked rather than by the
        // helper itself.
        touchHelper = new ItemTouchHelper(new SwipeCallback(adapter, 0));
        touchHelper.attachToRecyclerView(grid);
        // Zero height with weight 1 lets the grid take all the space below the label.
        column.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return column;
    }

    private void onDone() {
        // An empty list is not sent, but the screen closes either way; the host gets a new
        // ArrayList, so later changes here do not reach it.
        if (getActivity() instanceof Listener && !photos.isEmpty()) {
            ((Listener) getActivity()).onPhotosSelected(new ArrayList<>(photos));
        }
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onRemove(int position) {
        // At least three photos make a slideshow, so the last three stay.
        if (position < 0 || position >= photos.size() || photos.size() <= 3) return;
        // Example: with four photos, removing index 2 leaves three, and any further remove is
        // ignored because the size is then 3.
        photos.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onImageLongClicked(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }
}
