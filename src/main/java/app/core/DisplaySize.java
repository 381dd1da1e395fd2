/*
 * Reads the display width and height in pixels from the given context's display metrics; each call
 * reads them afresh and nothing is cached.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size of the display in pixels.
 */
public final class DisplaySize {
    private DisplaySize() {
    }

    public static int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
