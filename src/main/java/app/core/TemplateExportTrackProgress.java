/*
 * Immutable record of how much of a track's duration, in microseconds, has been exported. The
 * constructor enforces 0 <= completed <= total and total > 0, and copy rebuilds through that
 * constructor, so every instance keeps those bounds.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateExportTrackProgress {
   private final long completedDurationUs;
   private final long totalDurationUs;

   public TemplateExportTrackProgress(long completedDurationUs, long totalDurationUs) {
      this.completedDurationUs = completedDurationUs;
      this.totalDurationUs = totalDurationUs;
      // A zero or negative total is rejected, so a completed/total ratio never divides by zero.
      if (totalDurationUs <= 0L) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Completed must lie within 0..total; for example, completed 5 with total 4 throws.
      if (0L > completedDurationUs || completedDurationUs > totalDurationUs) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public final long getTotalDurationUs() {
      return this.totalDurationUs;
   }

   /**
    * Same microsecond value as getTotalDurationUs, under a second name.
    */
   public final long getTotalDuration() {
      return this.totalDurationUs;
   }

   public final long getCompletedDurationUs() {
      return this.completedDurationUs;
   }

   public final long getCompletedDuration() {
      return this.completedDurationUs;
   }

   @NotNull
   public final TemplateExportTrackProgress copy(long completedDurationUs, long totalDurationUs) {
      return new TemplateExportTrackProgress(completedDurationUs, totalDurationUs);
   }

   /**
    * Bit 1 of mask keeps the current completed duration and bit 2 the current total. With mask 2,
    * only completed is replaced, so copy$default(p, 7, 0, 2, null) gives completed 7 with p's
    * total, and it throws if 7 exceeds that total.
    */
   public static TemplateExportTrackProgress copy$default(TemplateExportTrackProgress progress, long completedDurationUs, long totalDurationUs, int mask, Object unused) {
      if ((mask & 1) != 0) {
         completedDurationUs = progress.completedDurationUs;
      }

      if ((mask & 2) != 0) {
         totalDurationUs = progress.totalDurationUs;
      }

      return progress.copy(completedDurationUs, totalDurationUs);
   }

   @Override
   @NotNull
   public String toString() {
      return "TemplateExportTrackProgress(completedDurationUs=" + this.completedDurationUs + ", totalDurationUs=" + this.totalDurationUs + ")";
   }

   @Override
   public int hashCode() {
      // Combines both fields with the usual factor of 31, so instances that are equal by equals
      // share a hash.
      int result = Long.hashCode(this.completedDurationUs);
      result = result * 31 + Long.hashCode(this.totalDurationUs);
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateExportTrackProgress)) {
         return false;
      } else {
         TemplateExportTrackProgress progress = (TemplateExportTrackProgress)other;
         if (this.completedDurationUs != progress.completedDurationUs) {
            return false;
         } else {
            return this.totalDurationUs == progress.totalDurationUs;
         }
      }
   }
}
