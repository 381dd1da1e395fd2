/*
 * Builds a color filter for a given color and mode and picks the platform class by API level. On
 * Android 10 (API 29) and later it uses a blend-mode filter; on earlier levels it uses a
 * Porter-Duff filter. It returns null when the mode has no mapping on the running level.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import app.core.j50;
import app.core.k50;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

public class ColorFilterHelper {

    private ColorFilterHelper() {
    }

    @Nullable
    public static ColorFilter createColorFilter(int color, @NonNull j50 mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Object blendMode = k50.FEIZHRYL.lsMnbA(mode);
            if (blendMode != null) {
                return ColorFilterHelper.Api29Helper.createBlendModeFilter(color, blendMode);
            }
        } else {
            PorterDuff.Mode porterDuffMode = k50.lsMnbA(mode);
            if (porterDuffMode != null) {
                return new PorterDuffColorFilter(color, porterDuffMode);
            }
        }
        // Reached only when the mapping for the current API level gave null.
        return null;
    }

    /**
     * BlendMode types are referenced only inside this nested class, and the caller reaches it only
     * after the SDK_INT check has passed.
     */
    @RequiresApi(29)
    static class Api29Helper {

        private Api29Helper() {
        }

        static ColorFilter createBlendModeFilter(int color, Object blendModeObj) {
            BlendMode mode = (BlendMode) blendModeObj;
            return new BlendModeColorFilter(color, mode);
        }
    }
}
