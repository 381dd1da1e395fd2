/*
 * Keeps one shared instance. init fills the defaults map and, when a Firebase app exists, connects
 * to remote config. Before init, or without Firebase, lookups use only the defaults map. Each
 * getter reads text through value(key), then converts it, returning the caller's fallback when
 * nothing is found or a number does not parse.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads remote config values: the fetched value where Firebase has one, else the in-app default
 * from the defaults XML, else the caller's fallback.
 */
public final class RemoteConfigStore {

    public static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfig remoteConfig;

    private RemoteConfigStore() {
    }

    /** Loads the in-app defaults and, where a Firebase app is set up, connects to its config. */
    public synchronized FirebaseRemoteConfig init(Context context, int defaultsXmlResId) {
        // putAll adds to any earlier defaults, so a second init with another XML overrides only
        // the keys it repeats.
        defaults.putAll(DefaultsXmlParser.getDefaultsFromXml(context, defaultsXmlResId));
        // getInstance throws when no default FirebaseApp exists, so in that case remoteConfig
        // stays as it was and init returns it unchanged.
        if (!FirebaseApp.getApps(context).isEmpty()) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }
        return remoteConfig;
    }

    private synchronized String value(String key) {
        if (remoteConfig != null) {
            FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
            // VALUE_SOURCE_STATIC means the key was neither fetched nor set as a Firebase default,
            // so the XML defaults map is used instead.
            if (value.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return value.asString();
            }
        }
        return defaults.get(key);
    }

    public String getString(String key, String fallback) {
        String value = value(key);
        return value != null ? value : fallback;
    }

    public boolean getBoolean(String key, boolean fallback) {
        String value = value(key);
        // parseBoolean is true only for "true" in any letter case. Any other text, such as "1" or
        // "yes", gives false rather than the fallback.
        return value != null ? Boolean.parseBoolean(value.trim()) : fallback;
    }

    public int getInt(String key, int fallback) {
        String value = value(key);
        try {
            // For example, " 42 " parses to 42 after trim, while "4.2" or a value out of int range
            // throws and yields fallback.
            return value != null ? Integer.parseInt(value.trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long getLong(String key, long fallback) {
        String value = value(key);
        try {
            return value != null ? Long.parseLong(value.trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
