/*
 * Decorator base for a BlockingQueue built on Guava's ForwardingQueue. A subclass supplies
 * delegate(), and each blocking, timed and draining method here forwards to it unchanged. Waiting,
 * interruption and capacity therefore all come from the delegate.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;
import androidx.annotation.Keep;
import com.google.common.collect.ForwardingQueue;

@Keep
@ThreadSafe
@Immutable2
public abstract class ForwardingBlockingQueue<E> extends ForwardingQueue<E> implements BlockingQueue<E> {
   protected ForwardingBlockingQueue() {}

   /**
    * Every forwarded method calls this afresh, so each operation acts on whatever queue it returns
    * at that moment.
    */
   @Override
   protected abstract BlockingQueue<E> delegate();

   @Override
   @BuilderMethod
   public int drainTo(Collection<? super E> c) {
      return this.delegate().drainTo(c);
   }

   @Override
   @BuilderMethod
   public int drainTo(Collection<? super E> c, int maxElements) {
      return this.delegate().drainTo(c, maxElements);
   }

   @BuilderMethod
   @Override
   public boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate().offer(e, timeout, unit);
   }

   /**
    * Under the BlockingQueue contract, this returns null if nothing arrives before the timeout.
    */
   @CheckForNull
   @BuilderMethod
   @Override
   public E poll(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate().poll(timeout, unit);
   }

   @Override
   public void put(E e) throws InterruptedException {
      this.delegate().put(e);
   }

   @Override
   public int remainingCapacity() {
      return this.delegate().remainingCapacity();
   }

   @Override
   @BuilderMethod
   public E take() throws InterruptedException {
      return this.delegate().take();
   }
}
