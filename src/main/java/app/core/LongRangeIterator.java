/*
 * Yields longs starting at start and moving by step. hasNextValue is cleared once the value equal
 * to end has been returned.
 */
package app.core;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
  private final long end;

  private boolean hasNextValue;

  private final long step;

  private long nextValue;

  public LongRangeIterator(long start, long end, long step) {
    this.step = step;
    this.end = end;
    // The range is non-empty only when step points toward end or start already equals it. So start
    // 5, end 3, step 1 yields nothing.
    if (step > 0 ? start <= end : start >= end) {
      hasNextValue = true;
    } else {
      hasNextValue = false;
    }
    this.nextValue = hasNextValue ? start : end;
  }

  @Override
  public boolean hasNext() {
    return hasNextValue;
  }

  @Override
  public long nextLong() {
    long value = nextValue;
    // With start 1, end 3 and step 1, the calls yield 1, 2 and 3. The next call throws because the
    // flag is already false.
    if (value == end) {
      if (!hasNextValue) throw new NoSuchElementException();
      hasNextValue = false;
    } else {
      nextValue += step;
    }
    return value;
  }

  public final long getStep() {
    return step;
  }
}
