/*
 * Contract whose four callbacks match those of RecyclerView's item-touch UI helper: selection
 * change, clearing, and drawing under and over the children. Each callback takes the item View
 * directly rather than a view holder.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUi {
    @SuppressLint("UnknownNullness")
    void onSelectedChanged(View myViewHolder);

    @SuppressLint("UnknownNullness")
    void clearView(View viewHolder);

    @SuppressLint("UnknownNullness")
    void onChildDraw(Canvas c, RecyclerView recyclerView,
                     View viewHolder, float dX, float dY, int actionState,
                     boolean isCurrentlyActive
    );

    @SuppressLint("UnknownNullness")
    void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                             View viewHolder, float dX, float dY, int actionState,
                                             boolean isCurrentlyActive
    );
}
