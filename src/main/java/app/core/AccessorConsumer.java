/*
 * Adapts a consumer callback: it casts each received object to AdStateListener and applies the
 * stored OptionsValue to it.
 */
package app.core;

final class AccessorConsumer implements Consumer2 {
    private final OptionsValue value;

    AccessorConsumer(OptionsValue optionsValue) {
        this.value = optionsValue;
    }

    @Override
    public final void accept(Object obj) {
        AdStateListener adStateListener = (AdStateListener) obj;
        adStateListener.applyOptions(this.value);
    }
}
