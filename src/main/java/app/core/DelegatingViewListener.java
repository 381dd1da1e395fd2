/*
 * Forwards view attach, activate and deactivate calls to a delegate that can be replaced at any
 * time, and drops each call while no delegate is set. Every method synchronizes on this instance,
 * so swapping the delegate cannot interleave with a call being forwarded.
 */
package app.core;

import android.view.View;

public final class DelegatingViewListener implements ViewListener {
    private ViewListener delegate;

    public final synchronized void setDelegate(ViewListener listener) {
        this.delegate = listener;
    }

    @Override
    public final synchronized void attachView(View view) {
        // Read once into a local so the null check and the call use the same delegate.
        ViewListener delegate = this.delegate;
        if (delegate != null) {
            delegate.attachView(view);
        }
    }

    @Override
    public final synchronized void activate() {
        ViewListener delegate = this.delegate;
        if (delegate != null) {
            delegate.activate();
        }
    }

    @Override
    public final synchronized void deactivate() {
        ViewListener delegate = this.delegate;
        if (delegate != null) {
            delegate.deactivate();
        }
    }
}
