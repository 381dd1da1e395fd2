/*
 * Compresses a video with FFmpeg on a background task and reports progress and the outcome to an
 * optional export listener. run probes the input with FFprobe, takes the target size from the
 * configuration or from the first video stream, builds a command string with buildCommand, and
 * hands executeCommand to the AsyncTask2. That task's callback resets FFmpeg statistics and calls
 * onRecordFinish. FFmpeg writes into a fixed temporary file, which is renamed onto outputPath only
 * after a zero return code. The shared cancelled flag is read before and after the FFmpeg run and
 * again in the result callbacks, so cancel can be called from another thread while the task runs.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.dallavan.musicvideomaker.service.BaseExportService;
import com.dallavan.musicvideomaker.service.ExportJobRegistry;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static kotlin.math.MathKt.roundToInt;

@SourceDebugExtension({"SMAP\nFFmpegCompressHandleFixSdk35.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FFmpegCompressHandleFixSdk35.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandleFixSdk35\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,245:1\n295#2,2:246\n*S KotlinDebug\n*F\n+ 1 FFmpegCompressHandleFixSdk35.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandleFixSdk35\n*L\n67#1:246,2\n*E\n"})
public final class FFmpegCompressHandle implements ExportHandle {

    @NotNull
    private final Context context;

    @NotNull
    private final AsyncTask2 asyncTask;

    @NotNull
    private final String videoInputPath;

    // Divisor for progress percentages in updateProgress; it has to be in the same unit as
    // Statistics.getTime and above zero for the percentage to mean anything.
    private final long duration;

    @NotNull
    private final String outputPath;

    @NotNull
    private final CompressConfiguration configuration;

    // Can be replaced through setListener; every progress and finish event reads it through
    // getListener at that moment, so a listener swapped during an export receives the events that
    // remain.
    @Nullable
    private BaseExportService.ExportListener listener;

    // Written by cancel and read from the background task and the result callbacks, so an
    // AtomicBoolean makes the change visible across threads.
    @NotNull
    private final AtomicBoolean cancelled;
    private long startTimeMs;

    public FFmpegCompressHandle(@NotNull Context context, @NotNull AsyncTask2 bAsyncTask, @NotNull String videoInputPath, long duration, @NotNull String outputPath, @NotNull CompressConfiguration configuration, @Nullable BaseExportService.ExportListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bAsyncTask, "bAsyncTask");
        Intrinsics.checkNotNullParameter(videoInputPath, "videoInputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.context = context;
        this.asyncTask = bAsyncTask;
        this.videoInputPath = videoInputPath;
        this.duration = duration;
        this.outputPath = outputPath;
        this.configuration = configuration;
        this.listener = listener;
        this.cancelled = new AtomicBoolean(false);
    }

    // When bit 64 of defaultsMask (the seventh parameter) is set, listener is replaced with null;
    // no other bit changes anything.
    public /* synthetic */ FFmpegCompressHandle(Context context, AsyncTask2 bAsyncTask, String videoInputPath, long duration, String outputPath, CompressConfiguration configuration, BaseExportService.ExportListener listener, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, bAsyncTask, videoInputPath, duration, outputPath, configuration, (defaultsMask & 64) != 0 ? null : listener);
    }

    // Builds a space-separated argument string for FFmpeg.execute. For example, 1280x720 with
    // factor 0.5 yields roughly ` -i "in.mp4" -s 640x360 -y "tmp.mp4"`, after EvenRounding adjusts
    // each side. bitrateScale and originalBitrate are accepted but do not appear in the string.
    @UnstableApi
    private final String buildCommand(String inputPath, String outputPath, Integer targetWidth, Integer targetHeight, float scaleFactor, float bitrateScale, Long originalBitrate) {
        StringBuilder command = (new StringBuilder(" ")).append("-i ");
        // The paths are quoted so that a path containing spaces stays a single argument when the
        // string is split.
        command.append("\"" + inputPath + "\" ");
        // The -s option is added only when both dimensions are known; if either is null, FFmpeg
        // keeps the source size.
        if (targetWidth != null && targetHeight != null) {
            VideoSize scaledSize = Util.INSTANCE.computeScaledSize(targetWidth, targetHeight, scaleFactor);
            command.append("-s ");
            command.append(scaledSize.width + "x" + scaledSize.height + " ");
        }

        // The HEVC encoder is requested only when the input already has an HEVC video track;
        // otherwise FFmpeg picks its default encoder.
        if (FfmpegCommands.hasHevcVideoTrack(inputPath)) {
            command.append("-c:v libx265 ");
        }

        // VANILLA_ICE_CREAM is API level 35, so only devices on that level or newer get the
        // zerolatency tuning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            command.append("-tune zerolatency ");
        }

        // -y lets FFmpeg overwrite an existing output file without prompting, which matters
        // because run always reuses the same temporary file name.
        command.append("-y ").append("\"" + outputPath + "\"");

        String argument = command.toString();
        Intrinsics.checkNotNullExpressionValue(argument, "toString(...)");
        return argument;
    }

    // Returns false if the source is missing or the destination has no parent. Missing parent
    // directories are created first.
    private final boolean moveFile(File source, File destination) {
        try {
            if (!source.exists()) return false;
            File parent = destination.getParentFile();
            if (parent == null) return false;
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // The result of renameTo is returned as is, so a rename that fails, for example across
            // mount points, yields false and no copy is attempted.
            return source.renameTo(destination);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setListener(@Nullable BaseExportService.ExportListener listener) {
        this.listener = listener;
    }

    // Runs the FFmpeg command into the temporary file, then moves the result to the output path.
    private static final Boolean executeCommand(String arguments, FFmpegCompressHandle handle, File tmpFile) {
        try {
            Log.d("FFmpegFixSdk35", "Executing command: " + arguments);
            // Checking the flag before executing means that a cancel arriving before the task
            // starts skips FFmpeg entirely.
            if (handle.cancelled.get()) return Boolean.FALSE;

            // Blocks until FFmpeg exits; only return code 0 counts as success.
            int returnCode = FFmpeg.execute(arguments);

            if (returnCode == 0) {
                File dst = new File(handle.getOutputPath());
                boolean moved = handle.moveFile(tmpFile, dst);

                if (moved) {
                    // The media scan is requested only after a successful move, so the scanner
                    // never sees the temporary file. Its completion callback does nothing.
                    MediaScannerConnection.scanFile(
                        handle.getContext(),
                        new String[]{dst.getPath()},
                        null,
                        (path, uri) -> onScanCompleted(path, uri)
                    );
                }
                // A cancel that lands while FFmpeg is running still reports false, even though the
                // file may already have been moved into place.
                if (handle.cancelled.get()) return Boolean.FALSE;
                return moved;
            }
            Log.e("FFmpegFixSdk35", "FFmpeg execute failed with returnCode: " + returnCode);
            return Boolean.FALSE;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FFmpegFixSdk35", "Exception during FFmpeg execution: " + e.getMessage());
            return Boolean.FALSE;
        }
    }

    // For example, a statistics time of 5000 with a duration of 20000 gives roundToInt(25.0) = 25.
    // The listener is fetched on every update.
    private static final void updateProgress(FFmpegCompressHandle handle, Statistics it) {
        int progress = roundToInt(it.getTime() * 100.0f / (float) handle.getDuration());
        BaseExportService.ExportListener listener = handle.getListener();
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    @UnstableApi
    public void run() {
        // Statistics are cleared and the callback is registered before probing and executing, so
        // the first progress event belongs to this run.
        Config.resetStatistics();

        Config.enableStatisticsCallback((newStatistics) -> updateProgress(this, newStatistics));
        MediaInformation mediaInfo = FFprobe.getMediaInformation(getVideoInputPath());
        // If probing fails, the listener is told the export failed, with no cancellation, and no
        // task is started.
        if (mediaInfo == null) {
            BaseExportService.ExportListener listener = getListener();
            if (listener != null) {
                listener.onRecordFinish(false, false, null);
            }
            return;
        }

        // A fixed name in the temp directory, so every run writes to and renames the same file.
        File tmpFile = new File(MediaHelper.getTempDirectory(getContext()), "ffmpeg_video.mp4");

        long maxBitrate = Util.INSTANCE.getBitrate(mediaInfo);

        Log.d("FFmpegFixSdk35", "startExport: config size " + configuration.getVideoWidth() + "     " + configuration.getVideoHeight());
        Integer videoWidth = null;
        Integer videoHeight = null;
        // A value of -1 in either configured dimension means "use the source size", taken from the
        // first stream whose type is "video". If no such stream exists, both stay null and no -s
        // is emitted.
        if (this.configuration.getVideoWidth() == -1 || this.configuration.getVideoHeight() == -1) {

            for (StreamInformation mediaStream : (Iterable<StreamInformation>) mediaInfo.getStreams()) {
                StreamInformation it = mediaStream;
                if (Intrinsics.areEqual(it.getType(), "video")) {
                    StreamInformation videoStream = it;

                    videoWidth = (int) videoStream.getWidth().longValue();
                    videoHeight = (int) videoStream.getHeight().longValue();
                    break;
                }
            }
        } else {
            videoWidth = this.configuration.getVideoWidth();
            videoHeight = this.configuration.getVideoHeight();
        }
        Log.d("FFmpegFixSdk35", "startExport: " + videoWidth + "     " + videoHeight);
        // The compress factor serves both as the resize factor and as the bitrate scale passed to
        // buildCommand.
        float bitrateScale = this.configuration.getCompressFactor();
        String arguments = buildCommand(
                getVideoInputPath(),
                tmpFile.getAbsolutePath(),
                videoWidth,
                videoHeight,
                this.configuration.getCompressFactor(),
                bitrateScale,
                Long.valueOf(maxBitrate)
        );

        // executeCommand runs on the AsyncTask2. Its Boolean goes to onSuccess, and a thrown
        // exception goes to onFailure.
        this.asyncTask.execute(
                () -> executeCommand(arguments, this, tmpFile),
                new AsyncTask2.Callback<Boolean>() {
                    @Override public void onSuccess(Boolean result) { handleResult(result); }
                    // Reports failure, passing the current cancelled value so the listener can
                    // tell a cancel apart from an error.
                    @Override public void onFailure(Exception e) {
                        Config.resetStatistics();
                        BaseExportService.ExportListener listener2 = FFmpegCompressHandle.this.getListener();
                        if (listener2 != null) listener2.onRecordFinish(false, cancelled.get(), null);
                        Analytics.logEvent("on_compress_fail_exception");
                    }
                    private void handleResult(boolean success) {
                        Config.resetStatistics();
                        if (success) {
                            BaseExportService.ExportListener listenerSuc = FFmpegCompressHandle.this.getListener();
                            if (listenerSuc != null) listenerSuc.onRecordFinish(true, false, null);
                            Analytics.logEvent("on_compress_success");
                        } else {
                            BaseExportService.ExportListener listenerFinish = FFmpegCompressHandle.this.getListener();
                            if (listenerFinish != null) listenerFinish.onRecordFinish(false, cancelled.get(), null);
                            // Analytics records a failure only when the user did not cancel, so
                            // cancellations are not counted as failures.
                            if (!cancelled.get()) {
                                Analytics.logEvent("on_compress_fail");
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void cancel() {
        // The flag is set first so that executeCommand and the callbacks report a cancel even when
        // FFmpeg.cancel is skipped because ExportJobRegistry reports no active job.
        this.cancelled.set(true);
        if (ExportJobRegistry.isActive(getContext())) {
            FFmpeg.cancel();
        }
    }

    private static final void onScanCompleted(String fileName, Uri uri) {
    }

    @Override
    @Nullable
    public BaseExportService.ExportListener getListener() {
        return this.listener;
    }

    @NotNull
    public final AsyncTask2 getAsyncTask() {
        return this.asyncTask;
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public String getVideoInputPath() {
        return this.videoInputPath;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    @NotNull
    public String getOutputPath() {
        return this.outputPath;
    }

    @NotNull
    public final CompressConfiguration getConfiguration() {
        return this.configuration;
    }

    // Stateless helpers used through the single INSTANCE: size scaling, bitrate lookup and
    // threshold checks.
    @SourceDebugExtension({"SMAP\nFFmpegCompressHandleFixSdk35.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FFmpegCompressHandleFixSdk35.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandleFixSdk35$Util\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,245:1\n295#2,2:246\n*S KotlinDebug\n*F\n+ 1 FFmpegCompressHandleFixSdk35.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandleFixSdk35$Util\n*L\n223#1:246,2\n*E\n"})
    public static final class Util {

        @NotNull
        public static final Util INSTANCE = new Util();

        // 2 × 1024 × 1024 = 2,097,152 bytes.
        private static final long MAX_FILE_SIZE = 2L * 1024L * 1024L;
        private static final int MIN_WIDTH = 144;
        private static final int MIN_HEIGHT = 144;

        private static final long BITRATE_LIMIT = 5_000_000L;

        private Util() {

        }

        // Multiplies in float, so values above about 2^24 lose precision before
        // EvenRounding.roundUpEvenFromRatio is applied with a ratio of 1000.
        public final long scaleToSeconds(long value, float factor) {
            float scaled = value * factor;

            return EvenRounding.roundUpEvenFromRatio(scaled, 1000L);
        }

        @UnstableApi
        @NotNull
        public final VideoSize computeScaledSize(int width, int height, float factor) {

            // Each side is scaled and rounded on its own; for example, 1920x1080 at 0.5 gives 960
            // and 540 before the even rounding.
            int scaledWidth = roundToInt(width * factor);
            int scaledHeight = roundToInt(height * factor);

            return new VideoSize(EvenRounding.roundUpToEven(scaledWidth), EvenRounding.roundUpToEven(scaledHeight));
        }

        // Prefers the bitrate of the first "video" stream and falls back to the container bitrate
        // only when there is no video stream. Non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        public final long getBitrate(@NotNull MediaInformation mediaInformation) {
            Intrinsics.checkNotNullParameter(mediaInformation, "mediaInformation");

            Object match;
            StreamInformation videoStream;
            Iterator<?> iterator = mediaInformation.getStreams().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                StreamInformation mediaStream = (StreamInformation) match;
                if (Intrinsics.areEqual(mediaStream.getType(), "video")) {
                    break;
                }
            }
            StreamInformation matchedStream = (StreamInformation) match;
            if (matchedStream != null) {
                videoStream = matchedStream;
            } else {
                videoStream = null;
            }
            if (videoStream != null) {
                CharSequence bitrate = videoStream.getBitrate();
                // A video stream with a null or empty bitrate gives -1 instead of the container
                // value.
                return (bitrate == null || bitrate.length() == 0) ? -1L : Long.parseLong(videoStream.getBitrate());
            }
            return Long.parseLong(mediaInformation.getBitrate());
        }

        public final long getMaxFileSize() { return MAX_FILE_SIZE; }
        public final int getMinWidth() { return MIN_WIDTH; }
        public final int getMinHeight() { return MIN_HEIGHT; }
        public final long getBitrateLimit() { return BITRATE_LIMIT; }

        // A null path returns false, and so does a missing file, because File.length is 0 for it.
        // The comparison is strictly greater than 2,097,152 bytes.
        public final boolean isFileTooLarge(@Nullable String path) {
            return path != null && (new File(path).length() > getMaxFileSize());
        }

        // Both bounds are inclusive, so 144x144 passes and 143x144 does not.
        public final boolean meetsMinResolution(int width, int height) {
            return width >= getMinWidth() && height >= getMinHeight();
        }

        // Uses its own inclusive threshold of 2,000,000, separate from the 5,000,000 in
        // BITRATE_LIMIT.
        public final boolean isHighBitrate(long bitrate) {
            return bitrate >= 2000000L;
        }
    }
}
