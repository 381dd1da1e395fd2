package util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets once and keeps them by asset path.
 */
public final class TypefaceUtils {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceUtils() {
    }

    /**
     * Returns the typeface at the asset path, or the default typeface when the asset cannot be read.
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
