/*
 * Writes debug and error lines to the Android log, under the fixed tag unless the caller passes a
 * tag.
 */
package app.core;

import android.util.Log;

/** Debug and error log lines, under one tag unless a tag is given. */
public final class Logger3 {
    private static final String TAG = "MVMaker";

    private Logger3() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
