/*
 * Declares the callbacks a parent view receives during nested scrolling. They cover starting and
 * accepting a scroll, pre-scroll and scroll deltas with consumed and unconsumed parts, pre-fling
 * and fling velocities, and stopping. The parent also reports its current nested scroll axes.
 */
package app.core;

import android.view.View;

public interface NestedScrollParent {
    boolean onStartNestedScroll(@NeverNull View child, @NeverNull View target, int axes);

    void onNestedScrollAccepted(@NeverNull View child, @NeverNull View target, int axes);

    void onStopNestedScroll(@NeverNull View target);

    void onNestedScroll(@NeverNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(@NeverNull View target, int dx, int dy, @NeverNull int[] consumed);

    boolean onNestedFling(@NeverNull View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(@NeverNull View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
