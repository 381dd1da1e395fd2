/*
 * Static helper that forwards the low-RAM query straight to the given ActivityManager, and points
 * callers to the direct call instead.
 */
package app.core;

import android.app.ActivityManager;

public final class ActivityManagerCompat {
    private ActivityManagerCompat() {
    }

    @Deprecated
    @ReplaceWith(expression = "activityManager.isLowRamDevice()")
    public static boolean isLowRamDevice(@NonNull2 ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
