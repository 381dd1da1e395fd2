/*
 * Provider that builds a new Scheduler on every get() from eleven injected providers. Some
 * providers are cast to specific provider types and read through resolve() or get() on those
 * types. The others are read through the plain Provider3 get(), and each result is cast to the
 * parameter type Scheduler expects.
 */
package app.core;

public final class SessionComponentsFactory implements Provider4 {
   private final Provider3 loggerProvider;
   private final Provider3 userProvider;
   private final Provider3 tokenProvider;
   private final Provider3 sessionProvider;
   private final Provider3 networkProvider;
   private final Provider3 configProvider;
   private final Provider3 storageProvider;
   private final Provider3 clockProvider;
   private final Provider3 cacheProvider;
   private final Provider3 analyticsProvider;
   private final Provider3 flagsProvider;

   /**
    * Parameters arrive in Scheduler's argument order, which differs from the field declaration
    * order; keep the two aligned when adding a dependency.
    */
   private SessionComponentsFactory(Provider3 userProvider, Provider3 sessionProvider, Provider3 cacheProvider, Provider3 networkProvider, Provider3 storageProvider, Provider3 clockProvider, Provider3 configProvider, Provider3 loggerProvider, Provider3 tokenProvider, Provider3 analyticsProvider, Provider3 flagsProvider) {
      this.userProvider = userProvider;
      this.sessionProvider = sessionProvider;
      this.cacheProvider = cacheProvider;
      this.networkProvider = networkProvider;
      this.storageProvider = storageProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.loggerProvider = loggerProvider;
      this.tokenProvider = tokenProvider;
      this.analyticsProvider = analyticsProvider;
      this.flagsProvider = flagsProvider;
   }

   public static SessionComponentsFactory create(Provider3 userProvider, Provider3 sessionProvider, Provider3 cacheProvider, Provider3 networkProvider, Provider3 storageProvider, Provider3 clockProvider, Provider3 configProvider, Provider3 loggerProvider, Provider3 tokenProvider, Provider3 analyticsProvider, Provider3 flagsProvider) {
      return new SessionComponentsFactory(userProvider, sessionProvider, cacheProvider, networkProvider, storageProvider, clockProvider, configProvider, loggerProvider, tokenProvider, analyticsProvider, flagsProvider);
   }

   @Override
   public final Scheduler get() {
      // Nothing is cached: each call resolves all eleven providers afresh. A provider of the wrong
      // concrete type fails here with ClassCastException rather than at construction.
      return new Scheduler(((TaskValueSupplier)this.userProvider).resolve(), ((ProviderSource)this.sessionProvider).resolve(), (Cache)this.cacheProvider.get(), (Network)this.networkProvider.get(), ((StorageProvider)this.storageProvider).resolve(), ((ClockProvider)this.clockProvider).get(), (Config)this.configProvider.get(), ((LoggerProvider)this.loggerProvider).get(), (Token)this.tokenProvider.get(), (Settings5)this.analyticsProvider.get(), (Flags)this.flagsProvider.get());
   }
}
