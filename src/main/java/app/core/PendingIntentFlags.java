/*
 * Holds one flag value, chosen when the class loads, from the SDK level of the running device.
 */
package app.core;

import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before that
    public static final int flagMutableUnaudited = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
