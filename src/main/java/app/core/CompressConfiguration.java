/*
 * Holds an immutable set of video compression settings: a Priority, a target width and height, and
 * bitrate and compression factors. It follows the Kotlin data-class shape, with componentN
 * accessors, copy, value-based equals and hashCode, and a toString that lists every field. The
 * static copy$default and the mask-taking constructor fill in omitted arguments from a bit mask,
 * with one bit per parameter in declaration order.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompressConfiguration {
    
    @NotNull
    private final Priority compressQuality;
    private final float compressFactor;
    private final float bitrateFactor;
    private final int videoHeight;
    private final int videoWidth;

    public CompressConfiguration(@NotNull Priority compressQuality, int videoWidth, int videoHeight, float bitrateFactor, float compressFactor) {
        Intrinsics.checkNotNullParameter(compressQuality, "compressQuality");
        this.compressQuality = compressQuality;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.bitrateFactor = bitrateFactor;
        this.compressFactor = compressFactor;
    }

    /**
     * When bit n of mask is set, the existing value for parameter n is kept: bit 1 quality, 2
     * width, 4 height, 8 bitrate, 16 compress. For example, mask 6 copies width and height from
     * config and takes the other three from the arguments. marker is not read.
     */
    public static CompressConfiguration copy$default(CompressConfiguration config, Priority compressQuality, int videoWidth, int videoHeight, float bitrateFactor, float compressFactor, int mask, Object marker) {
        return config.copy((mask & 1) != 0 ? config.compressQuality : compressQuality, (mask & 2) != 0 ? config.videoWidth : videoWidth, (mask & 4) != 0 ? config.videoHeight : videoHeight,
                (mask & 8) != 0 ? config.bitrateFactor : bitrateFactor, (mask & 16) != 0 ? config.compressFactor : compressFactor);
    }

    public final int getVideoWidth() {
        return this.videoWidth;
    }

    public final int getVideoHeight() {
        return this.videoHeight;
    }

    public final float getBitrateFactor() {
        return this.bitrateFactor;
    }

    public final float getCompressFactor() {
        return this.compressFactor;
    }

    @NotNull
    public final Priority component1() {
        return this.compressQuality;
    }

    public final int component2() {
        return this.videoWidth;
    }

    public final int component3() {
        return this.videoHeight;
    }

    public final float component4() {
        return this.bitrateFactor;
    }

    public final float component5() {
        return this.compressFactor;
    }

    @NotNull
    public final CompressConfiguration copy(@NotNull Priority compressQuality, int videoWidth, int videoHeight, float bitrateFactor, float compressFactor) {
        Intrinsics.checkNotNullParameter(compressQuality, "compressQuality");
        return new CompressConfiguration(compressQuality, videoWidth, videoHeight, bitrateFactor, compressFactor);
    }

    @Override
    @NotNull
    public String toString() {
        Priority priority = this.compressQuality;
        int width = this.videoWidth;
        int height = this.videoHeight;
        float bitrate = this.bitrateFactor;
        float compress = this.compressFactor;
        return "CompressConfiguration(compressQuality=" + priority + ", videoWidth=" + width + ", videoHeight=" + height + ", bitrateFactor=" + bitrate + ", compressFactor=" + compress + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in a chain that multiplies by 31, hashing the floats by their bit
        // patterns so the result agrees with the Float.compare checks in equals.
        return (((this.compressQuality.hashCode() * 31 + this.videoWidth) * 31 + this.videoHeight) * 31 + Float.floatToIntBits(this.bitrateFactor)) * 31
                + Float.floatToIntBits(this.compressFactor);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CompressConfiguration) {
                CompressConfiguration compressConfiguration = (CompressConfiguration) obj;
                // Float.compare treats two NaN values as equal and treats 0.0f and -0.0f as
                // different, which matches the floatToIntBits hashing. compressQuality is compared
                // by reference.
                if (this.compressQuality != compressConfiguration.compressQuality || this.videoWidth != compressConfiguration.videoWidth || this.videoHeight != compressConfiguration.videoHeight || Float.compare(this.bitrateFactor, compressConfiguration.bitrateFactor) != 0 || Float.compare(this.compressFactor, compressConfiguration.compressFactor) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public CompressConfiguration(Priority compressQuality, int videoWidth, int videoHeight, float bitrateFactor, float compressFactor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits choose defaults for omitted arguments: width and height become -1 and both
        // factors become 1.0f. Bit 1 is not checked, so compressQuality is always used as passed.
        // For example, mask 24 keeps the given size but sets both factors to 1.0f.
        this(compressQuality, (mask & 2) != 0 ? -1 : videoWidth, (mask & 4) != 0 ? -1 : videoHeight, (mask & 8) != 0 ? 1.0f : bitrateFactor, (mask & 16) != 0 ? 1.0f : compressFactor);
    }

    @NotNull
    public final Priority getCompressQuality() {
        return this.compressQuality;
    }
}
