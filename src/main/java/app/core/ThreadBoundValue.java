/*
 * Keeps a value owned by a secondary looper thread and a latest copy that the primary looper
 * thread transforms, calling the listener when the owned value changes. applyTransform must run on
 * the secondary looper: it updates the value at once, then posts a transform of latestValue to the
 * primary thread, and the result is posted back. pendingCount counts these round trips so only the
 * last result is applied, and setLatestValue updates are dropped while any are in flight. Posts to
 * a looper whose thread has died are skipped.
 */
package app.core;

import android.os.Looper;

public final class ThreadBoundValue {
    private final LooperHandler primaryHandler;
    private final LooperHandler secondaryHandler;
    private final ValueChangeListener listener;
    private int pendingCount;
    private Object value;
    private Object latestValue;

    public ThreadBoundValue(Object value, Looper primaryLooper, Looper secondaryLooper, ClockSource clockSource, ValueChangeListener listener) {
        this.primaryHandler = clockSource.createHandler(primaryLooper, null);
        this.secondaryHandler = clockSource.createHandler(secondaryLooper, null);
        this.value = value;
        this.latestValue = value;
        this.listener = listener;
    }

    private final void updateValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // oldValue must be non-null; the listener fires only when the two values are not equal.
        if (!oldValue.equals(newValue)) {
            this.listener.onValueChanged(oldValue, newValue);
        }
    }

    private final void postToSecondary(Runnable runnable) {
        LooperHandler handler = this.secondaryHandler;
        if (handler.getLooper().getThread().isAlive()) {
            handler.post(runnable);
        }
    }

    public final void setLatestValue(Object newValue) {
        this.latestValue = newValue;
        postToSecondary(() -> {
            // While a transform round trip is pending, its own result will overwrite the value, so
            // this update is skipped.
            if (this.pendingCount != 0) {
                return;
            }
            updateValue(newValue);
        });
    }

    public final void applyTransform(Function3 primaryTransform, Function3 secondaryTransform) {
        // pendingCount is only touched on the secondary looper, here and in the runnables posted
        // back to it.
        StateChecks.checkState(Looper.myLooper() == this.secondaryHandler.getLooper());
        this.pendingCount++;
        postToPrimary(() -> {
            Object newTarget = secondaryTransform.apply(this.latestValue);
            this.latestValue = newTarget;
            postToSecondary(() -> {
                // With two transforms in flight, the count is 2: the first result only brings it
                // to 1 and is discarded, and the second brings it to 0 and is applied.
                int i = this.pendingCount - 1;
                this.pendingCount = i;
                if (i == 0) {
                    updateValue(newTarget);
                }
            });
        });
        updateValue(primaryTransform.apply(this.value));
    }

    public final void postToPrimary(Runnable runnable) {
        LooperHandler handler = this.primaryHandler;
        if (handler.getLooper().getThread().isAlive()) {
            handler.post(runnable);
        }
    }
}
