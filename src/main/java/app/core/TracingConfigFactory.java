/*
 * Returns a new, unconfigured android.webkit TracingConfig.Builder on each call.
 */
package app.core;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}
