/*
 * Pairs a string key with a byte array and compares instances by the array's contents rather than
 * its identity.
 */
package app.core;

import java.util.Arrays;

/**
 * Represents a string key / byte array value pair.
 */
public final class KeyedBytes extends KeyedBase {
    public final byte[] data;

    public KeyedBytes(String key, byte[] data) {
        super(key);
        this.data = data;
    }

    @Override
    public final boolean equals(@Nullable2 Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        KeyedBytes that = (KeyedBytes) other;
        // Arrays.equals compares element by element, so two separate arrays holding the same bytes
        // make equal instances.
        return key.equals(that.key) && Arrays.equals(data, that.data);
    }

    @Override
    public final int hashCode() {
        // Starts from key hash plus 527 (17 times 31), then multiplies by 31 and adds the content
        // hash of the array. Changing the array after the object goes into a hash set changes this
        // value.
        int result = key.hashCode() + 527;
        return 31 * result + Arrays.hashCode(data);
    }
}
