/*
 * Static accessors over one private SharedPreferences file. Every call opens the file by the same
 * name and mode, either through getPrefs or an inline getSharedPreferences, so all methods share
 * one key space. Named pairs cover fixed keys with their own defaults, while the generic getters
 * and setters take any key and fall back to zero, false, true or null. Every write uses apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a set sees the new value.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    /**
     * Reads of this key default to false while it has never been written.
     */
    private static final String PREMIUM_KEY = "has_premium";
    private static final String PREFS_NAME = "photovideov3";


    public static final int DEFAULT_COUNT = 0;
    public static final long DEFAULT_DURATION = 0L;
    public static final boolean DEFAULT_FLAG = false;
    public static final long DEFAULT_TIME = 0L;

    public static boolean isPremium(Context context) {
        return getPrefs(context).getBoolean(PREMIUM_KEY, false);
    }

    public static void setPremium(Context context, boolean isPremium) {
        getPrefs(context).edit().putBoolean(PREMIUM_KEY, isPremium).apply();
    }

    /**
     * With no stored value this returns true, until setFirstTimeShowIntro stores false.
     */
    public static boolean isFirstTimeShowIntro(Context context) {
        return getPrefs(context).getBoolean("first_time_show_intro", true);
    }

    public static void setFirstTimeShowIntro(Context context, boolean isFirstTime) {
        getPrefs(context).edit().putBoolean("first_time_show_intro", isFirstTime).apply();
    }

    public static boolean isServiceStopped(Context context) {
        return getPrefs(context).getBoolean("pref_stop_service", false);
    }

    public static void setStopService(Context context, boolean isStopped) {
        getPrefs(context).edit().putBoolean("pref_stop_service", isStopped).apply();
    }

    /**
     * Like the intro flag, this returns true while no value is stored.
     */
    public static boolean isAskRateFirstOpen(Context context) {
        return getPrefs(context).getBoolean("ask_rate_first_open", true);
    }

    public static void setAskRateFirstOpen(Context context, boolean isAskRateFirstOpen) {
        getPrefs(context).edit().putBoolean("ask_rate_first_open", isAskRateFirstOpen).apply();
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public static int getOpenAppCount(Context context) {
        return getPrefs(context).getInt("pref_open_app_count", 0);
    }

    public static void setOpenAppCount(Context context, int count) {
        getPrefs(context).edit().putInt("pref_open_app_count", count).apply();
    }


    /**
     * Both sort settings default to 1 when absent; what each integer means is decided by callers.
     */
    public static int getSortBy(Context context) {
        return getPrefs(context).getInt("pref_sort_by", 1);
    }

    public static void setSortBy(Context context, int sortBy) {
        getPrefs(context).edit().putInt("pref_sort_by", sortBy).apply();
    }

    public static int getSortOrder(Context context) {
        return getPrefs(context).getInt("pref_sort_order", 1);
    }

    public static void setSortOrder(Context context, int sortOrder) {
        getPrefs(context).edit().putInt("pref_sort_order", sortOrder).apply();
    }

    /**
     * Android caches one SharedPreferences instance per file name within a process, so repeated
     * calls here reuse the same object.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Falls back to the string form of AppTheme.Shine when no theme has been stored; the theme is
     * kept and returned as a string.
     */
    public static String getCurrentTheme(Context context) {
        return getPrefs(context).getString("key_current_theme", AppTheme.Shine.toString());
    }

    public static void setCurrentTheme(Context context, String theme) {
        getPrefs(context).edit().putString("key_current_theme", theme).apply();
    }

    /**
     * Generic boolean read with false as fallback. SharedPreferences throws ClassCastException if
     * the key holds another type, for example a value written through setInt.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        return preferences.getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Same lookup as getBoolean but returns true for an absent key; the two getters give different
     * answers for one key only while it is unset.
     */
    public static boolean getBooleanDefaultTrue(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        return preferences.getBoolean(key, true);
    }


    /**
     * Writes exactly as setBoolean does.
     */
    public static void setFlag(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Falls back to DEFAULT_TIME, which is 0, when the key is absent.
     */
    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(key, DEFAULT_TIME);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putLong(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getFloat(key, 0);
    }

    public static void setFloat(Context context, String key, float value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putFloat(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null for an absent key, unlike getLanguage and getLocalSaveFile, which fall back to
     * an empty string.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    /**
     * Returns -1 when nothing is stored, so an unset value differs from a stored frame 0.
     */
    public static int getFrame(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt("key_frame", -1);
    }

    public static void setFrame(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putInt("key_frame", value).apply();
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString("key_language", "");
    }

    public static void setLanguage(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        preferences.edit().putString("key_language", value).apply();
    }

    public static String getLocalSaveFile(Context context) {
        return getPrefs(context).getString("local_save_file", "");
    }

    public static void setLocalSaveFile(Context context, String path) {
        getPrefs(context).edit().putString("local_save_file", path).apply();
    }

    /**
     * Returns the same file every other method uses, so edits made through it are seen by the
     * named accessors, and the reverse.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

}
