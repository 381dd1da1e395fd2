/*
 * Compresses a video with FFmpeg and delivers the outcome to an export listener. prepareAndExecute
 * resets FFmpeg statistics and hooks progress reporting, then probes the input. It takes the
 * target size from the configuration or the first video stream and starts an asynchronous command
 * that writes to a fixed temporary file. On a zero return code an AsyncTask2 moves that file to
 * outputPath, requests a media scan and hands the result to CompressCallback; any other code is
 * reported as failure at once. The cancelled flag set by cancel is read on both paths.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.GDRGSPJJ;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.dallavan.musicvideomaker.service.BaseExportService;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.media3.common.util.UnstableApi;

@SourceDebugExtension("SMAP\nFFmpegCompressHandle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FFmpegCompressHandle.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandle\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,200:1\n295#2,2:201\n*S KotlinDebug\n*F\n+ 1 FFmpegCompressHandle.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandle\n*L\n60#1:201,2\n*E\n")
public final class FfmpegCompressHandle implements ExportHandle {

    @NotNull
    private final Context context;

    @NotNull
    private final AsyncTask2 asyncTask;

    @NotNull
    private final String videoInputPath;

    /**
     * Divisor when statistics time is turned into a percentage, so it must be in the same unit as
     * FFmpeg's reported time.
     */
    private final long duration;

    @NotNull
    private final String outputPath;

    @NotNull
    private final CompressConfiguration configuration;

    /**
     * Listener for progress and completion. It may be null or replaced through setCallback, and
     * each report checks it for null first.
     */
    @Nullable
    private BaseExportService.ExportListener callback;

    /**
     * Id from FFmpeg.executeAsync, used by cancel to stop the running command.
     */
    private long executionId;

    /**
     * Set by cancel and read on the completion path and in moveAndScan. An AtomicBoolean makes a
     * flag set in cancel visible to those callbacks.
     */
    @NotNull
    private final AtomicBoolean cancelled;

    @SourceDebugExtension("SMAP\nFFmpegCompressHandle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FFmpegCompressHandle.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandle$Util\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,200:1\n295#2,2:201\n*S KotlinDebug\n*F\n+ 1 FFmpegCompressHandle.kt\ncom/dallavan/musicvideomaker/service/handle/FFmpegCompressHandle$Util\n*L\n178#1:201,2\n*E\n")
    public static final class Util {

        @NotNull
        public static final Util INSTANCE = new Util();

        /**
         * 2097152 is 2 × 1024 × 1024 bytes. isFileTooLarge compares against it with a strict
         * greater-than.
         */
        private static final long maxFileSizeBytes = 2097152;

        /**
         * isResolutionAllowed requires both sides to be at least 144. For example, 144×143 is
         * rejected.
         */
        private static final int minWidth = 144;

        private static final int minHeight = 144;

        /**
         * Exposed only through getBitrateLimit; isBitrateHigh uses its own threshold of 2000000.
         */
        private static final long bitrateLimit = 5000000;

        private Util() {}

        /**
         * When bit 2 of the mask is set, the factor falls back to 1.0 before delegating to
         * scaleValue. The Object argument is ignored.
         */
        public static long scaleValue$default(Util util, long j, float f, int i, Object obj) {
            if ((i & 2) != 0) {
                f = 1.0f;
            }
            return util.scaleValue(j, f);
        }

        /**
         * Bit 4 of the mask resets the factor to 1.0, so only normalisation changes the size.
         */
        public static GDRGSPJJ scaleSize$default(Util util, int i, int i2, float f, int i3, Object obj) {
            if ((i3 & 4) != 0) {
                f = 1.0f;
            }
            return util.scaleSize(i, i2, f);
        }

        /**
         * Inclusive threshold: 2000000 gives true and 1999999 gives false.
         */
        public final boolean isBitrateHigh(long j) {
            return j >= 2000000;
        }

        /**
         * j * f is computed in float, then rounded by NumberUtils.roundToMultiple with step 1000.
         * For example, 1500000 × 0.5 gives 750000.0 before rounding. Values above 16777216 lose
         * low digits in the float conversion.
         */
        public final long scaleValue(long j, float f) {
            return NumberUtils.roundToMultiple(j * f, 1000L);
        }

        /**
         * Uses the first stream whose type equals "video". If that stream has a non-empty bitrate,
         * the string is parsed; if its bitrate is null or empty, the result is -1. Only when there
         * is no video stream is the container bitrate parsed, and there a null value throws.
         * Long.parseLong throws NumberFormatException on non-numeric text in either case. For
         * example, streams [audio, video "1500000"] give 1500000.
         */
        public final long getVideoBitrate(@NotNull MediaInformation mediaInformation) {
            Object next;
            String bitrate;
            Intrinsics.checkNotNullParameter(mediaInformation, "mediaInformation");
            Iterable streams = mediaInformation.getStreams();
            Intrinsics.checkNotNullExpressionValue(streams, "getStreams(...)");
            Iterator it = streams.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Running out of streams leaves next null, which selects the container-bitrate
                    // branch.
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((StreamInformation) next).getType(), "video")) {
                    break;
                }
            }
            StreamInformation mediaStream = (StreamInformation) next;
            if (mediaStream != null) {
                CharSequence bitrate2 = mediaStream.getBitrate();
                if (bitrate2 != null && bitrate2.length() != 0) {
                    bitrate = mediaStream.getBitrate();
                    Intrinsics.checkNotNullExpressionValue(bitrate, "getBitrate(...)");
                    return Long.parseLong(bitrate);
                }
                return -1L;
            }
            String bitrate3 = mediaInformation.getBitrate();
            Intrinsics.checkNotNullExpressionValue(bitrate3, "getBitrate(...)");
            return Long.parseLong(bitrate3);
        }

        @UnstableApi
        @NotNull
        public final GDRGSPJJ scaleSize(int i, int i2, float f) {
            // Each side is multiplied by f and rounded to the nearest int before
            // NumberUtils.normalizeDimension. For example, 1920 and 1080 at 0.5 become 960 and 540
            // before normalisation.
            return new GDRGSPJJ(NumberUtils.normalizeDimension(MathKt__MathJVMKt.roundToInt(i * f)), NumberUtils.normalizeDimension(MathKt__MathJVMKt.roundToInt(i2 * f)));
        }

        public final boolean isResolutionAllowed(int width, int height) {
            return width >= minWidth && height >= minHeight;
        }

        public final boolean isFileTooLarge(@Nullable String outputPath) {
            // A null path, or a missing file for which File.length returns 0, counts as not too
            // large. The size is read at call time.
            return outputPath != null && new File(outputPath).length() > maxFileSizeBytes;
        }

        public final int getMinWidth() {
            return minWidth;
        }

        public final int getMinHeight() {
            return minHeight;
        }

        public final long getMaxFileSize() {
            return maxFileSizeBytes;
        }

        public final long getBitrateLimit() {
            return bitrateLimit;
        }
    }

    public FfmpegCompressHandle(Context context, AsyncTask2 asyncTask2, String str, long j, String str2, CompressConfiguration compressConfiguration, BaseExportService.ExportListener exportListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 64 turns the listener into null; the other arguments pass through unchanged.
        this(context, asyncTask2, str, j, str2, compressConfiguration, (i & 64) != 0 ? null : exportListener);
    }

    public FfmpegCompressHandle(@NotNull Context context, @NotNull AsyncTask2 bAsyncTask, @NotNull String videoInputPath, long duration, @NotNull String outputPath, @NotNull CompressConfiguration configuration, @Nullable BaseExportService.ExportListener exportListener) {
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
        this.callback = exportListener;
        // Until executeAsync returns, cancel passes 999999 to FFmpeg.cancel.
        this.executionId = 999999L;
        this.cancelled = new AtomicBoolean(false);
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

    @Override
    @Nullable
    public BaseExportService.ExportListener getCallback() {
        return this.callback;
    }

    public void setCallback(@Nullable BaseExportService.ExportListener exportListener) {
        // Later progress and completion reports use the new listener, including reports from a
        // command already running, because each report calls getCallback at that moment.
        this.callback = exportListener;
    }

    @NotNull
    public final CompressConfiguration getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public final AsyncTask2 getAsyncTask() {
        return this.asyncTask;
    }

    @Override
    public void cancel() {
        // The flag is set before FFmpeg is told to stop, so the failure report for the stopped run
        // sees it as cancelled.
        this.cancelled.set(true);
        com.arthenica.mobileffmpeg.FFmpeg.cancel(this.executionId);
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    // Reports the encoded time as a percentage of the total duration.
    private static final void onProgress(FfmpegCompressHandle handle, Statistics info) {
        // For example, time 4500 with duration 9000 gives 4500 × 100 / 9000 = 50. The value is not
        // clamped, so a time past the duration gives more than 100.
        int progress = MathKt__MathJVMKt.roundToInt(info.getTime() * 100.0F / handle.getDuration());
        BaseExportService.ExportListener listener = handle.getCallback();
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * Returns false when the source is missing or the target has no parent directory. Otherwise it
     * creates missing parent directories and returns the result of File.renameTo; an exception is
     * printed and yields false.
     */
    private final boolean moveFile(File currentFile, File newFile) {
        boolean zRenameTo = false;
        try {
            if (!currentFile.exists()) {
                return false;
            }
            File parentFile = newFile.getParentFile();
            if (parentFile == null) {
                return false;
            }
            if (!parentFile.exists()) {
                // The mkdirs result is not checked; if it fails, renameTo fails and false is
                // returned.
                parentFile.mkdirs();
            }
            zRenameTo = currentFile.renameTo(newFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zRenameTo;
    }

    /**
     * Static route that lets the anonymous completion callback reach the private moveFile.
     */
    public static final boolean access$moveFile(FfmpegCompressHandle handle, File currentFile, File newFile) {
        return handle.moveFile(currentFile, newFile);
    }

    /**
     * Gives the anonymous completion callback read access to the shared cancelled flag.
     */
    public static final AtomicBoolean access$getCancelled$p(FfmpegCompressHandle handle) {
        return handle.cancelled;
    }

    static String buildCommand$default(FfmpegCompressHandle handle, String inputPath, String outputPath, Integer videoWidth, Integer videoHeight, float scale, float targetRatio, Long bitrate, int mask, Object marker) {
        // Bits 4, 8 and 0x40 null out width, height and bitrate; bits 0x10 and 0x20 reset scale
        // and targetRatio to 1.0. The marker is ignored.
        return handle.buildCommand(inputPath, outputPath, (mask & 4) != 0 ? null : videoWidth, (mask & 8) != 0 ? null : videoHeight,
                (mask & 0x10) != 0 ? 1.0F : scale, (mask & 0x20) != 0 ? 1.0F : targetRatio, (mask & 0x40) != 0 ? null : bitrate);
    }

    @UnstableApi
    private final String buildCommand(String inputPath, String outputPath, Integer videoWidth, Integer videoHeight, float scale, float targetRatio, Long bitrate) {
        // The result starts with a space, then -i, the quoted input path, an optional -s size, -y
        // and the quoted output path. Quoting keeps a path with spaces together.
        StringBuilder sb = new StringBuilder(" ");
        sb.append("-i ");
        sb.append("\"" + inputPath + "\" ");
        // -s is written only when both dimensions are known. Its value is the two scaled
        // dimensions joined by "x".
        if (videoWidth != null && videoHeight != null) {
            GDRGSPJJ size = Util.INSTANCE.scaleSize(videoWidth.intValue(), videoHeight.intValue(), scale);
            sb.append("-s ");
            sb.append(size.xQyyar + "x" + size.LOuCbm + " ");
        }
        // -y lets FFmpeg overwrite an existing output, which matters because the temporary file
        // name is fixed and reused by every run.
        sb.append("-y ");
        sb.append("\"" + outputPath + "\"");

        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    @UnstableApi
    public void prepareAndExecute() {
        // Clears statistics left by an earlier run before progress reporting begins.
        Config.resetStatistics();
        FfmpegCompressHandle handle = this;
        // The statistics callback is registered globally in Config. Progress from any FFmpeg run
        // therefore goes to this handle until another registration replaces it.
        Config.enableStatisticsCallback(info -> onProgress(handle, info));
        // If probing returns null, the method reports failure to the listener without starting a
        // command.
        MediaInformation mediaInformation = com.arthenica.mobileffmpeg.FFprobe.getMediaInformation(getVideoInputPath());
        if (mediaInformation == null) {
            BaseExportService.ExportListener listener = getCallback();
            if (listener != null) {
                BaseExportService.ExportListener.DefaultImpls.onExportComplete$default(listener, false, this.cancelled.get(), null, 4, null);
            }
            Config.resetStatistics();
            return;
        }
        // FFmpeg writes to a fixed temporary name. outputPath is touched only by the move after a
        // zero return code.
        File file = new File(MediaHelper.getTempDirectory(getContext()), "ffmpeg_video.mp4");
        Util util = Util.INSTANCE;
        // A non-numeric bitrate string throws here, before any command starts.
        long videoBitrate = util.getVideoBitrate(mediaInformation);
        Log.d("bbbbbbbb", "startExport: sadkljfghasdjk " + getConfiguration().getVideoWidth() + "     " + getConfiguration().getVideoHeight());
        Integer videoWidth = null;
        Integer videoHeight = null;
        // Configured dimensions are used only when neither is -1; for example, 1280 and -1 fall
        // back to the stream. With no video stream both stay null, and no -s option is written.
        if (getConfiguration().getVideoWidth() != -1 && getConfiguration().getVideoHeight() != -1) {
            videoWidth = getConfiguration().getVideoWidth();
            videoHeight = getConfiguration().getVideoHeight();
        } else {
            Iterable streams = mediaInformation.getStreams();
            Intrinsics.checkNotNullExpressionValue(streams, "getStreams(...)");
            Iterator it = streams.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((StreamInformation) next).getType(), "video")) {
                    break;
                }
            }
            StreamInformation mediaStream = (StreamInformation) next;
            if (mediaStream != null) {
                // Width and height are unboxed, so a video stream that reports none throws here.
                videoWidth = (int) mediaStream.getWidth().longValue();
                videoHeight = (int) mediaStream.getHeight().longValue();
            }
        }
        Log.d("bbbbbbbb", "startExport: " + videoWidth + "     " + videoHeight);
        String inputPath = getVideoInputPath();
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        float scale = getConfiguration().getScale();
        // The returned id is kept for cancel. onUpdate later receives the command's return code.
        this.executionId = com.arthenica.mobileffmpeg.FFmpeg.executeAsync(buildCommand(inputPath, absolutePath, videoWidth, videoHeight, getConfiguration().getScale(), scale, Long.valueOf(videoBitrate)), new ProgressCallback() {
            // Scan completion is ignored.
            private static final void onScanned(String path, Uri uri) {
            }

            // Runs inside the AsyncTask2 started after a zero return code. The scan is requested
            // for the target path whatever the move returned. A cancelled run yields false;
            // otherwise the rename result goes to CompressCallback.onSuccess.
            private static final Boolean moveAndScan(FfmpegCompressHandle ffmpegCompressHandle, File tempFile, File targetFile) {
                boolean zRenameFile = FfmpegCompressHandle.access$moveFile(ffmpegCompressHandle, tempFile, targetFile);
                MediaScannerConnection.scanFile(ffmpegCompressHandle.getContext(), new String[]{targetFile.getPath()}, null, (path, uri) -> onScanned(path, uri));
                if (FfmpegCompressHandle.access$getCancelled$p(ffmpegCompressHandle).get()) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(zRenameFile);
            }

            @Override
            public void onUpdate(long executionId, int returnCode) {
                // A nonzero code, including one caused by cancel, is reported as failure together
                // with the current cancelled flag. The temporary file is left in place.
                if (returnCode != 0) {
                    BaseExportService.ExportListener callback = FfmpegCompressHandle.this.getCallback();
                    if (callback != null) {
                        BaseExportService.ExportListener.DefaultImpls.onExportComplete$default(callback, false, FfmpegCompressHandle.access$getCancelled$p(FfmpegCompressHandle.this).get(), null, 4, null);
                    }
                    Config.resetStatistics();
                    return;
                }
                final File outputFile = new File(FfmpegCompressHandle.this.getOutputPath());
                AsyncTask2 bAsyncTask = new AsyncTask2();
                final FfmpegCompressHandle ffmpegCompressHandle = FfmpegCompressHandle.this;
                // CompressCallback receives either the Boolean from moveAndScan or the exception
                // it threw.
                bAsyncTask.execute(() -> moveAndScan(ffmpegCompressHandle, file, outputFile), new CompressCallback(FfmpegCompressHandle.this));
            }
        });
    }
}
