/*
 * Supplies the display metrics of the context returned by the wrapped provider. Each get call
 * reads them from that context's resources and passes them through a not-null check before
 * returning them.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsProvider implements Provider4 {
    private final Provider7 contextProvider;

    private DisplayMetricsProvider(Provider7 provider) {
        this.contextProvider = provider;
    }

    public static DisplayMetricsProvider create(Provider7 provider) {
        return new DisplayMetricsProvider(provider);
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = ((Context) this.contextProvider.get()).getResources().getDisplayMetrics();
        Preconditions3.checkNotNull(displayMetrics);
        return displayMetrics;
    }
}
