/*
 * Provider that builds a new ServiceImpl on each get from the context provider's value, a config
 * from the config provider and a fresh ServiceListener.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory2 implements Provider4 {
    private final Provider7 configProvider;
    private final Provider7 contextProvider;

    private ServiceFactory2(Provider7 contextProvider, Provider7 configProvider, Provider7 ignoredProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory2 create(Provider7 contextProvider, Provider7 configProvider, Provider7 ignoredProvider) {
        return new ServiceFactory2(contextProvider, configProvider, ignoredProvider);
    }

    @Override
    public final Object get() {
        // The config provider must be a ProviderSource, and its provideConfig is called instead of
        // get.
        return new ServiceImpl((Context) this.contextProvider.get(), ((ProviderSource) this.configProvider).provideConfig(), new ServiceListener());
    }
}
