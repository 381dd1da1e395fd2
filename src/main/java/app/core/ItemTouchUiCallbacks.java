/*
 * Hooks for the visual side of a dragged or swiped RecyclerView row. The draw arguments mirror
 * ItemTouchHelper's: offsets dX and dY, the action state, and whether the touch is still active.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiCallbacks {
    @SuppressLint({"UnknownNullness"})
    void onClearView(View view);

    @SuppressLint({"UnknownNullness"})
    void onSelected(View view);

    @SuppressLint({"UnknownNullness"})
    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    @SuppressLint({"UnknownNullness"})
    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
