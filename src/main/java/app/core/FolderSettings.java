package app.core;

import android.content.Context;

/** The save folder the user chose, kept in the app's preferences. */
public final class FolderSettings {
    static final String KEY_SAVE_PATH = "key_path_save";

    private FolderSettings() {
    }

    public static void setSavePath(Context context, String path) {
        IapPreferences.setString(context, KEY_SAVE_PATH, path);
    }
}
