package app.core;

import java.util.Comparator;

/** A {@link Comparator} for comparing the time values of {@link TimestampedItem} objects. */
final class TimestampComparator implements Comparator {
  /** An instance of {@link TimestampComparator}. */
  static final TimestampComparator INSTANCE = new TimestampComparator();

  private TimestampComparator() {}

  @Override
  public final int compare(Object obj, Object lhs) {
    // Ascending by timestamp; Long.compare avoids subtraction overflow. Non-TimestampedItem
    // arguments throw ClassCastException.
    return Long.compare(((TimestampedItem) obj).timestamp, ((TimestampedItem) lhs).timestamp);
  }
}
