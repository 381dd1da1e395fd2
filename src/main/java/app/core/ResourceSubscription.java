/*
 * Reactive Streams subscription that pairs an upstream Subscription, set once, with a disposable
 * resource that can be swapped. The object's own AtomicLong value is passed to the
 * SubscriptionRefs deferred-request and set-once helpers along with the upstream reference.
 * Cancelling and disposing both tear down the upstream and the resource.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class ResourceSubscription extends AtomicLong implements Subscription, DisposableHandle {
    private static final long serialVersionUID = 7028635084060361255L;

    final AtomicReference<Subscription> subscription = new AtomicReference<>();

    final AtomicReference<DisposableHandle> resources = new AtomicReference<>();


    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void request(long n) {
        SubscriptionRefs.requestDeferred(subscription, this, n);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked, so the state of the resource does not affect the
        // result.
        return subscription.get() == SubscriptionRefs.CANCELLED;
    }

    @Override
    public void dispose() {
        SubscriptionRefs.cancel(subscription);
        DisposableRefs.dispose(resources);
    }

    public ResourceSubscription() {
    }

    public ResourceSubscription(DisposableHandle resource) {
        this();
        // A lazy store is enough here because no other thread can reach the object before the
        // constructor returns.
        resources.lazySet(resource);
    }

    public void setSubscription(Subscription subscription) {
        SubscriptionRefs.setOnceDeferred(this.subscription, this, subscription);
    }

    public boolean replaceResource(DisposableHandle resource) {
        return DisposableRefs.replace(resources, resource);
    }

    public boolean setResource(DisposableHandle resource) {
        return DisposableRefs.set(resources, resource);
    }
}
