/*
 * Singleton Ordering2 that compares elements by their own compareTo, while reverse returns the
 * shared reversed singleton.
 */
package app.core;

import java.io.Serializable;

final class NaturalOrdering extends Ordering2 implements Serializable {
    static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
    }

    @Override
    public final int compare(Object L, Object R) {
        Comparable<Object> left = (Comparable) L;
        Comparable<Object> right = (Comparable) R;
        // Each getClass call throws NullPointerException on a null argument before compareTo runs,
        // so a null on either side is rejected.
        left.getClass();
        right.getClass();
        return left.compareTo(right);
    }

    @Override
    public final Ordering2 reverse() {
        return ReverseOrdering2.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
