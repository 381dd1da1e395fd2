package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items can be dragged into a new order by {@link SwipeCallback}.
 */
public interface ItemMoveAdapter {
    void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder target);

    void onItemCleared(RecyclerView.ViewHolder holder);

    default void onItemStateChanged(int state, RecyclerView.ViewHolder holder) {
    }

    /** Swiping is off in every movement flag SwipeCallback gives, so dismissal keeps the item by default. */
    default void onItemDismiss(int position, RecyclerView.ViewHolder holder) {
    }
}
