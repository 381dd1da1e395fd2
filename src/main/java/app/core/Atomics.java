package app.core;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Factory methods for atomic references and reference arrays.
 */
@Internal2
@ElementTypesAreNonnullByDefault2
public final class Atomics {

    /**
     * Static factories only; cannot be instantiated.
     */
    private Atomics() {
        //no instance
    }

    /**
     * Creates a new {@link AtomicReference} with the given initial value.
     *
     * @param <V> the value type
     * @param value the initial value to set in the reference, can be {@code null}
     * @return the new AtomicReference instance, never {@code null}
     */
    public static <V> AtomicReference<V> newAtomicReference(@Nullable2 V value) {
        return new AtomicReference<V>(value);
    }

    /**
     * Creates an AtomicReferenceArray with the initial copy content of an existing array.
     *
     *
     * @param <E> the element type
     * @param array the array to copy from, not null (not verified)
     * @return the new AtomicReferenceArray instance with the copied content
     */
    public static <E> AtomicReferenceArray<E> newAtomicArray(E[] array) {
        // A null array makes the constructor throw NullPointerException. The new array has the
        // same length as the source.
        return new AtomicReferenceArray<E>(array);
    }

    /**
     * Creates an empty AtomicReference.
     *
     * @param <V> the value type of the {@code AtomicReference} to create
     * @return the new AtomicReference instance, never null
     */
    public static <V> AtomicReference<V> newEmptyAtomicReference() {
        // Starts holding null, the same as newAtomicReference(null).
        return new AtomicReference<V>();
    }

    /**
     * Creates an empty AtomicReferenceArray with the given size.
     *
     * @param <E> the element type of the {@code AtomicReferenceArray} to create
     * @param size the number of elements
     * @return the new AtomicReferenceArray instance of the given size, never null
     */
    public static <E> AtomicReferenceArray<E> newAtomicArrayOfSize(int size) {
        // All elements start as null. A negative size throws NegativeArraySizeException.
        return new AtomicReferenceArray<E>(size);
    }
}
