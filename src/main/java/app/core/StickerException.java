/*
 * Checked exception that carries a message string and no cause.
 */
package app.core;

public final class StickerException extends Exception {
    public StickerException(String message) {
        super(message);
    }
}
