package app.core;

import org.reactivestreams.Subscriber;

/**
 * Subscribes to the source through a {@link GuardedSubscriber} wrapping the downstream subscriber.
 *
 * @param <T> the value type of the subscriber
 */
public final class ObservableSubscribeWrapper<T> extends UpstreamOperator<T, T> {

    public ObservableSubscribeWrapper(ReactiveSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        // Each subscription gets its own GuardedSubscriber, and the source never receives s
        // directly.
        source.subscribe(new GuardedSubscriber<T>(s));
    }
}
