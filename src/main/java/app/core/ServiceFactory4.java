/*
 * Builds a new ServiceImpl on each get call from a Context, a ProviderConfig and the executor from
 * ExecutorRegistry.getInstance(). The third provider is accepted but not kept.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory4 implements Provider4 {
    private final Provider3 contextProvider;
    private final Provider3 configProvider;

    private ServiceFactory4(Provider3 contextProvider, Provider3 configProvider, Provider3 thirdProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory4 of(Provider3 contextProvider, Provider3 configProvider, Provider3 thirdProvider) {
        return new ServiceFactory4(contextProvider, configProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // contextProvider must be a ContextSupplier, and configProvider must yield a
        // ProviderConfig; otherwise the cast throws ClassCastException.
        Context context = ((ContextSupplier) contextProvider).getContext();
        ProviderConfig providerConfig = (ProviderConfig) configProvider.get();
        CallableRunner2 executor = ExecutorRegistry.getInstance();
        return new ServiceImpl(context, providerConfig, executor);
    }
}
