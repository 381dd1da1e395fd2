/*
 * Checks an encoded video file after encoding and throws IllegalStateException on the first
 * problem it finds. The file must exist and be non-empty. Its metadata width and height must equal
 * the expected size, and its duration must fall within a frame-rate-based tolerance. When audio is
 * required, at least one track must have an audio MIME type. MediaMetadataRetriever reads the
 * metadata first, then MediaExtractor scans the tracks, and each is released in a finally block.
 * The shared INSTANCE holds no state, and an IOException from opening the file is rethrown
 * unchecked.
 */
package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

@SourceMap("SMAP\nTemplateEncodedVideoValidator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEncodedVideoValidator.kt\ncom/studioalpha/wtemplate/export/TemplateEncodedVideoValidator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,55:1\n1#2:56\n1755#3,3:57\n*S KotlinDebug\n*F\n+ 1 TemplateEncodedVideoValidator.kt\ncom/studioalpha/wtemplate/export/TemplateEncodedVideoValidator\n*L\n41#1:57,3\n*E\n")
public final class EncodedVideoValidator {
   @NotNull
   public static final EncodedVideoValidator INSTANCE = new EncodedVideoValidator();

   private EncodedVideoValidator() {
   }

   /**
    * Returns the metadata value for the key parsed as a long. It throws if the key is absent or
    * the text is not a whole number, so a value such as "12.5" fails instead of being truncated.
    */
   private final long readLongMetadata(MediaMetadataRetriever retriever, int key) {
      String value = retriever.extractMetadata(key);
      Long parsed;
      if (value != null) {
         parsed = StringsKt.toLongOrNull(value);
      } else {
         parsed = null;
      }

      if (parsed != null) {
         return parsed;
      } else {
         throw new IllegalStateException(("Missing long video metadata key=" + key).toString());
      }
   }

   /**
    * Same contract as readLongMetadata, but the value must also fit in an int.
    */
   private final int readIntMetadata(MediaMetadataRetriever retriever, int key) {
      String value = retriever.extractMetadata(key);
      Integer parsed;
      if (value != null) {
         parsed = StringsKt.toIntOrNull(value);
      } else {
         parsed = null;
      }

      if (parsed != null) {
         return parsed;
      } else {
         throw new IllegalStateException(("Missing integer video metadata key=" + key).toString());
      }
   }

   public final void validate(@NotNull File file, @NotNull Canvas2 size, long expectedDurationUs, int frameRate, boolean requireAudio) {
      try {
         Intrinsics.checkNotNullParameter(file, "file");
         Intrinsics.checkNotNullParameter(size, "size");
         if (file.isFile() && file.length() > 0L) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
               retriever.setDataSource(file.getAbsolutePath());
               // 18, 19 and 9: video width, video height and duration in milliseconds
               int width = this.readIntMetadata(retriever, 18);
               int height = this.readIntMetadata(retriever, 19);
               // The retriever reports duration in milliseconds, which is scaled here to
               // microseconds to match expectedDurationUs: 4000 ms becomes 4,000,000 us.
               long durationUs = this.readLongMetadata(retriever, 9) * 1000L;
               if (width == size.getWidth() && height == size.getHeight()) {
                  // Allows two frame durations in microseconds, but never less than 100 ms. At 30
                  // fps, 2,000,000 / 30 = 66,666, so the floor of 100,000 wins; at 10 fps the
                  // tolerance is 200,000. frameRate must be non-zero, or the long division throws
                  // ArithmeticException.
                  long tolerance = Math.max(100000L, (long)2000000 / (long)frameRate);
                  // Using the absolute difference rejects files that are too short and files that
                  // are too long alike.
                  if (Math.abs(durationUs - expectedDurationUs) > tolerance) {
                     String message = "Encoded duration mismatch: expected=" + expectedDurationUs + "us actual=" + durationUs + "";
                     throw new IllegalStateException(message.toString());
                  }
               } else {
                  String message = "Encoded size mismatch: expected=" + size.getWidth() + "" + size.getHeight() + ", actual=" + width + "" + height;
                  throw new IllegalStateException(message.toString());
               }
            } finally {
               // Releasing in finally frees the retriever even when a size or duration check
               // throws.
               retriever.release();
            }

            // The audio check runs only after the metadata checks have passed and the retriever is
            // released.
            if (!requireAudio) {
               return;
            }

            MediaExtractor extractor = new MediaExtractor();

            try {
               extractor.setDataSource(file.getPath());
               // Track indices run from 0 to trackCount - 1. With no tracks the loop is skipped
               // and the method falls through to the no-audio exception.
               Iterable tracks = RangesKt.until(0, extractor.getTrackCount());
               if (!(tracks instanceof Collection) || !((Collection)tracks).isEmpty()) {
                  Iterator iterator = tracks.iterator();

                  while (iterator.hasNext()) {
                     String mime = extractor.getTrackFormat(((IntIterator)iterator).nextInt()).getString("mime");
                     // The prefix match is case-sensitive, and the first audio track found ends
                     // validation successfully.
                     if (mime != null && StringsKt.startsWith(mime, "audio/", false)) {
                        return;
                     }
                  }
               }

               throw new IllegalStateException("Encoded template video contains no audio track");
            } finally {
               extractor.release();
            }
         } else {
            // Covers both a missing path and a zero-byte file, before any media API is touched.
            throw new IllegalStateException("Encoder produced no MP4 data");
         }
      } catch (IOException e) {
         // IOException from either setDataSource call leaves without a checked throws clause.
         throw sneakyThrow(e);
      }
   }

   /**
    * Fills in omitted arguments. Bit 16 of mask marks requireAudio, the fifth value parameter, as
    * omitted, which then defaults to true. Other bits and marker are ignored, so every other
    * argument must be supplied.
    */
   public static void validateWithDefaults(EncodedVideoValidator validator, File file, Canvas2 size, long expectedDurationUs, int frameRate, boolean requireAudio, int mask, Object marker) {
      if ((mask & 16) != 0) {
         requireAudio = true;
      }

      validator.validate(file, size, expectedDurationUs, frameRate, requireAudio);
   }

   // Rethrows a checked exception without declaring it, the way Kotlin code does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original exception object propagates unchanged.
      throw (T) thrown;
   }
}
