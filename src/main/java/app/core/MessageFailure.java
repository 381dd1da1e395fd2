/*
 * Exception holding only a message; the superclass receives a null cause, false and 1.
 */
package app.core;

public final class MessageFailure extends FilterException {
    public MessageFailure(String str) {
        super(str, null, false, 1);
    }
}
