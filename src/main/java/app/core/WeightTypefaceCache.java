/*
 * Produces and memoizes typefaces of a requested weight and italic flag for a base typeface. The
 * cache has two levels. The outer level is keyed by the base font's native instance value, read by
 * reflection from a private Typeface field. The inner level is a SparseArray keyed by weight and
 * italic packed into one int. A miss asks the FontProvider for the font family and builds from it,
 * falling back to Typeface.create with a bold or italic style. The whole lookup and creation run
 * under one static lock.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Field;
import androidx.annotation.GuardedBy;

@Abstract(Abstract.ApiScopeType.LIBRARY)
final class WeightTypefaceCache {
    private static final Object cacheLock = new Object();

    @GuardedBy("sWeightCacheLock")
    private static final LongKeyedCache<SparseArray<Typeface>> weightCache = new LongKeyedCache<SparseArray<Typeface>>(3);

    /**
     * Null when the reflective lookup failed; createCachedTypeface then returns null for every
     * call.
     */
    private static final Field nativeInstanceField;

    private static final String LOG_TAG = "WeightTypeface";
    private static final String NATIVE_INSTANCE_NAME = "native_instance";

    static {
        Field nativeInstanceFieldLocal;
        try {
            nativeInstanceFieldLocal = Typeface.class.getDeclaredField(NATIVE_INSTANCE_NAME);
            nativeInstanceFieldLocal.setAccessible(true);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getClass().getName(), e);
            nativeInstanceFieldLocal = null;
        }
        nativeInstanceField = nativeInstanceFieldLocal;
    }

    private WeightTypefaceCache() {
    }

    @Nullable2
    private static Typeface fetchTypeface(@NonNull2 FontProvider provider, @NonNull2 Context context,
                                          @NonNull2 Typeface baseFont, int weight, boolean italic) {
        FontResources.FontFamilyResult familyResult = provider.getFontFamily(baseFont);
        if (familyResult == null) {
            return null;
        }
        return provider.createFromFontFamily(context, familyResult, context.getResources(), weight, italic);
    }

    private static Typeface createWeightTypeface(Typeface baseFont, int weight, boolean italic) {
        // For example, weight 700 italic gives style 3, weight 700 upright gives 1, weight 400
        // italic gives 2 and weight 400 upright gives 0.
        boolean isBoldTarget = weight >= 600;
        int style;
        if (isBoldTarget || italic) {
            style = isBoldTarget ? (italic ? 3 : 1) : 2;
        } else {
            style = 0;
        }
        return Typeface.create(baseFont, style);
    }

    private static boolean isSupported() {
        return nativeInstanceField != null;
    }

    @Nullable2
    static Typeface createCachedTypeface(@NonNull2 FontProvider provider, @NonNull2 Context context,
                                         @NonNull2 Typeface baseFont, int weight, boolean italic) {
        if (!isSupported()) {
            return null;
        }
        // For example, weight 700 italic packs to 1401, and weight 400 upright packs to 800.
        int styleKey = (weight << 1) | (italic ? 1 : 0);
        synchronized (cacheLock) {
            // Typeface objects that share one native instance value share one inner map of styles.
            long nativeInstance = getNativeInstance(baseFont);
            SparseArray<Typeface> styleMap = weightCache.get(nativeInstance);
            if (styleMap == null) {
                styleMap = new SparseArray<>(4);
                weightCache.put(nativeInstance, styleMap);
            } else {
                Typeface cachedTypeface = styleMap.get(styleKey);
                if (cachedTypeface != null) {
                    return cachedTypeface;
                }
            }
            Typeface resolved = fetchTypeface(provider, context, baseFont, weight, italic);
            // The fallback result is cached as well, so the provider is not asked again for this
            // key.
            if (resolved == null) {
                resolved = createWeightTypeface(baseFont, weight, italic);
            }
            styleMap.put(styleKey, resolved);
            return resolved;
        }
    }

    private static long getNativeInstance(@NonNull2 Typeface typeface) {
        try {
            Object nativeInstance = nativeInstanceField.get(typeface);
            // Casting to Number accepts the field whether it holds an int or a long.
            return ((Number) nativeInstance).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
