/*
 * Records the timestamp and sample number of each sync sample for one track, then uses them to
 * find seek points and to number and time samples as their bytes pass through a MediaSampleSink.
 * addSample fills the parallel timestamps and sampleIndexes arrays, trimArrays cuts them to the
 * filled length, seekTo and findRange search them, and setChunkSize followed by repeated advance
 * calls moves through one sample at a time, tracked by currentIndex.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

/** A lightweight index for a media stream. */
final class SampleIndexTable {

  private final TrackInfo trackInfo;
  private final int sampleEntryType;
  private final int alternateTag;
  private final long timeScale;
  private final MediaSampleSink outputWriter;

  private int capacity;
  private int entryCount;
  private long[] timestamps;
  private int[] sampleIndexes;

  private int sampleNumber;
  private long firstTimestamp;

  private int currentIndex;
  private int pendingCount;
  private int chunkSize;

  public SampleIndexTable(int sampleType, TrackInfo source, MediaSampleSink outputWriter) {
    trackInfo = source;
    int type = source.getType();
    // Only track types 1 and 2 are accepted; type 2 takes the other tag and also gets an alternate
    // tag, otherwise alternateTag stays -1.
    Conditions.checkArgument(type == 1 || type == 2);
    boolean isVideo = type == 2;
    int tag1 = isVideo ? 1667497984 : 1651965952;
    this.sampleEntryType = buildTag(sampleType, tag1);
    this.timeScale = source.getTimescale();
    this.outputWriter = outputWriter;
    this.alternateTag = isVideo ? buildTag(sampleType, 1650720768) : -1;
    this.firstTimestamp = -1L;

    final int initialCapacity = 512;
    timestamps = new long[initialCapacity];
    sampleIndexes = new int[initialCapacity];
    // capacity starts as the track's sample count, not the 512-slot array size, and is the divisor
    // in scaleToTimescale.
    capacity = source.sampleCount;
  }

  /** Combines the two ASCII digits of {@code prefixBase} with the given type tag. */
  private static int buildTag(int prefixBase, int tag) {
    // For prefixBase 12: digit1 = 1 and digit0 = 2, so the low byte is 49 and the next byte 50
    // (12800), giving tag | 12849; values outside 0 to 99 do not give two digit characters.
    int digit1 = prefixBase / 10;
    int digit0 = prefixBase % 10;
    int font = (digit0 + 48) << 8;
    return tag | ((digit1 + 48) | font);
  }

  private final long scaleToTimescale(int sampleIndex) {
    // Scales a sample position to time units: with timeScale 1000 and capacity 100, index 5 gives
    // 5000 / 100 = 50.
    return (timeScale * sampleIndex) / capacity;
  }

  private final PlaybackPosition2 entryAt(int idx) {
    // scaleToTimescale(1) truncates, so with timeScale 1000 and capacity 300 each sample counts as
    // 3 units, not 3.33.
    long start = sampleIndexes[idx] * scaleToTimescale(1);
    return new PlaybackPosition2(start, timestamps[idx]);
  }

  public final void trimArrays() {
    timestamps = java.util.Arrays.copyOf(timestamps, entryCount);
    sampleIndexes = java.util.Arrays.copyOf(sampleIndexes, entryCount);
    // When the masked entry type equals the tag used for type 1 tracks, the track has padding
    // samples and there is at least one entry, capacity becomes entryCount.
    if ((sampleEntryType & 0x62770000) == 1651965952 && trackInfo.paddingSamples != 0 && entryCount > 0) {
      capacity = entryCount;
    }
  }

  public final void seekTo(
          long targetTimestampUs) {
    if (entryCount == 0) {
      currentIndex = 0;
      return;
    }
    int idx = TimeUtil.binarySearchFloor(
            timestamps,
            targetTimestampUs,
            true,
            true);
    // currentIndex becomes the sample number of the sync entry found for the target, so the next
    // advance numbers from there.
    currentIndex = sampleIndexes[idx];
  }

  public final boolean advance(ExtractorInput input) throws IOException {
    int amount = pendingCount;
    int read = this.outputWriter.readSample(input, amount, false);
    pendingCount -= read;
    boolean finished = pendingCount == 0;
    if (finished) {
      // A chunk size of zero moves currentIndex on without writing any sample metadata.
      if (chunkSize > 0) {
        long timeUs = scaleToTimescale(currentIndex);
        // The sample counts as a sync frame when its number appears in sampleIndexes; binarySearch
        // needs that array ascending, which addSample keeps for the filled entries.
        boolean syncFrame = java.util.Arrays.binarySearch(sampleIndexes, currentIndex) >= 0;
        this.outputWriter.writeSample(timeUs, syncFrame ? 1 : 0, chunkSize, 0, null);
      }
      currentIndex++;
    }
    return finished;
  }

  public final void setChunkSize(int i) {
    this.chunkSize = i;
    this.pendingCount = i;
  }

  public final void addSample(long pos,
                              boolean isSync) {
    if (firstTimestamp == -1L) {
      firstTimestamp = pos;
    }
    if (isSync) {
      if (entryCount == sampleIndexes.length) {
        // Grows by half: 512 slots become 768, then 1152.
        timestamps = java.util.Arrays.copyOf(timestamps, timestamps.length * 3 / 2);
        sampleIndexes = java.util.Arrays.copyOf(sampleIndexes, sampleIndexes.length * 3 / 2);
      }
      timestamps[entryCount] = pos;
      sampleIndexes[entryCount] = sampleNumber;
      entryCount++;
    }
    sampleNumber++;
  }

  public final Entry findRange(long targetTimestampUs) {
    if (entryCount == 0) {
      PlaybackPosition2 start = new PlaybackPosition2(0L, firstTimestamp);
      return new Entry(start, start);
    }

    // With timeScale 1000 and capacity 100 each sample is 10 units, so target 55 maps to sample 5.
    int targetIndex = (int) (targetTimestampUs / scaleToTimescale(1));

    int floorIdx = TimeUtil.binarySearchFloor(
            sampleIndexes,
            targetIndex,
            true,
            true);
    if (sampleIndexes[floorIdx] == targetIndex) {
      PlaybackPosition2 only = entryAt(floorIdx);
      return new Entry(only, only);
    }

    PlaybackPosition2 prev = entryAt(floorIdx);
    int nextIdx = floorIdx + 1;
    // Bounded by the array length, which equals entryCount only after trimArrays.
    if (nextIdx < timestamps.length) {
      return new Entry(prev, entryAt(nextIdx));
    }
    return new Entry(prev, prev);
  }

  public final boolean isSampleType(int i) {
    return this.sampleEntryType == i || this.alternateTag == i;
  }
}
