/*
 * One stateless enum constant acts as a do-nothing consumer for several callback interfaces and
 * also as an inert subscription and disposable. Values, success and completion are ignored, and
 * any subscription or disposable it receives is cancelled at once. Errors go to the global
 * RxJavaPlugins error handler.
 */
package app.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public enum EmptySubscriber
implements ReactiveObserver<Object>, Observer<Object>, SingleObserver<Object>, ReactiveSingleSource<Object>, CompletableObserver, Subscription, Disposable2 {

    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> Subscriber<T> emptySubscriber() {
        // The unchecked cast is harmless because this instance never reads the values passed to
        // it.
        return (Subscriber<T>)INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> Observer<T> emptyObserver() {
        return (Observer<T>)INSTANCE;
    }

    @Override
    public void onSubscribe2(Disposable2 d) {
        d.dispose();
    }

    @Override
    public void onSubscribe(Subscription s) {
        s.cancel();
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Reports itself as already disposed, so callers see it as finished.
        return true;
    }

}
