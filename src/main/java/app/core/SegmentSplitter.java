package app.core;

import java.util.List;

/** Splits indexed chunks into timed segments. */
public final class SegmentSplitter {

  /**
   * Emits a segment for each offset that has chunks, lasting until the next offset. The last
   * offset must not have chunks.
   */
  public static void splitSegments(
      ChunkSource2 chunkIndex, SplitOptions splitOptions, Consumer consumer) {
    for (int index = 0; index < chunkIndex.getCount(); index++) {
      long timeUs = chunkIndex.getOffset(index);
      List leadingChunks = chunkIndex.getChunks(timeUs);
      // An offset with no chunks emits nothing, but it still marks where the previous segment
      // ends.
      if (leadingChunks.isEmpty()) {
        continue;
      }

      // Chunks at the final offset have no following offset to bound their duration.
      if (index == chunkIndex.getCount() - 1) {
        throw new IllegalStateException();
      }

      // For offsets 0 and 500000, the segment starts at 0 and lasts 500000 µs. Repeated or falling
      // offsets give a non-positive duration and are skipped.
      long durationUs = chunkIndex.getOffset(index + 1) - chunkIndex.getOffset(index);
      if (durationUs <= 0) {
        continue;
      }

      SegmentChunk segmentChunk = new SegmentChunk(leadingChunks, timeUs, durationUs);
      consumer.accept(segmentChunk);
    }
  }
}
