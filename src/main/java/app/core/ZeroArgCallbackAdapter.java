/*
 * Forwards the zero-argument zze callback to the given Dispatcher's dispatch method.
 */
package app.core;

public final class ZeroArgCallbackAdapter extends ZeroArgCallback {
    private final Dispatcher dispatcher;

    public ZeroArgCallbackAdapter(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void zze() {
        this.dispatcher.dispatch();
    }
}
