/*
 * Builds ffmpeg argument lists for two jobs: decoding an audio clip to a PCM file, and combining a
 * video with that PCM file into an output path. Both lists start with the same base flags. Times
 * arrive in microseconds and are written as seconds text. One shared instance is created at class
 * load.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FfmpegArgs {
    @NotNull
    public static final FfmpegArgs instance;

    private FfmpegArgs() {
    }

    private final String formatFloat(float value) {
        SharedInstance3 sharedInstance3 = SharedInstance3.INSTANCE;
        String format = String.format(Locale.US, "", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    private final String formatSeconds(long micros) {
        // Splits microseconds into whole seconds and a six-digit fraction: 1500000 gives
        // "1.500000" and 2034 gives "0.002034", for non-negative input.
        return String.valueOf(micros / ((long) 1000000)) + "." + StringsKt.padStart(String.valueOf(micros % ((long) 1000000)), 6, '0');
    }

    private final List<String> baseArgs() {
        // -nostdin keeps ffmpeg from reading the terminal, -xerror stops on the first error, and
        // both filter thread counts are held at 1.
        return CollectionsKt.listOf("", "-nostdin", "-hide_banner", "-loglevel", "warning", "-xerror", "-filter_threads", "1", "-filter_complex_threads", "1");
    }

    @NotNull
    public final List<String> buildExportArgs(@NotNull AudioClip audioClip, @NotNull FfmpegAudioFormat ffmpegAudioFormat, long timeUs, @NotNull String videoPath, @NotNull String pcmPath, @NotNull String outputPath) {
        // checkNotNullParameter throws on a null argument, so a bad call fails before any list is
        // built.
        Intrinsics.checkNotNullParameter(audioClip, "audio");
        Intrinsics.checkNotNullParameter(ffmpegAudioFormat, "format");
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(pcmPath, "pcmPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        List list = CollectionsKt.createListBuilder();
        FfmpegArgs args = FfmpegArgs.instance;
        list.addAll(args.baseArgs());
        list.addAll(CollectionsKt.listOf("", videoPath));
        // ffmpeg applies -stream_loop to the input after it, and -1 means loop without end. It is
        // therefore placed after the video path and before the group naming the PCM file, and only
        // for LOOP_TRIMMED_SEGMENT.
        if (audioClip.getLoopMode() == LoopMode.LOOP_TRIMMED_SEGMENT) {
            list.addAll(CollectionsKt.listOf("-stream_loop", "-1"));
        }
        list.addAll(CollectionsKt.listOf("", "", "", String.valueOf(ffmpegAudioFormat.getSampleRate()), "", String.valueOf(ffmpegAudioFormat.getChannels()), "", pcmPath, "", "", "", "", "", new StringBuilder().append("").append(args.formatFloat(audioClip.getVolume())).append("").append(args.formatSeconds(timeUs)).append("").append(args.formatSeconds(timeUs)).append("").toString(), "", "", "", "", "", "", "", "", "", String.valueOf(ffmpegAudioFormat.getSampleRate()), "", String.valueOf(ffmpegAudioFormat.getChannels()), "", "1", "", args.formatSeconds(timeUs), "", "-1", "", "-1", "", "", "", "", outputPath));
        // build seals the builder, so callers get a read-only list.
        return CollectionsKt.build(list);
    }

    @NotNull
    public final List<String> buildPcmArgs(@NotNull AudioClip audioClip, @NotNull FfmpegAudioFormat ffmpegAudioFormat, long timeUs, @NotNull String pcmPath) {
        Intrinsics.checkNotNullParameter(audioClip, "audio");
        Intrinsics.checkNotNullParameter(ffmpegAudioFormat, "format");
        Intrinsics.checkNotNullParameter(pcmPath, "pcmPath");
        // plus returns a new list, leaving baseArgs' result untouched. The clip's start time and
        // timeUs both go through formatSeconds.
        return CollectionsKt.plus(this.baseArgs(), CollectionsKt.listOf("", "1", "", audioClip.getSource().getPath(), "", "", "", "", "", "", "" + this.formatSeconds(audioClip.getStartTimeUs()) + "" + this.formatSeconds(timeUs) + "", "", "", "", String.valueOf(ffmpegAudioFormat.getSampleRate()), "", String.valueOf(ffmpegAudioFormat.getChannels()), "", "", pcmPath));
    }

    static {
        FfmpegArgs ffmpegArgs = new FfmpegArgs();
        instance = ffmpegArgs;
    }
}
