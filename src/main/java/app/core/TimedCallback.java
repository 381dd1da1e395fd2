/*
 * Turns a start timestamp into elapsed milliseconds and passes it, with the error code and, for
 * failures, the method name, to the recorder fetched from the stats provider on each call.
 */
package app.core;

import java.util.Objects;

final class TimedCallback implements TimingCallback {
    final StatsProvider stats;

    TimedCallback(StatsProvider s) {
        Objects.requireNonNull(s);
        stats = s;
    }

    @Override
    public final void recordDuration(int requestError, long startTimeMillis) {
        // Wall-clock difference, for example start 1000 and now 1250 records 250.
        long duration = System.currentTimeMillis() - startTimeMillis;
        stats.getStatsRecorder().recordDuration(requestError, duration);
    }

    @Override
    public final void recordFailure(int requestError, long startTimeMillis, String methodName) {
        long duration = System.currentTimeMillis() - startTimeMillis;
        stats.getStatsRecorder().recordFailure(requestError, duration, methodName);
    }
}
