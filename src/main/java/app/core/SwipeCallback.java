/*
 * ItemTouchHelper callback that lets list items be reordered by long-press drag, forwarding moves,
 * dismissals and clears to an ItemMoveAdapter. Grid layouts may drag in all four directions, and
 * other layouts follow the mode field. During a swipe the item is moved and faded by hand.
 */
package app.core;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {
    /**
     * These match ItemTouchHelper's own idle and swipe action state values.
     */
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final float MAX_ALPHA = 1.0f;
    private final ItemMoveAdapter listener;
    /**
     * 0 allows dragging up and down; any other value allows start and end.
     */
    private final int mode;

    public SwipeCallback(ItemMoveAdapter listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public boolean onMove(@NonNull2 RecyclerView recyclerView,
            RecyclerView.ViewHolder oldHolder,
            RecyclerView.ViewHolder newHolder) {
        // Items of different view types never swap, and the listener is not called.
        if (oldHolder.getItemViewType() != newHolder.getItemViewType()) {
            return false;
        }
        final int oldPosition = oldHolder.getAbsoluteAdapterPosition();
        final int newPosition = newHolder.getAbsoluteAdapterPosition();
        this.listener.onItemMove(oldPosition, newPosition, oldHolder);
        return true;
    }

    @Override
    public void onChildDraw(@NonNull2 Canvas canvas,
            @NonNull2 RecyclerView recyclerView,
            @NonNull2 RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade the item out as it is swiped away
            float alpha = 1.0f - (Math.abs(dX) / viewHolder.itemView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull2 RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Swipe flags are 0 in both branches, so only drag directions are set.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        // START and END follow layout direction, so they flip in right-to-left layouts.
        int flags = (this.mode == 0) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.START | ItemTouchHelper.END;
        return ItemTouchHelper.Callback.makeMovementFlags(flags, 0);
    }

    @Override
    public void onSwiped(@NonNull2 RecyclerView.ViewHolder holder, int direction) {
        final int position = holder.getAbsoluteAdapterPosition();
        this.listener.onItemDismiss(position, holder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(@NonNull2 RecyclerView recyclerView, @NonNull2 RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The swipe branch of onChildDraw sets alpha directly, so alpha is restored to full here
        // after the default clear.
        viewHolder.itemView.setAlpha(1.0f);
        // Only ItemSelectableViewHolder items get onItemClear, and only for them is the listener's
        // onItemCleared called.
        if (viewHolder instanceof ItemSelectableViewHolder) {
            ((ItemSelectableViewHolder) viewHolder).onItemClear();
            listener.onItemCleared(viewHolder);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A nonzero state means a drag or swipe has started; the idle state goes to super without
        // notifying the holder.
        if (actionState != 0 && (viewHolder instanceof ItemSelectableViewHolder)) {
            ((ItemSelectableViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
