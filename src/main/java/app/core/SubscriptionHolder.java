package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/** Holds at most one subscription: setting another (or null) disposes the one held before. */
public final class SubscriptionHolder {
    private Disposable current;

    public Disposable get() {
        return current;
    }

    public void set(Disposable next) {
        if (current != null && current != next) {
            current.dispose();
        }
        current = next;
    }
}
