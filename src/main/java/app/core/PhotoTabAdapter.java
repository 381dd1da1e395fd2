/*
 * Shows MediaItem photos as numbered thumbnails in a RecyclerView and keeps one selected position,
 * which marks a row and is reported to the listener. Clicks and long presses move the selection
 * and redraw the affected rows; a long press also starts a drag. Drag moves reorder the shared
 * items list in place through adjacent swaps. Thumbnails load through Glide, center-cropped at 300
 * by 300, and each row's width is set to a fifth of the display width, which requires the context
 * to be an Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoTabAdapter extends RecyclerView.Adapter<PhotoTabAdapter.PhotoViewHolder> implements ItemMoveAdapter {
    private final Context context;
    /**
     * The caller's list is stored as given, so reorders here change that list, and changes made
     * outside need a notify call.
     */
    private final List<MediaItem> items;
    private final PhotoTabAdapter.OnItemActionListener listener;
    private final RequestOptions requestOptions;
    /**
     * Starts at 0, so the first row is marked before any click.
     */
    private int selectedPosition = 0;

    public PhotoTabAdapter(List<MediaItem> items, Context context, PhotoTabAdapter.OnItemActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.requestOptions = (new RequestOptions())
                .centerCrop()
                .override(300, 300)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error);
    }

    public interface OnItemActionListener {
        void onStartDrag(RecyclerView.ViewHolder holder);

        void onItemClick(int position);

        void onSelectionChanged(int position);
    }

    private void onItemClick(PhotoViewHolder holder, View view) {
        // The listener gets the position before the NO_POSITION check, so it can receive -1 while
        // the row is being removed or moved.
        this.listener.onItemClick(holder.getAbsoluteAdapterPosition());
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The old row is redrawn first, then the field is updated and the new row is redrawn, so
        // only these two rows rebind.
        this.notifyItemChanged(this.selectedPosition);
        this.selectedPosition = holder.getAbsoluteAdapterPosition();
        this.notifyItemChanged(this.selectedPosition);
    }

    private boolean onItemLongClick(PhotoViewHolder holder, View view) {
        // Only the previous row is redrawn here; the new row gets no change notification.
        if (this.selectedPosition != holder.getAbsoluteAdapterPosition()) {
            int previousPosition = this.selectedPosition;
            this.selectedPosition = holder.getAbsoluteAdapterPosition();
            this.notifyItemChanged(previousPosition);
        }
        this.listener.onStartDrag(holder);
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Both the old and the new row are redrawn.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        this.notifyItemChanged(previousPosition);
        this.notifyItemChanged(position);
    }

    public void adjustItemWidth(PhotoTabAdapter.PhotoViewHolder holder) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Uses integer division. For example, a 1080-pixel-wide display gives rows 216 pixels
        // wide.
        holder.itemView.getLayoutParams().width = metrics.widthPixels / 5;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder holder) {
        Logger3.debug("pos   " + fromPosition + "___" + toPosition);
        // Both positions must lie inside the list; otherwise nothing moves and no notification is
        // sent.
        if (fromPosition < this.items.size() && toPosition < this.items.size()) {
            // Adjacent swaps carry the item one step at a time. Moving 1 to 3 swaps 1 with 2 and
            // then 2 with 3, so the item ends at 3 and the items in between shift back one place.
            if (fromPosition < toPosition) {

                for(int index = fromPosition; index < toPosition; ++index) {
                    Collections.swap(this.items, index, index + 1);
                }
            } else {
                for(int index = fromPosition; index > toPosition; --index) {
                    Collections.swap(this.items, index, index - 1);
                }
            }
            // A single move notification matches the shift of the one item, and the selection
            // follows the dragged item to its new index.
            this.notifyItemMoved(fromPosition, toPosition);
            this.selectedPosition = toPosition;
            this.listener.onSelectionChanged(toPosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull2 PhotoViewHolder holder, int position) {
        if (position >= 0 && position < this.items.size()) {
            MediaItem item = this.items.get(position);
            // Every bind sets the mark, overlay and count visibility, so a recycled row doesn't
            // show state left from an earlier item.
            PhotoViewHolder.getSelectedView(holder).setVisibility((this.selectedPosition == position) ? View.VISIBLE : View.GONE);
            PhotoViewHolder.getOverlayView(holder).setVisibility(View.VISIBLE);
            PhotoViewHolder.getCountView(holder).setVisibility(View.VISIBLE);
            // Counts are one-based and padded to two digits in the US locale, so position 0 shows
            // 01 and position 11 shows 12.
            PhotoViewHolder.getCountView(holder).setText(String.format(Locale.US, "%02d", (position + 1)));
            // On Android 14 and later, an unreadable file shows the error image instead of
            // starting a Glide load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !new File(item.path).canRead()) {
                PhotoViewHolder.getThumbView(holder).setImageResource(R.drawable.ic_image_error);
            } else {
                Glide.with(this.context).load(item.path).apply(this.requestOptions).into(PhotoViewHolder.getThumbView(holder));
            }
            // Listeners are set again on each bind and read the holder's position at the moment
            // they fire, not the position that was bound.
            holder.itemView.setOnClickListener(view -> this.onItemClick(holder, view));
            holder.itemView.setOnLongClickListener(view -> this.onItemLongClick(holder, view));
            this.adjustItemWidth(holder);
        }
    }

    @NonNull2
    @Override
    public PhotoTabAdapter.PhotoViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_edit_tab, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder holder) {
        try {
            // When a drag ends, every row rebinds, so each count matches the row's new place; move
            // notifications alone don't rebind the rows.
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemStateChanged(int state, RecyclerView.ViewHolder holder) {
        // Reports the current selection to the listener whenever the drag state changes.
        if (this.listener != null) {
            this.listener.onSelectionChanged(this.selectedPosition);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the static getters give the
     * adapter access to the holder's private views.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder implements ItemSelectableViewHolder {
        private final TextView countView;
        private final ImageView overlayView;
        private final ImageView selectedView;
        private final ImageView thumbView;

        public PhotoViewHolder(@NonNull2 View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.iv_thumb);
            this.selectedView = itemView.findViewById(R.id.iv_selected);
            this.overlayView = itemView.findViewById(R.id.view);
            this.countView = itemView.findViewById(R.id.text_count);
        }

        static TextView getCountView(PhotoViewHolder photoViewHolder) {
            return photoViewHolder.countView;
        }

        static ImageView getThumbView(PhotoViewHolder photoViewHolder) {
            return photoViewHolder.thumbView;
        }

        static ImageView getOverlayView(PhotoViewHolder photoViewHolder) {
            return photoViewHolder.overlayView;
        }

        static ImageView getSelectedView(PhotoViewHolder photoViewHolder) {
            return photoViewHolder.selectedView;
        }

        /**
         * Shows the mark directly without changing selectedPosition, so the next bind may hide it
         * again.
         */
        @Override
        public void onItemSelected() {
            this.selectedView.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the mark but leaves selectedPosition unchanged.
         */
        @Override
        public void onItemClear() {
            this.selectedView.setVisibility(View.GONE);
        }
    }
}
