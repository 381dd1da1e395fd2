package app.core;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

@Generated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.google.firebase.annotations.concurrent.Background")
public final class BackgroundWorkerFactory implements TypedProvider<BackgroundWorker>
{
    private final Provider<CoroutineContext> contextProvider;
    private final Provider<InstallationsApi> prefsProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Config> configProvider;

    public BackgroundWorkerFactory(
            Provider<CoroutineContext> contextProvider,
            Provider<InstallationsApi> prefsProvider,
            Provider<Logger> logger,
            Provider<Config> config,
            Provider<Executor> executorProvider)
    {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.loggerProvider = logger;
        this.configProvider = config;
        this.executorProvider = executorProvider;
    }

    public static BackgroundWorkerFactory create(
            Provider<CoroutineContext> fname,
            Provider<InstallationsApi> prefs,
            Provider<Logger> logger,
            Provider<Config> config,
            Provider<Executor> executor)
    {
        return new BackgroundWorkerFactory(fname, prefs, logger, config, executor);
    }

    public static BackgroundWorker newInstance(
            CoroutineContext fname,
            InstallationsApi prefs,
            Logger logger,
            Config config,
            Lazy<Executor> executor)
    {
        return new BackgroundWorker(fname, prefs, logger, config, executor);
    }

    @Override
    public BackgroundWorker get()
    {
        return newInstance(
                contextProvider.get(),
                prefsProvider.get(),
                loggerProvider.get(),
                configProvider.get(),
                LazyProviders.lazy(executorProvider));
    }
}
