/*
 * Dependency factory that builds a new AdServiceImpl on every get() from seven injected providers.
 * create() and the private constructor take the providers in the same order, context first and
 * name last; get() reads each one at call time and passes the results to AdServiceImpl in that
 * order, so nothing is cached here and each call sees current provider values.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory7 implements Provider4 {
    private final Provider7 adRequestInfoProvider;
    private final Provider7 contextSupplier;
    private final Provider7 configHolderProvider;
    private final Provider7 nameProvider;
    private final Provider7 defaultFactoryProvider;
    private final Provider7 providerSourceProvider;
    private final Provider7 taskValueProvider;

    private ServiceFactory7(Provider7 contextSupplier, Provider7 defaultFactoryProvider,
                            Provider7 adRequestInfoProvider, Provider7 taskValueProvider, Provider7 providerSourceProvider,
                            Provider7 configHolderProvider, Provider7 nameProvider) {
        this.contextSupplier = contextSupplier;
        this.defaultFactoryProvider = defaultFactoryProvider;
        this.adRequestInfoProvider = adRequestInfoProvider;
        this.taskValueProvider = taskValueProvider;
        this.providerSourceProvider = providerSourceProvider;
        this.configHolderProvider = configHolderProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // Three providers are cast to concrete types and read through getContext() or resolve()
        // rather than get(), so passing any other Provider7 there throws ClassCastException.
        Context context = ((ContextSupplier) this.contextSupplier).getContext();
        DefaultFactory defaultFactory = (DefaultFactory) this.defaultFactoryProvider.get();
        AdRequestInfo adRequestInfo = (AdRequestInfo) this.adRequestInfoProvider.get();
        AdMetadata adJsonModel = ((TaskValueSupplier) this.taskValueProvider).resolve();
        DeferredConfig appSettings = ((ProviderSource) this.providerSourceProvider).resolve();
        ConfigHolder advertiseRequestInfo = (ConfigHolder) this.configHolderProvider.get();
        // The name provider's result is cast to String and becomes the last constructor argument.
        String appVersion = (String) this.nameProvider.get();
        return new AdServiceImpl(context, defaultFactory, adRequestInfo, adJsonModel, appSettings, advertiseRequestInfo, appVersion);
    }

    public static ServiceFactory7 create(Provider7 contextSupplier, Provider7 defaultFactoryProvider, Provider7 adRequestInfoProvider, Provider7 taskValueProvider, Provider7 providerSourceProvider, Provider7 configHolderProvider, Provider7 nameProvider) {
        return new ServiceFactory7(contextSupplier, defaultFactoryProvider, adRequestInfoProvider, taskValueProvider, providerSourceProvider, configHolderProvider, nameProvider);
    }
}
