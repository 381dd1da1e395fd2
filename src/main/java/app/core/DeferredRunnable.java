/*
 * Runnable that, when run, flushes the queue of the owning listener's delegate.
 */
package app.core;

final class DeferredRunnable implements Runnable {
    private final DispatchingListener owner;

    DeferredRunnable(DispatchingListener dispatchingListener) {
        this.owner = dispatchingListener;
    }

    @Override
    public final void run() {
        this.owner.delegate.getQueue().flush();
    }
}
