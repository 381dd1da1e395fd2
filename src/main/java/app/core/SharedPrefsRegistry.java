package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.annotation.GuardedBy;

/**
 * An object that registers listeners on {@link SharedPreferences} and exposes callback
 * objects to receive preference change events.
 */
public final class SharedPrefsRegistry {

    /**
     * The context used to open preference files.
     */
    private final Context context;

    /**
     * Listeners registered on preference files, keyed by the name of the preference file.
     */
    @GuardedBy("this")
    private final Map preferencesByName;

    /**
     * Guarded by this object's lock, like the preferences map.
     */
    @GuardedBy("this")
    private final List callbacks;

    /**
     * Creates a new registry to listen to Shared Preferences with.
     *
     * @param context the context used to open preference files.
     */
    SharedPrefsRegistry(Context context) {
        preferencesByName = new HashMap();
        callbacks = new ArrayList();

        this.context = context;
    }

    /**
     * Add {@code callback} to the list of callbacks on this object.
     */
    synchronized void addCallback(PrefsCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Get the list of callbacks currently added to this object.
     */
    List getCallbacks() {
        // Returns the list itself, not a copy, and without taking the lock.
        return callbacks;
    }

    /**
     * If {@link AdConfigFlags#preferencesEnabled} is set, registers a listener on every
     * preference file named in the {@link AdConfigFlags#preferencesList} config.
     */
    public final void initFlags() {
        // When the flag is off, no listener is registered and no callback is added.
        if (!(Boolean) ConfigStore.getInstance().get(AdConfigFlags.preferencesEnabled)) {
            return;
        }

        Analytics.init();

        String preferencesMapString = (String) ConfigStore.getInstance().get(AdConfigFlags.preferencesList);
        final Map preferencesByParam = MapParser.parse(preferencesMapString);
        // Keys of the parsed map are preference file names.
        for (String param : (Set<String>) preferencesByParam.keySet()) {
            registerPreferences(param);
        }

        // Added only after every listed file has a listener.
        addCallback(new PreferencesCallback(preferencesByParam));
    }

    /**
     * Register a listener on the {@link SharedPreferences} object specified by the name
     * {@code prefName}.
     */
    synchronized void registerPreferences(String prefName) {
        Map listeners = this.preferencesByName;
        // Duplicate names are ignored, so each file gets at most one listener.
        if (!listeners.containsKey(prefName)) {
            SharedPreferences prefs =
                    Objects.equals(prefName, "__default__")
                            ? PreferenceManager.getDefaultSharedPreferences(this.context)
                            : this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            PreferenceChangeListener listener = new PreferenceChangeListener(this, prefName);

            // SharedPreferences keeps no strong reference to listeners. Holding it in this map
            // prevents it from being collected and going silent.
            listeners.put(prefName, listener);

            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
