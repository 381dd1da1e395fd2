/*
 * Runnable that keeps a dispatcher, key and options and, when run, posts the key and options
 * through EventDispatcher.post with the last two arguments null.
 */
package app.core;

final class DeferredInvokeTask implements Runnable {
   private final EventDispatcher target;
   private final String key;
   private final DispatchOptions payload;

   DeferredInvokeTask(EventDispatcher target, String key, DispatchOptions payload) {
      this.target = target;
      this.key = key;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.target.post(this.key, this.payload, null, null);
   }
}
