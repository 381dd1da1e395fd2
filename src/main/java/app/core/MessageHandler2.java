/*
 * A consumer whose accept casts its argument to Message2, throwing ClassCastException for any
 * other type.
 */
package app.core;

final class MessageHandler2 implements MessageConsumer {
    MessageHandler2(Owner owner, LoadInfo loadInfo, Listener2 repo, int listenerCount) {
    }

    @Override
    public final void accept(Object obj) {
        Message2 message2 = (Message2) obj;
    }
}
