/*
 * Caches the first result of a wrapped Provider's get; lazy or scoped providers are returned
 * unwrapped.
 */
package app.core;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
    /**
     * Sentinel marking no cached value, so a null result can still be cached.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> wrapIfNeeded(P provider) {
        if (provider instanceof LazyProvider || provider instanceof ScopedProvider) {
            return provider;
        }
        return new LazyProvider<>(Preconditions2.checkNotNull(provider));
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider<T> current = provider;
            if (current == null) {
                result = instance; // volatile refresh
            } else {
                instance = result = current.get();
                // Cleared only after instance is written, so a thread seeing null here rereads an
                // already stored value.
                provider = null;
            }
        }
        return (T) result;
    }
}
