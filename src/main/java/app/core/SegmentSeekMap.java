/*
 * Maps a playback time to its surrounding seek points in a segment index. It floor-searches the
 * segment times and converts the match to microseconds. When the time falls between two entries,
 * it pairs the match with the next entry.
 */
package app.core;

public final class SegmentSeekMap implements TimedEntrySource {
    private final SegmentIndex timeline;
    private final long startTimeUs;

    public SegmentSeekMap(SegmentIndex timeline, long startTimeUs) {
        this.timeline = timeline;
        this.startTimeUs = startTimeUs;
    }

    private final PlaybackPosition2 createSeekPoint(long time, long segmentIndex) {
        // Times are in timescale units, so 90000 at timescale 90000 gives 1,000,000 µs. The
        // position is startTimeUs plus the segment's offset.
        return new PlaybackPosition2(time * 1000000L / this.timeline.timescale, this.startTimeUs + segmentIndex);
    }

    @Override
    public final Entry getEntry(long timeUs) {
        SegmentIndex timeline2 = this.timeline;
        SegmentTable timeline3 = timeline2.table;
        timeline3.getClass();
        long timeUs2 = timeline2.toSegmentTime(timeUs);
        int segmentIndex = TimeUtil.binarySearchFloor(timeline3.timesUs, timeUs2, true, false);
        // A search result of -1 maps to time 0 and offset 0, and the next entry then comes from
        // index 0.
        PlaybackPosition2 seekPoint = createSeekPoint(segmentIndex == -1 ? 0 : timeline3.timesUs[segmentIndex], segmentIndex == -1 ? 0 : timeline3.offsets[segmentIndex]);
        // An exact match, or the last segment, returns the same point as both bounds.
        if (seekPoint.timeUs != timeUs && segmentIndex != timeline3.timesUs.length - 1) {
            PlaybackPosition2 nextSeekPoint = createSeekPoint(timeline3.timesUs[segmentIndex + 1], timeline3.offsets[segmentIndex + 1]);
            return new Entry(seekPoint, nextSeekPoint);
        }
        return new Entry(seekPoint, seekPoint);
    }

    @Override
    public final long getCount() {
        // The count reported here is the index's duration in microseconds.
        return this.timeline.getDurationUs();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
