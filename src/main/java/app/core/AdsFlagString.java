/*
 * Describes one string-valued config flag and reads it from SharedPreferences, a Bundle or a JSON
 * object, falling back to the ConfigKey default whenever the key is absent. Writing is supported
 * only through a preferences editor.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class AdsFlagString extends ConfigKey {
    AdsFlagString(int index, String key, String savedKey, String value) {
        super(1, key, savedKey, value, null);
    }

    @Override
    public final void putValue(SharedPreferences.Editor editor, Object value) {
        editor.putString(getKey(), (String) value);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the ads flag prefix in front of the key name. A key that is present
        // but holds no string yields null here, not the default.
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(getKey())) ? bundle.getString("com.google.android.gms.ads.flag.".concat(getKey())) : (String) getDefaultValue();
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optString(getKey(), (String) getDefaultValue());
    }
}
