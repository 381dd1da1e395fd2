/*
 * Constant-bitrate seek map that also exposes an end time and a retry count. It keeps its
 * constructor arguments so that withEndTime can rebuild the same window with a different end.
 */
package app.core;

/**
 * Seek map that also reports its end time.
 */
final class TimeWindow extends CbrSeekMap implements TimeSeeker {

    private final long startTime;
    private final long endTime;
    private final int retries;
    private final int limit;
    private final boolean immobile;

    public TimeWindow(long position, long startTime, int retries, int limit, boolean immobile) {
        super(position, startTime,retries, limit, immobile);
        this.immobile = immobile;
        this.startTime = startTime;
        this.retries = retries;
        this.limit = limit;
        // Both branches yield position itself, so -1 stays -1 and any other value is stored as
        // given.
        endTime = position == -1L ? -1L : position;
    }

    /**
     * Returns a new window rather than changing this one; only the first constructor argument
     * differs.
     */
    public final TimeWindow withEndTime(long endTimeUs) {
        return new TimeWindow(endTimeUs, startTime, retries,limit,immobile);
    }

    @Override
    public final long getEndTime() {
        return endTime;
    }


    @Override
    public final long durationOf(long positionUs) {
        return super.getTimeUsForPosition(positionUs);
    }

    @Override
    public final int getRetries() {
        return retries;
    }
}
