/*
 * Supplies values by taking one from a wrapped provider, casting it to InjectedValue and wrapping
 * it in a new InjectedValueHolder.
 */
package app.core;

public final class DelegateSupplier implements Supplier2 {

    private final Provider3 delegate;

    private DelegateSupplier(Provider3 delegate) {
        this.delegate = delegate;
    }

    public static DelegateSupplier of(Provider3 delegate) {
        return new DelegateSupplier(delegate);
    }

    @Override
    public final Object get() {
        // A new holder is built on every call, and a provider value that is not an InjectedValue
        // throws ClassCastException.
        return new InjectedValueHolder((InjectedValue) this.delegate.get());
    }
}
