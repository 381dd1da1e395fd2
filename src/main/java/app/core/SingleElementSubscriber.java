/*
 * Deferred single-value subscriber. It asks the upstream for one item and completes with the first
 * value that arrives. If the upstream ends empty, it completes with the default item or fails with
 * NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

import org.reactivestreams.Subscription;

public final class SingleElementSubscriber<T> extends DeferredScalarSubscriber<T> {
    final boolean hasDefault;
    final T defaultItem;

    public SingleElementSubscriber(boolean hasDefault, T defaultItem) {
        this.hasDefault = hasDefault;
        this.defaultItem = defaultItem;
    }

    @Override
    protected void onRequestFirst(Subscription s) {
        // Requests exactly one item, which is all that onNext needs.
        s.request(1);
    }

    @Override
    public void onNext(T value) {
        complete(value);
    }

    @Override
    public void onComplete() {
        // Skipped once isDone is true. Otherwise an empty upstream is released first, then the
        // default or the error is delivered.
        if (!isDone()) {
            releaseUpstream();
            if (hasDefault) {
                complete(defaultItem);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
