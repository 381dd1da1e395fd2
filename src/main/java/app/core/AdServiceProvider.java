/*
 * Builds a small dependency graph for one ad request. The context, ad unit id and ad size are
 * wrapped as constant providers. Storage, executor, loader and request providers are layered on
 * top of them, together with shared providers taken from the module config. The request provider
 * depends on the loader, storage and executor providers, so those must exist before it is built.
 * zza hands out whatever request task that graph produces.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

final class AdServiceProvider implements AdRequestComponent {
    final Provider7 contextSupplier;
    final Provider7 adLoaderSupplier;
    final Provider7 requestSupplier;
    final Provider7 executorSupplier;
    final Provider7 adSizeSupplier;
    private final ModuleConfig moduleConfig;
    final Provider7 adUnitId;
    final Provider7 storageSupplier;

    AdServiceProvider(ModuleConfig moduleConfig, Context context, String adUnitId, zzr adSize) {
        this.moduleConfig = moduleConfig;
        this.contextSupplier = ProviderRegistry.of(context);
        this.adSizeSupplier = ProviderRegistry.of(adSize);
        this.adUnitId = ProviderRegistry.of(adUnitId);
        Provider7 sharedProvider = moduleConfig.sharedProvider;
        this.storageSupplier = ListProviders.wrap(StorageProviderFactory.create(sharedProvider));
        this.executorSupplier = ListProviders.wrap(ExecutorProviderFactory.create(moduleConfig.executorSourceProvider));
        // Built after storage and executor because it takes those wrapped providers as inputs; the
        // request provider on the next line then takes this loader provider as well.
        this.adLoaderSupplier = ListProviders.wrap(AdLoaderProviderFactory.create(contextSupplier, moduleConfig.loaderProvider, moduleConfig.loaderOptionsProvider, storageSupplier, executorSupplier, DefaultProviderFactory.create()));
        this.requestSupplier = ListProviders.wrap(AdRequestProviderFactory.create(contextSupplier, adSizeSupplier, this.adUnitId, adLoaderSupplier, storageSupplier, executorSupplier, moduleConfig.requestProvider, moduleConfig.requestOptionsProvider, sharedProvider));
    }

    @Override
    public final AdRequestTask zza() {
        return (AdRequestTask) this.requestSupplier.zzb();
    }
}
