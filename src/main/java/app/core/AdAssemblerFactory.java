/*
 * Builds a new CipherParams on every get() call by pulling its dependencies from the stored
 * providers. Most providers are read through get() and cast to the expected type. The context,
 * version and string providers are instead cast to ContextModule, VersionInfoModule and
 * StringValueModule and read through their own accessors. Two ListenerRegistry objects are created
 * fresh inside get(), so no registry is shared between results.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdAssemblerFactory implements Provider4 {
  private final Provider7 requestAssemblerProvider;
  
  private final Provider7 responseMapperProvider;
  
  private final Provider7 configLoaderProvider;
  
  private final Provider7 contextProvider;
  
  private final Provider7 versionProvider;
  
  private final Provider7 eventReporterProvider;
  
  private final Provider7 viewRendererProvider;
  
  private final Provider7 stringProvider;
  
  /**
   * Stores eight of the ten providers; nothing is resolved here, so construction order does not
   * matter and all work happens in get().
   */
  private AdAssemblerFactory(Provider7 requestAssemblerProvider, Provider7 responseMapperProvider, Provider7 configLoaderProvider, Provider7 contextProvider, Provider7 versionProvider, Provider7 eventReporterProvider, Provider7 viewRendererProvider, Provider7 unusedProvider1, Provider7 unusedProvider2, Provider7 stringProvider) {
    this.requestAssemblerProvider = requestAssemblerProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.viewRendererProvider = viewRendererProvider;
    this.stringProvider = stringProvider;
  }
  
  /**
   * Static factory that forwards all ten arguments unchanged, in the same positional order, to the
   * private constructor.
   */
  public static AdAssemblerFactory create(Provider7 requestAssemblerProvider, Provider7 responseMapperProvider, Provider7 configLoaderProvider, Provider7 contextProvider, Provider7 versionProvider, Provider7 eventReporterProvider, Provider7 viewRendererProvider, Provider7 unusedProvider1, Provider7 unusedProvider2, Provider7 stringProvider) {
    return new AdAssemblerFactory(requestAssemblerProvider, responseMapperProvider, configLoaderProvider, contextProvider, versionProvider, eventReporterProvider, viewRendererProvider, unusedProvider1, unusedProvider2, stringProvider);
  }
  
  @Override
  public final Object get() {
    RequestAssembler requestAssembler = (RequestAssembler)this.requestAssemblerProvider.get();
    ResponseMapper responseMapper = (ResponseMapper)this.responseMapperProvider.get();
    ConfigLoader configLoader = (ConfigLoader)this.configLoaderProvider.get();
    // This provider must actually be a ContextModule; any other Provider7 implementation fails
    // here with ClassCastException.
    Context context = ((ContextModule)this.contextProvider).getContext();
    // Same rule as the context: the provider must be a VersionInfoModule, and its value comes from
    // getVersionInfo() rather than get().
    VersionInfoParcel versionInfoParcel = ((VersionInfoModule)this.versionProvider).getVersionInfo();
    EventReporter eventReporter = (EventReporter)this.eventReporterProvider.get();
    ViewRenderer viewRenderer = (ViewRenderer)this.viewRendererProvider.get();
    // Two separate registries are created per call, so each CipherParams gets its own pair and two
    // results never share listener state.
    ListenerRegistry listenerRegistry1 = new ListenerRegistry();
    ListenerRegistry listenerRegistry2 = new ListenerRegistry();
    // The provider must be a StringValueModule; its value is read through that type's own get().
    String str = ((StringValueModule)this.stringProvider).get();
    // Argument order must match the CipherParams constructor exactly, because several parameters
    // share the same type.
    return new CipherParams(requestAssembler, responseMapper, configLoader, context, versionInfoParcel, eventReporter, viewRenderer, listenerRegistry1, listenerRegistry2, str);
  }
}
