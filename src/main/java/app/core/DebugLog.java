package app.core;

import android.util.Log;

/** Debug logging that names the method which called it. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs message prefixed with the caller's class, method and line. */
    public static void traceWithCaller(String message) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String caller = trace.length > 1
                ? trace[1].getClassName() + "." + trace[1].getMethodName() + ":" + trace[1].getLineNumber()
                : "?";
        Log.d(TAG, caller + " " + message);
    }
}
