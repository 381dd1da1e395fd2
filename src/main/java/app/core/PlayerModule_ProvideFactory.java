/*
 * Factory that builds a PlayerInstance from a Context and two PlayerDependency values, each
 * obtained from its own Provider. create wraps the three providers, and the static newInstance
 * constructs directly from plain values.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class PlayerModule_ProvideFactory implements ProviderFactory<PlayerInstance> {
  private final Provider<Context> packageNameProvider;
  private final Provider<PlayerDependency> requestFactoryProvider;
  private final Provider<PlayerDependency> factoryProvider;

  public PlayerModule_ProvideFactory(Provider<Context> packageNameProvider,
      Provider<PlayerDependency> requestFactoryProvider, Provider<PlayerDependency> factoryProvider) {
    this.packageNameProvider = packageNameProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlayerInstance get() {
    // Every call asks all three providers again and constructs a new PlayerInstance, so nothing is
    // cached here.
    return newInstance(packageNameProvider.get(), requestFactoryProvider.get(), factoryProvider.get());
  }

  public static PlayerModule_ProvideFactory create(Provider<Context> packageNameProvider,
      Provider<PlayerDependency> requestFactoryProvider, Provider<PlayerDependency> factoryProvider) {
    return new PlayerModule_ProvideFactory(packageNameProvider, requestFactoryProvider, factoryProvider);
  }

  /**
   * Both PlayerDependency arguments have the same type, so swapping them still compiles; their
   * order must match the PlayerInstance constructor.
   */
  public static PlayerInstance newInstance(Context packageNameProvider, PlayerDependency requestFactoryProvider,
      PlayerDependency factoryProvider) {
    return new PlayerInstance(packageNameProvider, requestFactoryProvider, factoryProvider);
  }
}
