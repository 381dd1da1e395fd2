/*
 * Maps a Flowable of one element type to a Publisher of another.
 */
package app.core;

import org.reactivestreams.Publisher;

@FunctionalInterface
public interface FlowTransformer<Upstream, Downstream> {
    @RxNonNull
    Publisher<Downstream> apply(@RxNonNull Flowable<Upstream> upstream);
}
