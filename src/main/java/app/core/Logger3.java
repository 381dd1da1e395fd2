package app.core;

import android.util.Log;

/** Debug log lines under one tag. */
public final class Logger3 {
    private static final String TAG = "MVMaker";

    private Logger3() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
