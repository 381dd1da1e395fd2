/*
 * Growable list of primitive longs backed by an array. The size counter marks how many slots are
 * in use, and the slots past it are spare capacity.
 */
package app.core;

import java.util.Arrays;

public final class LongList {
    private int size;
    private long[] data;

    public LongList() {
        // Default initial capacity of 32 slots.
        this(32);
    }

    public final void addAll(long[] array) {
        int length = array.length;
        int newSize = this.size + length;
        long[] current = this.data;
        int capacity = current.length;
        if (newSize > capacity) {
            // Grows to double the old capacity, or to exactly the needed size if that is larger.
            // Example: capacity 32, size 30, adding 10 longs gives max(64, 40) = 64.
            this.data = Arrays.copyOf(current, Math.max(capacity + capacity, newSize));
        }

        System.arraycopy(array, 0, this.data, this.size, length);
        this.size = newSize;
    }

    public final int getSize() {
        return this.size;
    }

    // Appends the given value.
    public final void add(long n) {
        if (this.size == this.data.length) {
            // Doubles the array when every slot is used, for example 32 full slots become 64.
            this.data = Arrays.copyOf(this.data, this.size + this.size);
        }

        this.data[this.size++] = n;
    }

    public final long get(int index) {
        // Bounds come from size rather than data.length, so spare slots are unreadable. Example:
        // size 3, index 3 throws "Invalid index 3, size is 3".
        if (index >= 0 && index < this.size ? true : false) {
            return this.data[index];
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Invalid index ");
            stringBuilder.append(index);
            stringBuilder.append(", size is ");
            stringBuilder.append(this.size);
            String message = stringBuilder.toString();
            throw new IndexOutOfBoundsException(message);
        }
    }

    public LongList(int capacity) {
        // size starts at 0, and capacity only sets the initial array length.
        this.data = new long[capacity];
    }
}
