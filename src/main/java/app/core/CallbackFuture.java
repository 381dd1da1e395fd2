/*
 * Extends Future with addListener, which registers a Runnable together with the Executor it runs
 * on.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

@Internal2
@NotForMocking("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface CallbackFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
