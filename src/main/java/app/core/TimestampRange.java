/*
 * Immutable start, duration and end times in microseconds, plus a ten-slot TimestampBuffer and a
 * mutable last time. UNSET sets all three times to -9223372036854775807, which is Long.MIN_VALUE +
 * 1.
 */
package app.core;

final class TimestampRange {
   public static final TimestampRange UNSET;
   public final long startUs;
   public final long durationUs;
   public final long endUs;
   public final TimestampBuffer buffer;
   public long lastTimeUs;

   public TimestampRange(long startUs, long durationUs, long endUs) {
      this.startUs = startUs;
      this.durationUs = durationUs;
      this.endUs = endUs;
      this.buffer = new TimestampBuffer(10);
      // Starts at the same value UNSET uses for its times.
      this.lastTimeUs = -9223372036854775807L;
   }

   static {
      UNSET = new TimestampRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
   }
}
