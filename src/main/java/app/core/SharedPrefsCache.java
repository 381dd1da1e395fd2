/*
 * Keeps one process-wide cache per preferences name, created lazily under the class lock and
 * registered as a change listener. getInstance returns null while direct boot is supported, the
 * user is locked and the name lacks the "direct_boot:" prefix. Prefixed names open
 * device-protected storage under the stripped name. get serves reads from a lazily loaded getAll
 * snapshot; each preference change discards that snapshot and runs the change callback, the global
 * notifier and the registered tasks. closeAll unregisters every listener and empties the map.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.annotation.GuardedBy;

public final class SharedPrefsCache implements KeyValueCache {
    @GuardedBy("SharedPreferencesLoader.class")
    private static final Map<String, SharedPrefsCache> INSTANCES = new ArrayMap<>();
    /**
     * A volatile snapshot of all preferences; null means it is not loaded or was invalidated by a
     * change.
     */
    private volatile Map<String, ?> cachedAll;
    private SharedPrefsCache(SharedPreferences sharedPreferences, Runnable runnable) {
        this.listener = null;
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.prefs = sharedPreferences;
        this.changeCallback = runnable;
    }

    static SharedPrefsCache getInstance(Context context, String name, Runnable runnable) {
        SharedPreferences sharedPreferences;
        SharedPrefsCache sharedPrefsCache;
        // For example, "direct_boot:foo" always proceeds, while "foo" on a locked device with
        // direct boot support falls through to return null.
        if (!DirectBootUtil.isDirectBootSupported() || name.startsWith("direct_boot:") || DirectBootUtil.isUserUnlocked(context)) {
            synchronized (SharedPrefsCache.class) {
                Map<String, SharedPrefsCache> map = INSTANCES;
                sharedPrefsCache = map.get(name);
                if (sharedPrefsCache == null) {
                    // Opening may touch disk, so StrictMode disk reads are allowed here and the
                    // previous policy is restored in finally.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        if (name.startsWith("direct_boot:")) {
                            if (DirectBootUtil.isDirectBootSupported()) {
                                // Without direct boot support the original context is used, and
                                // the prefix is still stripped.
                                context = context.createDeviceProtectedStorageContext();
                            }
                            // substring(12) removes the 12-character "direct_boot:" prefix, e.g.
                            // "direct_boot:settings" opens "settings".
                            sharedPreferences = SharedPrefsOpener.open(context, name.substring(12), 0, PrefsMode.DEFAULT);
                        } else {
                            sharedPreferences = SharedPrefsOpener.open(context, name, 0, PrefsMode.DEFAULT);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    SharedPrefsCache created = new SharedPrefsCache(sharedPreferences, runnable);
                    sharedPrefsCache = created;
                    // Assigned after construction because the lambda captures the new instance.
                    created.listener = (changedPrefs, changedKey) -> {
                        // Clearing the snapshot under lock makes the next get reload from getAll;
                        // the callbacks run while the lock is still held.
                        synchronized (created.lock) {
                            created.cachedAll = null;
                            created.changeCallback.run();
                            ChangeNotifier.notifyChanged();
                        }
                        // The task list is read under the instance monitor, which is what its
                        // @GuardedBy("this") declares.
                        synchronized (created) {
                            for (Task3 task : created.listeners) {
                                task.run();
                            }
                        }
                    };
                    // The listener is registered before the instance enters the map, so every
                    // cached instance has a non-null listener for closeAll's checkNotNull.
                    sharedPrefsCache.prefs.registerOnSharedPreferenceChangeListener(sharedPrefsCache.listener);
                    map.put(name, sharedPrefsCache);
                }
            }
            return sharedPrefsCache;
        }
        return null;
    }

    /**
     * The static synchronized modifier and the inner block take the same class monitor; Java
     * monitors are reentrant, so the nesting does not deadlock.
     */
    static synchronized void closeAll() {
        synchronized (SharedPrefsCache.class) {
            Map<String, SharedPrefsCache> map = INSTANCES;
            for (SharedPrefsCache next : map.values()) {
                next.prefs.unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) Preconditions2.checkNotNull(next.listener));
            }
            // After clearing, the next getInstance for a name creates a fresh instance and
            // registers a new listener.
            map.clear();
        }
    }

    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final Object lock;
    @GuardedBy("this")
    private final List<Task3> listeners;
    private final Runnable changeCallback;

    private final SharedPreferences prefs;

    @Override
    public final Object get(String str) {
        // Fast path: a loaded snapshot is read without locking.
        Map<String, ?> map = this.cachedAll;
        if (map == null) {
            Object obj = this.lock;
            synchronized (obj) {
                // Re-read under the lock so that two threads racing past the first check call
                // getAll only once.
                map = this.cachedAll;
                if (map == null) {
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = this.prefs.getAll();
                        this.cachedAll = map;
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    } catch (Throwable th) {
                        // The previous policy is restored on failure too before rethrowing.
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw th;
                    }
                }
            }
        }
        // map is null here only if getAll itself returned null; get then returns null, as it does
        // for a missing key.
        if (map != null) {
            return map.get(str);
        }
        return null;
    }
}
