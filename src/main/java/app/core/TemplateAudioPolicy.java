/*
 * Builds and trims audio clips for template editing. Each method returns either a clip or a kotlin
 * Result failure object. Both methods run their checks inside a try block and turn any thrown
 * error into ResultKt.createFailure, so callers get failures as values rather than exceptions.
 * fromFile picks a positive duration from the given length and an optional cap, and trimAudio maps
 * two ratios onto a clip's source duration in microseconds.
 */
package app.core;

import java.io.File;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nTemplateDefaultAudioPolicy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateDefaultAudioPolicy.kt\ncom/example/app/template/editor/TemplateDefaultAudioPolicy\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n1#2:54\n*E\n"})
public final class TemplateAudioPolicy {
    @NotNull
    public static final TemplateAudioPolicy INSTANCE = new TemplateAudioPolicy();

    private TemplateAudioPolicy() {
    }

    @NotNull
    public final Object trimAudio(@NotNull AudioClip audio, float fromRatio, float toRatio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        Object result;
        try {
            // 两个比例都必须是有限值
            if (!(Math.abs(fromRatio) <= Float.MAX_VALUE) || !(Math.abs(toRatio) <= Float.MAX_VALUE)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Number sourceDuration = audio.getSourceDuration();
            if (sourceDuration == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            long duration = sourceDuration.longValue();
            // Ratios are clamped to 0..1 before they are compared. For example, 1.5 and 2.0 both
            // become 1.0 and the trim fails as empty.
            float start = RangesKt.coerceIn(fromRatio, 0.0F, 1.0F);
            float end = RangesKt.coerceIn(toRatio, 0.0F, 1.0F);
            if (!(end > start)) {
                throw new IllegalArgumentException("Template audio trim is empty");
            }
            // With duration 1,000,000 and ratios 0.25 to 0.5, start is 250,000 and end is 500,000.
            // The clamps keep start below the duration and end at least one past start. A zero
            // duration gives coerceIn a range whose minimum exceeds its maximum, which it rejects,
            // and the call returns a failure.
            long startMicros = RangesKt.coerceIn((long) (start * (double) duration), 0L, duration - 1L);
            long endMicros = RangesKt.coerceIn((long) (end * (double) duration), startMicros + 1L, duration);
            // Only the start and end change, and every other property is copied from the original
            // clip.
            result = audio.copy(audio.getSource(), startMicros, endMicros, audio.getVolume(), audio.getLoopMode(), audio.getTitle(), audio.getSourceDuration(), audio.getId());
        } catch (Throwable e) {
            // Catching Throwable turns any error, including the requirement checks above, into a
            // failure value.
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    @NotNull
    public final Object fromFile(@NotNull File source, long durationMicros, @Nullable Long maxDurationMicros, @Nullable String displayName) {
        Intrinsics.checkNotNullParameter(source, "source");
        Object result;
        try {
            if (!source.isFile()) {
                throw new IllegalArgumentException("Template audio file is unavailable");
            }

            // A duration of zero or less is treated as unknown.
            Long first = durationMicros;
            if (first.longValue() <= 0L) {
                first = null;
            }

            Long limit;
            if (maxDurationMicros != null && maxDurationMicros.longValue() > 0L) {
                limit = maxDurationMicros;
            } else {
                limit = null;
            }

            long duration;
            // When both values are known the smaller one wins, so 90,000,000 with a cap of
            // 30,000,000 gives 30,000,000. When neither is positive the call fails.
            if (first != null && limit != null) {
                duration = Math.min(first.longValue(), limit.longValue());
            } else if (first != null) {
                duration = first;
            } else {
                if (limit == null) {
                    throw new IllegalStateException("Template audio duration is unavailable");
                }
                duration = limit;
            }

            String absolutePath = source.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            ImportedSlot uri = new ImportedSlot(absolutePath);
            LoopMode loopMode = LoopMode.LOOP_TRIMMED_SEGMENT;
            // A null or blank display name becomes null.
            String resolvedName = displayName != null && !StringsKt.isBlank(displayName) ? displayName : null;
            Long durationValue = duration;
            // The clip starts at 0, ends at the chosen duration and also uses it as its source
            // duration. It plays at full volume and loops the trimmed segment.
            result = new AudioClip(uri, 0L, duration, 1.0F, loopMode, resolvedName, durationValue, null);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return result;
    }
}
