/*
 * Stores and reads an integer configuration value under its key in SharedPreferences, Bundle
 * extras or a JSONObject. Each reader falls back to the default when the key is absent.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class IntegerFlag extends ConfigKey {
    IntegerFlag(int index, String key, Integer defaultValue, Integer value) {
        super(1, key, defaultValue, value, null);
    }

    @Override
    public final void putValue(SharedPreferences.Editor editor, Object value) {
        // Unboxing throws NullPointerException if value is null or not an Integer.
        Integer val = (Integer) value;
        editor.putInt(getKey(), val);
    }

    @Override
    public final Object getValue(SharedPreferences prefs) {
        return prefs.getInt(getKey(), (Integer) getDefaultValue());
    }

    @Override
    public final Object getValueFromBundle(Bundle extras) {
        // The bundle key is the fixed prefix joined to this flag's key. The containsKey check is
        // needed because getInt would return 0, not the default, for a missing key.
        if (extras.containsKey("com.google.android.gms.ads.flag.".concat(getKey()))) {
            return extras.getInt("com.google.android.gms.ads.flag.".concat(getKey()));
        }
        return (Integer) getDefaultValue();
    }

    @Override
    public final Object getValueFromJson(JSONObject json) {
        return json.optInt(getKey(), (Integer) getDefaultValue());
    }
}
