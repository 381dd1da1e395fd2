package app.core;

public final class BlockingFirstSubscriber<T> extends AbstractBlockingSubscriber<T> {

    /**
     * An error is kept only if no value arrived first. The waiter is released either way.
     */
    @Override
    public void onError(Throwable e) {
        if (value == null) {
            error = e;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        // Only the first item is kept; the upstream is cancelled right after it.
        if (value == null) {
            value = t;
            upstream.cancel();
            countDown();
        }
    }
}
