/*
 * Runnable that passes a key and type to the EventHost's current listener when it runs, and does
 * nothing if no listener is set at that moment.
 */
package app.core;

import java.util.Objects;

final class ListenerNotifier implements Runnable {
    final String key;
    final String type;
    final EventHost value;

    ListenerNotifier(EventHost eventHost, String key, String type) {
        this.key = key;
        this.type = type;
        // A null host fails here, at construction, rather than later inside run.
        Objects.requireNonNull(eventHost);
        this.value = eventHost;
    }

    @Override
    public final void run() {
        EventHost eventHost = this.value;
        Listener listener = eventHost.getListener();
        if (listener != null) {
            eventHost.getListener().onEvent(this.key, this.type);
        }
    }
}
