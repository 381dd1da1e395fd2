/*
 * Iterates an int array in index order. `hasNext` compares a cursor with the array length, and
 * `nextInt` returns the element at the cursor and advances it.
 */
package app.core;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class IntArrayIterator extends IntCursor {
    private int index;
    @NotNull
    private final int[] array;

    public IntArrayIterator(@NotNull int[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public int nextInt() {
        try {
            int index = this.index;
            this.index = index + 1;
            // Post-increment: the element at the old index is returned, and the cursor already
            // points past it.
            return this.array[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment on overrun, so repeated calls past the end leave the index
            // where it was. Example: length 2 and index 2 give index 3, then 2 again before the
            // throw.
            this.index = this.index - 1;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
