/*
 * Provider that on every get builds a new AsyncResult from the first provider's value and the
 * decoder from ExecutorRegistry.
 */
package app.core;

public final class LazyPairProvider implements Provider4 {
    private final Provider7 firstProvider;

    public static LazyPairProvider of(Provider7 firstProvider, Provider7 secondProvider) {
        return new LazyPairProvider(firstProvider, secondProvider);
    }

    @Override
    public final Object get() {
        // A value that is not a ResultSource fails the cast with ClassCastException.
        return new AsyncResult((ResultSource) this.firstProvider.get(), ExecutorRegistry.decoder());
    }

    private LazyPairProvider(Provider7 firstProvider, Provider7 secondProvider) {
        this.firstProvider = firstProvider;
    }
}
