package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavan.musicvideomaker.MyApplication;

/** Flags and values kept across runs in the app's shared preferences, by key. */
public final class PreferenceStore {
    private static final String PREFS_NAME = "mvmaker_store";
    private static volatile PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) instance = new PreferenceStore(MyApplication.getInstance());
            }
        }
        return instance;
    }

    /** Stores a Boolean, Integer, Long, Float or String (any other value as its text). */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        editor.apply();
    }
}
