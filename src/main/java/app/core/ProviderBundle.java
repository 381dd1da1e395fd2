/*
 * Holds eleven providers and, on each get call, pulls one object from every provider, casts each
 * to its service type and builds a ServiceCoordinator from them. Instances are made only through
 * the static of factory, which hands the providers to the private constructor in the same order.
 * Nothing is cached, so every get call builds a new coordinator from whatever the providers return
 * at that moment.
 */
package app.core;

public final class ProviderBundle implements Provider4 {
   private final Provider7 sessionStateProvider;

   private final Provider7 eventSinkProvider;

   private final Provider7 sessionConfigProvider;

   private final Provider7 taskRunnerProvider;

   private final Provider7 cacheStoreProvider;

   private final Provider7 timeSourceProvider;

   private final Provider7 requestQueueProvider;

   private final Provider7 statusMonitorProvider;

   private final Provider7 dataLoaderProvider;

   private final Provider7 tokenStoreProvider;

   private final Provider7 metricsRecorderProvider;

   /**
    * Stores the providers without null checks, so a null provider surfaces only when get calls it.
    */
   private ProviderBundle(
      Provider7 sessionStateProvider,
      Provider7 eventSinkProvider,
      Provider7 sessionConfigProvider,
      Provider7 taskRunnerProvider,
      Provider7 cacheStoreProvider,
      Provider7 timeSourceProvider,
      Provider7 requestQueueProvider,
      Provider7 statusMonitorProvider,
      Provider7 dataLoaderProvider,
      Provider7 tokenStoreProvider,
      Provider7 metricsRecorderProvider
   ) {
      this.sessionStateProvider = sessionStateProvider;
      this.eventSinkProvider = eventSinkProvider;
      this.sessionConfigProvider = sessionConfigProvider;
      this.taskRunnerProvider = taskRunnerProvider;
      this.cacheStoreProvider = cacheStoreProvider;
      this.timeSourceProvider = timeSourceProvider;
      this.requestQueueProvider = requestQueueProvider;
      this.statusMonitorProvider = statusMonitorProvider;
      this.dataLoaderProvider = dataLoaderProvider;
      this.tokenStoreProvider = tokenStoreProvider;
      this.metricsRecorderProvider = metricsRecorderProvider;
   }

   public static ProviderBundle of(
      Provider7 sessionStateProvider,
      Provider7 eventSinkProvider,
      Provider7 sessionConfigProvider,
      Provider7 taskRunnerProvider,
      Provider7 cacheStoreProvider,
      Provider7 timeSourceProvider,
      Provider7 requestQueueProvider,
      Provider7 statusMonitorProvider,
      Provider7 dataLoaderProvider,
      Provider7 tokenStoreProvider,
      Provider7 metricsRecorderProvider
   ) {
      // All eleven parameters share the type Provider7, so the compiler cannot catch a swap. The
      // argument order must match the constructor's parameter order exactly.
      return new ProviderBundle(sessionStateProvider, eventSinkProvider, sessionConfigProvider, taskRunnerProvider, cacheStoreProvider, timeSourceProvider, requestQueueProvider, statusMonitorProvider, dataLoaderProvider, tokenStoreProvider, metricsRecorderProvider);
   }

   @Override
   public final Object get() {
      // Providers are queried in field order. Each cast throws ClassCastException if its provider
      // returns some other type, and no coordinator is built in that case.
      SessionState sessionState = (SessionState) this.sessionStateProvider.get();
      EventSink eventSink = (EventSink) this.eventSinkProvider.get();
      SessionConfig sessionConfig = (SessionConfig) this.sessionConfigProvider.get();
      TaskRunner taskRunner = (TaskRunner) this.taskRunnerProvider.get();
      CacheStore cacheStore = (CacheStore) this.cacheStoreProvider.get();
      TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
      RequestQueue requestQueue = (RequestQueue) this.requestQueueProvider.get();
      StatusMonitor statusMonitor = (StatusMonitor) this.statusMonitorProvider.get();
      DataLoader dataLoader = (DataLoader) this.dataLoaderProvider.get();
      TokenStore tokenStore = (TokenStore) this.tokenStoreProvider.get();
      MetricsRecorder metricsRecorder = (MetricsRecorder) this.metricsRecorderProvider.get();
      // The arguments are passed in the same order they were fetched, which must match the
      // ServiceCoordinator constructor.
      return new ServiceCoordinator(sessionState, eventSink, sessionConfig, taskRunner, cacheStore, timeSource, requestQueue, statusMonitor, dataLoader, tokenStore, metricsRecorder);
   }
}
