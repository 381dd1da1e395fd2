package app.core;

final class ReadLimitSource extends RangeSearchSeeker {
    public ReadLimitSource(StreamInfo source, int startFrame, long endFrameExclusive, long maxAllowedValue) {
        super(source::convert, new FrameSeeker(source, startFrame, null), source.getDuration(), 0L, source.totalCount, endFrameExclusive, maxAllowedValue, bufferSize(source), Math.max(6, source.minFrameSize));
    }

    // Midpoint of the frame size bounds when known, otherwise an estimate from block size and sample layout
    private static long bufferSize(StreamInfo source) {
        int i = source.maxFrameSize;
        if (i > 0) {
            return ((long) i + source.minFrameSize) / 2L + 1L;
        }
        int i2 = source.minBlockSize;
        return (i2 == source.maxBlockSize && i2 > 0 ? i2 : 4096L) * source.channels * source.bitsPerSample / 8L + 64L;
    }
}
