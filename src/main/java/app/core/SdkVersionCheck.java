package app.core;

import android.os.Build;

/**
 * Checks the device SDK level.
 */
final class SdkVersionCheck {

    /**
     * Returns whether the device runs API level 33 or later.
     */
    @ChecksApiLevel(api = 33)
    static boolean isTiramisuOrLater() {
        // Compares the runtime SDK_INT, not the compile target, against 33.
        return Build.VERSION.SDK_INT >= 33;
    }
}
