/*
 * Forwards a stored AdSizeInfo to a listener: accept casts its argument to LifecycleListener and
 * calls onAction with it.
 */
package app.core;

final class ActionConsumer2 implements Consumer2 {
    private final AdSizeInfo action;

    ActionConsumer2(AdSizeInfo adSizeInfo) {
        this.action = adSizeInfo;
    }

    @Override
    public final void accept(Object target) {
        LifecycleListener listener = (LifecycleListener) target;
        listener.onAction(this.action);
    }
}
