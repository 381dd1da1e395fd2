package app.core;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares [Comparable] objects in reverse natural order.
 *
 * @see Comparable
 */
final class ReverseNaturalOrder implements Comparator<Comparable<Object>> {
    /**
     * Returns a singleton instance of the reverse natural order comparator.
     */
    @NotNull
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();


    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ReverseNaturalOrder() {
    }

    /**
     * Compares two values giving reverse natural order.
     *
     * @return  zero if `a` and `b` are equal, a negative value if `a` is greater than `b`,
     * or a positive value if `a` is less than `b`.
     *
     * @see Comparable.compareTo
     */
    @Override
    public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the arguments reverses the order; e.g. compare(1, 2) returns 2.compareTo(1), a
        // positive value.
        return b.compareTo(a);
    }

    /**
     * Returns the natural order comparator.
     *
     * @see Comparator.reversed
     */
    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing twice gives back the shared natural order instance; the wildcard cast lets it
        // be returned under this type.
        return (Comparator<Comparable<Object>>) (Comparator<?>) NaturalOrder.INSTANCE;
    }
}
