/*
 * RecyclerView adapter that shows overlay thumbnails and tracks one selected position. Binding
 * loads each thumbnail through Glide with center-crop and rounded corners, showing a fixed "none"
 * image at position 0 and a border around the selected row. A click records the new position and
 * reports the old and new positions to the listener. Both rows are then rebound so the border
 * moves.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.custom.border.BorderImageView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

/**
 * Adapter for the overlay list.
 */
public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.OverlayViewHolder> {
    private final Context context;
    private final ArrayList<OverlayItem> items;
    /**
     * Adapter position of the highlighted row, set by the constructor and replaced on each click;
     * it is never checked against the item count.
     */
    private int selectedPosition;
    /**
     * Color of the border drawn around the selected thumbnail.
     */
    private final int borderColor = Color.rgb(0, 235, 232);
    private OnItemSelectedListener listener = null;

    public OverlayAdapter(Context context, ArrayList<OverlayItem> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public OverlayAdapter setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    private void onItemClick(OverlayViewHolder holder, View view) {
        int oldSelectedPosition = selectedPosition;
        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder that is no
        // longer bound, and that value would become the selection.
        selectedPosition = holder.getAbsoluteAdapterPosition();
        if (listener != null) {
            listener.onSelectionChanged(oldSelectedPosition, selectedPosition);

            // Rows are refreshed only when a listener is set; without one the selection changes
            // but the borders stay put until some later rebind.
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @NonNull2
    @Override
    public OverlayViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.overlay_item, parent, false);
        return new OverlayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull2 OverlayViewHolder holder, int position) {
        // Position 0 always shows the built-in "none" drawable, so the bitmap of the item at index
        // 0 is never read.
        if (position == 0) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.ic_none_overlay)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)))
                    .into(holder.imageView);
        } else {
            Bitmap bitmap = items.get(position).getBitmap();

            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(bitmap)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)))
                    .into(holder.imageView);
        }

        // The border bitmap is decoded from resources on every bind, whether or not the row is
        // selected.
        Bitmap borderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_border_layout);

        // The listener is replaced on each bind and reads the holder's position at click time, not
        // the position captured here.
        holder.btnItem.setOnClickListener(v -> onItemClick(holder, v));
        // Unselected rows turn the border off explicitly because a recycled holder may still show
        // it from an earlier bind.
        if (position == selectedPosition) {
            holder.imageView.setBorderColor(borderColor);
            holder.imageView.setShowBorder(true);
            holder.imageView.setBorderWidth(1f);
            holder.imageView.setBorderImage(true, borderBitmap);
        } else {
            holder.imageView.setShowBorder(false);
        }

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectedListener {
        /**
         * Called when the selected item changes.
         *
         * @param oldPosition old position selected
         * @param newPosition new position selected
         */
        void onSelectionChanged(int oldPosition, int newPosition);
    }

    /**
     * Holds the thumbnail view and its clickable container from the overlay_item layout.
     */
    public static class OverlayViewHolder extends RecyclerView.ViewHolder {
        private final BorderImageView imageView;
        private final LinearLayout btnItem;

        public OverlayViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_overlay);
            btnItem = itemView.findViewById(R.id.btn_item_overlay);
        }
    }
}
