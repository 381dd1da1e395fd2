/*
 * Builds, in one constructor, the graph of Provider7 objects the rest of the component reads. The
 * context, executor service and config passed in are wrapped first, and each later provider is
 * made from factories fed with providers created above it. Most go through
 * ProviderSingleton.create, and some are grouped into sets by ProviderSetBuilder. Three callback
 * objects receive this component so that the factories built after them can reach back into it.
 * The order of assignments in the constructor is a dependency order.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.MSLATCNA;

import java.util.concurrent.ExecutorService;

final class AppComponent implements Component {
  /**
   * Holds this same instance; getSelf returns it, so it never differs from this.
   */
  private final AppComponent self = this;

  final Provider7 contextProvider;

  final Provider7 timeSourceProvider;

  final Provider7 executorProvider;

  final Provider7 dataStoreProvider;

  final Provider7 networkProvider;

  final Provider7 adIdProvider;

  final Provider7 executorRef;

  final Provider7 schedulerProvider;

  final Provider7 randomProvider;

  final Provider7 configProvider;

  final Provider7 cacheProvider;

  final Provider7 sessionProvider;

  final Provider7 requestFactoryProvider;

  final Provider7 mainSetProvider;

  final Provider7 connectionCallback;

  final Provider7 managerProvider;

  final Provider7 loaderCallback;

  final Provider7 loaderProvider;

  final Provider7 storageCallback;

  final Provider7 syncProvider;

  final Provider7 authProvider;

  final Provider7 pipelineProvider;

  final Provider7 uploaderProvider;

  final Provider7 dispatcherProvider;

  final Provider7 taskProvider;

  final Provider7 reportProvider;

  final Provider7 workerSetProvider;

  final Provider7 coordinatorProvider;

  final Provider7 idleProvider;

  final Provider7 jobProvider;

  final Provider7 listenerSetProvider;

  final Provider7 routerProvider;

  final Provider7 tokenProvider;

  final Provider7 eventProvider;

  final Provider7 engineProvider;

  final Provider7 preferencesProvider;

  final Provider7 metricsProvider;

  /**
   * Assignment order is forced: Java rejects reading a blank final field such as contextProvider
   * before it is assigned, so moving a line above the providers it takes breaks compilation rather
   * than passing null.
   */
  AppComponent(ModuleCore moduleCore, ModuleScheduling moduleScheduling, ModuleExecution moduleExecution, ExecutorService executorService, Context context, ComponentConfig componentConfig) {

    // Constructor arguments (context here, executorService and componentConfig below) go through
    // ProviderRegistry.create; values built from factories go through ProviderSingleton.create.
    this.contextProvider = ProviderRegistry.create(context);
    this.timeSourceProvider = ProviderSingleton.create(TimeSourceFactory.create());
    this.executorProvider = ProviderRegistry.create(executorService);
    this.dataStoreProvider = ProviderSingleton.create(DataStoreFactory.create(contextProvider, timeSourceProvider, executorProvider));
    this.networkProvider = ProviderSingleton.create(NetworkFactory.create(contextProvider, executorProvider));
    this.adIdProvider = ProviderSingleton.create(MSLATCNA.lsMnbA(contextProvider, executorProvider));
    // Wraps the executor provider a second time; only schedulerProvider takes this wrapped form,
    // while every other consumer gets executorProvider directly.
    this.executorRef = ProviderSingleton.create(executorProvider);
    this.schedulerProvider = ProviderSingleton.create(CacheFactory.create(executorRef, timeSourceProvider));
    this.randomProvider = ProviderSingleton.create(RandomFactory.create());
    this.configProvider = ProviderRegistry.create(componentConfig);
    this.cacheProvider = ProviderSingleton.create(ChoiceProvider.create(schedulerProvider, randomProvider, configProvider));
    this.sessionProvider = ProviderSingleton.create(SessionFactory.create(executorProvider, configProvider));
    this.requestFactoryProvider = ProviderSingleton.create(RequestFactory.create(contextProvider, cacheProvider, executorProvider, sessionProvider, configProvider));
    // Set of 4 individual providers, no collection providers
    ProviderSetBuilder mainSetBuilder = ProviderSetFactory.builder(4, 0);
    // These same provider objects also go into the listener set below, and requestFactoryProvider
    // is passed to several singletons as well.
    mainSetBuilder.add(dataStoreProvider);
    mainSetBuilder.add(networkProvider);
    mainSetBuilder.add(adIdProvider);
    mainSetBuilder.add(requestFactoryProvider);
    this.mainSetProvider = mainSetBuilder.build();
    // Each callback takes this component and is created right before the one factory that uses it:
    // connectionCallback for the manager, loaderCallback for the loader, storageCallback for sync.
    this.connectionCallback = new ConnectionCallback(this);
    this.managerProvider = ProviderSingleton.create(ManagerFactory.create(moduleCore, connectionCallback));
    this.loaderCallback = new LoaderCallback(this);
    this.loaderProvider = ProviderSingleton.create(LoaderFactory.create(moduleScheduling, loaderCallback));
    this.storageCallback = new StorageCallback(this);
    this.syncProvider = ProviderSingleton.create(SyncFactory.create(moduleExecution, storageCallback));
    this.authProvider = ProviderSingleton.create(AuthFactory.create(timeSourceProvider, requestFactoryProvider));
    // pipelineProvider needs the manager, loader, sync and auth providers, so it can only come
    // after all three callback-backed singletons.
    this.pipelineProvider = ProviderSingleton.create(PipelineFactory.create(managerProvider, loaderProvider, syncProvider, executorProvider, authProvider));
    this.uploaderProvider = ProviderSingleton.create(EngineFactory.create(configProvider, pipelineProvider, requestFactoryProvider, executorProvider, authProvider));
    this.dispatcherProvider = ProviderSingleton.create(DispatcherFactory.create(executorProvider));
    this.taskProvider = ProviderSingleton.create(TaskFactory.create(contextProvider, authProvider, configProvider, dispatcherProvider));
    this.reportProvider = ProviderSingleton.create(ReportFactory.create(contextProvider, authProvider, dispatcherProvider, configProvider));
    // The size argument matches the three adds that follow, as 4 and 7 do for the other sets;
    // taskProvider and reportProvider also appear in the listener set.
    ProviderSetBuilder workerSetBuilder = ProviderSetFactory.builder(3, 0);
    workerSetBuilder.add(uploaderProvider);
    workerSetBuilder.add(taskProvider);
    workerSetBuilder.add(reportProvider);
    this.workerSetProvider = workerSetBuilder.build();
    // The coordinator receives both sets, so it is created only after mainSetProvider and
    // workerSetProvider are built.
    this.coordinatorProvider = ProviderSingleton.create(CoordinatorFactory.create(mainSetProvider, workerSetProvider, executorProvider, authProvider));
    this.idleProvider = ProviderSingleton.create(IdleFactory.create());
    this.jobProvider = ProviderSingleton.create(JobFactory.create(timeSourceProvider));
    // A local alias of executorProvider, read only at the end to build metricsProvider.
    Provider7 provider7 = executorProvider;
    ProviderSetBuilder listenerSetBuilder = ProviderSetFactory.builder(7, 0);
    listenerSetBuilder.add(idleProvider);
    listenerSetBuilder.add(dataStoreProvider);
    listenerSetBuilder.add(networkProvider);
    listenerSetBuilder.add(jobProvider);
    listenerSetBuilder.add(adIdProvider);
    listenerSetBuilder.add(taskProvider);
    listenerSetBuilder.add(reportProvider);
    this.listenerSetProvider = listenerSetBuilder.build();
    this.routerProvider = ProviderSingleton.create(RouterFactory.create(idleProvider, listenerSetProvider));
    // tokenProvider is authProvider passed through ProviderWrapper2.of before the singleton wrap;
    // eventProvider takes both forms.
    this.tokenProvider = ProviderSingleton.create(ProviderWrapper2.of(authProvider));
    this.eventProvider = ProviderSingleton.create(EventFactory.create(contextProvider, authProvider, tokenProvider, configProvider));
    // engineProvider draws on the coordinator, uploader, router, auth, cache, event and config
    // providers, so it must sit after all of them.
    this.engineProvider = ProviderSingleton.create(EngineSetup.create(coordinatorProvider, uploaderProvider, routerProvider, authProvider, cacheProvider, eventProvider, configProvider));
    this.preferencesProvider = ProviderSingleton.create(CacheDirProvider.create(contextProvider));
    this.metricsProvider = ProviderSingleton.create(ExecutorServiceFactory.create(provider7));
  }

  final AppComponent getSelf() {
    return this.self;
  }
}
