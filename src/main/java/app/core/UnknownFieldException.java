/*
 * Exception for an unknown field; the int constructor puts the field index into the message.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

@ExceptionMarker
public final class UnknownFieldException extends BaseException {

    public UnknownFieldException(@Nullable String message) {
        super(message);
    }

    public UnknownFieldException(int field) {
        this("An unknown field for index " + field);
    }

}
