/*
 * Builds a ServiceProvider from seven injected providers. create wraps the providers. Each get
 * call reads the context, config, version info and network through typed supplier casts, and takes
 * the session, clock and cipher parameters from plain get calls. Every call returns a new
 * ServiceProvider, so nothing is cached between calls.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ServiceProviderFactory implements ServiceProviderProvider {
   private final Provider7 contextProvider;
   private final Provider7 configProvider;
   private final Provider7 versionProvider;
   private final Provider7 networkProvider;
   private final Provider7 sessionProvider;
   private final Provider7 clockProvider;
   private final Provider7 signalProvider;

   /**
    * Private, so construction goes through create.
    */
   private ServiceProviderFactory(Provider7 contextProvider, Provider7 configProvider, Provider7 versionProvider, Provider7 networkProvider, Provider7 sessionProvider, Provider7 clockProvider, Provider7 signalProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.versionProvider = versionProvider;
      this.networkProvider = networkProvider;
      this.sessionProvider = sessionProvider;
      this.clockProvider = clockProvider;
      this.signalProvider = signalProvider;
   }

   @Override
   public final Object get() {
      // The first four providers must also implement the matching supplier interface; otherwise
      // these casts throw ClassCastException.
      Context context = ((ContextSupplier)this.contextProvider).getContext();
      Config config = ((ConfigSupplier)this.configProvider).getConfig();
      VersionInfoParcel versionInfo = ((VersionInfoSupplier)this.versionProvider).getVersionInfo();
      Network network = ((NetworkSupplier)this.networkProvider).get();
      // Values are resolved in argument order on each call. The last three come from get results
      // and must be a Session, a Clock and CipherParams for the casts to succeed.
      return new ServiceProvider(
         context, config, versionInfo,
         network, (Session)this.sessionProvider.get(), (Clock)this.clockProvider.get(), (CipherParams)this.signalProvider.get()
      );
   }

   public static ServiceProviderFactory create(
      Provider7 contextProvider, Provider7 configProvider, Provider7 versionProvider, Provider7 networkProvider, Provider7 sessionProvider, Provider7 clockProvider, Provider7 signalProvider
   ) {
      return new ServiceProviderFactory(contextProvider, configProvider, versionProvider, networkProvider, sessionProvider, clockProvider, signalProvider);
   }
}
