/*
 * On each subscription, gets a throwable from the supplier and passes it with the observer to
 * EmptyDisposable.error. A null result, or a throw from the supplier itself, is passed on in its
 * place.
 */
package app.core;

import java.util.Objects;

public final class ErrorSupplierCompletable extends Completable {
    final Supplier<? extends Throwable> errorSupplier;

    public ErrorSupplierCompletable(final Supplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(final Cancellable observer) {
        Throwable t;
        try {
            t = Objects.requireNonNull(this.errorSupplier.get(), "The error returned is null");
        }
        catch (Throwable error) {
            t = error;
            Exceptions.throwIfFatal(t);
        }
        EmptyDisposable.error(t, observer);
    }
}
