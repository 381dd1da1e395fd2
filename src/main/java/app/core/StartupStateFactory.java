/*
 * Produces, on each get(), an OptionalValue that either holds the settings source or is absent,
 * depending on a config flag and device connectivity. Analytics is initialized along the way.
 */
package app.core;

import android.content.Context;

public final class StartupStateFactory implements Provider4 {
  private final Provider7 settingsProvider;

  private final Provider7 contextProvider;

  private StartupStateFactory(Provider7 settingsProvider,
      Provider7 contextProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The settings are fetched even when the result ends up absent.
    SettingsSource settings = ((SettingsSourceProvider) settingsProvider).get();
    Context context = ((ContextSupplier) contextProvider).getContext();
    ConfigFlag flag = AdConfigFlags.ENABLED;
    OptionalValue state;
    // The settings are only exposed when the flag is on and the context check passes.
    if (((Boolean) ConfigStore.getInstance().get(flag)).booleanValue()) {
      // Runs whenever the flag is on, before and regardless of the connectivity check.
      Analytics.initialize();
      if (Connectivity.isConnected(context)) {
        state = OptionalValue.of(settings);
      } else {
        state = OptionalValue.absent();
      }
    } else {
      state = OptionalValue.absent();
    }
    Preconditions3.checkNotNullFromProvides(state);
    return state;
  }

  public static StartupStateFactory create(Provider7 settingsProvider,
      Provider7 contextProvider) {
    return new StartupStateFactory(settingsProvider, contextProvider);
  }
}
