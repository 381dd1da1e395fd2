/*
 * Shows the photos being edited as tabs, each a fifth of the screen wide. The first two and last
 * two list entries are padding placeholders that show no thumbnail, count or selection.
 * selectedPosition marks the highlighted tab and starts at 2, the first real photo; clicks, long
 * clicks, drags and setSelectedPosition all update it and redraw the affected rows. onItemMove
 * reorders the shared items list in place during a drag and reports the new index to the listener,
 * and onItemClear rebinds every row when the drag ends.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoEditTabAdapter extends RecyclerView.Adapter<PhotoEditTabAdapter.PhotoEditTabViewHolder> implements ItemMoveHelper
{
    private final Context context;
    private final List<ImageItem> items;
    private final PhotoEditTabListener listener;

    /**
     * Index into items of the highlighted tab. onBindViewHolder pulls it back to 2 if it ever
     * points past the end.
     */
    private int selectedPosition;
    private final ImageSizeBuilder imageOptions;

    public PhotoEditTabAdapter(final List<ImageItem> items, final Context context, final PhotoEditTabListener listener) {
        this.selectedPosition = 2;
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Built once and applied to every thumbnail load in onBindViewHolder.
        this.imageOptions = new ImageSizeBuilder().centerCrop().override(300, 300).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_image_error);
    }

    /**
     * Moves the selection to the pressed tab, redrawing only the previously selected row, then
     * asks the listener to start a drag with this holder. Returning false leaves the long click
     * unconsumed.
     */
    private boolean onItemLongClick(final ImageItem item, final PhotoEditTabViewHolder holder, final View view) {
        if (item.isPadding) {
            return false;
        }
        if (this.selectedPosition != holder.getAbsoluteAdapterPosition()) {
            final int selectedPosition = this.selectedPosition;
            this.selectedPosition = holder.getAbsoluteAdapterPosition();
            this.notifyItemChanged(selectedPosition);
        }
        this.listener.onTabDragStart(holder);
        return false;
    }

    private void onItemClick(final ImageItem item, final PhotoEditTabViewHolder holder, final View view) {
        if (item.isPadding) {
            return;
        }
        // The listener receives the position even when it is -1 (no position); only the local
        // selection update is skipped in that case.
        this.listener.onTabSelected(holder.getAbsoluteAdapterPosition());
        if (holder.getAbsoluteAdapterPosition() == -1) {
            return;
        }
        // Redraws the old row, then the new one, so the highlight moves from the previous tab to
        // the clicked one.
        this.notifyItemChanged(this.selectedPosition);
        this.selectedPosition = holder.getAbsoluteAdapterPosition();
        this.notifyItemChanged(this.selectedPosition);
    }

    @NonNull
    @Override
    public PhotoEditTabViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        return new PhotoEditTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_edit_tab, viewGroup, false));
    }

    /**
     * Sets the row width to a fifth of the screen width; for example, 1080 px gives 216 px. The
     * context must be an Activity because it is cast to one.
     */
    public void adjustItemWidth(final PhotoEditTabViewHolder photoEditTabViewHolder) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        photoEditTabViewHolder.itemView.getLayoutParams().width = displayMetrics.widthPixels / 5;
    }

    @Override
    public void onItemClear(final RecyclerView.ViewHolder viewHolder) {
        try {
            // A full rebind refreshes each row's count, which depends on position and is not
            // rebound for moved rows.
            this.notifyDataSetChanged();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemMove(final int fromPosition, final int toPosition, final RecyclerView.ViewHolder viewHolder) {
        // Drags from or onto a padding entry are ignored.
        if (this.items.get(fromPosition).isPadding || this.items.get(toPosition).isPadding) {
            return;
        }
        DebugLog.log("pos   " + fromPosition + "___" + toPosition);
        if (fromPosition >= this.items.size() || toPosition >= this.items.size()) {
            return;
        }
        // The first two and last two slots are padding; keep the target inside them
        int target = toPosition;
        // Worked example with 10 entries, real ones at 2..7: a target of 9 or 8 becomes 7, and a
        // target of 0 or 1 becomes 2, so the dragged photo stays between the paddings.
        if (toPosition == this.items.size() - 1 || toPosition == this.items.size() - 2) {
            target = this.items.size() - 3;
        }
        int destination = 2;
        if (target != 0 && target != 1) {
            destination = target;
        }
        // Adjacent swaps carry the dragged entry step by step to destination while each entry in
        // between slides one place toward fromPosition. For example, moving from 3 to 5 turns
        // A,B,C at 3..5 into B,C,A.
        if (fromPosition < destination) {
            for (int i = fromPosition; i < destination; ++i) {
                Collections.swap(this.items, i, i + 1);
            }
        }
        else {
            for (int j = fromPosition; j > destination; --j) {
                Collections.swap(this.items, j, j - 1);
            }
        }
        this.notifyItemMoved(fromPosition, destination);
        this.selectedPosition = destination;
        this.listener.onTabMoved(destination);
    }

    @Override
    public void onItemSelected(final int position, final RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setSelectedPosition(final int selectedPosition) {
        // Redraws the old and the new position.
        this.notifyItemChanged(this.selectedPosition);
        this.notifyItemChanged(this.selectedPosition = selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoEditTabViewHolder photoEditTabViewHolder, final int position) {
        // Positions outside the list are left unbound.
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        final ImageItem imageItem = this.items.get(position);
        if (this.selectedPosition >= this.items.size()) {
            this.selectedPosition = 2;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. The check icon shows only on the selected row,
        // and never while the selection sits on padding.
        photoEditTabViewHolder.selectedIcon.setVisibility((!this.items.get(this.selectedPosition).isPadding && this.selectedPosition == position) ? 0 : 8);
        photoEditTabViewHolder.statusIcon.setVisibility(imageItem.isPadding ? 8 : 0);
        photoEditTabViewHolder.countText.setVisibility(imageItem.isPadding ? 8 : 0);
        // Position minus one, zero-padded to two digits, so position 2, the first real photo,
        // shows 01.
        photoEditTabViewHolder.countText.setText(String.format(Locale.US, "%02d", position - 1));
        if (imageItem.isPadding) {
            // Padding rows clear any thumbnail left over from a recycled holder.
            photoEditTabViewHolder.thumbImage.setImageBitmap(null);
        }
        else {
            Glide.with(this.context).load(imageItem.path).apply(this.imageOptions).into(photoEditTabViewHolder.thumbImage);
        }
        photoEditTabViewHolder.itemView.setOnClickListener(view -> this.onItemClick(imageItem, photoEditTabViewHolder, view));
        photoEditTabViewHolder.itemView.setOnLongClickListener(view -> this.onItemLongClick(imageItem, photoEditTabViewHolder, view));
        this.adjustItemWidth(photoEditTabViewHolder);
    }

    public interface PhotoEditTabListener
    {
        void onTabDragStart(RecyclerView.ViewHolder holder);

        void onTabMoved(int position);

        void onTabSelected(int position);
    }

    public class PhotoEditTabViewHolder extends RecyclerView.ViewHolder implements ItemSelectable
    {
        private final ImageView statusIcon;
        private final ImageView selectedIcon;
        private final ImageView thumbImage;
        private final TextView countText;

        public PhotoEditTabViewHolder(@NonNull final View view) {
            super(view);
            this.thumbImage = view.findViewById(R.id.iv_thumb);
            this.selectedIcon = view.findViewById(R.id.iv_selected);
            this.statusIcon = view.findViewById(com.ironsource.sdk.mediation.R.id.view);
            this.countText = view.findViewById(R.id.text_count);
        }

        @Override
        public void onItemClear() {
        }

        @Override
        public void updateSelectedIndicator() {
            // Hides the check icon on the first two and last two positions, the padding slots, and
            // shows it on every other row.
            if (this.getAbsoluteAdapterPosition() < 2 || this.getAbsoluteAdapterPosition() >= PhotoEditTabAdapter.this.items.size() - 2) {
                this.selectedIcon.setVisibility(8);
            }
            else {
                this.selectedIcon.setVisibility(0);
            }
        }
    }
}
