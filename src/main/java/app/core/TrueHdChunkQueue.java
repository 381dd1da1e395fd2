/*
 * Merges consecutive TrueHD samples into chunks of up to 16 and writes each chunk to a sink as one
 * sample. Samples are only queued after readHeader has matched the sync pattern. A chunk takes its
 * first sample's time and flags, sums the sizes and keeps the latest offset. flushChunks writes
 * any partial chunk, and reset clears the header flag and the count.
 */
package app.core;

import java.io.IOException;

public final class TrueHdChunkQueue {
    private final byte[] headerBytes = new byte[10];
    private int queuedChunks;
    private boolean headerFound;
    private long chunkTimeUs;
    private int chunkFlags;
    private int chunkSize;
    private int nextSampleIndex;

    public final void readHeader(ExtractorInput extractorInput) throws IOException {
        // Once the pattern is found, it is not checked again until reset.
        if (!this.headerFound) {
            byte[] header = this.headerBytes;
            extractorInput.peekFully(header, 0, 10);
            // Resetting the peek position leaves the input's read position where it was before the
            // peek.
            extractorInput.resetPeekPosition();
            int syncFrame = TrueHdUtil.SYNCFRAME_INFO;
            // Sync pattern in bytes 4 to 7 of the header
            if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
                this.headerFound = true;
            }
        }
    }

    public final void appendSample(MediaSampleSink mediaSampleSink, long timeUs, int flags, int size, int offset, @Nullable2 CryptoData cryptoData) {
        Assertions.checkArgument(this.nextSampleIndex <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.headerFound) {
            int previousCount = this.queuedChunks;
            this.queuedChunks = previousCount + 1;
            // Only the first sample of a chunk sets its time and flags and zeroes the running
            // size.
            if (previousCount == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }
            this.chunkSize += size;
            this.nextSampleIndex = offset;
            // For example, the 16th append raises queuedChunks to 16 and writes one sample whose
            // size is the sum of all 16 sizes.
            if (this.queuedChunks >= 16) {
                flushChunks(mediaSampleSink, cryptoData);
            }
        }
    }

    public final void flushChunks(MediaSampleSink mediaSampleSink, @Nullable2 CryptoData cryptoData) {
        // With nothing queued, nothing is written, so a second flush in a row writes nothing.
        if (this.queuedChunks > 0) {
            mediaSampleSink.writeSample(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.nextSampleIndex, cryptoData);
            this.queuedChunks = 0;
        }
    }

    public final void reset() {
        // The next readHeader must match the sync pattern again. Queued samples are dropped
        // without being written.
        this.headerFound = false;
        this.queuedChunks = 0;
    }
}
