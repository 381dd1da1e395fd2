/*
 * Runs a request task on the executor, then looks up the stored entry for the task's key and wraps
 * key, payload and entry in an already-completed result future. When both an entry and a payload
 * exist, a background load is also started and its outcome goes to a shared callback. Any
 * exception along the chain is routed to a fallback handler instead of failing the returned
 * future.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbza;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler implements TaskFactory2 {
   private final AdStore store;
   private final Executor executor;
   /**
    * One callback instance is shared by every load started from resolveFromStore.
    */
   private final Callback callback = new CallbackImpl(this);

   public AsyncRequestHandler(AdStore store, Executor executor) {
      this.store = store;
      this.executor = executor;
   }

   public final ListenableFuture execute(Query query, Options2 options, RequestContext requestContext) {
      Executor executor = this.executor;
      // The lookup step runs only after the task future succeeds, and catching wraps the whole
      // chain, so a failure in either step reaches FallbackHandler.
      return (ListenableFutureImpl) Futures.catching((ListenableFutureImpl) Futures.transformAsync(ListenableFutureImpl.from(new RequestTask(this.store, requestContext, executor).submit()), result -> this.resolveFromStore(requestContext, (LookupResult) result), executor), Exception.class, new FallbackHandler(this), executor);
   }

   @Override
   public final ListenableFuture create(Query query, Options2 options, Object extra) {
      return this.execute(query, options, null);
   }

   // Looks up the stored entry for the result and, when both are present, starts loading it in the background.
   final ListenableFuture resolveFromStore(RequestContext requestContext, LookupResult lookup) {
      AdStore store = this.store;
      StoreKey key = lookup.key;
      zzbza payload = lookup.payload;
      StoreEntry entry = store.find(key);
      if (entry != null && payload != null) {
         Futures.addCallback(requestContext.getLoader().load(payload), this.callback, this.executor);
      }
      // Returned at once whether or not a load was started; entry is null when the key has no
      // stored entry.
      return Futures.immediateFuture(new StoreResult(key, payload, entry));
   }

   @Override
   public final Object getOptions() {
      return null;
   }
}
