/*
 * Answers every time lookup with the same entry, reports itself as not enabled, and returns the
 * stored duration as its count.
 */
package app.core;

public class ConstantBitrateSeekMap implements TimedEntrySource {
  private final long durationUs;
  private final Entry seekPoints;

  public ConstantBitrateSeekMap(long durationUs, long dataStartPosition) {
    this.durationUs = durationUs;
    PlaybackPosition2 startPoint;
    // A zero start offset reuses the shared ZERO point. Any other offset gets a new point at time
    // 0 and that byte position, used for both halves of the entry.
    if (dataStartPosition == 0) {
      startPoint = PlaybackPosition2.ZERO;
    } else {
      startPoint = new PlaybackPosition2(0, dataStartPosition);
    }
    seekPoints = new Entry(startPoint, startPoint);
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final Entry getEntry(long timeUs) {
    return seekPoints;
  }

  @Override
  public final long getCount() {
    return durationUs;
  }
}
