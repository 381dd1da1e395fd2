package app.core;

import android.util.SparseBooleanArray;

/**
 * A builder of {@link BooleanSparseSet} instances.
 */
public final class BooleanSetBuilder {

    private final SparseBooleanArray keys;
    private boolean built;

    /**
     * Creates a new builder.
     */
    public BooleanSetBuilder() {
        keys = new SparseBooleanArray();
    }

    /**
     * Adds a key to the set.
     *
     * @param key The key to add.
     * @return This builder, for convenience.
     */
    public BooleanSetBuilder addKey(int key) {
        // The builder is single-use. Once build has run, any further addKey fails this check.
        Checks.checkState(!built);
        // Keys added out of order or more than once are still accepted, because append falls back
        // to put, which overwrites.
        keys.append(key, true);
        return this;
    }

    /**
     * Builds and returns the {@link BooleanSparseSet}.
     */
    public BooleanSparseSet build() {
        // Sets built before handing over keys. The array is passed without a copy, so this builder
        // must never change it again.
        Checks.checkState(!built);
        built = true;
        return new BooleanSparseSet(keys, null);
    }
}
