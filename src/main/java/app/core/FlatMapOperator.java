/*
 * Adds a flat-map stage to every rail of a parallel source. Each downstream rail subscriber is
 * wrapped in a FlatMapSubscribers subscriber that turns upstream values into Publishers through
 * mapper and merges their output. The wrapped array is then subscribed to the source, and the rail
 * count stays the source's.
 */
package app.core;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Maps each value of every rail into a Publisher and merges
 * their values into that rail's output.
 */
public final class FlatMapOperator<T, R> extends ParallelSource<R> {

    final ParallelSource<T> source;

    final Function<? super T, ? extends Publisher<? extends R>> mapper;

    final boolean delayError;

    final int maxConcurrency;

    final int prefetch;

    public FlatMapOperator(ParallelSource<T> source,
                           Function<? super T, ? extends Publisher<? extends R>> mapper,
                           boolean delayError, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayError = delayError;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeRails(Subscriber<? super R>[] subscribers) {
        // The ErrorHandler hook may return a different subscriber array, and everything below uses
        // that one.
        Subscriber<? super R>[] parents = ErrorHandler.onParallelSubscribe(this, subscribers);
        // Only an array accepted by validate reaches the source; otherwise the method returns
        // without subscribing upstream.
        if (validate(parents)) {
            int n = parents.length;
            Subscriber<? super T>[] parents2 = new Subscriber[n];
            for (int i = 0; i < n; i++) {
                // The wrapper at index i sits over downstream subscriber i, so rail i of the
                // source feeds output rail i.
                parents2[i] = FlatMapSubscribers.create(parents[i], mapper, delayError, maxConcurrency, prefetch);
            }

            source.subscribeRails(parents2);
        }
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }
}
