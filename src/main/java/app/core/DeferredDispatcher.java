package app.core;

import java.util.List;

/**
 * One-shot runner that hands the configured items and options to an [EventBus] on the first call.
 */
public final class DeferredDispatcher {
    private final List items;
    private final EventBus dispatcher;
    @Nullable2
    private final DispatchOptions options;
    private boolean started;

    public DeferredDispatcher(DeferredConfig config, EventBus dispatcher) {
        this.items = config.items;
        this.dispatcher = dispatcher;
        this.options = config.options;
    }

    public final void dispatch() {
        if (!started) {
            dispatcher.dispatch(items, options);
            started = true;
        }
    }
}
