/*
 * Postpones building the source until an observer subscribes: each subscribeActual calls the
 * supplier anew and subscribes the observer to what it returns, so separate subscribers can get
 * separate sources.
 */
package app.core;

import java.util.Objects;

/**
 * Obtains the {@link ObservableSource} from a supplier only when an observer subscribes.
 */
public final class DeferredObservable<T> extends AsyncTaskChain<T> {

    final CallableSupplier<? extends ObservableSource<? extends T>> supplier;

    public DeferredObservable(CallableSupplier<? extends ObservableSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableSource innerObservable;
        try {
            Object source = supplier.get();
            Objects.requireNonNull(source, "The supplier returned a null ObservableSource");
            innerObservable = (ObservableSource) source;
        } catch (Throwable cause) {
            // Fatal errors are rethrown; any other failure, including the null check above, is
            // reported to the observer as an error and no subscription to a source happens.
            Exceptions.throwIfFatal(cause);
            EmptyDisposable.error(cause, observer);
            return;
        }

        innerObservable.subscribe(observer);
    }
}
