/*
 * Builds two storage key names once, at class initialization, from the current process name, so
 * each process gets its own session data and settings keys.
 */
package app.core;

import android.util.Base64;

import org.jetbrains.annotations.NotNull;

public final class FirebaseSessionKeys {
    @NotNull
    private static final String encodedKey;
    @NotNull
    private static final String sessionDataKey;
    @NotNull
    private static final String sessionSettingsKey;
    @NotNull
    public static final FirebaseSessionKeys INSTANCE = new FirebaseSessionKeys();

    static {
        ProcessInfoProvider provider = ProcessInfoProvider.INSTANCE;
        // 10 = Base64.NO_WRAP | Base64.URL_SAFE
        encodedKey = Base64.encodeToString(StringBytes.encodeToByteArray(provider.getProcessName()), 10);
        sessionDataKey = "firebase_session_" + encodedKey + "_data";
        sessionSettingsKey = "firebase_session_" + encodedKey + "_settings";
    }

    private FirebaseSessionKeys() {
    }

    @NotNull
    public final String getSettingsKey() {
        return sessionSettingsKey;
    }

    @NotNull
    public final String getDataKey() {
        return sessionDataKey;
    }
}
