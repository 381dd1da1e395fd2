/*
 * Playback callback whose stop hook invalidates the delegate with a null argument; its start hook
 * does nothing.
 */
package app.core;

public final class LifecycleCallbacks implements PlaybackCallback {
    private final CacheDelegate delegate;

    public LifecycleCallbacks(CacheDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        delegate.invalidate(null);
    }
}
