/*
 * Keeps a foreground flag for the tracked activity and forwards lifecycle events to the callback
 * only while that flag is set. start must run first: it marks the tracker registered, passes it to
 * the holder and notifies the callback, and until then reportUrl does nothing. The first URL that
 * StringUtil.isEmpty accepts then sets the flag and is forwarded. onStopped or onActivityDestroyed
 * clears it, so the next URL is forwarded again.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker {

    private final LifecycleCallback callback;
    private final AtomicBoolean foreground = new AtomicBoolean(false);
    private final AtomicBoolean registered = new AtomicBoolean(false);

    ActivityLifecycleTracker(LifecycleCallback cb) {
        this.callback = cb;
    }

    public final void reportUrl(String url) {
        if (StringUtil.isEmpty(url)) return;
        if (!registered.get()) return;
        // getAndSet lets only the first URL reported outside the foreground through, and drops
        // later ones until the flag is cleared.
        if (!foreground.getAndSet(true)) {
            callback.onReportUrl(url);
        }
    }

    public final void onActivityPaused(Activity activity) {
        if (foreground.get()) {
            callback.onPaused();
        }
    }

    public final void onActivityResumed(Activity activity) {
        if (foreground.get()) {
            callback.onResumed();
        }
    }

    public final void onStopped() {
        if (!foreground.getAndSet(false)) return;
        callback.onStopped();
    }

    public final void start(AppLifecycleHolder holder) {
        registered.set(true);
        holder.setOptions(this);
        callback.onStarted();
    }

    public final boolean onActivityDestroyed(Activity activity) {
        if (!foreground.getAndSet(false)) return false;
        callback.onDestroyed();
        // Returns false whether or not the callback ran.
        return false;
    }

    public final void onForegroundChanged() {
        if (foreground.get()) {
            callback.onForegroundChanged();
        }
    }
}
