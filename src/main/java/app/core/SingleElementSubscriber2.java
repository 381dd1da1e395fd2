/*
 * Reduces a stream to exactly one element. The subscriber requests two items, so a second one
 * shows itself. onNext stores the first item and fails on a second with "Sequence contains more
 * than one element!". On completion it delivers the stored item. If nothing arrived, it delivers
 * the default when one is configured and otherwise fails with NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

import org.reactivestreams.Subscription;

public final class SingleElementSubscriber2<T> extends FlowableStageSubscriber<T> {
    final T defaultItem;
    final boolean hasDefault;

    @Override
    protected void afterSubscribe(Subscription subscription) {
        // Requesting 2 instead of 1 is what lets a surplus element be detected before completion.
        subscription.request(2);
    }

    @Override
    public void onComplete() {
        if (!isDone()) {
            T obj = this.value;
            clear();
            // A null here means no element arrived, since Reactive Streams forbids null items.
            if (obj != null) {
                complete(obj);
            } else if (this.hasDefault) {
                complete(this.defaultItem);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }

    @Override
    public void onNext(T t) {
        // A value is already held, so this is the second element. The held value is dropped before
        // the error is signalled.
        if (this.value != null) {
            this.value = null;
            completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = t;
    }

    public SingleElementSubscriber2(boolean z, T t) {
        this.hasDefault = z;
        this.defaultItem = t;
    }
}
