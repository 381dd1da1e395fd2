/*
 * RecyclerView adapter that shows the chosen media items as Glide-loaded thumbnails, each with a
 * remove button, and supports drag reordering. A move shifts one entry through the list it was
 * given, one step at a time, and then notifies the view. Remove taps and long presses are not
 * acted on here; they go to the SelectionListener as the holder's current position or the holder
 * itself. The view holder shows or hides a selection overlay when its drag state changes.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import java.util.Collections;
import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder>
        implements ItemMoveAdapter {

    private final Context context;
    /**
     * Held by reference and reordered in place by onItemMove; getItemCount reads its size
     * directly.
     */
    private final List<MediaItem> items;
    private final SelectionListener listener;

    /**
     * Receives remove taps and long presses; the adapter itself never deletes items.
     */
    public interface SelectionListener {
        void onRemove(int position);

        void onImageLongClicked(RecyclerView.ViewHolder viewHolder);
    }
    private final RequestOptions glideOptions;
    public SelectedImageAdapter(   Context context,    List<MediaItem> items,    SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Shared request options: centre-crop at 300x300 pixels, a placeholder while loading and
        // an error drawable on failure.
        this.glideOptions = new RequestOptions()
                .centerCrop()
                .override(300, 300)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder target) {
        // Kiểm tra tính hợp lệ của positions
        if (fromPosition < 0 || toPosition < 0 ||
                fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }

        // Moving one step at a time keeps the order of the items in between: moving 1 to 3 turns
        // [A,B,C,D] into [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // A single move notification matches the net effect of the swaps.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Left empty: the adapter does nothing when drag starts or ends.
     */
    @Override
    public void onItemStateChanged(int position, RecyclerView.ViewHolder target) {
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder target) {
    }

    @NonNull2
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_selected, parent, false);
        return new SelectedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull2 final SelectedImageViewHolder holder, int position) {
        MediaItem item = items.get(position);
        com.bumptech.glide.Glide.with(context)
                .load(item.path)
                .apply(glideOptions)
                .into(holder.imageView);
        // Listeners are set again on each bind; the remove handler reads the position at click
        // time, so it stays correct after moves.
        holder.removeButton.setOnClickListener(view -> onRemoveClicked(holder, view));
        holder.imageView.setOnLongClickListener(view -> onImageLongClicked(holder, view));
    }

    private void onRemoveClicked(SelectedImageViewHolder holder, View view) {
        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) for an unbound holder,
        // and that value is passed on unchanged.
        listener.onRemove(holder.getAbsoluteAdapterPosition());
    }

    private boolean onImageLongClicked(SelectedImageViewHolder holder, View view) {
        listener.onImageLongClicked(holder);
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the thumbnail, remove button and overlay views once, when the holder is created.
     */
    static class SelectedImageViewHolder extends RecyclerView.ViewHolder implements ItemSelectableViewHolder {
        ImageView imageView;
        ImageView removeButton;
        View selectView;
        SelectedImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image_view);
            this.removeButton = itemView.findViewById(R.id.btn_remove);
            this.selectView = itemView.findViewById(R.id.select_view);
        }

        @Override
        public void onItemClear() {
            // Hides the overlay when drag selection ends; onItemSelected shows it again.
            selectView.setVisibility(View.GONE);
        }

        @Override
        public void onItemSelected() {
            selectView.setVisibility(View.VISIBLE);
        }
    }
}
