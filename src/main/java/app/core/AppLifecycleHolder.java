/*
 * Keeps one lazily created ActivityTracker behind a single lock and passes listener changes,
 * options, readiness and context or activity queries through to it. addListener and setOptions
 * create the tracker when it is missing, so they can run before initialize. initialize resolves
 * the application context, or falls back to the given context, and continues only when that
 * context is an Application. It then hands both contexts to the tracker once. Queries return false
 * or null while no tracker exists.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AppLifecycleHolder {

    /**
     * Guards both tracker and initialized, so tracker creation and the one-time initialize cannot
     * interleave across threads.
     */
    private final Object lock = new Object();
    private ActivityTracker tracker = null;
    /**
     * Becomes true only after tracker.initialize has run, so a call that fails the Application
     * check leaves it false and a later call can try again.
     */
    private boolean initialized = false;

    public AppLifecycleHolder() {
    }

    public final void addListener(AppListener listener) {
        synchronized (this.lock) {
            if (this.tracker == null) {
                this.tracker = new ActivityTracker();
            }
            this.tracker.addListener(listener);
        }
    }

    public final boolean isReady() {
        synchronized (this.lock) {
            boolean bool;
            if (this.tracker == null) {
                // No tracker yet means no listener, options or initialize call has happened, so
                // nothing can be ready.
                return false;
            }
            bool = this.tracker.readyFlag().get();
            return bool;
        }
    }


    public final void initialize(Context context) {
        synchronized (this.lock) {
            if (!this.initialized) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                Application application;
                if (appContext instanceof Application) {
                    application = (Application) appContext;
                } else {
                    application = null;
                }

                // Returns before creating or initializing the tracker, which leaves initialized
                // false.
                if (application == null) {
                    int level = LogSettings.level;
                    AdLog.warn("Can not cast Context to Application");
                    return;
                }

                if (this.tracker == null) {
                    this.tracker = new ActivityTracker();
                }

                this.tracker.initialize(application, context);
                this.initialized = true;
            }
        }
    }

    public final void setOptions(ActivityLifecycleTracker aLifecycleTrackerOptions) {
        synchronized (this.lock) {
            if (this.tracker == null) {
                this.tracker = new ActivityTracker();
            }

            this.tracker.setOptions(aLifecycleTrackerOptions);
        }
    }

    public final void removeListener(AppListener listener) {
        synchronized (this.lock) {
            // Removing before any tracker exists is a no-op rather than creating one.
            if (this.tracker != null) {
                this.tracker.removeListener(listener);
            }

        }
    }

    @Nullable4
    public final Context getContext() {
        synchronized (this.lock) {
            if (this.tracker == null) {
                return null;
            } else {
                return this.tracker.getContext();
            }
        }
    }

    @Nullable4
    public final Activity getActivity() {
        synchronized (this.lock) {
            if (this.tracker == null) {
                return null;
            } else {
                return this.tracker.getActivity();
            }
        }
    }
}
