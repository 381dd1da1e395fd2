/*
 * A Flowable-style source that builds a FlatMapSubscriber for each subscriber from the mapper and
 * the error mode. It subscribes that wrapper to the upstream publisher, which does all of the
 * mapping work.
 */
package app.core;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import kotlin.jvm.functions.Function2;

public final class FlowableFlatMap<T, R> extends Source<R> {
   final Function2<? super T, ? extends Subscribable<? extends R>> mapper;
   final boolean delayErrors;
   final Publisher<T> source;

   public FlowableFlatMap(Publisher<T> source, Function2<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors) {
      this.source = source;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
   }

   @Override
   protected void subscribeActual(Subscriber<? super R> subscriber) {
      // No work starts until a subscriber arrives, and each subscription gets its own wrapper, so
      // subscribers share no state.
      this.source.subscribe(new FlatMapOperator.FlatMapSubscriber<>(subscriber, this.mapper, this.delayErrors));
   }
}
