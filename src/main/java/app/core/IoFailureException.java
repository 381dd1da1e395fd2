/*
 * An IOException subtype that adds nothing; its implicit no-argument constructor leaves the
 * message null.
 */
package app.core;

import java.io.IOException;

public final class IoFailureException
        extends IOException {
}
