/*
 * Holds one flag value, chosen when the class loads, from the SDK level of the running device.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    // No flag before API 31
    public static final int flagMutableUnaudited = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
