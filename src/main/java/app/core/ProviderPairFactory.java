/*
 * Builds a new DeferredDispatcher on every get call, from a config and an event bus pulled from
 * two injected providers.
 */
package app.core;

public final class ProviderPairFactory implements Provider4 {
    private final Provider7 firstProvider;
    private final Provider7 secondProvider;

    private ProviderPairFactory(Provider7 firstProvider, Provider7 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderPairFactory of(Provider7 firstProvider, Provider7 secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    @Override
    public final Object get() {
        // The first provider must be a DeferredConfigProvider; any other type fails this cast with
        // ClassCastException.
        DeferredConfig config = ((DeferredConfigProvider) this.firstProvider).provide();
        EventBus eventBus = (EventBus) this.secondProvider.get();
        return new DeferredDispatcher(config, eventBus);
    }
}
