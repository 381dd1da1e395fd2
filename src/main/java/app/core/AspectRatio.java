/*
 * Enumerates four fixed ratios, each stored as a width and a height and given as a colon-separated
 * display string or an underscore-separated key.
 */
package app.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AspectRatio {
    Ratio_1_1(1, 1),
    Ratio_16_9(16, 9),
    Ratio_4_3(4, 3),
    Ratio_22_9(22, 9);

    private static final EnumEntries<AspectRatio> entries = EnumEntriesKt.enumEntries(values());
    private final int height;
    private final int width;

    @NotNull
    public static EnumEntries<AspectRatio> getEntries() {
        return entries;
    }

    /**
     * Arguments arrive width first, so Ratio_16_9 has width 16 and height 9.
     */
    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @NotNull
    public final String formatRatio() {
        // Ratio_22_9 gives "22:9".
        return width + ":" + height;
    }

    @NotNull
    public final String toKey() {
        // Ratio_4_3 gives "4_3".
        return width + "_" + height;
    }
}
