/*
 * Each create builds a new ScopedHandler from a DatabaseExecutor and an ExecutorScope, both
 * freshly created by the two providers.
 */
package app.core;

public final class TwoProviderFactory implements Provider4 {
    private final Provider7 firstProvider;
    private final Provider7 secondProvider;

    private TwoProviderFactory(Provider7 provider1, Provider7 provider2) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    public static TwoProviderFactory of(Provider7 provider1, Provider7 provider2) {
        return new TwoProviderFactory(provider1, provider2);
    }

    @Override
    public final ScopedHandler create() {
        // The casts tie the first provider to DatabaseExecutorProvider and the second to
        // ExecutorScopeProvider; swapping them in of throws ClassCastException here.
        DatabaseExecutor executor = ((DatabaseExecutorProvider) firstProvider).create();
        ExecutorScope scope = ((ExecutorScopeProvider) secondProvider).create();
        return new ScopedHandler(executor, scope);
    }
}
