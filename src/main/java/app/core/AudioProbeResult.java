/*
 * Bundles an AudioMetadata and an Android MediaFormat into an immutable value whose equality, hash
 * and text form come from both fields. The constructor and copy reject null arguments through
 * Intrinsics checks. copy$default fills any argument left out of a call from the existing instance
 * and then delegates to copy, so the same checks apply to the merged arguments.
 */
package app.core;

import android.media.MediaFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioProbeResult {
   @NotNull
   private final AudioMetadata sourceFormat;
   @NotNull
   private final MediaFormat decoderFormat;

   public AudioProbeResult(@NotNull AudioMetadata sourceFormat, @NotNull MediaFormat decoderFormat) {
       Intrinsics.checkNotNullParameter(sourceFormat, "sourceFormat");
       Intrinsics.checkNotNullParameter(decoderFormat, "decoderFormat");
      this.sourceFormat = sourceFormat;
      this.decoderFormat = decoderFormat;
   }

   // Bit 0 of mask keeps the current source format, bit 1 the current decoder format.
   public static AudioProbeResult copy$default(AudioProbeResult result, AudioMetadata sourceFormat, MediaFormat decoderFormat, int mask, Object marker) {
      if ((mask & 1) != 0) {
         sourceFormat = result.sourceFormat;
      }

      if ((mask & 2) != 0) {
         decoderFormat = result.decoderFormat;
      }

      return result.copy(sourceFormat, decoderFormat);
   }

   @NotNull
   public final MediaFormat getDecoderFormat() {
      return this.decoderFormat;
   }

   @NotNull
   public final AudioMetadata getSourceFormat() {
      return this.sourceFormat;
   }

   @Override
   public boolean equals(@Nullable  Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioProbeResult)) {
         return false;
      } else {
         // The cast follows the instanceof test. Source formats are compared first, and a mismatch
         // returns false before the decoder formats are looked at.
         AudioProbeResult result = (AudioProbeResult)other;
         if (!Intrinsics.areEqual(this.sourceFormat, result.sourceFormat)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.decoderFormat, result.decoderFormat);
         }
      }
   }

   /**
    * Combines the two field hashes with the factor 31, so two results that equals accepts get the
    * same hash; for example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
    */
   @Override
   public int hashCode() {
      return this.sourceFormat.hashCode() * 31 + this.decoderFormat.hashCode();
   }

   /**
    * Returns the same field as getDecoderFormat, and getSourceFormatValue below likewise mirrors
    * getSourceFormat, so either accessor of a pair can be used.
    */
   @NotNull
   public final MediaFormat getDecoderFormatValue() {
      return this.decoderFormat;
   }

   @NotNull
   public final AudioMetadata getSourceFormatValue() {
      return this.sourceFormat;
   }

   @Override
   @NotNull
   public String toString() {
      return "TemplateAudioProbeResult(sourceFormat=" + this.sourceFormat + ", decoderFormat=" + this.decoderFormat + ")";
   }

   @NotNull
   public final AudioProbeResult copy(@NotNull AudioMetadata sourceFormat, @NotNull MediaFormat decoderFormat) {
       Intrinsics.checkNotNullParameter(sourceFormat, "sourceFormat");
       Intrinsics.checkNotNullParameter(decoderFormat, "decoderFormat");
      return new AudioProbeResult(sourceFormat, decoderFormat);
   }
}
