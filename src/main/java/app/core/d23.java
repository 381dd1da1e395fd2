package app.core;

/**
 * Every static factory in this class always throws UnsupportedOperationException. Per the
 * deprecation notes, elements here are not required to be Comparable, so callers must pass a
 * Comparator through orderedBy or copyOf.
 */
@qd1
@vr2
abstract class d23<E> extends q13<E> {
    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> RneiQx(
            E element1,
            E element2,
            E element3,
            E element4,
            E element5
    ) {
        // Always throws. None of the five elements is compared, stored or checked for null.
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> ZFAedv(
            E element1,
            E element2,
            E element3,
            E element4,
            E element5,
            E element6,
            E... remaining
    ) {
        // Always throws. The remaining varargs array is never read, so even an empty or null array
        // fails the same way.
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> aznUUU(
            E element1
    ) {
        // Always throws, even for a single element that would need no comparison.
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> cIvwYH(
            E element1,
            E element2,
            E element3,
            E element4
    ) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> puejJi(
            E[] elements
    ) {
        // Always throws. The array is never read, so an empty array fails too.
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> ugHWSk(
            E element1,
            E element2
    ) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)
     */
    @Deprecated
    @s51(
            "Elements must be Comparable. (Or, pass a Comparator to orderedBy or copyOf.)"
    )
    public static <E> c23<E> yESuVw(
            E element1,
            E element2,
            E element3
    ) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Use naturalOrder.
     */
    @Deprecated
    @s51("Use naturalOrder.")
    public static <E> c23.HNZNZHUY<E> zQSRXy() {
        // Always throws. Per the deprecation note, naturalOrder is used to get a builder instead.
        throw new UnsupportedOperationException();
    }
}
