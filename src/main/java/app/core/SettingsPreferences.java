package app.core;

import android.content.Context;

/** Editor flags kept across launches. */
public final class SettingsPreferences {
    private static final String PREFS = "settings_preferences";

    private SettingsPreferences() {
    }

    /** Whether a preview rebuild was asked for and has not started yet. */
    public static void setPendingFlag(Context context, boolean pending) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("pending_flag", pending).apply();
    }
}
