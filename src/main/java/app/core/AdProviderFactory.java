/*
 * Builds, on each get call, an AsyncResult that runs a new ReportingTask on the shared
 * ExecutorHolder executor. The factory holds five dependencies fixed at creation through create.
 * get resolves the context, version info, deferred config and client config from these
 * dependencies and passes them to createProvider.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdProviderFactory implements Provider4 {
    private final AdModule module;
    private final Provider3 contextProvider;
    private final Provider3 parcelProvider;
    private final Provider3 deferredConfigProvider;
    private final Provider3 settingsProvider;

    private AdProviderFactory(AdModule module, Provider3 contextProvider, Provider3 parcelProvider,
                              Provider3 deferredConfigProvider, Provider3 settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.parcelProvider = parcelProvider;
        this.deferredConfigProvider = deferredConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a fresh ReportingTask from the four resolved values and hands it, with the shared
     * executor, to a new AsyncResult. Nothing is cached, so repeated calls give separate results.
     */
    public static AsyncResult createProvider(AdModule module,
            Context context, VersionInfoParcel version, DeferredConfig config, ClientConfig clientConfig) {
        ReportingTask reporter = new ReportingTask(context, version, config, clientConfig);
        return new AsyncResult(reporter, ExecutorHolder.EXECUTOR);
    }

    public static AdProviderFactory create(AdModule module, Provider3 contextProvider,
            Provider3 parcelProvider, Provider3 deferredConfigProvider, Provider3 settingsProvider) {
        return new AdProviderFactory(module, contextProvider, parcelProvider, deferredConfigProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // The context comes from calling get on its provider, but these three values are read by
        // casting the provider objects themselves to supplier interfaces. Each provider passed to
        // create must therefore implement the matching interface, or a ClassCastException is
        // thrown here.
        VersionInfoParcel version = ((VersionInfoSupplier) parcelProvider).getVersionInfo();
        DeferredConfig config = ((ProviderSource) deferredConfigProvider).getConfig();
        ClientConfig clientConfig = ((ConfigSupplier) settingsProvider).getClientConfig();
        return createProvider(module, context, version, config, clientConfig);
    }
}
