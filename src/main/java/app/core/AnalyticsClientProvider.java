/*
 * Creates a fresh AnalyticsClient on each get() call from the app Context and the shared Analytics
 * configuration.
 */
package app.core;

import android.content.Context;

public final class AnalyticsClientProvider implements Provider4 {
  private final Provider7 appProvider;

  private AnalyticsClientProvider(Provider7 appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    // The provider passed to create must also implement ContextSupplier, or this cast fails.
    Context context = ((ContextSupplier) appProvider).getContext();
    return new AnalyticsClient(context, Analytics.getInstance().getConfig());
  }

  public static AnalyticsClientProvider create(Provider7 appProvider) {
    return new AnalyticsClientProvider(appProvider);
  }
}
