/*
 * Persists app-open analytics state in one private SharedPreferences file: an install time written
 * on first read, a one-shot first-open flag, a last-open time, a session counter, and a per-day
 * retention flag. Each write uses apply(), so later reads on this instance see it at once while
 * the disk write runs in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Holds small persistent analytics flags.
 */
public final class AnalyticsPreferences {
    @NotNull
    private static final String KEY_INSTALL_TIME = "install_time";

    @NotNull
    private static final String KEY_FIRST_OPEN = "first_open";

    @NotNull
    private static final String KEY_LAST_OPEN_TIME = "last_open_time";

    @NotNull
    private static final String KEY_SESSION_INDEX = "session_index";

    @NotNull
    private static final String PREFS_NAME = "analytics_prefs";

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }
    }

    public AnalyticsPreferences(@NotNull Context context) {
        // The application context keeps this object from holding the passed-in Activity alive;
        // mode 0 is MODE_PRIVATE.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
    }

    public final void setLastOpenTime(long lastOpen) {
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_OPEN_TIME, lastOpen);
        editor.apply();
    }

    public final long getLastOpenTime() {
        SharedPreferences prefs = this.prefs;
        return prefs.getLong(KEY_LAST_OPEN_TIME, 0L);
    }

    /**
     * Returns true just once: a missing key defaults to true, and that call stores false so every
     * later call returns false.
     */
    public final boolean consumeFirstOpen() {
        SharedPreferences prefs = this.prefs;
        if (!prefs.getBoolean(KEY_FIRST_OPEN, true)) {
            return false;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(KEY_FIRST_OPEN, false);
        editor.apply();
        return true;
    }

    // Clears the first-open flag as a side effect.
    public final boolean isReturningUser() {
        // The first call returns false and later calls return true, because this delegates to
        // consumeFirstOpen; a thrown error also yields false.
        try {
            return !consumeFirstOpen();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * A fresh store reads the default 0, so the first call returns 1 and the second 2.
     */
    public final int incrementSessionIndex() {
        SharedPreferences prefs = this.prefs;
        int session = prefs.getInt(KEY_SESSION_INDEX, 0) + 1;
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(KEY_SESSION_INDEX, session);
        editor.apply();
        return session;
    }

    public final long getInstallTime() {
        SharedPreferences prefs = this.prefs;
        long stored = prefs.getLong(KEY_INSTALL_TIME, 0L);
        // Zero means not yet recorded, so the first call stores the current time and later calls
        // return that same value.
        if (stored != 0) {
            return stored;
        }

        long now = System.currentTimeMillis();

        SharedPreferences.Editor editor = this.prefs.edit();

        editor.putLong(KEY_INSTALL_TIME, now);
        editor.apply();

        return now;
    }

    public final boolean isRetentionLogged(int day) {
        SharedPreferences prefs = this.prefs;
        return prefs.getBoolean(retentionKey(day), false);
    }

    public final void markRetentionLogged(int day) {
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(retentionKey(day), true);
        editor.apply();
    }

    public final int getSessionIndex() {
        SharedPreferences prefs = this.prefs;
        return prefs.getInt(KEY_SESSION_INDEX, 0);
    }

    /**
     * Day 7 gives the key "retention_logged_day_7", so each day number has its own flag.
     */
    private final String retentionKey(int day) {
        return "retention_logged_day_" + day;
    }
}
