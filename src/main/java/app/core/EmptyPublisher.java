/*
 * Shared Flowable singleton whose subscribe path hands each subscriber straight to
 * EmptySubscription.complete, and whose ValueGetter side returns null.
 */
package app.core;

import org.reactivestreams.Subscriber;

public final class EmptyPublisher extends Flowable<Object> implements ValueGetter<Object> {
    public static final Flowable<Object> INSTANCE = new EmptyPublisher();

    private EmptyPublisher() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }

    @Override
    public Object get() {
        return null;
    }
}
