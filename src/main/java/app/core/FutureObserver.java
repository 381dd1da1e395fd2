/*
 * Keeps the latest onNext value; onError clears it, records the throwable and calls countDown.
 */
package app.core;

public final class FutureObserver<T> extends AbstractBlockingSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

    @Override
    public void onNext(T v) {
        value = v;
    }
}
