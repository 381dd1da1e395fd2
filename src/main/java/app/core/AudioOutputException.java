/*
 * Checked exception for a failed audio output write, carrying the error code, which is also put in
 * the message, and a retryable flag.
 */
package app.core;

public final class AudioOutputException extends Exception {
    public final int errorCode;
    public final boolean retryable;

    public AudioOutputException(int errorCode, boolean retryable) {
        super("AudioOutput write failed: " + errorCode);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }
}
