/*
 * A Flowable that blocks the subscribing thread on a Future and emits its single result. The
 * subscriber first gets a DeferredSubscription, then the thread blocks on get, and the result is
 * handed to that subscription. Failures, timeouts and a null result become onError signals.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

/**
 * Emits the value of a Future, waiting at most the given timeout when a time unit is set.
 */
public final class FutureObservable<T> extends Flowable<T> {

    final Future<? extends T> future;

    final long timeout;

    final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        DeferredSubscription mt = new DeferredSubscription<T>(s);
        s.onSubscribe(mt);
        T value;
        try {
            // A null unit means wait with no limit; otherwise get throws TimeoutException after
            // timeout units.
            TimeUnit u = unit;
            if (u != null) {
                value = future.get(timeout, u);
            } else {
                value = future.get();
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Once the subscriber has cancelled, the failure is dropped rather than reported.
            if (!mt.isCancelled()) {
                s.onError(e);
            }
            return;
        }

        if (value == null) {
            s.onError(ExceptionUtil.create("The future returned a null value."));
        } else {
            mt.complete(value);
        }
    }
}
