/*
 * Allows `tryAcquire` to succeed at most once per interval, measured on the elapsedRealtime clock.
 * Starting at Long.MIN_VALUE makes the first call succeed for any non-negative interval.
 */
package app.core;

public final class RateLimiter {
    private final Object lock = new Object();
    private long intervalMillis;
    private long lastAcquireTime = Long.MIN_VALUE;

    public RateLimiter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final void setIntervalMillis(long intervalMillis) {
        synchronized (lock) {
            this.intervalMillis = intervalMillis;
        }
    }

    public final boolean tryAcquire() {
        synchronized (lock) {
            long now = Analytics.getClock().elapsedRealtime();
            // Example: with a 1000 ms interval and the last success at 5000, every call before
            // 6000 fails.
            if (lastAcquireTime + intervalMillis > now) {
                return false;
            }
            lastAcquireTime = now;
            return true;
        }
    }
}
