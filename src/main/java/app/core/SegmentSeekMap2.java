/*
 * Maps playback times to byte offsets for data made of equal-sized blocks, one block per segment.
 * The constructor derives the segment count and duration from the byte range. getSegment turns a
 * time into a clamped segment index and returns that segment's start, plus the next segment when
 * the time falls between them.
 */
package app.core;

/**
 * A {@link SeekMap} over data laid out in fixed-size blocks.
 */
final class SegmentSeekMap2 implements SeekMap {

    private final BlockFormat stream;
    /**
     * Holds the byte position where the first block starts; every offset is computed from it.
     */
    private final long startTimeUs;
    private final int timeScale;
    private final long segmentCount;
    private final long durationUs;

    public SegmentSeekMap2(
            BlockFormat stream, int timeScale, long startPosition, long endPosition) {
        this.stream = stream;
        this.timeScale = timeScale;
        this.startTimeUs = startPosition;
        // Integer division drops a trailing partial block. For example, 4000 bytes with blockSize
        // 4 give 1000 segments.
        this.segmentCount = (endPosition - startPosition) / stream.blockSize;
        durationUs = toTimeUs(segmentCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSegment(long timeUs) {
        // For example, frameRateHz 44100, timeScale 1 and timeUs 500000 give 22050, which is then
        // clamped to the range 0 to segmentCount - 1.
        long segmentNum =
                Checks.constrain(
                        (stream.frameRateHz * timeUs) / (timeScale * 1000000L),
                        0L,
                        segmentCount - 1);
        long offsetUs = startTimeUs + (stream.blockSize * segmentNum);
        long firstSegmentTimeUs = toTimeUs(segmentNum);
        SeekPoint firstSegment = new SeekPoint(firstSegmentTimeUs, offsetUs);
        // A single point is enough when the segment starts at or after the requested time, or when
        // it is the last segment.
        if (firstSegmentTimeUs >= timeUs || segmentNum == (segmentCount - 1)) {
            return new SeekMap.SeekPoints(firstSegment);
        }

        long secondSegmentNum = segmentNum + 1;
        long secondSegmentOffset = startTimeUs + (stream.blockSize * secondSegmentNum);
        long secondSegmentTimeUs = toTimeUs(secondSegmentNum);
        SeekPoint secondSegment =
                new SeekPoint(secondSegmentTimeUs, secondSegmentOffset);
        return new SeekMap.SeekPoints(firstSegment, secondSegment);
    }

    private long toTimeUs(long segmentNum) {
        return Checks.scaleValue(segmentNum * timeScale, 1000000L,
                stream.frameRateHz);
    }
}
