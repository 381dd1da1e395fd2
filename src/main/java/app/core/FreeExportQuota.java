package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the slideshow exports made with the free plan, in the app's preferences. The editor
 * compares the count with RemoteConfig's xslide_save_free limit before each export.
 */
public final class FreeExportQuota {
    private static final String PREFS = "xslide_export_quota";
    private static final String KEY_USED = "used_count";

    private FreeExportQuota() {
    }

    /** False when there is no context to read the count from. */
    public static boolean isAvailable(Context context) {
        return context != null && prefs(context) != null;
    }

    public static int usedCount(Context context) {
        if (context == null) {
            return 0;
        }
        return prefs(context).getInt(KEY_USED, 0);
    }

    /** Adds one finished export to the count. */
    public static void recordExport(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = prefs(context);
        preferences.edit().putInt(KEY_USED, preferences.getInt(KEY_USED, 0) + 1).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
