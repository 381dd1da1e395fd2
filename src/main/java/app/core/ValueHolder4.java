/*
 * Immutable pair of an Encoder2 key and a Metadata that may be null; the getters return the stored
 * references, and the key is not null-checked.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ValueHolder4 {
    private final Encoder2 key;
    @Nullable
    private final Metadata metadata;

    public ValueHolder4(Encoder2 key, @Nullable Metadata metadata) {
        this.key = key;
        this.metadata = metadata;
    }

    @Nullable
    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final Encoder2 getKey() {
        return this.key;
    }
}
