/*
 * Builds a new ContextExecutor on every provide call, reading each stored provider once per call.
 * The context, executor, config and scheduler values come from each provider's provide method. The
 * ads-config and version-info providers are instead cast to AdRequestLoaderProvider and
 * VersionInfoSource and queried directly. The signal-registry provider passed in is never stored;
 * a fresh SignalRegistry is made for each executor instead.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

/**
 * Provides {@link ContextExecutor} instances.
 */
public final class ContextExecutorFactory implements Factory {
    /**
     * Raw Provider types: each product is cast to its expected type in provide, so a mismatch
     * fails there with ClassCastException.
     */
    private final Provider contextProvider;
    private final Provider executorProvider;
    private final Provider configProvider;
    private final Provider adsConfigProvider;
    private final Provider schedulerProvider;
    private final Provider versionInfoParcelProvider;

    private ContextExecutorFactory(Provider contextProvider,
                                   Provider executorProvider,
                                   Provider configProvider,
                                   Provider adsConfigProvider,
                                   Provider schedulerProvider,
                                   Provider signalRegistryProvider,
                                   Provider versionInfoParcelProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.adsConfigProvider = adsConfigProvider;
        this.schedulerProvider = schedulerProvider;
        this.versionInfoParcelProvider = versionInfoParcelProvider;
    }

    /**
     * Creates a new factory. The sixth provider is not used.
     */
    public static ContextExecutorFactory create(Provider contextProvider,
                                                Provider executorProvider,
                                                Provider configProvider,
                                                Provider adsConfigProvider,
                                                Provider schedulerProvider,
                                                Provider signalRegistryProvider,
                                                Provider versionInfoParcelProvider) {
        return new ContextExecutorFactory(contextProvider, executorProvider, configProvider,
                adsConfigProvider, schedulerProvider, signalRegistryProvider,
                versionInfoParcelProvider);
    }

    @Override
    public final Object provide() {
        // Argument order must match the ContextExecutor constructor. The adsConfig and versionInfo
        // providers must themselves implement AdRequestLoaderProvider and VersionInfoSource, or
        // the cast throws.
        return new ContextExecutor((Context) contextProvider.provide(), (Executor) executorProvider.provide(),
                (AdSessionSource) configProvider.provide(), ((AdRequestLoaderProvider) adsConfigProvider).provide(),
                (Scheduler) schedulerProvider.provide(), new SignalRegistry(),
                ((VersionInfoSource) versionInfoParcelProvider).getVersionInfo());
    }
}
