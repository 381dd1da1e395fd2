/*
 * Runs a Callable once per subscriber and delivers its result as success or its exception as
 * error, checking for disposal before the call and before each signal.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends SingleBase<T> {

    final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(ReactiveSingleSource<? super T> observer) {
        Disposable2 d = DisposableFactory.empty();
        observer.onSubscribe(d);
        // If the observer disposed inside onSubscribe, the callable is never run.
        if (d.isDisposed()) {
            return;
        }
        T value;

        try {
            // A null result throws NullPointerException, which the catch below reports like any
            // other failure.
            value = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                // After disposal the error is not dropped; it goes to the global hook instead.
                ErrorHooks.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
