/*
 * Segment list with a start time and duration in microseconds, plus an end time derived from them.
 */
package app.core;

import java.util.List;

@UnstableApiMarker
public class TimedSegments {
    public final long durationUs;
    public final long endTimeUs;
    public final ProductListFactory<Segment> segments;
    public final long startTimeUs;

    public TimedSegments(List<Segment> segments, long startTimeUs, long durationUs) {
        this.segments = ProductListFactory.copyOf(segments);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either input equals -9223372036854775807, the end takes that value instead of a sum.
        // Otherwise a start of 1,000,000 and a duration of 500,000 give an end of 1,500,000.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
