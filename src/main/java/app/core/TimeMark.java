/*
 * Comparable point in time that can be moved by a long duration and measured against another mark.
 * TimeMarkDefaults gives static default bodies for some of these operations. Those bodies delegate
 * to BaseTimeMark.Defaults or build on plus and measureDifference.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@FormerlyExperimental(markerClass = {ExperimentalApi.class})
@Since(version = "1.9")
public interface TimeMark extends BaseTimeMark, Comparable<TimeMark> {

    final class TimeMarkDefaults {
        public static boolean hasPassedNow(@NotNull TimeMark timeMark) {
            return BaseTimeMark.Defaults.hasPassedNow(timeMark);
        }

        @NotNull
        public static TimeMark addDuration(@NotNull TimeMark timeMark, long duration) {
            // The duration is negated before plus is called, so the mark moves back by that
            // amount. For example, a duration of 3 seconds gives the mark 3 seconds earlier.
            return timeMark.plus(Durations.negate(duration));
        }

        public static int compareMarks(@NotNull TimeMark timeMark, @NotNull TimeMark other) {
            // A null other throws at once, before measureDifference is reached.
            Intrinsics.checkNotNullParameter(other, "other");
            // The sign of the measured difference against a zero duration sets the order, so equal
            // marks give 0.
            return Durations.compare(timeMark.measureDifference(other), Durations.Companion.getZero());
        }

        public static boolean hasNotPassedNow(@NotNull TimeMark timeMark) {
            return BaseTimeMark.Defaults.hasNotPassedNow(timeMark);
        }
    }

    @Override // java.lang.Comparable
    int compareTo(@NotNull TimeMark other);

    @NotNull
    TimeMark minus(long duration);

    long measureDifference(@NotNull TimeMark other);

    @NotNull
    TimeMark plus(long duration);

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();
}
