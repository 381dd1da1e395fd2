/*
 * Each get call asks the wrapped provider for an AdapterSource and wraps it in a new
 * AdapterProvider; instances come only from create.
 */
package app.core;

public final class AdapterProviderFactory implements Provider4 {
  private final Provider7 provider;

  private AdapterProviderFactory(Provider7 provider) {
    this.provider = provider;
  }

  public static AdapterProviderFactory create(Provider7 inProvider) {
    return new AdapterProviderFactory(inProvider);
  }

  @Override
  public final Object get() {
    var adapterProvider = (AdapterSource) this.provider.get();
    return new AdapterProvider(adapterProvider);
  }
}
