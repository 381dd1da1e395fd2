package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Drag events of a reorderable list. */
public interface ItemTouchListener {
    void onItemMoved(int from, int to);

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
