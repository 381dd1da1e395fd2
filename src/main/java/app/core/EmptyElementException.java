/*
 * Defines a NoSuchElementException subtype that carries an optional message and passes it
 * unchanged to the parent constructor.
 */
package app.core;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.Nullable;

public final class EmptyElementException extends NoSuchElementException {
    public EmptyElementException(@Nullable String message) {
        super(message);
    }
}
