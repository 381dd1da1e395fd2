/*
 * Factory holding twenty-one providers. Each get() pulls one instance from every provider and
 * builds a new ServiceGraph from them, so each call yields a separate graph. Whether the
 * dependencies inside it are shared or fresh depends on what each provider returns. The providers
 * are fixed at construction and are never replaced.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceGraphProvider implements InstanceFactory {
    private final InstanceProvider configProvider;
    private final InstanceProvider databaseProvider;
    private final InstanceProvider workerFactoryProvider;
    private final InstanceProvider schedulerProvider;
    private final InstanceProvider clockProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider listenerProvider;
    /**
     * Despite its name, this provider is cast to ActiveViewTracker in get().
     */
    private final InstanceProvider storeProvider;
    private final InstanceProvider loggerProvider;
    private final InstanceProvider networkProvider;
    private final InstanceProvider contextProvider;
    /**
     * Its value is cast to EventHub, while cacheProvider supplies the EventBus.
     */
    private final InstanceProvider eventBusProvider;
    private final InstanceProvider mediaProvider;
    /**
     * Its value is cast to EventBus in get().
     */
    private final InstanceProvider cacheProvider;
    /**
     * Its value is cast to AdRequestInfo in get().
     */
    private final InstanceProvider sessionProvider;
    private final InstanceProvider tokenProvider;
    private final InstanceProvider policyProvider;
    private final InstanceProvider optionsProvider;
    private final InstanceProvider dispatcherProvider;
    private final InstanceProvider resolverProvider;
    private final InstanceProvider settingsProvider;

    /**
     * Private, so instances come only from create().
     */
    private ServiceGraphProvider(InstanceProvider configProvider, InstanceProvider databaseProvider, InstanceProvider workerFactoryProvider, InstanceProvider schedulerProvider, InstanceProvider clockProvider, InstanceProvider executorProvider, InstanceProvider listenerProvider, InstanceProvider storeProvider, InstanceProvider loggerProvider, InstanceProvider networkProvider, InstanceProvider contextProvider, InstanceProvider eventBusProvider, InstanceProvider mediaProvider, InstanceProvider cacheProvider, InstanceProvider sessionProvider, InstanceProvider tokenProvider, InstanceProvider policyProvider, InstanceProvider optionsProvider, InstanceProvider dispatcherProvider, InstanceProvider resolverProvider, InstanceProvider settingsProvider) {
        this.configProvider = configProvider;
        this.databaseProvider = databaseProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.mediaProvider = mediaProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.policyProvider = policyProvider;
        this.optionsProvider = optionsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resolverProvider = resolverProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * All parameters share one type, so a swapped argument still compiles. It only shows up in
     * get(), as a ClassCastException, or silently when the two casts happen to accept the same
     * object.
     */
    public static ServiceGraphProvider create(InstanceProvider configProvider, InstanceProvider databaseProvider, InstanceProvider workerFactoryProvider, InstanceProvider schedulerProvider, InstanceProvider clockProvider, InstanceProvider executorProvider, InstanceProvider listenerProvider, InstanceProvider storeProvider, InstanceProvider loggerProvider, InstanceProvider networkProvider, InstanceProvider contextProvider, InstanceProvider eventBusProvider, InstanceProvider mediaProvider, InstanceProvider cacheProvider, InstanceProvider sessionProvider, InstanceProvider tokenProvider, InstanceProvider policyProvider, InstanceProvider optionsProvider, InstanceProvider dispatcherProvider, InstanceProvider resolverProvider, InstanceProvider settingsProvider) {
        return new ServiceGraphProvider(configProvider, databaseProvider, workerFactoryProvider, schedulerProvider, clockProvider, executorProvider, listenerProvider, storeProvider, loggerProvider, networkProvider, contextProvider, eventBusProvider, mediaProvider, cacheProvider, sessionProvider, tokenProvider, policyProvider, optionsProvider, dispatcherProvider, resolverProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Providers are queried left to right in argument order, and the first one that throws
        // aborts the whole graph. Each cast fails with ClassCastException if a provider yields a
        // different type.
        return new ServiceGraph((Config) this.configProvider.get(), (Database) this.databaseProvider.get(), (WorkerFactory) this.workerFactoryProvider.get(), (Scheduler) this.schedulerProvider.get(), (Clock) this.clockProvider.get(), (Executor) this.executorProvider.get(), (Listener) this.listenerProvider.get(), (ActiveViewTracker) this.storeProvider.get(), (Logger) this.loggerProvider.get(), (Network) this.networkProvider.get(), (ContextHolder) this.contextProvider.get(), (EventHub) this.eventBusProvider.get(), (Media) this.mediaProvider.get(), (EventBus) this.cacheProvider.get(), (AdRequestInfo) this.sessionProvider.get(), (TokenSource) this.tokenProvider.get(), (Policy) this.policyProvider.get(), (Options) this.optionsProvider.get(), (Dispatcher) this.dispatcherProvider.get(), (Resolver) this.resolverProvider.get(), (SdkSettings) this.settingsProvider.get());
    }
}
