package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows which activity of the app is in the foreground: BActivity reports its onResume and
 * onPause here. The activity is held weakly, so a tracked activity is never kept alive.
 */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public synchronized void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    /** Clears the record only when the paused activity is the one last resumed. */
    public synchronized void onActivityPaused(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }
}
