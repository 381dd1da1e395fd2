/*
 * Builds FFmpeg command strings for muxing, volume scaling and audio mixing, and runs them through
 * an AsyncTask2 with a ResultCallback. It also checks a file for an HEVC video track using
 * MediaExtractor. The builders only format strings. A caller passes one to executeAsync, which
 * hands runFfmpeg to the task and wraps the optional callback so it receives either a result or an
 * exception. The class holds no state and is reached through INSTANCE or the static probe.
 */
package app.core;

import kotlin.text.StringsKt;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.arthenica.mobileffmpeg.MediaInformation;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;

public final class FfmpegCommands {
   @NotNull
   public static final FfmpegCommands INSTANCE = new FfmpegCommands();

   private FfmpegCommands() {
   }

   @JvmStatic
   public static final boolean hasHevcVideoTrack(@NotNull String videoPath) {
      Intrinsics.checkNotNullParameter(videoPath, "videoPath");
      MediaExtractor extractor = new MediaExtractor();

      boolean hasHevc;
      try {
         extractor.setDataSource(videoPath);
         int trackCount = extractor.getTrackCount();

         for(int i = 0; i < trackCount; ++i) {
            MediaFormat format = extractor.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
            String mimeType = format.getString("mime");
            if (mimeType != null && StringsKt.startsWith(mimeType, "video/", false)) {
               String msg = "Video MIME type: " + mimeType;
               Log.d("zzzzzz", msg);
               if (StringsKt.equals(mimeType, "video/hevc", true) || StringsKt.equals(mimeType, "video/x-hevc", true)) {
                  return true;
               }
            }
         }

         return false;
      } catch (IOException e) {
         e.printStackTrace();
         hasHevc = false;
      } finally {
         // Runs on every exit, including the early return from inside the loop, so the extractor
         // is always released.
         extractor.release();
      }

      return hasHevc;
   }

   /**
    * Runs the command through FFmpeg.execute, discards its return code and returns null, so a
    * success callback receives null as its result.
    */
   private static final MediaInformation runFfmpeg(String command) {
      com.arthenica.mobileffmpeg.FFmpeg.execute(command);
      return null;
   }

   // Default-argument bridge: bit 4 of the mask means the callback was omitted.
   public static void executeAsync$default(FfmpegCommands commands, AsyncTask2 bAsyncTask, String command, TwoArgFunction callback, int mask, Object marker) {
      // Only the callback can be defaulted; when this flag is set, any callback that was passed is
      // dropped.
      if ((mask & 4) != 0) {
         callback = null;
      }

      commands.executeAsync(bAsyncTask, command, callback);
   }

   @NotNull
   public final String buildMuxCommand(@NotNull String srcVideo, @NotNull String srcAud, @NotNull String resVideo) {
      Intrinsics.checkNotNullParameter(srcVideo, "srcVideo");
      Intrinsics.checkNotNullParameter(srcAud, "srcAud");
      Intrinsics.checkNotNullParameter(resVideo, "resVideo");
      SharedInstance3 companion = SharedInstance3.INSTANCE;
      // -stream_loop -1 repeats the audio input endlessly, and -shortest cuts the output when the
      // video ends. Video is stream-copied, so only audio is re-encoded.
      String command = String.format(Locale.ENGLISH, "-i \"%s\" -stream_loop -1 -i \"%s\" -map 0 -map 1:a -c:v copy -shortest \"%s\"", Arrays.copyOf(new Object[]{srcVideo, srcAud, resVideo}, 3));
      Intrinsics.checkNotNullExpressionValue(command, "format(...)");
      return command;
   }

   @NotNull
   public final String buildVolumeCommand(@NotNull String srcVideo, float volume, @NotNull String resVideo) {
      Intrinsics.checkNotNullParameter(srcVideo, "srcVideo");
      Intrinsics.checkNotNullParameter(resVideo, "resVideo");
      SharedInstance3 companion = SharedInstance3.INSTANCE;
      // Locale.ENGLISH keeps a decimal point in the volume, so 0.5f becomes volume=0.500 whatever
      // the device locale.
      String command = String.format(Locale.ENGLISH, "-i \"%s\" -filter:a \"volume=%.3f\" -c:v copy -preset ultrafast \"%s\"", Arrays.copyOf(new Object[]{srcVideo, Float.valueOf(volume), resVideo}, 3));
      Intrinsics.checkNotNullExpressionValue(command, "format(...)");
      return command;
   }

   @NotNull
   public final String buildMixCommand(@NotNull String srcVideo, @NotNull String srcAud, float volume, @NotNull String resVideo) {
      Intrinsics.checkNotNullParameter(srcVideo, "srcVideo");
      Intrinsics.checkNotNullParameter(srcAud, "srcAud");
      Intrinsics.checkNotNullParameter(resVideo, "resVideo");
      SharedInstance3 companion = SharedInstance3.INSTANCE;
      // The video's own audio is scaled by volume, merged with the looped second input through
      // amerge, and downmixed to two channels; -y allows an existing output file to be
      // overwritten.
      String command = String.format(Locale.ENGLISH, "-i \"%s\" -stream_loop -1 -i \"%s\" -filter_complex \"[0:a]volume=%.3f[a0];[a0][1:a]amerge=inputs=2[out]\" -map 0:v -map \"[out]\" -c:v copy -ac 2 -shortest -y \"%s\"", Arrays.copyOf(new Object[]{srcVideo, srcAud, Float.valueOf(volume), resVideo}, 4));
      Intrinsics.checkNotNullExpressionValue(command, "format(...)");
      return command;
   }

   public final void executeAsync(@NotNull AsyncTask2 bAsyncTask, @Nullable String command, @Nullable TwoArgFunction<? super MediaInformation, ? super Exception, Unit> callback) {
      Intrinsics.checkNotNullParameter(bAsyncTask, "bAsyncTask");
      // A null command is ignored and the callback is never invoked.
      if (command != null) {
         bAsyncTask.execute(() -> runFfmpeg(command), new ResultCallback(callback));
      }

   }
}
