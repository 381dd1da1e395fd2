/*
 * Holds one RemoteCallbackInterface reference, possibly null, set once and readable only within
 * app.core.
 */
package app.core;

public final class ValueHolder3 {
    @Nullable4
    private final RemoteCallbackInterface value;

    public ValueHolder3(@Nullable4 RemoteCallbackInterface value) {
        this.value = value;
    }

    @Nullable4
    final RemoteCallbackInterface getValue() {
        return this.value;
    }
}
