/*
 * Finds seek points for a requested time. The track at periodIndex picks the sync sample times,
 * and every other track's sample table then adjusts the byte positions through
 * SampleSeeking.adjustOffset. The result holds a single point, or two when a second sync sample is
 * found past the requested time. isEnabled is always true, and getCount reports the stored
 * duration.
 */
package app.core;

/**
 * A {@link TimedEntrySource} that finds seek entries across the sample tables of all tracks.
 */
final class SeekableTimeline implements TimedEntrySource {

  private final long durationUs;
  private final TrackSamples[] periods;
  private final int periodIndex;

  public SeekableTimeline(long durationUs, TrackSamples[] periods, int periodIndex) {
    this.durationUs = durationUs;
    this.periods = periods;
    this.periodIndex = periodIndex;
  }

  @Override
  public Entry getEntry(long timeUs) {
    // When there are no tracks, or when no sync sample is found, the entry is two zero positions.
    if (periods.length == 0) {
      return new Entry(PlaybackPosition2.ZERO, PlaybackPosition2.ZERO);
    }
    long firstSyncUs = timeUs;
    // -9223372036854775807L marks an unset time.
    long secondSyncUs = -9223372036854775807L;
    long secondSyncPosition = -1L;
    long firstSyncPosition;
    // periodIndex -1 means there is no primary track: the requested time is kept, and the position
    // starts at Long.MAX_VALUE for the other tracks to adjust.
    if (periodIndex != -1) {
      SampleTable seekMap = periods[periodIndex].table;
      int firstIndex = SampleSeeking.syncIndexAt(seekMap, timeUs);
      if (firstIndex == -1) {
        return new Entry(PlaybackPosition2.ZERO, PlaybackPosition2.ZERO);
      }
      long[] timesUs = seekMap.timestampsUs;
      firstSyncUs = timesUs[firstIndex];
      long[] positions = seekMap.offsets;
      firstSyncPosition = positions[firstIndex];
      // A second point is looked up only when the chosen sync sample lies before the requested
      // time and is not the last sample. Example: for a 5000000 us request with the first sync at
      // 4000000 us (index 10), if nextSyncIndex returns 11 at 6000000 us, the entry spans both
      // points.
      if (firstSyncUs < timeUs && firstIndex < seekMap.sampleCount - 1) {
        int secondIndex = seekMap.nextSyncIndex(timeUs);
        if (secondIndex != -1 && secondIndex != firstIndex) {
          secondSyncUs = timesUs[secondIndex];
          secondSyncPosition = positions[secondIndex];
        }
      }
    } else {
      firstSyncPosition = Long.MAX_VALUE;
    }
    for (int i = 0; i < periods.length; i++) {
      if (i != periodIndex) {
        SampleTable seekMap = periods[i].table;
        firstSyncPosition = SampleSeeking.adjustOffset(seekMap, firstSyncUs, firstSyncPosition);
        // Second positions are adjusted only when a second time was found.
        if (secondSyncUs != -9223372036854775807L) {
          secondSyncPosition = SampleSeeking.adjustOffset(seekMap, secondSyncUs, secondSyncPosition);
        }
      }
    }
    PlaybackPosition2 firstSeekPoints = new PlaybackPosition2(firstSyncUs, firstSyncPosition);
    if (secondSyncUs == -9223372036854775807L) {
      // Without a second sync time, the same point fills both sides of the entry.
      return new Entry(firstSeekPoints, firstSeekPoints);
    } else {
      PlaybackPosition2 secondSeekPoints = new PlaybackPosition2(secondSyncUs, secondSyncPosition);
      return new Entry(firstSeekPoints, secondSeekPoints);
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public long getCount() {
    return durationUs;
  }
}
