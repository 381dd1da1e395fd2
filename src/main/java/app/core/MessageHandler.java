/*
 * Implements msg; lsMnbA casts its result to m1l and throws ClassCastException for anything else.
 */
package app.core;

final class MessageHandler implements msg {
    MessageHandler(h1l owner, vme listener) {
    }

    @Override
    public final void lsMnbA(Object result) {
        m1l message = (m1l)result;
    }
}
