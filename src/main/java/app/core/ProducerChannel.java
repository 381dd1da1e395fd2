/*
 * Broadcast channel whose producer block runs as a coroutine created in the constructor but not
 * started there. openSubscription registers the new receiver before calling start, so the
 * subscription is in place first.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class ProducerChannel<E> extends ArrayBroadcastChannel<E> {
   @NotNull
   private final Continuation<Unit> producerBlock;

   public ProducerChannel(@NotNull CoroutineContext context, @NotNull BroadcastChannel<E> broadcastChannel, @NotNull TwoArgFunction<? super Channel<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(context, broadcastChannel, false);
      // Created unintercepted with this channel as both receiver and completion, so nothing runs
      // until it is started.
      this.producerBlock = IntrinsicsJvm.createCoroutineUnintercepted(block, this, this);
   }

   @NotNull
   public ReceiveChannel<E> openSubscription() {
      ReceiveChannel<E> subscription = this.getChannel().openSubscription();
      this.start();
      return subscription;
   }

   protected void onStart() {
      // The coroutine from the constructor is started here, with this channel as its completion.
      Coroutines.startCoroutine(this.producerBlock, this);
   }
}
