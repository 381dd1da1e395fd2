/*
 * Exception whose message is always the fixed invalid wire type text.
 */
package app.core;

import app.core.j0l;

public final class InvalidWireTypeException extends j0l {

    public InvalidWireTypeException(String message) {
        super("Protocol message tag had invalid wire type.");
    }
}
