/*
 * Wraps a Reactive Streams Publisher as a ReactiveSource by handing each subscriber straight to
 * the wrapped publisher's subscribe.
 */
package app.core;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class PublisherAdapter<T> extends ReactiveSource<T> {
    final Publisher<? extends T> publisher;

    public PublisherAdapter(Publisher<? extends T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void subscribeTo(Subscriber<? super T> s) {
        publisher.subscribe(s);
    }
}
