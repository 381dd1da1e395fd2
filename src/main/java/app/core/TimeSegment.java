/*
 * Immutable time span in milliseconds with an integer speed divisor. The constructor passes the
 * result of startTimeMs < endTimeMs to c3j.lsMnbA before storing anything, so a span from 500 to
 * 500 hands it false. Equality, hashing and the text form all use the same three fields.
 */
package app.core;

import java.util.Locale;
import java.util.Objects;

import app.core.c3j;
import app.core.u0i;
import androidx.annotation.Nullable;

public final class TimeSegment {

    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public TimeSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        c3j.lsMnbA(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only another TimeSegment can be
        // equal.
        if (o == null || TimeSegment.class != o.getClass()) {
            return false;
        }
        TimeSegment that = (TimeSegment) o;
        return startTimeMs == that.startTimeMs
                && endTimeMs == that.endTimeMs
                && speedDivisor == that.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the three values and combines them with multiplier 31, allocating on
        // each call.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public final String toString() {
        // The value is read but not used.
        String unusedUtilValue = u0i.lsMnbA;
        // Locale.US keeps the digits ASCII whatever the device locale, giving for example:
        // Segment: startTimeMs=0, endTimeMs=1000, speedDivisor=2.
        return String.format(
                Locale.US,
                "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
                startTimeMs,
                endTimeMs,
                speedDivisor);
    }
}
