/*
 * Holds a start and an end time in microseconds, both starting at, and reset to, the unset marker.
 */
package app.core;

public final class MediaTimeRange {

    // -9223372036854775807L marks an unset time.
    private long startTimeUs = -9223372036854775807L;
    private long endTimeUs = -9223372036854775807L;

    /**
     * Same field as getEndTimeUs, exposed only inside the package.
     */
    final long readEndTimeUs() {
        return this.endTimeUs;
    }

    final void setEndTimeUs(long addToIndex) {
        this.endTimeUs = addToIndex;
    }

    public final long getEndTimeUs() {
        return this.endTimeUs;
    }

    // Stores the start time.
    final void getWindowIndex(long addToIndex) {
        this.startTimeUs = addToIndex;
    }

    public final long getStartTimeUs() {
        return this.startTimeUs;
    }

    /**
     * Puts both times back to the unset marker, so readers see neither time as set.
     */
    final void reset() {
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
    }

    final long readStartTimeUs() {
        return this.startTimeUs;
    }
}
