package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Every call forwards to the single GestureDetector built in the constructor.
 */
@Deprecated
public final class GestureHelper {
    private final GestureDetector gestureDetector;

    public GestureHelper(@cu6 Context context, @cu6 GestureDetector.OnGestureListener listener) {
        this(context, listener, null);
    }

    public boolean onTouchEvent(@cu6 MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    public void setOnDoubleTapListener(@xv6 GestureDetector.OnDoubleTapListener listener) {
        this.gestureDetector.setOnDoubleTapListener(listener);
    }

    public boolean isLongpressEnabled() {
        return this.gestureDetector.isLongpressEnabled();
    }

    @SuppressLint({"KotlinPropertyAccess"})
    public void setIsLongpressEnabled(boolean enabled) {
        this.gestureDetector.setIsLongpressEnabled(enabled);
    }

    public GestureHelper(@cu6 Context context, @cu6 GestureDetector.OnGestureListener listener, @xv6 Handler handler) {
        // The handler, null included, is passed through to GestureDetector unchanged.
        this.gestureDetector = new GestureDetector(context, listener, handler);
    }
}
