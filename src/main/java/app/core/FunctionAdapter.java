/*
 * Adapts a stored Callback4 to Consumer2. accept casts each argument to Receiver and hands it the
 * callback, so any other argument type throws ClassCastException.
 */
package app.core;

final class FunctionAdapter implements Consumer2 {
    private final Callback4 delegate;

    FunctionAdapter(Callback4 result) {
        this.delegate = result;
    }

    @Override // app.core.Consumer2
    public final void accept(Object obj) {
        ((Receiver) obj).receive(this.delegate);
    }
}
