/*
 * Thin wrapper around a GestureDetector created once in the constructor. Touch events, the
 * double-tap listener and the long-press flag are all forwarded to it unchanged.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public final class GestureHelper {
    private final GestureDetector gestureDetector;

    /**
     * Delegates with a null Handler, leaving the handler choice to GestureDetector.
     */
    public GestureHelper(@NonNull Context context, @NonNull GestureDetector.OnGestureListener listener) {
        this(context, listener, null);
    }

    /**
     * Returns the detector's own answer, which is true when it consumed the event.
     */
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    public void setOnDoubleTapListener(@Nullable GestureDetector.OnDoubleTapListener listener) {
        this.gestureDetector.setOnDoubleTapListener(listener);
    }

    public boolean isLongpressEnabled() {
        return this.gestureDetector.isLongpressEnabled();
    }

    @SuppressLint({"KotlinPropertyAccess"})
    public void setIsLongpressEnabled(boolean enabled) {
        this.gestureDetector.setIsLongpressEnabled(enabled);
    }

    /**
     * The only place the detector is built; both public constructors end here.
     */
    public GestureHelper(@NonNull Context context, @NonNull GestureDetector.OnGestureListener listener, @Nullable Handler handler) {
        this.gestureDetector = new GestureDetector(context, listener, handler);
    }
}
