/*
 * Wraps a delegate loader and remembers the last response passed to loadWithCache, which
 * getOptions() returns. When a response and a query payload are both present, the result is built
 * from that response's pipeline fed with the payload. Otherwise the call goes to the delegate,
 * which must be a DefaultLoader. Both public entry points that touch the field are synchronized,
 * so a read never sees a half-finished load.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbza;

public final class CachingLoader implements TaskFactory2 {
  private final TaskFactory2 delegate;
  
  @Nullable2
  private CachedResponse cachedResponse;
  
  public CachingLoader(TaskFactory2 delegate) {
    this.delegate = delegate;
  }
  
  @Override
  @Nullable2
  public final synchronized CachedResponse getOptions() {
    return this.cachedResponse;
  }
  
  // The extra argument is not used; the cached response is reset to null.
  @Override
  public final SettableResult create(Query query, Options2 options, @Nullable2 Object extra) {
    return loadWithCache(query, options, null);
  }
  
  public final synchronized SettableResult loadWithCache(Query query, Options2 options, @Nullable2 CachedResponse response) {
    zzbza payload;
    this.cachedResponse = response;
    // Both the response and query.payload must be non-null to skip the delegate. The payload is
    // captured in this same condition for use below.
    if (response == null || (payload = query.payload) == null) {
      // The cast requires the wrapped TaskFactory2 to be a DefaultLoader; any other implementation
      // throws ClassCastException.
      DefaultLoader defaultLoader = (DefaultLoader)this.delegate;
      return defaultLoader.load(query, options, response);
    } 
    ResponsePipeline pipeline = response.pipeline();
    // The already-available payload is wrapped as a completed future, so the pipeline starts
    // without a new fetch.
    return pipeline.build(pipeline.withInput(Futures.immediateFuture(payload)));
  }
}
