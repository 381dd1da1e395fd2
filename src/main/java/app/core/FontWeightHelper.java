/*
 * Makes a copy of a typeface with its weight shifted by the user's system font-weight adjustment,
 * and returns null when no change applies so the caller keeps the original.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import androidx.core.math.MathUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FontWeightHelper {

    private FontWeightHelper() {
    }

    @Nullable
    public static Typeface getAdjustedTypeface(@NonNull Context context, @NonNull Typeface typeface) {
        return adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
    }

    @Nullable
    public static Typeface adjustTypefaceWeight(@NonNull Configuration configuration, @NonNull Typeface typeface) {
        // The configuration's fontWeightAdjustment field exists only from API 31, so older
        // releases always fall through to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE
                    && configuration.fontWeightAdjustment != 0
                    && typeface != null
            ) {
                // The summed weight is clamped to the valid range 1 to 1000, so 900 plus an
                // adjustment of 300 gives 1000; the italic style is kept.
                return Typeface.create(typeface,
                        MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000),
                        typeface.isItalic());
            }
        }
        return null;
    }

}
