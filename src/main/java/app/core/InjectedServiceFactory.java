/*
 * Builds a new InjectedService on each get call, using a backend from ServiceBackendModule. The
 * provider passed to create is not kept.
 */
package app.core;

/**
 * Factory that creates {@link InjectedService} instances.
 */
public final class InjectedServiceFactory implements Provider4 {

  private InjectedServiceFactory(Provider7 provider) {
  }

  @Override
  public final Object get() {
    return provideInstance();
  }

  public static final InjectedService provideInstance() {
    ServiceBackend backend = ServiceBackendModule.provide();
    return new InjectedService(backend);
  }

  public static InjectedServiceFactory create(Provider7 provider) {
    return new InjectedServiceFactory(provider);
  }
}
