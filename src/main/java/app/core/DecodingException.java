/*
 * Checked exception whose only state is the message given to Exception.
 */
package app.core;

@Exposed
final class DecodingException extends Exception {

    public DecodingException(String message) {
        super(message);
    }
}
