/*
 * Immutable holder for a TaskDispatcher, Listener and FormatSource set once in the constructor;
 * the static accessors take the holder explicitly and return one field each, so a null holder
 * throws NullPointerException.
 */
package app.core;

final class DispatchHolder {
    private final TaskDispatcher config;
    private final Listener listener;
    private final FormatSource handler;

    DispatchHolder(TaskDispatcher config, Listener listener, FormatSource handler) {
        this.config = config;
        this.listener = listener;
        this.handler = handler;
    }

    static Listener getListener(DispatchHolder holder) {
        return holder.listener;
    }
    static TaskDispatcher getConfig(DispatchHolder holder) {
        return holder.config;
    }
    static FormatSource getHandler(DispatchHolder holder) {
        return holder.handler;
    }
}
