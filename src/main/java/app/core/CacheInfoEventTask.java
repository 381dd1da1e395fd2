/*
 * Runnable that, each time it runs, emits the map it was built with under the event name
 * "onGcacheInfoEvent" through the stored emitter.
 */
package app.core;

import java.util.Map;

final class CacheInfoEventTask implements Runnable {
    private final Map eventMap;
    private final EventEmitter listener;

    CacheInfoEventTask(EventEmitter emitter, Map map) {
        this.listener = emitter;
        this.eventMap = map;
    }

    @Override
    public final void run() {
        int i = CacheInfoReporter.counter;
        this.listener.emit("onGcacheInfoEvent", this.eventMap);
    }
}
