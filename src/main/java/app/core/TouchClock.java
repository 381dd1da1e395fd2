package app.core;

/**
 * The sale's countdown: it starts when a sale screen is first shown (touch) and runs for a fixed
 * window; a touch after the window ran out starts it again. Times are SystemClock.elapsedRealtime.
 */
public final class TouchClock {
    public static final TouchClock INSTANCE = new TouchClock();

    /** Length of the countdown: 15 minutes. */
    static final long WINDOW_MS = 15 * 60 * 1000L;

    private long startedAt = -1L;

    private TouchClock() {
    }

    public synchronized void touch(long now) {
        if (startedAt < 0L || now - startedAt >= WINDOW_MS || now < startedAt) {
            startedAt = now;
        }
    }

    /** Time left of the countdown at now; 0 before the first touch or once it ran out. */
    public synchronized long elapsed(long now) {
        if (startedAt < 0L) {
            return 0L;
        }
        return Math.max(0L, WINDOW_MS - (now - startedAt));
    }
}
