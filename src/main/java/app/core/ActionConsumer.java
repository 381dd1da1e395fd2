/*
 * Passes its stored ad metadata to whatever object it accepts, which is cast to AdCallback without
 * a check.
 */
package app.core;

final class ActionConsumer implements Consumer2 {
    private final AdMetadata callback;

    ActionConsumer(AdMetadata callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ((AdCallback) obj).onMetadata(this.callback);
    }
}
