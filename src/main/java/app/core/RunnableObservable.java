/*
 * Flowable that runs a Runnable once per subscription and then completes without items, or signals
 * the Runnable's error; get runs it synchronously.
 */
package app.core;

import org.reactivestreams.Subscriber;

public final class RunnableObservable<T> extends Flowable<T> implements CallableSupplier<T> {
    final Runnable runnable;

    public RunnableObservable(Runnable runnable) {
        this.runnable = runnable;
    }

    // Runs the action; there is never a value to return.
    @Override
    public T get() throws Throwable {
        this.runnable.run();
        return null;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Disposable disposable = new Disposable<>();
        subscriber.onSubscribe(disposable);
        // A subscriber that cancels inside onSubscribe stops the action from running at all.
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.runnable.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // After cancellation the subscriber may no longer receive signals, so the error goes
            // to the global RxJavaPlugins handler.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(e);
            } else {
                subscriber.onError(e);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        subscriber.onComplete();
    }
}
