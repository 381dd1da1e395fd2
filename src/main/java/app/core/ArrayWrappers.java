/*
 * Static factories that wrap primitive arrays of eight element types, each handing the given array
 * straight to one type-specific wrapper constructor and returning the result under an interface
 * type.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ArrayWrappers {
    @NotNull
    public static final ShortList asShortList(@NotNull short[] array) {
        return new ShortArrayList(array);
    }

    @NotNull
    public static final ByteList asByteList(@NotNull byte[] array) {
        return new ByteArrayList(array);
    }

    /**
     * The int and long factories return IntCursor and LongIterator rather than list interfaces, so
     * callers see only what those two types offer.
     */
    @NotNull
    public static final IntCursor asIntList(@NotNull int[] array) {
        return new IntArrayIterator(array);
    }

    @NotNull
    public static final FloatList asFloatList(@NotNull float[] array) {
        return new FloatArrayList(array);
    }

    @NotNull
    public static final DoubleList asDoubleList(@NotNull double[] array) {
        return new DoubleArrayList(array);
    }

    @NotNull
    public static final BooleanList asBooleanList(@NotNull boolean[] array) {
        return new BooleanArrayList(array);
    }

    @NotNull
    public static final LongIterator asLongList(@NotNull long[] array) {
        return new LongArrayList(array);
    }

    @NotNull
    public static final CharList asCharList(@NotNull char[] array) {
        return new CharArrayList(array);
    }
}
