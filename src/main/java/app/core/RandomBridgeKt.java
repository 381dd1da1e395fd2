/*
 * Converts between java.util.Random and RandomSource in both directions, unwrapping a known
 * wrapper type when given one instead of nesting another layer; also builds a double from two
 * ints.
 */
package app.core;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

public final class RandomBridgeKt {
    @SinceVersion(version = "1.3")
    @NotNull
    public static final RandomSource asKotlinRandom(@NotNull Random random) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        // Only a JavaRandomWrapper carries a RandomSource to reuse; any other Random, or a wrapper
        // whose source is null, gets a new JavaBackedRandomSource.
        JavaRandomWrapper wrapper = random instanceof JavaRandomWrapper ? (JavaRandomWrapper) random : null;
        RandomSource source = wrapper != null ? wrapper.getSource() : null;
        return source != null ? source : new JavaBackedRandomSource(random);
    }

    @InlineOnly
    private static final RandomSource defaultRandom() {
        return PlatformSupport.INSTANCE.defaultRandom();
    }

    /**
     * Returns a double built from two ints: {@code i} gives the number's 27 high bits
     * and {@code i2} its 26 low bits.
     */
    public static final double combineToDouble(int i, int i2) {
        // Shifts i left 27 places, adds i2, and divides by 2^53; for example i = 1, i2 = 0 gives
        // 2^27 / 2^53 = 2^-26.
        return (((long) i << 27) + i2) / 9.007199254740992E15;
    }

    @SinceVersion(version = "1.3")
    @NotNull
    public static final Random asJavaRandom(@NotNull RandomSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Mirrors asKotlinRandom: a PlatformRandomSource yields its own Random, anything else is
        // wrapped in JavaRandomWrapper.
        PlatformRandomSource platformSource = source instanceof PlatformRandomSource ? (PlatformRandomSource) source : null;
        Random random = platformSource != null ? platformSource.getJavaRandom() : null;
        return random != null ? random : new JavaRandomWrapper(source);
    }
}
