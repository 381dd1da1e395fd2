/*
 * Immutable record of a named byte payload with a start timestamp and a duration, both in
 * microseconds; getData hands out the stored array itself, so callers share and can change it.
 */
package app.core;

final class ExportChunk {
   private final String name;
   private final byte[] data;
   private final long timestampUs;

   public ExportChunk(String name, byte[] data, long timestampUs, long durationUs) {
      this.name = name;
      this.data = data;
      this.timestampUs = timestampUs;
      this.durationUs = durationUs;
   }
   private final long durationUs;

   final byte[] getData() {
      return this.data;
   }

   final long getDurationUs() {
      return this.durationUs;
   }

   final String getName() {
      return this.name;
   }

   final long getTimestampUs() {
      return this.timestampUs;
   }
}
