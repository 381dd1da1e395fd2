/*
 * Static wrappers over android.util.Log at error, debug and info level. The untagged methods use a
 * fixed default tag, and the Tagged variants take the caller's tag. Every call is gated by the
 * enabled flag.
 */
package app.core;

import android.util.Log;

public class CollageLog {
    /**
     * Starts true and is never reassigned inside this class, so logging stays on.
     */
    private static boolean enabled = true;
     private  static String tag="CollageAppLib";
    public static void error(String message) {
        if (enabled)
        Log.e(tag,  message);
    }

    /**
     * The tag parameter shadows the static default tag, so the caller's value is used.
     */
    public static void errorTagged(String tag, String message) {
        if (enabled)
            Log.e(tag,  message);
    }

    public static void debug(String message) {
        if (enabled)
            Log.d(tag, message);
    }

    public static void debugTagged(String tag, String message) {
        if (enabled)
            Log.d(tag,  message);
    }

    public static void info(String message) {
        if (enabled)
            Log.i(tag, message);
    }

    public static void infoTagged(String tag, String message) {
        if (enabled)
            Log.i(tag, message);
    }
}
