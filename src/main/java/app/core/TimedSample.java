/*
 * Immutable record of a timestamp, an int level and a duration, each set once with no checks or
 * units.
 */
package app.core;

final class TimedSample {
    public final long timestamp;
    public final int  level;
    public final long duration;

    public TimedSample(long timestamp, int level, long duration) {
        this.timestamp = timestamp;
        this.level = level;
        this.duration = duration;
    }
}
