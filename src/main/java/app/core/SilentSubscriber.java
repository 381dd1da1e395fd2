/*
 * A package-private Settable whose setValue passes the value straight to the base class's set.
 */
package app.core;

final class SilentSubscriber extends SettableBase implements Settable {
    private SilentSubscriber() {
        throw null;
    }

    @Override
    public final void setValue(@Nullable2 Object value) {
        super.set(value);
    }

    SilentSubscriber(byte[] marker) {
    }
}
