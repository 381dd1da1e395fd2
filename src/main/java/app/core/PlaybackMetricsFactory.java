/*
 * Hands out a new Android PlaybackMetrics.Builder on every call to newBuilder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsFactory {

    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
