/*
 * Holds the audio facts read from a JSON probe result: sample rate, channel count, codec name and
 * an optional duration in microseconds. The nested Parser turns JSON text into one instance. It
 * reads the first entry of "streams" and falls back to the top-level "format" object when the
 * stream has no duration. Instances are immutable values: equality and hashing use all four
 * fields, and copy$default rebuilds one while keeping chosen fields from the original.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

public final class FfmpegAudioFormat {
    @NotNull
    public static final FfmpegAudioFormat.Parser companion = new FfmpegAudioFormat.Parser((DefaultConstructorMarker)null);
    private final int sampleRate;
    private final int channels;
    @NotNull
    private final String codec;
    /**
     * The parser sets this to null when neither the stream nor the format gives a positive, finite
     * duration.
     */
    @Nullable
    private final Long durationUs;

    public FfmpegAudioFormat(int sampleRate, int channels, @NotNull String codec, @Nullable Long durationUs) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.codec = codec;
        this.durationUs = durationUs;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final int getChannels() {
        return this.channels;
    }

    @NotNull
    public final String getCodec() {
        return this.codec;
    }

    @Nullable
    public final Long getDurationUs() {
        return this.durationUs;
    }

    public final int component1() {
        return this.sampleRate;
    }

    public final int component2() {
        return this.channels;
    }

    @NotNull
    public final String component3() {
        return this.codec;
    }

    @Nullable
    public final Long component4() {
        return this.durationUs;
    }

    @NotNull
    public final FfmpegAudioFormat copy(int sampleRate, int channels, @NotNull String codec, @Nullable Long durationUs) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        return new FfmpegAudioFormat(sampleRate, channels, codec, durationUs);
    }

    /**
     * Each set bit in mask keeps the original's field instead of the argument: 1 sample rate, 2
     * channels, 4 codec, 8 duration. Example: mask 5 keeps the sample rate and codec and takes
     * channels and duration from the arguments.
     */
    public static FfmpegAudioFormat copy$default(FfmpegAudioFormat format, int sampleRate, int channels, String codec, Long durationUs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sampleRate = format.sampleRate;
        }

        if ((mask & 2) != 0) {
            channels = format.channels;
        }

        if ((mask & 4) != 0) {
            codec = format.codec;
        }

        if ((mask & 8) != 0) {
            durationUs = format.durationUs;
        }

        return format.copy(sampleRate, channels, codec, durationUs);
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplateFfmpegAudioFormat(sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", codec=" + this.codec + ", durationUs=" + this.durationUs + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null duration adds 0.
        int result = ((this.sampleRate * 31 + this.channels) * 31 + this.codec.hashCode()) * 31;
        Long duration = this.durationUs;
        return result + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FfmpegAudioFormat)) {
            return false;
        } else {
            FfmpegAudioFormat that = (FfmpegAudioFormat)other;
            if (this.sampleRate != that.sampleRate) {
                return false;
            } else if (this.channels != that.channels) {
                return false;
            } else if (!Intrinsics.areEqual(this.codec, that.codec)) {
                return false;
            } else {
                // areEqual treats two null durations as equal.
                return Intrinsics.areEqual(this.durationUs, that.durationUs);
            }
        }
    }

    @SourceDebugExtension("SMAP\nTemplateFfmpegAudioCommands.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateFfmpegAudioCommands.kt\ncom/example/app/template/export/TemplateFfmpegAudioFormat$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,83:1\n1#2:84\n*E\n")
    public static final class Parser {
        private Parser() {
        }

        @NotNull
        public final FfmpegAudioFormat parse(@NotNull String json) {
            // Every failure is rethrown unchanged through sneakyThrow. This includes a
            // JSONException for a missing key or an empty streams array, a NumberFormatException
            // for a non-numeric sample_rate, and the IllegalArgumentException below.
            try {
                Intrinsics.checkNotNullParameter(json, "json");
                JSONObject root = new JSONObject(json);
                JSONArray streams = root.getJSONArray("streams");
                // Only the first stream is read.
                JSONObject stream = streams.getJSONObject(0);
                String sampleRateText = stream.getString("sample_rate");
                Intrinsics.checkNotNullExpressionValue(sampleRateText, "getString(...)");
                // sample_rate is read as a string and then parsed, not read with getInt.
                int sampleRate = Integer.parseInt(sampleRateText);
                int channels = stream.getInt("channels");
                Number candidate;
                // Accepts a positive rate with one or two channels. For example, 44100 with 3
                // channels goes to the else branch and throws "Unsupported audio rate/channels:
                // 44100/3".
                if (sampleRate > 0 && 1 <= channels && channels < 3) {
                    String durationText = stream.optString("duration");
                    Intrinsics.checkNotNullExpressionValue(durationText, "optString(...)");
                    Number parsedDuration = kotlin.text.StringsKt.toDoubleOrNull(durationText);
                    Number duration = parsedDuration;
                    // Falls back to the container's duration when the stream has none.
                    if (parsedDuration == null) {
                        candidate = null;
                        JSONObject format = root.optJSONObject("format");
                        duration = candidate;
                        if (format != null) {
                            String formatDuration = format.optString("duration");
                            duration = candidate;
                            if (formatDuration != null) {
                                duration = kotlin.text.StringsKt.toDoubleOrNull(formatDuration);
                            }
                        }
                    }

                    String codecName = stream.optString("codec_name");
                    Intrinsics.checkNotNullExpressionValue(codecName, "optString(...)");
                    Long durationUs;
                    if (duration != null) {
                        double durationValue = duration.doubleValue();
                        candidate = duration;
                        // Discards NaN, infinities and values at or below zero by leaving
                        // candidate null.
                        if (!(Math.abs(durationValue) <= Double.MAX_VALUE) || !(duration.doubleValue() > (double)0.0F)) {
                            candidate = null;
                        }

                        if (candidate != null) {
                            // Converts seconds to microseconds, truncating toward zero; "2.5"
                            // becomes 2500000.
                            durationUs = (long)(candidate.doubleValue() * (double)1000000);
                            return new FfmpegAudioFormat(sampleRate, channels, codecName, durationUs);
                        }
                    }

                    // Reached when no usable duration exists; the format is still returned, only
                    // without a duration.
                    durationUs = null;
                    return new FfmpegAudioFormat(sampleRate, channels, codecName, durationUs);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Unsupported audio rate/channels: ");
                    builder.append(sampleRate);
                    builder.append("/");
                    builder.append(channels);
                    String message = builder.toString();
                    throw new IllegalArgumentException(message.toString());
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        // Rethrows checked exceptions such as JSONException without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
