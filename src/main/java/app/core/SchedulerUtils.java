/*
 * Holds two shared sentinel symbols and converts between seconds and microseconds.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.internal.Symbol;

public final class SchedulerUtils {
    private static final int REMOVED_TASK_FIELD = 0;
    private static final long MICROS_PER_SECOND = 1000000;
    /**
     * Largest second count treated as safe to multiply by MICROS_PER_SECOND.
     */
    private static final long MAX_SECONDS = 9223372036854L;
    private static final long HALF_MAX_LONG = 4611686018427387903L;
    private static final int ONE = 1;
    private static final int TWO = 2;

    @NotNull
    private static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");

    @NotNull
    private static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    public static final Symbol getRemovedTask() {
        return REMOVED_TASK;
    }

    /**
     * Non-positive input gives 0; from 9223372036854 up the result saturates at Long.MAX_VALUE so
     * the multiply cannot overflow; otherwise 5 gives 5000000.
     */
    public static final long secondsToMicros(long seconds) {
        if (seconds > REMOVED_TASK_FIELD) {
            if (seconds >= MAX_SECONDS) {
                return Long.MAX_VALUE;
            }
            return MICROS_PER_SECOND * seconds;
        }
        return REMOVED_TASK_FIELD;
    }

    public static final Symbol getClosedEmpty() {
        return CLOSED_EMPTY;
    }

    /**
     * Division truncates toward zero, so 1999999 gives 1.
     */
    public static final long microsToSeconds(long micros) {
        return micros / MICROS_PER_SECOND;
    }
}
