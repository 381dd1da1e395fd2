/*
 * Holds one fixed list of color ints, built once when the class is initialised and shared through
 * the singleton INSTANCE. Entries mix literal int values with results of Color.parseColor, and
 * they keep their source order. getPalette returns that same list object on every call, so callers
 * never trigger any parsing themselves.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ColorPalette {

    /**
     * The private constructor and this static field leave exactly one ColorPalette. It carries no
     * state of its own, because the palette lives in a static field.
     */
    @NotNull
    public static final ColorPalette INSTANCE = new ColorPalette();
    /**
     * Every Color.parseColor call here runs during static initialisation, on first use of the
     * class, not when getPalette is called. Kotlin's listOf wraps the boxed array, so the list's
     * size and order match the array literal entry for entry.
     */
    @NotNull
    private static final List<Integer> PALETTE = CollectionsKt.listOf(new Integer[]{0, -1, Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), -16777216, Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor("#FFFDE7"), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor("#AFEEEE"), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor("")});

    /**
     * Kept private so that INSTANCE remains the only instance.
     */
    private ColorPalette() {
    }

    @NotNull
    public final List<Integer> getPalette() {
        return PALETTE;
    }
}
