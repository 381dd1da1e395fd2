/*
 * Provider that asks both wrapped providers for a fresh value on every get and returns the two
 * together in a new ConfigPair. The first must be a ProviderSource and the second a
 * ConfigProvider, or the casts throw ClassCastException.
 */
package app.core;

public final class PairProviderFactory implements Provider4 {
    private final Provider7 first;
    private final Provider7 second;

    private PairProviderFactory(Provider7 first, Provider7 second) {
        this.first = first;
        this.second = second;
    }

    public static PairProviderFactory of(Provider7 first, Provider7 second) {
        return new PairProviderFactory(first, second);
    }

    @Override
    public final Object get() {
        DeferredConfig deferredConfig = ((ProviderSource) this.first).get();
        ProviderSnapshot snapshot = ((ConfigProvider) this.second).get();
        return new ConfigPair(deferredConfig, snapshot);
    }
}
