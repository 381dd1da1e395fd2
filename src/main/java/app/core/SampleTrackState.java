/*
 * Holds per-track sample bookkeeping: chunk offsets and sizes, per-sample flags, times and
 * key-frame markers, and a scratch buffer. ensureCapacity sizes the arrays before a caller fills
 * them. setPendingSkip sizes the scratch buffer and marks it as needing a refill, and
 * readFromSource or drainBuffer fills or empties it and clears that mark.
 */
package app.core;

import java.io.IOException;

final class SampleTrackState {
  @Nullable4 public EncryptionInfo encryptionInfo;
  public SourceInfo dataSource;
  public int chunkCount;
  public int sampleCount;
  public boolean needsRefill;
  public boolean endOfStream;
  public boolean hasPendingSkip;
  public long baseTime;
  public long sequenceNumber;
  public long lastTimeUs;
  public long dataOffset;
  public long[] offsets = new long[0];
  public int[] sizes = new int[0];
  public int[] flags = new int[0];
  public long[] times = new long[0];
  public boolean[] syncFlags = new boolean[0];
  public boolean[] keyframeFlags = new boolean[0];
  public final ByteBuffer2 scratchBuffer = new ByteBuffer2();

  public SampleTrackState() {}

  public void drainBuffer(ByteBuffer2 dst) {
    dst.readBytes(scratchBuffer.getData(), 0, scratchBuffer.limit());
    scratchBuffer.setPosition(0);
    needsRefill = false;
  }

  /**
   * Only counters and flags are cleared, and the arrays, sampleCount and timing fields stay as
   * they are. The next ensureCapacity can then reuse arrays that are large enough.
   */
  public void reset() {
    chunkCount = 0;
    sequenceNumber = 0L;
    endOfStream = false;
    hasPendingSkip = false;
    needsRefill = false;
    encryptionInfo = null;
  }

  public void ensureCapacity(int chunkCount, int sampleCount) {
    this.chunkCount = chunkCount;
    this.sampleCount = sampleCount;
    // Chunk arrays are replaced at exactly chunkCount only when too small, and a replacement
    // starts zeroed. Larger arrays are kept with their old contents.
    if (sizes.length < chunkCount) {
      offsets = new long[chunkCount];
      sizes = new int[chunkCount];
    }
    if (flags.length < sampleCount) {
      // Sample arrays grow with 25% headroom, so 100 samples get 125 slots. Only flags is checked
      // because all four arrays are always replaced together.
      int newCapacity = sampleCount * 125 / 100;
      flags = new int[newCapacity];
      times = new long[newCapacity];
      syncFlags = new boolean[newCapacity];
      keyframeFlags = new boolean[newCapacity];
    }
  }

  public void setPendingSkip(int size) {
    scratchBuffer.reset(size);
    hasPendingSkip = true;
    needsRefill = true;
  }

  public void readFromSource(ByteSink2 sink) throws IOException {
    sink.readFully(scratchBuffer.getData(), 0, scratchBuffer.limit());
    scratchBuffer.setPosition(0);
    needsRefill = false;
  }

  public boolean isSampleSync(int tuple) {
    // True only when a skip is pending and the key-frame flag at that index is set.
    return hasPendingSkip && keyframeFlags[tuple];
  }

  public long getTimeUs(int tuple) {
    return times[tuple];
  }
}
