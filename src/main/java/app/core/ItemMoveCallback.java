/*
 * Drives drag-and-drop for a RecyclerView through ItemTouchHelper and forwards each move,
 * dismissal and clear to an ItemMoveAdapter. Movement flags depend on the layout manager and on
 * the orientation given to the constructor. Drawing fades swiped items, and clearView restores the
 * alpha and notifies selectable holders and the adapter when a gesture ends.
 */
package app.core;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemMoveAdapter itemMoveHelper;

    private final int orientation;

    public static final int ACTION_STATE_SWIPE = 1;

    public static final int DRAG_NONE = 0;

    public static final float DEFAULT_ALPHA = 1.0f;

    public ItemMoveCallback(ItemMoveAdapter helper, int orientation) {
        this.itemMoveHelper = helper;
        this.orientation = orientation;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Items in a grid may be dragged in all four directions; the swipe flags here and below
        // are zero.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    DRAG_NONE);
        } else {
            // A value of 0 drags vertically, anything else horizontally
            return makeMovementFlags(orientation == 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN :
                            ItemTouchHelper.START | ItemTouchHelper.END,
                    ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves between different view types are refused, so the adapter only receives moves
        // between items of the same type; returning true tells ItemTouchHelper the move was
        // applied.
        if (viewHolder.getItemViewType() != target.getItemViewType()) return false;
        itemMoveHelper.onItemMove(viewHolder.getAbsoluteAdapterPosition(),
                target.getAbsoluteAdapterPosition(), viewHolder);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        itemMoveHelper.onItemDismiss(viewHolder.getAbsoluteAdapterPosition(), viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Selection is reported only when a drag or swipe begins, not when the state returns to
        // idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && (viewHolder instanceof ItemSelectableViewHolder)) {
            ItemSelectableViewHolder itemSelectable = (ItemSelectableViewHolder) viewHolder;
            itemSelectable.onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the swipe state gets custom drawing; drags keep the default drawing from the
        // superclass.
        if (actionState == ACTION_STATE_SWIPE) {
            // Fade the item out as it is swiped away
            float alpha = DEFAULT_ALPHA - Math.abs(dX) / viewHolder.itemView.getWidth();
            // Alpha falls linearly with distance, so a 300-pixel-wide item swiped 150 pixels draws
            // at 0.5, and the view is shifted by dX directly.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha must be reset here because the swipe branch of onChildDraw changes it, and holder
        // views are reused.
        viewHolder.itemView.setAlpha(DEFAULT_ALPHA);

        if (viewHolder instanceof ItemSelectableViewHolder) {
            ItemSelectableViewHolder itemSelectable = (ItemSelectableViewHolder) viewHolder;
            itemSelectable.onItemClear();
            // Only holders that implement ItemSelectableViewHolder report the end of a move.
            itemMoveHelper.onItemCleared(viewHolder);
        }
    }
}
