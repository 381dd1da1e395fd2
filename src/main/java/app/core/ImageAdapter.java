/*
 * Adapts a list of MediaItem images to a RecyclerView grid. Each cell shows how many entries in
 * selectedItems share its path, compared case-insensitively, and loads a 300x300 center-cropped
 * thumbnail with Glide. Selection mode disables every cell and overlays the ones not yet selected.
 * A tap reports the position to onItemSelected. A long press or the preview button reports it to
 * onPreviewRequested, except for items whose image failed to load, which the Glide listener flags
 * through isChecked. Both lists are kept by reference, so the caller's changes show up only after
 * it notifies the adapter.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.media.music.videomaker.slideshow.R;

import java.util.List;
import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final List<MediaItem> items;
    /**
     * May hold the same path more than once, and each occurrence adds one to the count badge.
     */
    private final List<MediaItem> selectedItems;
    private final OnImageActionListener listener;
    private final Context context;
    private final RequestOptions requestOptions;
    /**
     * When true, cells are disabled and unselected ones show the unavailable overlay.
     */
    private boolean selectionMode;

    public interface OnImageActionListener {
        void onItemSelected(int position);
        void onPreviewRequested(int position);
    }

    public ImageAdapter(
            Context context,
            List<MediaItem> items,
            List<MediaItem> selectedItems,
            OnImageActionListener listener
    ) {
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.listener = listener;
        // Built once and reused for every bind, with placeholder and error drawables shown while
        // loading or after a failure.
        this.requestOptions = new RequestOptions()
                .centerCrop()
                .override(300, 300)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error);
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it rebinds every row so overlays, enabled
     * state and descriptions follow the new mode.
     */
    public void setSelectionMode(boolean selectionMode) {
        if (this.selectionMode == selectionMode) {
            return;
        }
        this.selectionMode = selectionMode;
        notifyItemRangeChanged(0, getItemCount());
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        MediaItem imageItem = items.get(position);
        // For example, an image picked twice gets a badge reading "2", while an unpicked one hides
        // the badge.
        int selectedCount = countSamePath(imageItem);

        if (selectedCount > 0) {
            holder.countText.setText(String.format(Locale.getDefault(), "%d", selectedCount));
            holder.countText.setVisibility(View.VISIBLE);
        } else {
            holder.countText.setVisibility(View.GONE);
        }

        // Only unselected cells get the overlay in selection mode, while selected ones keep their
        // count badge visible.
        holder.unavailableOverlay.setVisibility(
                selectionMode && selectedCount == 0 ? View.VISIBLE : View.GONE
        );
        holder.clickableView.setEnabled(!selectionMode);
        holder.clickableView.setContentDescription(
                selectionMode ? context.getString(R.string.msg_cannot_select_more_picture) : null
        );
        // Hidden at bind time and shown only once Glide succeeds, so a recycled holder never keeps
        // a stale button from its previous item.
        holder.previewButton.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(context)
                .load(imageItem.path)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource
                    ) {
                        // isChecked serves as the load-failed flag that the long-press and preview
                        // handlers test. Returning false lets Glide still show the error drawable.
                        imageItem.isChecked = true;
                        holder.previewButton.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource
                    ) {
                        // Returning false lets Glide put the drawable into the ImageView as usual.
                        holder.previewButton.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(holder.imageView);

        // The position is read when the click happens, not captured at bind time, so it follows
        // later moves. RecyclerView reports NO_POSITION if the holder is no longer bound.
        holder.clickableView.setOnClickListener(view -> onItemClick(holder, view));
        holder.clickableView.setOnLongClickListener(view -> onItemLongClick(imageItem, holder, view));
        holder.previewButton.setOnClickListener(view -> onPreviewClick(imageItem, holder, view));
    }

    private void onItemClick(ImageViewHolder holder, View view) {
        listener.onItemSelected(holder.getAbsoluteAdapterPosition());
    }

    /**
     * Returning false for a failed item leaves the long press unconsumed. Returning true stops a
     * normal click from also firing.
     */
    private boolean onItemLongClick(MediaItem imageItem, ImageViewHolder holder, View view) {
        if (imageItem.isChecked) {
            return false;
        }
        listener.onPreviewRequested(holder.getAbsoluteAdapterPosition());
        return true;
    }

    private void onPreviewClick(MediaItem imageItem, ImageViewHolder holder, View view) {
        if (imageItem.isChecked) {
            return;
        }
        listener.onPreviewRequested(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView countText;
        View clickableView;
        View previewButton;
        View unavailableOverlay;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            countText = itemView.findViewById(R.id.text_count);
            clickableView = itemView.findViewById(R.id.clickable_view);
            previewButton = itemView.findViewById(R.id.btn_view);
            unavailableOverlay = itemView.findViewById(R.id.template_pick_unavailable_overlay);
        }
    }

    /**
     * Both branches apply the same case-insensitive path test, with streams on API 24 and later.
     * For example, with "/a.jpg" and "/A.JPG" selected, an item at "/a.jpg" counts 2.
     */
    private int countSamePath(MediaItem imageItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return (int) selectedItems.stream()
                    .filter(selected -> isSamePath(imageItem, selected))
                    .count();
        } else {
            int count = 0;
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).path.equalsIgnoreCase(imageItem.path)) {
                    count++;
                }
            }
            return count;
        }
    }

    private static boolean isSamePath(MediaItem imageItem, MediaItem selected) {
        return selected.path.equalsIgnoreCase(imageItem.path);
    }
}
