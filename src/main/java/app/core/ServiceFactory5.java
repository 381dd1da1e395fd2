/*
 * Provider that builds a new Service2 on each `get` from the values of six providers. Those values
 * are cast to Context, ExecutorService, ComponentConfig, Logger2, Settings4 and ProgramVerifier,
 * in constructor argument order.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory5 implements Provider4 {
    private final Provider7 contextProvider;
    private final Provider7 configProvider;
    private final Provider7 executorProvider;
    private final Provider7 listenerProvider;
    private final Provider7 storageProvider;
    private final Provider7 settingsProvider;

    private ServiceFactory5(Provider7 provider, Provider7 provider2, Provider7 provider3, Provider7 provider4, Provider7 provider5, Provider7 provider6) {
        contextProvider = provider;
        configProvider = provider2;
        executorProvider = provider3;
        listenerProvider = provider4;
        storageProvider = provider5;
        settingsProvider = provider6;
    }

    public static ServiceFactory5 of(Provider7 provider, Provider7 provider2, Provider7 provider3, Provider7 provider4, Provider7 provider5, Provider7 provider6) {
        return new ServiceFactory5(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Provider position decides the type, whatever the field names say. For example,
        // `configProvider` must supply the ExecutorService and `settingsProvider` the
        // ProgramVerifier.
        return new Service2((Context) contextProvider.get(), (ExecutorService) configProvider.get(), (ComponentConfig) executorProvider.get(), (Logger2) listenerProvider.get(), (Settings4) storageProvider.get(), (ProgramVerifier) settingsProvider.get());
    }
}
