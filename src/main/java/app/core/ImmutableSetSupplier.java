/*
 * Turns a provider into a factory. Each get() builds a new ImmutableSetValue from the provider's
 * current result and caches nothing. get() requires the wrapped provider to be a UnionSetProvider.
 */
package app.core;

public final class ImmutableSetSupplier implements Factory {
    private final Provider delegate;

    private ImmutableSetSupplier(Provider provider) {
        this.delegate = provider;
    }

    public static ImmutableSetSupplier of(Provider provider) {
        return new ImmutableSetSupplier(provider);
    }

    @Override
    public final ImmutableSetValue get() {
        return new ImmutableSetValue(((UnionSetProvider) this.delegate).get());
    }
}
