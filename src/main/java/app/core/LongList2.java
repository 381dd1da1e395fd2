/*
 * Growable list of primitive longs in one array that doubles when full, avoiding boxing.
 */
package app.core;

import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class LongList2 {

    private static final int DEFAULT_CAPACITY = 32;

    private int size;
    private long[] values;

    public LongList2() {
        this(DEFAULT_CAPACITY);
    }

    public LongList2(int initialCapacity) {
        values = new long[initialCapacity];
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }

    /**
     * Copies only the first size entries, so spare capacity is not exposed and the caller's edits
     * don't reach the list.
     */
    public long[] toArray() {
        return Arrays.copyOf(values, size);
    }

    /**
     * When full, the capacity doubles: with the default of 32, the 33rd add grows the array to 64.
     */
    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }
}
