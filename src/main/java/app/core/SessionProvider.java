/*
 * On each get call, wraps the forwarder from its provider in a new AsyncResult that uses the
 * shared ExecutorHolder executor; the module argument is not stored.
 */
package app.core;

public final class SessionProvider implements Provider4 {
  private final Provider7 provider;

  private SessionProvider(SessionModule module, Provider7 provider) {
    this.provider = provider;
  }

  public static SessionProvider create(SessionModule module, Provider7 provider) {
    return new SessionProvider(module, provider);
  }

  @Override
  public final Object get() {
    AdEventForwarder forwarder = (AdEventForwarder) provider.get();
    return new AsyncResult(forwarder, ExecutorHolder.EXECUTOR);
  }
}
