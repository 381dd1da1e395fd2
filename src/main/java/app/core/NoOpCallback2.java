/*
 * Accepts a value and casts it to Message2, and does nothing else; its constructor arguments are
 * ignored.
 */
package app.core;

final class NoOpCallback2 implements Callback {
    NoOpCallback2(Owner owner, int i) {
    }

    @Override
    public final void accept(Object obj) {
        Message2 message = (Message2) obj;
    }
}
