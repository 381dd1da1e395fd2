/*
 * Wraps one dispatch of a request and its byte payload as a Callable. call hands the stored array
 * itself, not a copy, to owner.dispatch and returns null.
 */
package app.core;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable {
   private final Request request;
   private final byte[] payload;
   private final Dispatcher owner;

   TaskCallable(Dispatcher owner, Request request, byte[] payload) {
      this.owner = owner;
      this.request = request;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      this.owner.dispatch(this.request, this.payload);
      return null;
   }
}
