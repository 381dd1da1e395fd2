/*
 * Reads typed values from SharedPreferences, with fallbacks for values stored under another type.
 * Each getter except the string one first tries the expected type and, on ClassCastException,
 * rereads the key as the alternate type and converts it. The observer passed to the constructor is
 * only checked for null and is not kept.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Objects;

final class SharedPreferencesStore implements vhe {
    final SharedPreferences preferences;

    SharedPreferencesStore(dee perAppFlagsWriteObserver, SharedPreferences preferences) {
        this.preferences = preferences;
        Objects.requireNonNull(perAppFlagsWriteObserver);
    }

    @Override
    public final Long VTDGYE(String key, long defaultValue) {
        try {
            return this.preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            // The value may have been stored as an int.
            return (long) this.preferences.getInt(key, (int) defaultValue);
        }
    }

    /**
     * In the string fallback, Boolean.valueOf yields true only for "true" in any letter case; any
     * other text, such as "yes", gives false.
     */
    @Override
    public final Boolean lMBPdK(String key, boolean defaultValue) {
        try {
            return this.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // The value may have been stored as a string.
            return Boolean.valueOf(this.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }

    @Override
    public final String lsMnbA(String key, String defaultValue) {
        // Without a catch, the ClassCastException for a non-string value reaches the caller.
        return this.preferences.getString(key, defaultValue);
    }

    /**
     * Values are read as floats, so the default is narrowed to float and the result widened back,
     * keeping only float precision; a non-numeric string in the fallback makes Double.valueOf
     * throw.
     */
    @Override
    public final Double vIgvYr(String key, double defaultValue) {
        try {
            return (double) this.preferences.getFloat(key, (float) defaultValue);
        } catch (ClassCastException e) {
            // The value may have been stored as a string.
            return Double.valueOf(this.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }
}
