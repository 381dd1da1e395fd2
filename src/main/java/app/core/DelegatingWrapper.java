/*
 * Holds a required non-null hfd for red; the byte array argument is ignored.
 */
package app.core;

import java.util.Objects;

final class DelegatingWrapper implements red {

    final hfd delegate;

    DelegatingWrapper(hfd delegate, byte[] ignored) {
        super();
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
