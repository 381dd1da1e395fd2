/*
 * Builds the service component: the builder needs a non-null Context before build(), and the
 * component then creates its whole provider graph once in its constructor. Providers are created
 * in dependency order, because each factory receives providers made on earlier lines. The
 * repository provider feeds the DAO, requester, loader and downloader factories. The executor,
 * HTTP client, API key, repository and font service providers are wrapped with ScopedProviders.
 * Callers reach the graph only through the two getters, which read those wrapped providers.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds the {@link ServiceComponent} and wires its providers.
 */
@TypeMarker
final class ComponentFactory {
    public static ServiceComponent.Builder builder() {
        return new ComponentBuilder();
    }
    private static final class ComponentBuilder implements ServiceComponent.Builder {
        private Context context;

        @Override
        public ComponentBuilder setContext(Context context) {
            // A null context is rejected here, so build() only has to check that setContext was
            // called at all.
            this.context = ComponentChecks.checkNotNull(context);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Fails the build if setContext was never called, before any provider is created.
            ComponentChecks.checkBuilderRequirement(context, Context.class);
            return new ComponentFactory.ComponentImpl(context);
        }
    }

    private static final class ComponentImpl extends ServiceComponent {
        private final ComponentImpl self = this;
        private Provider networkMonitor;
        private Provider<FontRepository> repository;
        private Provider<Context> context;
        private Provider httpClient;
        private Provider<Executor> executor;
        private Provider<EventDispatcher> fontRequester;
        private Provider<FontService> fontProvider;
        private Provider<FontDao> fontDao;
        private Provider<FontLoader> fontLoader;
        private Provider<Downloader> downloader;
        private Provider scheduler;
        private Provider<String> apiKey;
        private Provider<CacheStore> cacheStore;
        @Override
        Repository getRepository() {
            return repository.get();
        }
        @Override
        FontService getFontProvider() {
            return fontProvider.get();
        }
        private ComponentImpl(Context context) {

            initialize(context);

        }
        private void initialize(Context context) {
            executor = ScopedProviders.wrap(ExecutorProvider.getInstance());
            // Wraps the raw Context in a provider and keeps it in the context field, which every
            // later factory in this method reuses. The network monitor is built from it plus clock
            // and time providers, then cast back so it can feed the HTTP client factory.
            ContextClockFactory contextClock = (ContextClockFactory) (networkMonitor = ContextClockFactory.create(this.context = ContextModule.create(context), ClockModule.provideClock(), TimeModule.provideTime()));
            httpClient = ScopedProviders.wrap(HttpClientFactory.create(this.context, contextClock));
            scheduler=SchedulerFactory.create(this.context, IoModule.provideIo(),ComputeModule.provideCompute());
            apiKey = ScopedProviders.wrap(ApiKeyModule.provide(this.context));

            // Must run after scheduler and apiKey are assigned, since the repository factory
            // receives both. The result is passed as a raw Provider to the DAO, requester, loader
            // and downloader factories below.
            repository = ScopedProviders.wrap(RepositoryFactory.create(ClockModule.provideClock(),TimeModule.provideTime(),DatabaseModule.provideDao(),scheduler,apiKey));
            WallTimeFactory wallTime = (WallTimeFactory) (cacheStore = WallTimeFactory.create(ClockModule.provideClock()));
            // The concrete factory is kept so it can go to the requester factory, while the
            // fontDao field holds the same object for the loader and downloader factories.
            FontDaoFactory fontDaoFactory = (FontDaoFactory) (fontDao = FontDaoFactory.create(this.context, (Provider) repository, wallTime, TimeModule.provideTime()));
            fontRequester= FontRequesterFactory.create(executor,httpClient,fontDaoFactory,(Provider) repository,(Provider) repository);
            fontLoader = FontLoaderFactory.create(this.context,
                    httpClient,
                    (Provider) repository,
                    fontDao,
                    executor,
                    (Provider) repository,
                    ClockModule.provideClock(),
                    TimeModule.provideTime(),
                    (Provider) repository);
            downloader=DownloaderFactory.create(executor,(Provider) repository,fontDao,(Provider) repository);
            // Assigned last because it needs the requester, loader and downloader providers;
            // getFontProvider reads this field.
            fontProvider = ScopedProviders.wrap(FontProviderFactory.create(ClockModule.provideClock(),TimeModule.provideTime(),(Provider) fontRequester,fontLoader,downloader));

        }

    }
    /**
     * Not instantiable; callers use the static builder().
     */
    private ComponentFactory() {}
}
