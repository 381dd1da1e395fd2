/*
 * Shows another seek map shifted by offsetUs: times read from the delegate have it added, and
 * times passed in have it subtracted. configure must run before any query, and after release the
 * checkNotNull calls fail.
 */
package app.core;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class OffsetWrapper extends BaseSeekMap implements SeekMapDelegate {

  @Nullable private SeekMapDelegate delegate;
  private long offsetUs;

  public void configure(long startTimeUs, SeekMapDelegate seekMap, long offsetUs) {
    this.startTimeUs = startTimeUs;
    this.delegate = seekMap;
    // Long.MAX_VALUE means no offset was given, so startTimeUs is used. With offset 2000000,
    // delegate time 500000 reads as 2500000.
    this.offsetUs = offsetUs != Long.MAX_VALUE ? offsetUs : startTimeUs;
  }

  @Override
  public int getSize() {
    return Assertions2.checkNotNull(delegate).getSize();
  }

  @Override
  public long getTimeUsAt(int index) {
    return Assertions2.checkNotNull(delegate).getTimeUsAt(index) + offsetUs;
  }

  @Override
  public int getIndexAtTime(long timeUs) {
    return Assertions2.checkNotNull(delegate).getIndexAtTime(timeUs - offsetUs);
  }

  @Override
  public void release() {
    super.release();
    delegate = null;
  }

  @Override
  public List<fd1> getCuesAt(long timeUs) {
    return Assertions2.checkNotNull(delegate).getCuesAt(timeUs - offsetUs);
  }
}
