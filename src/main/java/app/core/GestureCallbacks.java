/*
 * Static hooks for show, hide and select gesture events; every body is empty, so calls have no
 * effect.
 */
package app.core;

public final class GestureCallbacks {

    public static void onShow(GestureTracker4.GestureEvent gestureEvent, boolean flag) {
    }

    public static void onHide(GestureTracker4.GestureEvent gestureEvent, boolean flag) {
    }

    public static void onSelect(GestureTracker4.GestureEvent gestureEvent, boolean flag) {
    }
}
