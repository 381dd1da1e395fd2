/*
 * Validates an audio clip's source file and reads the format of its first audio track through
 * MediaExtractor, returning the metadata together with the raw MediaFormat. probe checks that the
 * file exists and is non-empty, opens an extractor, collects every track format, and picks the
 * first one whose MIME type starts with "audio/". It then reads duration, sample rate and channel
 * count through the required getters, which throw when a key is absent, while encoder delay and
 * padding default to 0. Every validation failure is an IllegalStateException, and the extractor is
 * released on every path once it exists.
 */
package app.core;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTemplateAudioSourceProbe.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateAudioSourceProbe.kt\ncom/soltara/wtemplate/export/TemplateAudioSourceProbe\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,71:1\n1#2:72\n1557#3:73\n1628#3,3:74\n295#3,2:77\n*S KotlinDebug\n*F\n+ 1 TemplateAudioSourceProbe.kt\ncom/soltara/wtemplate/export/TemplateAudioSourceProbe\n*L\n30#1:73\n30#1:74,3\n31#1:77,2\n*E\n"})
public final class AudioTrackProbe {
   @NotNull
   private static final String ENCODER_DELAY_KEY = "encoder-delay";
   @NotNull
   private static final String ENCODER_PADDING_KEY = "encoder-padding";
   @NotNull
   public static final AudioTrackProbe INSTANCE = new AudioTrackProbe();

   private AudioTrackProbe() {
   }

   // Returns 0 when the key is absent and clamps negative values to 0, so -5 becomes 0 while 1152
   // stays 1152.
   private final int getOptionalInt(MediaFormat format, String key) {
      return format.containsKey(key) ? RangesKt.coerceAtLeast(format.getInteger(key), 0) : 0;
   }

   // Throws IllegalStateException naming the key when it is absent, so probe never builds metadata
   // from an incomplete format.
   private final long getRequiredLong(MediaFormat format, String key) {
      if (!format.containsKey(key)) {
         String message = "Audio metadata is missing " + key;
         throw new IllegalStateException(message.toString());
      } else {
         return format.getLong(key);
      }
   }

   // Same contract as getRequiredLong, used for integer keys such as sample-rate and
   // channel-count.
   private final int getRequiredInt(MediaFormat format, String key) {
      if (!format.containsKey(key)) {
         String message = "Audio metadata is missing " + key;
         throw new IllegalStateException(message.toString());
      } else {
         return format.getInteger(key);
      }
   }

   // The audio argument must be non-null, and its trim end must not lie past the source duration.
   @NotNull
   public final AudioProbeResult probe(@NotNull AudioClip audio) {
      try {
         Intrinsics.checkNotNullParameter(audio, "audio");
         File file = new File(audio.getSource().getPath());
         // Rejects directories, missing paths and zero-length files before MediaExtractor is
         // created.
         if (!file.isFile() || file.length() <= 0L) {
            String message = "Audio file is missing or empty: " + file.getPath();
            throw new IllegalStateException(message.toString());
         }
         MediaExtractor extractor = new MediaExtractor();
         // The finally block releases the extractor even when a later check throws.
         try {
            extractor.setDataSource(file.getPath());
            // Builds one MediaFormat per track index from 0 to trackCount-1; with no tracks the
            // list is empty and the search below finds nothing.
            Iterable trackIndices = RangesKt.until(0, extractor.getTrackCount());
            ArrayList tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackIndices, 10));
            Iterator indexIterator = trackIndices.iterator();
            while (indexIterator.hasNext()) {
               tracks.add(extractor.getTrackFormat(((IntIterator) indexIterator).nextInt()));
            }

            // First track whose MIME type starts with "audio/".
            Object found = null;
            Iterator trackIterator = tracks.iterator();
            while (trackIterator.hasNext()) {
               Object track = trackIterator.next();
               String mime = ((MediaFormat) track).getString("mime");
               // The match is case-sensitive: "audio/mp4a-latm" matches, "video/avc" is skipped,
               // and a track with no MIME string is skipped too.
               if (mime != null && StringsKt.startsWith(mime, "audio/", false)) {
                  found = track;
                  break;
               }
            }

            MediaFormat format = (MediaFormat) found;
            if (format == null) {
               String message = "Audio file has no audio track: " + file.getPath();
               throw new IllegalStateException(message.toString());
            }

            long durationUs = getRequiredLong(format, "durationUs");
            int sampleRateHz = getRequiredInt(format, "sample-rate");
            int channelCount = getRequiredInt(format, "channel-count");
            String mimeType = format.getString("mime");
            // getString can return null, so the MIME type is checked again before it goes into the
            // metadata.
            if (mimeType == null) {
               throw new IllegalStateException("Required value was null.");
            }
            // Accepts only one or two channels with positive duration and rate; 44100 Hz, 2
            // channels and 3000000 us pass, while 0 or 6 channels fail.
            if (durationUs <= 0L || sampleRateHz <= 0 || 1 > channelCount || channelCount >= 3) {
               String message = "Unsupported audio metadata: duration=" + durationUs + " rate=" + sampleRateHz + " channels=" + channelCount;
               throw new IllegalStateException(message.toString());
            }

            // A trim end of 5000000 us against a 3000000 us source throws; an end equal to the
            // duration passes.
            if (audio.getEndUs() > durationUs) {
               String message = "Audio trim end " + audio.getEndUs() + "us exceeds source duration " + durationUs + "us";
               throw new IllegalStateException(message.toString());
            }

            AudioMetadata metadata = new AudioMetadata(durationUs, sampleRateHz, channelCount, mimeType, getOptionalInt(format, "encoder-delay"), getOptionalInt(format, "encoder-padding"));
            return new AudioProbeResult(metadata, format);
         } finally {
            extractor.release();
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, so callers see the IllegalStateException
         // itself rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets checked throwables pass without a throws clause, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
