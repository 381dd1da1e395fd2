/*
 * Passes lifecycle calls to the listeners through forEachListener and makes sure onInitialize has
 * been sent before the first onStart.
 */
package app.core;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerSet {
    /**
     * Read and set by notifyStart and notifyInitialize, which both synchronize on this instance.
     */
    private boolean initialized;

    protected ListenerBroadcaster(Set set) {
        super(set);
    }

    public final void notifyStop() {
        forEachListener(listener -> ((LifecycleEvents.Listener) listener).onStop());
    }

    public final synchronized void notifyStart() {
        // Listeners get a one-time initialize before the first start
        if (!this.initialized) {
            forEachListener(listener -> ((LifecycleEvents.Listener) listener).onInitialize());
            this.initialized = true;
        }
        forEachListener(listener -> ((LifecycleEvents.Listener) listener).onStart());
    }

    public final void notifyPause() {
        forEachListener(listener -> ((LifecycleEvents.Listener) listener).onPause());
    }

    /**
     * Marks initialization done so the next notifyStart skips onInitialize; calling this method
     * again sends onInitialize again.
     */
    public final synchronized void notifyInitialize() {
        forEachListener(listener -> ((LifecycleEvents.Listener) listener).onInitialize());
        this.initialized = true;
    }
}
