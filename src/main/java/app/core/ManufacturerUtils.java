/*
 * Static, non-instantiable helpers that compare Build.MANUFACTURER, lowercased, against fixed
 * manufacturer names.
 */
package app.core;

import android.os.Build;

import java.util.Locale;

@ApiRestriction(ApiRestriction.Scope.LIBRARY_GROUP)
public class ManufacturerUtils {

    private ManufacturerUtils() {
    }

    private static final String LGE_MANUFACTURER = "lge";
    private static final String SAMSUNG_MANUFACTURER = "samsung";
    private static final String MEIZU_MANUFACTURER = "meizu";

    public static boolean isLge() {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so that rules
        // such as Turkish dotless-i casing cannot break the comparison.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(LGE_MANUFACTURER);
    }

    public static boolean isSamsung() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(SAMSUNG_MANUFACTURER);
    }

    public static boolean isLgeOrSamsung() {
        return isLge() || isSamsung();
    }

    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(MEIZU_MANUFACTURER);
    }
}
