/*
 * An immutable progress snapshot for an export: the phase, completed and total duration in
 * microseconds, optional per-track video and audio progress, a cancel flag and an optional
 * explicit encoding percent. The constructor rejects inconsistent combinations, and copy and
 * copy$default rebuild through it, so every instance, copied or not, passes the same checks.
 * getProgressPercent turns the snapshot into a figure from 0 to 99, and equals, hashCode and
 * toString cover all seven fields.
 */
package app.core;

import androidx.core.math.MathUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TemplateExportProgress {
   @NotNull
   private final ExportPhase phase;
   private final long completedDurationUs;
   private final long totalDurationUs;
   @Nullable
   private final TemplateExportTrackProgress video;
   @Nullable
   private final TemplateExportTrackProgress audio;
   /**
    * True is accepted only when phase is ENCODING_MEDIA.
    */
   private final boolean canCancel;
   @Nullable
   private final Integer encodingPercent;

   public TemplateExportProgress(
      @NotNull ExportPhase phase,
      long completedDurationUs,
      long totalDurationUs,
      @Nullable TemplateExportTrackProgress video,
      @Nullable TemplateExportTrackProgress audio,
      boolean canCancel,
      @Nullable Integer encodingPercent
   ) {
      super();
      Intrinsics.checkNotNullParameter(phase, "phase");
      this.phase = phase;
      this.completedDurationUs = completedDurationUs;
      this.totalDurationUs = totalDurationUs;
      this.video = video;
      this.audio = audio;
      this.canCancel = canCancel;
      this.encodingPercent = encodingPercent;
      // Checks run in this order: total must be positive, which also keeps the division in
      // getProgressPercent safe; completed must lie within 0..total; canCancel needs
      // ENCODING_MEDIA; encodingPercent, when set, must be in 0..98. Each failure throws
      // IllegalArgumentException with the same message, so the message does not say which rule
      // failed.
      if (totalDurationUs <= 0L) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (0L <= completedDurationUs && completedDurationUs <= totalDurationUs) {
         if (canCancel && phase != ExportPhase.ENCODING_MEDIA) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         } else if (encodingPercent != null && !new IntRange(0, 98).contains(encodingPercent)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * Positional accessor with the same value as getCompletedDurationUs; component1 through
    * component7 follow the constructor order.
    */
   public final long component2() {
      return this.completedDurationUs;
   }

   public final int getProgressPercent() {
      int percent;
      switch (this.phase) {
         case PREPARING:
            percent = 0;
            break;
         case ENCODING_MEDIA:
            Integer explicitPercent = this.encodingPercent;
            if (explicitPercent != null) {
               percent = explicitPercent;
            } else {
               // Scales completion to 0..99 with integer division, then clamps to 98: 500_000 of
               // 1_000_000 gives 49_500_000 / 1_000_000 = 49, and completed equal to total gives
               // 99, clamped to 98.
               percent = RangesKt.coerceIn((int)(this.completedDurationUs * 99L / this.totalDurationUs), 0, 98);
            }
            break;
         case FINALIZING_OUTPUT:
            percent = 99;
            break;
         default:
            // Reached for any phase other than the three listed.
            throw new NoWhenBranchMatchedException();
      }

      return percent;
   }

   @NotNull
   public final ExportPhase getPhase() {
      return this.phase;
   }

   @NotNull
   public final ExportPhase component1() {
      return this.phase;
   }

   public final long component3() {
      return this.totalDurationUs;
   }

   public final long getTotalDurationUs() {
      return this.totalDurationUs;
   }

   public final long getCompletedDurationUs() {
      return this.completedDurationUs;
   }

   @Nullable
   public final TemplateExportTrackProgress getVideo() {
      return this.video;
   }

   @Nullable
   public final TemplateExportTrackProgress component4() {
      return this.video;
   }

   @Nullable
   public final TemplateExportTrackProgress getAudio() {
      return this.audio;
   }

   @Nullable
   public final TemplateExportTrackProgress component5() {
      return this.audio;
   }

   public final boolean getCanCancel() {
      return this.canCancel;
   }

   public final boolean component6() {
      return this.canCancel;
   }

   @Nullable
   public final Integer getEncodingPercent() {
      return this.encodingPercent;
   }

   @Nullable
   public final Integer component7() {
      return this.encodingPercent;
   }

   /**
    * Goes through the constructor, so a copy with inconsistent values throws just as direct
    * construction does.
    */
   @NotNull
   public final TemplateExportProgress copy(
      @NotNull ExportPhase phase,
      long completedDurationUs,
      long totalDurationUs,
      @Nullable TemplateExportTrackProgress video,
      @Nullable TemplateExportTrackProgress audio,
      boolean canCancel,
      @Nullable Integer encodingPercent
   ) {
      Intrinsics.checkNotNullParameter(phase, "phase");
      return new TemplateExportProgress(phase, completedDurationUs, totalDurationUs, video, audio, canCancel, encodingPercent);
   }

   /**
    * Each set bit in mask keeps the matching field from progress instead of the argument: 1 phase,
    * 2 completed, 4 total, 8 video, 16 audio, 32 canCancel, 64 encodingPercent. With mask 6, both
    * durations come from progress and the other five fields from the arguments; marker is ignored.
    */
   public static TemplateExportProgress copy$default(
      TemplateExportProgress progress,
      ExportPhase phase,
      long completedDurationUs,
      long totalDurationUs,
      TemplateExportTrackProgress video,
      TemplateExportTrackProgress audio,
      boolean canCancel,
      Integer encodingPercent,
      int mask,
      Object marker
   ) {
      if ((mask & 1) != 0) {
         phase = progress.phase;
      }

      if ((mask & 2) != 0) {
         completedDurationUs = progress.completedDurationUs;
      }

      if ((mask & 4) != 0) {
         totalDurationUs = progress.totalDurationUs;
      }

      if ((mask & 8) != 0) {
         video = progress.video;
      }

      if ((mask & 16) != 0) {
         audio = progress.audio;
      }

      if ((mask & 32) != 0) {
         canCancel = progress.canCancel;
      }

      if ((mask & 64) != 0) {
         encodingPercent = progress.encodingPercent;
      }

      return progress.copy(phase, completedDurationUs, totalDurationUs, video, audio, canCancel, encodingPercent);
   }

   @Override
   @NotNull
   public String toString() {
      return "TemplateExportProgress(phase="
         + this.phase
         + ", completedDurationUs="
         + this.completedDurationUs
         + ", totalDurationUs="
         + this.totalDurationUs
         + ", video="
         + this.video
         + ", audio="
         + this.audio
         + ", canCancel="
         + this.canCancel
         + ", encodingPercent="
         + this.encodingPercent
         + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in declaration order, with a null track or null
      // percent adding 0, so instances equal under equals hash alike.
      int result = ((this.phase.hashCode() * 31 + Long.hashCode(this.completedDurationUs)) * 31 + Long.hashCode(this.totalDurationUs)) * 31;
      TemplateExportTrackProgress video = this.video;
      result = (result + (video == null ? 0 : video.hashCode())) * 31;
      TemplateExportTrackProgress audio = this.audio;
      result = ((result + (audio == null ? 0 : audio.hashCode())) * 31 + Boolean.hashCode(this.canCancel)) * 31;
      Integer encodingPercent = this.encodingPercent;
      return result + (encodingPercent != null ? encodingPercent.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateExportProgress)) {
         return false;
      } else {
         TemplateExportProgress that = (TemplateExportProgress) other;
         // Phase is compared by identity; tracks and percent go through areEqual, which treats two
         // nulls as equal.
         if (this.phase != that.phase) {
            return false;
         } else if (this.completedDurationUs != that.completedDurationUs) {
            return false;
         } else if (this.totalDurationUs != that.totalDurationUs) {
            return false;
         } else if (!Intrinsics.areEqual(this.video, that.video)) {
            return false;
         } else if (!Intrinsics.areEqual(this.audio, that.audio)) {
            return false;
         } else if (this.canCancel != that.canCancel) {
            return false;
         } else {
            return Intrinsics.areEqual(this.encodingPercent, that.encodingPercent);
         }
      }
   }

   // Bits in mask mark the arguments that take their default values.
   public TemplateExportProgress(
      ExportPhase phase,
      long completedDurationUs,
      long totalDurationUs,
      TemplateExportTrackProgress video,
      TemplateExportTrackProgress audio,
      boolean canCancel,
      Integer encodingPercent,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Video, audio and encodingPercent default to null, and canCancel defaults to whether phase
      // is ENCODING_MEDIA, a value that always passes the canCancel check; bits 1, 2 and 4 have no
      // effect here, since phase and durations have no defaults.
      this(phase, completedDurationUs, totalDurationUs,
         (mask & 8) != 0 ? null : video,
         (mask & 16) != 0 ? null : audio,
         (mask & 32) != 0 ? phase == ExportPhase.ENCODING_MEDIA : canCancel,
         (mask & 64) != 0 ? null : encodingPercent);
   }
}
