/*
 * Wraps another sample stream and moves its time base by a fixed offset. Timestamps read out are
 * moved forward, and skip targets are moved back before they reach the upstream stream, so callers
 * see one shifted timeline.
 */
package app.core;

import java.io.IOException;

final class OffsetSampleStream
implements MediaSampleStream {
    private final MediaSampleStream upstream;
    /**
     * Added on read and subtracted on skip. For example, with an offset of 1000, an upstream
     * sample at 500 reads as 1500, and skipData(1500) asks upstream to skip to 500.
     */
    private final long offsetUs;

    public OffsetSampleStream(MediaSampleStream upstream, long l) {
        this.upstream = upstream;
        this.offsetUs = l;
    }

    public final MediaSampleStream getUpstream() {
        return this.upstream;
    }

    // When a sample was read (-4), shift its timestamp by the offset.
    @Override
    public final int readData(TrackFormatHolder formatHolder, SampleBuffer sampleBuffer, int n) {
        int n2;
        int n3 = n2 = this.upstream.readData(formatHolder, sampleBuffer, n);
        // Any other result is passed back untouched, so the buffer time is changed only when a
        // sample was read.
        if (n2 == -4) {
            long l = sampleBuffer.timeUs;
            long l2 = this.offsetUs;
            sampleBuffer.timeUs = l + l2;
            n3 = -4;
        }
        return n3;
    }

    @Override
    public final int skipData(long l) {
        MediaSampleStream sampleStream = this.upstream;
        long l2 = this.offsetUs;
        return sampleStream.skipData(l - l2);
    }

    /**
     * Readiness and error reporting are delegated unchanged, since the offset affects only
     * timestamps.
     */
    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }
}
