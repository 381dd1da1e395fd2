/*
 * Collector that registers its inherited entries map with the given observer during construction
 * and hands out shallow HashMap copies of that map through snapshot.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class MapCollector extends BaseCollector {
    private final Observer observer;

    public MapCollector(Executor executor, Store store, Observer observer, Listener listener, Context context) {
        super(executor, store, listener, context);
        this.observer = observer;

        observer.register(entries);
    }

    public final Map snapshot() {
        return new HashMap(this.entries);
    }
}
