/*
 * Builds a new SessionExecutors on each get call from seven injected providers. create only stores
 * the providers. get resolves six of them at call time, casts each one to its expected type, and
 * passes them on. Nothing is cached, so every call resolves the dependencies again and yields a
 * fresh object.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public final class SessionExecutorsProvider implements Provider4 {
    /**
     * Unlike the other six fields, this one is never resolved here; the provider object itself is
     * handed to SessionExecutors.
     */
    private final Provider7 context;
    private final Provider7 repositoryProvider;
    private final Provider7 trackerProvider;
    private final Provider7 storeProvider;
    private final Provider7 settingsProvider;
    private final Provider7 configProvider;
    private final Provider7 executorProvider;

    private SessionExecutorsProvider(Provider7 context, Provider7 repositoryProvider, Provider7 trackerProvider,
                                     Provider7 storeProvider, Provider7 settingsProvider,
                                     Provider7 configProvider, Provider7 executorProvider) {
        this.context = context;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static SessionExecutorsProvider create(Provider7 context, Provider7 repositoryProvider,
                                                  Provider7 trackerProvider, Provider7 storeProvider,
                                                  Provider7 settingsProvider, Provider7 configProvider,
                                                  Provider7 executorProvider) {
        return new SessionExecutorsProvider(context, repositoryProvider, trackerProvider, storeProvider,
                settingsProvider, configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type. The resolution
        // order is repository, tracker, store, settings, config, executor.
        SessionRepository repository = (SessionRepository) repositoryProvider.get();
        SessionTracker tracker = (SessionTracker) trackerProvider.get();
        SessionStore store = (SessionStore) storeProvider.get();
        Settings4 settings = (Settings4) settingsProvider.get();
        ComponentConfig config = (ComponentConfig) configProvider.get();
        ExecutorService service = (ExecutorService) executorProvider.get();
        return new SessionExecutors(context, repository, tracker, store, settings, config, service);
    }
}
