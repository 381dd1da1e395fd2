/*
 * A callback that treats each incoming message as a Message2 and applies it with the three objects
 * fixed at construction.
 */
package app.core;

final class Applier implements Callback {
    private final Owner helper;
    private final Format config;
    private final Extras context;

    Applier(Owner helper, Format config, Extras context) {
        this.helper = helper;
        this.config = config;
        this.context = context;
    }

    /**
     * Casts without a check, so any other message type throws ClassCastException.
     */
    @Override
    public final void accept(Object message) {
        ((Message2) message).apply(this.helper, this.config, this.context);
    }
}
