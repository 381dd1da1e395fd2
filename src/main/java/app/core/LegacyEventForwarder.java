package app.core;

/**
 * Forwards each Session callback to a static LifecycleHooks method, with this instance as the
 * first argument. For example, onPrepared calls onDestroy and onReleased calls onCreate.
 */
final class LegacyEventForwarder implements Session {

    @Override 
    public void onPrepared() {
        LifecycleHooks.onDestroy(this);
    }

    @Override 
    public void onStopped() {
        LifecycleHooks.onPause(this);
    }

    @Override 
    public void onEvent(final SessionEvent2 event) {
        LifecycleHooks.onAttach(this, event);
    }

    @Override 
    public void onReleased() {
        LifecycleHooks.onCreate(this);
    }
}
