package app.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * The app's stored flags under the names that the screens and billing use; the values live in
 * {@link Preferences}' file.
 */
public class IapPreferences extends Preferences {

    public static boolean isPurchased(Context context) {
        return isPremium(context);
    }

    /** 1 while no language has been chosen, so the intro offers the language screen; else 0. */
    public static int getLanguageMode(Context context) {
        return TextUtils.isEmpty(getLanguage(context)) ? 1 : 0;
    }

    public static boolean isFirstRun(Context context) {
        return isFirstTimeShowIntro(context);
    }

    public static void setFirstRun(Context context, boolean firstRun) {
        setFirstTimeShowIntro(context, firstRun);
    }

    public static int getOpenCount(Context context) {
        return getInt(context, "key_open_count");
    }

    public static void setOpenCount(Context context, int count) {
        setInt(context, "key_open_count", count);
    }

    /** The open count that versions before the open counter kept; above 0 for their users. */
    public static int getCount(Context context) {
        return getOpenAppCount(context);
    }

    public static void setCreateCancelled(Context context, boolean cancelled) {
        setStopService(context, cancelled);
    }

    public static void putInt(Context context, String key, int value) {
        setInt(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        setLong(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        setString(context, key, value);
    }
}
