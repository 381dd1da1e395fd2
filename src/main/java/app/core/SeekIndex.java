/*
 * Records, per track, a growing list of index entries and walks samples in order, turning frame
 * counts into microsecond times. addSample appends the caller's value with the current sequence
 * number, incrementSequence moves that number on, and trimArrays cuts both arrays down to the
 * recorded size. While reading, setSampleSize starts a sample and consumeBytes feeds its bytes to
 * trackOutput, writing metadata when the sample completes. seekTo and getSeekPoints map times back
 * onto entries.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

final class SeekIndex {
  private static final int SECONDARY_TAG = 1650720768;

  private static final int PRIMARY_TAG_2 = 1667497984;

  private static final int PRIMARY_TAG_1 = 1651965952;

  private static final int INITIAL_CAPACITY = 512;

  private final int secondaryTag;

  private final int primaryTag;

  private final long durationUs;

  protected final TrackOutput trackOutput;

  private final int durationTimescale;

  private long[] timestamps;

  private int[] sequenceNumbers;

  private int size;

  private int currentIndex;

  private int sequenceNumber;

  private int sampleSize;

  private int remainingBytes;

  public SeekIndex(int trackId, int trackType, long durationUs, int durationTimescale, TrackOutput trackOutput) {
    boolean bool;
    // Only track types 1 and 2 are accepted; type 2 gets both tags, while type 1 gets a secondary
    // tag of -1.
    if (trackType == 1 || trackType == 2) {
      bool = true;
    } else {
      bool = false;
    }
    Assertions2.check(bool);
    this.durationUs = durationUs;
    this.durationTimescale = durationTimescale;
    this.trackOutput = trackOutput;
    int i = PRIMARY_TAG_1;
    if (trackType == 2)
      i = PRIMARY_TAG_2;
    this.primaryTag = packTag(trackId, i);
    if (trackType == 2) {
      i = SECONDARY_TAG;
    } else {
      i = -1;
    }
    this.secondaryTag = packTag(trackId, i);
    this.timestamps = new long[INITIAL_CAPACITY];
    this.sequenceNumbers = new int[INITIAL_CAPACITY];
  }

  private SeekPoint getSeekPoint(int index) {
    return new SeekPoint(sequenceNumbers[index] * getFrameDurationUs(), timestamps[index]);
  }

  private long scaleToTime(int frameIndex) {
    // Multiplies before dividing: with durationUs 1000000 and durationTimescale 25, frame 3 gives
    // 3000000 / 25 = 120000.
    return this.durationUs * frameIndex / this.durationTimescale;
  }

  // Combines the two ASCII digits of the track id with the type bits
  private static int packTag(int trackId, int type) {
    // Precedence groups this as ((trackId % 10 + 48) << 8) | (trackId / 10 + 48) | type: for
    // trackId 12 the digits give 12800 | 49 = 12849 before the type bits, and a type of -1 makes
    // the whole result -1.
    return (trackId % 10 + 48) << 8 | trackId / 10 + 48 | type;
  }

  public boolean hasTag(int tag) {
    return (this.primaryTag == tag || this.secondaryTag == tag);
  }

  public boolean consumeBytes(ByteSink2 input) throws IOException {
    boolean bool;
    this.remainingBytes -= this.trackOutput.sampleData(input, this.remainingBytes, false);
    if (this.remainingBytes == 0) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      // When sampleSize is 0 no metadata is written, but the index still advances.
      if (this.sampleSize > 0) {
        TrackOutput trackOutput = this.trackOutput;
        long timeUs = getCurrentTimeUs();
        int bufferFlags = 0;
        if (isKeyframe())
          bufferFlags = 1;
        trackOutput.sampleMetadata(timeUs, bufferFlags, this.sampleSize, 0, null);
      }
      advanceIndex();
    }
    return bool;
  }

  public boolean isKeyframe() {
    // Binary search needs ascending order; sequence numbers only grow as entries are added, and
    // trimArrays drops the unused zero slots at the end.
    return (Arrays.binarySearch(this.sequenceNumbers, this.currentIndex) >= 0);
  }

  public boolean isPrimaryTag() {
    // True only for type 2 tracks: the digit bytes lie below the mask, so only the type bits are
    // compared.
    return ((this.primaryTag & 0x63640000) == PRIMARY_TAG_2);
  }

  public void addSample(long timeUs) {
    if (this.size == this.sequenceNumbers.length) {
      // Grows both arrays together by half, so 512 slots become 768, then 1152.
      this.timestamps = Arrays.copyOf(this.timestamps, this.timestamps.length * 3 / 2);
      this.sequenceNumbers = Arrays.copyOf(this.sequenceNumbers, this.sequenceNumbers.length * 3 / 2);
    }
    this.timestamps[this.size] = timeUs;
    this.sequenceNumbers[this.size] = this.sequenceNumber;
    this.size++;
  }

  public long getCurrentTimeUs() {
    return scaleToTime(this.currentIndex);
  }

  public void incrementSequence() {
    this.sequenceNumber++;
  }

  public boolean isSecondaryTag() {
    // True only for type 1 tracks, by the same masking of primaryTag.
    return ((this.primaryTag & 0x62770000) == PRIMARY_TAG_1);
  }

  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // With a frame duration of 40000 us, timeUs 130000 gives frame index 3; an entry at exactly 3
    // yields one seek point, otherwise the found entry and the next one when it lies inside the
    // array.
    int i = (int)(timeUs / getFrameDurationUs());
    int j = BinarySearchUtil.binarySearchInt(this.sequenceNumbers, i, true, true);
    if (this.sequenceNumbers[j] == i)
      return new SeekMap.SeekPoints(getSeekPoint(j));
    SeekPoint seekPoint = getSeekPoint(j);
    j++;
    if (j < this.timestamps.length)
      return new SeekMap.SeekPoints(seekPoint, getSeekPoint(j));
    return new SeekMap.SeekPoints(seekPoint);
  }

  public void advanceIndex() {
    this.currentIndex++;
  }

  public void seekTo(long timeUs) {
    // With no entries recorded, reading restarts from frame 0.
    if (this.size == 0) {
      this.currentIndex = 0;
    } else {
      int i = BinarySearchUtil.binarySearchLong(this.timestamps, timeUs, true, true);
      this.currentIndex = this.sequenceNumbers[i];
    }
  }

  public long getFrameDurationUs() {
    return scaleToTime(1);
  }

  public void setSampleSize(int sampleSize) {
    this.sampleSize = sampleSize;
    this.remainingBytes = sampleSize;
  }

  public void trimArrays() {
    this.timestamps = Arrays.copyOf(this.timestamps, this.size);
    this.sequenceNumbers = Arrays.copyOf(this.sequenceNumbers, this.size);
  }
}
