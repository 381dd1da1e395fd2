/*
 * Tracks SharedPreferences files by name, attaching one change listener per file and asking a
 * handler to react when a watched key changes. register opens either the app's default preferences
 * for the name "__default__" or a private file of that name, and attaches a FileChangeListener
 * built from this registry and the file name. notifyChanged takes a map from file name to a set of
 * watched keys and calls the handler only when both the file and the key appear in it. register
 * and addChangeListener synchronize on this instance, which guards both collections.
 */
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

// registers each SharedPreferences file by name
// notifies the handler when a watched key of a registered file changes
final class SharedPreferencesRegistry {

    /**
     * Maps each registered file name to its listener; a present key means the file is already
     * watched.
     */
    @LockedBy("this")
    private final Map listeners;
    @LockedBy("this")
    private final List changeListeners;
    private final Context context;
    private final PreferencesChangeHandler callback;

    SharedPreferencesRegistry(Context context, PreferencesChangeHandler callback) {
        this.listeners = new HashMap();
        this.changeListeners = new ArrayList();
        this.context = context;
        this.callback = callback;
    }

    final synchronized void register(String filename) {
        // A name already in the map returns early, so each file gets at most one listener from
        // this registry.
        if (listeners.containsKey(filename)) {
            return;
        }
        final SharedPreferences sharedPreferences = Objects.equals(filename, "__default__") ? PreferenceManager
                .getDefaultSharedPreferences(this.context) : this.context
                .getSharedPreferences(filename, Context.MODE_PRIVATE);
        final FileChangeListener listener = new FileChangeListener(this,
                filename);
        // Holding the listener in the map keeps a strong reference to it; SharedPreferences keeps
        // registered listeners only weakly, so an unreferenced listener could be garbage-collected
        // and stop receiving changes.
        listeners.put(filename, listener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(
                listener);
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    final List getChangeListeners() {
        return this.changeListeners;
    }

    final synchronized void addChangeListener(RegistryListener callback) {
        this.changeListeners.add(callback);
    }

    final void notifyChanged(Map changeMap, SharedPreferences sharedPreferences, String filename,
                             String key) {
        // With a map of "prefs" to the set {"a"}, a change to key "a" in "prefs" calls the
        // handler, while key "b" or file "other" returns without calling it.
        if (!changeMap.containsKey(filename)) {
            return;
        }
        if (!((Set) changeMap.get(filename)).contains(key)) {
            return;
        }
        callback.onPreferencesChanged();
    }
}
