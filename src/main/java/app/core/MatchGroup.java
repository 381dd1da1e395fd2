/*
 * Immutable value holding a matched string and its IntRange. Equality, hashing and text form all
 * use both fields, and copy builds a new instance with either field replaced.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {

    @NotNull
    private final String value;

    @NotNull
    private final IntRange range;

    public MatchGroup(@NotNull String value, @NotNull IntRange range) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }

    /**
     * Bit 1 of mask keeps the current value and bit 2 keeps the current range. For example, mask 2
     * with value "x" gives MatchGroup("x", old range); the last argument is ignored.
     */
    public static MatchGroup copy$default(MatchGroup matchGroup, String value, IntRange range, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            value = matchGroup.value;
        }
        if ((mask & 2) != 0) {
            range = matchGroup.range;
        }
        return matchGroup.copy(value, range);
    }

    /**
     * component1 returns value and component2 returns range, which sets the order when the pair is
     * destructured.
     */
    @NotNull
    public final IntRange component2() {
        return this.range;
    }

    @NotNull
    public final String component1() {
        return this.value;
    }

    @NotNull
    public final MatchGroup copy(@NotNull String value, @NotNull IntRange range) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        return new MatchGroup(value, range);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) other;
        return Intrinsics.areEqual(this.value, matchGroup.value) && Intrinsics.areEqual(this.range, matchGroup.range);
    }

    @NotNull
    public final IntRange getRange() {
        return this.range;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal groups hash alike.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("MatchGroup(value=");
        builder.append(this.value);
        builder.append(", range=");
        builder.append(this.range);
        builder.append(')');
        return builder.toString();
    }
}
