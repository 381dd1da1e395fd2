/*
 * A read-only list over an array that is not copied, exposing length elements taken from
 * alternating slots so that two views with different offsets can share one array.
 */
package app.core;

import java.util.Objects;

final class PairedArrayList extends ImmutableList {

    private final transient Object[] elements;
    private final transient int offset;
    private final transient int length;

    PairedArrayList(Object elements[], int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }


    /**
     * Reported as a partial view because it exposes only some slots of the array passed in.
     */
    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    // Reads every second slot of the backing array, starting at offset.
    @Override
    public final Object get(int index) {
        Assertions.checkElementIndex(index, length, "index");
        // For example, with offset 1, index 2 reads elements[5]; the index is first checked
        // against length, not against the array size.
        Object element = elements[2 * index + offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }
}
