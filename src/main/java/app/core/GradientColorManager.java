/*
 * Builds the preset linear-gradient backgrounds from a fixed table of hex color strings.
 * createBackgroundList gets the table through the singleton, and parseColorTable turns each row
 * into a GradientConfig holding an orientation and an int color array. Each config's colors then
 * become one BackgroundData.LinearGradient, kept in table order. The table and the list are
 * rebuilt on every call, so each caller gets its own new list.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable.Orientation;

import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nXColorManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XColorManager.kt\ncom/dallavan/xslideshow/common/XColorManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,348:1\n1869#2,2:349\n*S KotlinDebug\n*F\n+ 1 XColorManager.kt\ncom/dallavan/xslideshow/common/XColorManager\n*L\n15#1:349,2\n*E\n")
public final class GradientColorManager {
    /**
     * The only instance, since the constructor is private; createBackgroundList reaches the
     * non-static table builder through it.
     */
    @NotNull
    public static final GradientColorManager instance = new GradientColorManager();

    private GradientColorManager() {
    }

    /**
     * Mutable holder that pairs a GradientDrawable.Orientation ordinal with the colors of one
     * gradient, in drawing order.
     */
    public static final class GradientConfig {
        /**
         * Holds an Orientation ordinal as parsed from the last column of a table row.
         */
        private int orientation;
        /**
         * Two or three colors when built by parseColorTable; the array is stored and returned as
         * given, not copied.
         */
        @NotNull
        private int[] colors;

        public GradientConfig(int orientation, @NotNull int[] colors) {
            // Rejects a null array with a Kotlin null-check exception that names the parameter
            // colors.
            Intrinsics.checkNotNullParameter(colors, "colors");
            this.orientation = orientation;
            this.colors = colors;
        }

        public final int getOrientation() {
            return orientation;
        }

        public final void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        @NotNull
        public final int[] getColors() {
            return colors;
        }

        public final void setColors(@NotNull int[] colors) {
            Intrinsics.checkNotNullParameter(colors, "<set-?>");
            this.colors = colors;
        }
    }

    /** Each row: start color, optional middle color, optional end color, orientation ordinal. */
    private final String[][] buildColorTable() {
        // Every row stores the TL_BR ordinal as a string; a three-color row whose end repeats its
        // start, such as the second one, gives a gradient that returns to its first color.
        return new String[][]{
                new String[]{"#FFFFFF", null, null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#ED4C5E", "#FECDA5", "#ED4C5E", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FE881C", "#FDCE1C", "#FE881C", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#E0C3FF", "#9CC4FD", "#E0C3FF", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#63E5DF", "#8A64EB", "#63E5DF", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#7B77FA", "#FF9482", "#7B77FA", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#1DC2C2", "#FEBB2E", "#1DC2C2", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FBD499", "#F7A5CB", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#006663", "#111111", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#00AEEF", "#ED1C24", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FFA31D", "#EF5454", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#D2FFFF", "#0694C6", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#543728", "#658715", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#9E1F63", "#392D91", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#7BC393", "#31B7C2", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#A690D1", "#FAC1EA", "#A690D1", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#435D76", "#D4D4D5", "#435D76", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#EBFDFD", "#52F1D5", "#EBFDFD", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#8482BE", "#BDE8FF", "#8482BE", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#12c2e9", "#c471ed", "#f64f59", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FC466B", "#3F5EFB", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#40E0D0", "#FF8C00", "#FF0080", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#355C7D", "#6C5B7B", "#C06C84", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#ff9966", "#ff5e62", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#7F00FF", "#E100FF", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#43C6AC", "#191654", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#ef32d9", "#89fffd", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#BE93C5", "#7BC6CC", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#808080", "#3fada8", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#2C3E50", "#FD746C", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#2C3E50", "#4CA1AF", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#ff4b1f", "#1fddff", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#833ab4", "#fd1d1d", "#fcb045", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FEAC5E", "#C779D0", "#fcb045", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FDFC47", "#24FE41", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#FBD3E9", "#BB377D", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#B993D6", "#8CA6DB", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#D3959B", "#BFE6BA", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#f857a6", "#ff5858", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#4776E6", "#8E54E9", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#59d388", "#c8df77", "#fe56cd", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#6f5af3", "#e9c4f8", "#72e3cf", Orientation.TL_BR.ordinal() + ""},
                new String[]{"#74ebd5", "#ACB6E5", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#EB3349", "#F45C43", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#B2FEFA", "#0ED2F7", null, Orientation.TL_BR.ordinal() + ""},
                new String[]{"#ee9ca7", "#ffdde1", null, Orientation.TL_BR.ordinal() + ""}
        };
    }

    @JvmStatic
    private static final List<GradientConfig> parseColorTable(String[][] colorArray) {
        List<GradientConfig> colorList = new ArrayList<>();
        // Rows are read by fixed index, so each row needs at least four entries or an
        // ArrayIndexOutOfBoundsException follows.
        for (String[] colorData : colorArray) {
            String startColor = colorData[0];
            String midColor = colorData[1];
            String endColor = colorData[2];
            String value = colorData[3];
            // TL_BR is the default when the orientation column is null; otherwise the string must
            // parse as an int or NumberFormatException is thrown.
            int orientation = Orientation.TL_BR.ordinal();
            if (value != null) {
                orientation = Integer.parseInt(value);
            }
            int[] colors;
            // Three colors are used only when both middle and end are present; a row with a middle
            // but no end gives two colors, and a row with no middle gives one color repeated, even
            // if an end color is set.
            if (midColor == null || endColor == null) {
                if (midColor != null) {
                    // For example, the row #FBD499, #F7A5CB, null becomes a two-element array of
                    // those two parsed colors.
                    colors = new int[]{Color.parseColor(startColor), Color.parseColor(midColor)};
                } else {
                    // A single color is drawn as a flat gradient
                    int parsedColor = Color.parseColor(startColor);
                    // For example, the first row, #FFFFFF with no middle or end, becomes the white
                    // color twice.
                    colors = new int[]{parsedColor, parsedColor};
                }
            } else {
                // Color.parseColor throws IllegalArgumentException for any string it cannot parse,
                // which aborts the whole list.
                colors = new int[]{Color.parseColor(startColor), Color.parseColor(midColor), Color.parseColor(endColor)};
            }
            colorList.add(new GradientConfig(orientation, colors));
        }
        return colorList;
    }

    @JvmStatic
    @NotNull
    public static final ArrayList<BackgroundData> createBackgroundList() {
        // The table is built anew on each call rather than cached.
        String[][] colorTable = instance.buildColorTable();
        Iterable gradientConfigs = parseColorTable(colorTable);
        ArrayList<BackgroundData> bgList = new ArrayList<>();
        for (GradientConfig config : (Iterable<GradientConfig>) gradientConfigs) {
            // Only the colors of each config are passed on; the parsed orientation is not used
            // when building the background.
            bgList.add(new BackgroundData.LinearGradient(config.getColors(), null, 2, null));
        }
        return bgList;
    }
}
