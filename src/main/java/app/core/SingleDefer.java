/*
 * Defers building a Single until subscription: each subscriber triggers a fresh call to the
 * supplier and subscribes to the source it returns. A thrown exception or a null result is logged
 * and delivered to that observer as an error.
 */
package app.core;

import java.util.Objects;

public final class SingleDefer<T> extends SingleBase<T> {

    final ThrowingSupplier<? extends SingleSource<? extends T>> supplier;

    public SingleDefer(ThrowingSupplier<? extends SingleSource<? extends T>> singleSupplier) {
        this.supplier = singleSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource<? extends T> singleSource;
        try {
            singleSource = Objects.requireNonNull(supplier.get(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable e) {
            Exceptions.logError(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        singleSource.subscribe(observer);
    }
}
