/*
 * Casts each incoming message to MessageEntry and does nothing else; the constructor arguments are
 * discarded.
 */
package app.core;

final class MessageCallback implements MessageListener {
    MessageCallback(Owner owner, String text, long firstValue, long secondValue) {
    }

    @Override
    public final void onMessage(Object obj) {
        MessageEntry message = (MessageEntry) obj;
    }
}
