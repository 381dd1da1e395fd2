/*
 * Immutable shadow settings (enabled flag, nullable color, blur, x and y offsets, opacity) mapped
 * to JSON keys through @JsonKey, with value semantics in the style of a Kotlin data class. equals,
 * hashCode and toString cover all six fields. copy builds a new instance, copy$default chooses per
 * field between a given value and the source's value, and the mask constructor substitutes
 * defaults.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowStyle {
    @JsonKey("blur")
    private final float blur;
    @JsonKey("color")
    @Nullable
    private final String color;
    @JsonKey("enabled")
    private final boolean enabled;
    @JsonKey("offset_x")
    private final float offsetX;
    @JsonKey("offset_y")
    private final float offsetY;
    @JsonKey("opacity")
    private final float opacity;

    public ShadowStyle(boolean enabled2, @Nullable String color2, float blur2, float offsetX2, float offsetY2, float opacity2) {
        this.enabled = enabled2;
        this.color = color2;
        this.blur = blur2;
        this.offsetX = offsetX2;
        this.offsetY = offsetY2;
        this.opacity = opacity2;
    }

    public final boolean isEnabledFlag() {
        return this.enabled;
    }

    @Nullable
    public final String getColorOrNull() {
        return this.color;
    }

    public final float getBlurValue() {
        return this.blur;
    }

    public final float getOffsetXFloat() {
        return this.offsetX;
    }

    public final float getOffsetYFloat() {
        return this.offsetY;
    }

    public final float getOpacityFloat() {
        return this.opacity;
    }

    // Each set bit in mask keeps the corresponding value of style instead of the given one.
    public static ShadowStyle copy$default(ShadowStyle style, boolean enabled2, String color2, float blur2, float offsetX2, float offsetY2, float opacity2, int mask, Object unused) {
        // Example: mask 0x21 keeps style's enabled and opacity and takes the other four values as
        // given.
        return style.copy((mask & 1) != 0 ? style.enabled : enabled2, (mask & 2) != 0 ? style.color : color2, (mask & 4) != 0 ? style.blur : blur2,
                (mask & 8) != 0 ? style.offsetX : offsetX2, (mask & 0x10) != 0 ? style.offsetY : offsetY2, (mask & 0x20) != 0 ? style.opacity : opacity2);
    }

    /**
     * The componentN numbers follow the constructor parameters: 1 enabled, 2 color, 3 blur, 4
     * offsetX, 5 offsetY, 6 opacity.
     */
    @Nullable
    public final String component2() {
        return this.color;
    }

    public final float component6() {
        return this.opacity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle style = (ShadowStyle) other;
        if (this.enabled != style.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, style.color)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, which matches
        // the bit patterns hashCode uses.
        if (Float.compare(this.blur, style.blur) != 0) {
            return false;
        }
        if (Float.compare(this.offsetX, style.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, style.offsetY) != 0) {
            return false;
        }
        return Float.compare(this.opacity, style.opacity) == 0;
    }

    @Override
    public int hashCode() {
        // Fields are folded with a multiplier of 31 in declaration order; a null color adds 0, and
        // floatToIntBits keeps equal styles on equal hashes under the Float.compare rules in
        // equals.
        int result = Boolean.hashCode(this.enabled) * 31;
        String colorValue = this.color;
        return ((((result + (colorValue == null ? 0 : colorValue.hashCode())) * 31 + Float.floatToIntBits(this.blur)) * 31
                + Float.floatToIntBits(this.offsetX)) * 31 + Float.floatToIntBits(this.offsetY)) * 31 + Float.floatToIntBits(this.opacity);
    }

    public final float component5() {
        return this.offsetY;
    }

    public final float component4() {
        return this.offsetX;
    }

    public final boolean component1() {
        return this.enabled;
    }

    @Override
    @NotNull
    public String toString() {
        // Output starts with the label ShadowStyleConfig, not the class name, for example
        // ShadowStyleConfig(enabled=true, color=null, blur=0.0, ...).
        return "ShadowStyleConfig(enabled=" + this.enabled + ", color=" + this.color + ", blur=" + this.blur + ", offsetX=" + this.offsetX
                + ", offsetY=" + this.offsetY + ", opacity=" + this.opacity + ")";
    }

    @NotNull
    public final ShadowStyle copy(boolean enabled2, @Nullable String color2, float blur2, float offsetX2, float offsetY2, float opacity2) {
        return new ShadowStyle(enabled2, color2, blur2, offsetX2, offsetY2, opacity2);
    }

    public final float component3() {
        return this.blur;
    }

    // Each set bit in mask replaces the given value by its default.
    public ShadowStyle(boolean enabled2, String color2, float blur2, float offsetX2, float offsetY2, float opacity2, int mask, DefaultConstructorMarker marker) {
        // Defaults are enabled false, blur and both offsets 0.0F and opacity 0.5F; color is always
        // passed through. Example: mask 0x24 with a given opacity of 0.9F yields blur 0.0F and
        // opacity 0.5F.
        this((mask & 1) != 0 ? false : enabled2, color2, (mask & 4) != 0 ? 0.0F : blur2, (mask & 8) != 0 ? 0.0F : offsetX2,
                (mask & 0x10) != 0 ? 0.0F : offsetY2, (mask & 0x20) != 0 ? 0.5F : opacity2);
    }
}
