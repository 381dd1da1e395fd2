package app.core;

import java.io.IOException;

/**
 * Carries no message or cause; the type alone marks the failure.
 */
@bdb
public final class NetworkIoException extends IOException {
}
