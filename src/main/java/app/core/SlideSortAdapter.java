/*
 * Shows the sort screen's photos in a RecyclerView and reorders them as they are dragged. Each
 * bound row shows its one-based position and a square thumbnail loaded from the photo path, and a
 * touch down on the number asks the listener to start a drag. The drag helper calls onItemMove,
 * which reorders the shared list in place, animates the move and tells the listener; onItemCleared
 * then rebinds every row so the numbers match the new order.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.xslideshow.model.XSortModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The photos of the sort screen as a grid. Dragging an item (long press, or touching its number)
 * moves it in the caller's list, so the list holds the new order.
 */
public final class SlideSortAdapter extends RecyclerView.Adapter<SlideSortAdapter.ViewHolder> implements ItemMoveAdapter {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so moves made here change the caller's order directly.
     */
    private final ArrayList<XSortModel> images;
    @Nullable
    private ItemTouchListener listener;

    public SlideSortAdapter(@NonNull Context context, @NonNull ArrayList<XSortModel> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemActionListener(@Nullable ItemTouchListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSlideSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XSortModel model = images.get(position);
        holder.binding.index.setText(String.valueOf(position + 1));
        // Thumbnails are decoded on every bind at a quarter of the screen width, e.g. 270 px
        // square on a 1080 px wide screen.
        int side = context.getResources().getDisplayMetrics().widthPixels / 4;
        Bitmap thumb = BitmapLoader.loadFromStorage(model.getImagePath(), side, side);
        holder.binding.thumb.setImageBitmap(thumb);
        holder.binding.index.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onStartDrag(holder);
            }
            // Returns false so the touch is not consumed and the row's other touch handling still
            // sees it.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder target) {
        // Out-of-range positions are ignored, leaving both the list and the listener untouched.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= images.size() || toPosition >= images.size()) {
            return;
        }
        // Adjacent swaps carry the dragged item one step at a time: moving 1 to 3 swaps (1,2) then
        // (2,3), so the item ends at 3 and the old items 2 and 3 shift to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder holder) {
        // Rebinds all rows after the drop because only the move itself was notified, so the other
        // rows' index labels would still show their old positions.
        notifyDataSetChanged();
    }

    @Override
    public void onItemStateChanged(int state, RecyclerView.ViewHolder holder) {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSlideSortBinding binding;

        ViewHolder(ItemSlideSortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
