package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource values read through the context's theme.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
