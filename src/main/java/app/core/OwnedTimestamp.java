/*
 * Immutable pair of a required owner and a timestamp; a null owner throws NullPointerException.
 */
package app.core;

import java.util.Objects;

final class OwnedTimestamp {
    final Owner owner;
    final long timestamp;

    OwnedTimestamp(Owner owner, long j) {
        this.timestamp = j;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
