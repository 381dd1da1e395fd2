/*
 * Checks whether an iterable is already sorted by a given comparator, treating a SortedSet with no
 * comparator as naturally ordered.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedSet;

@NonnullByDefault
@CompatibleAnnotation
final class SortedSetHelper  {
    private SortedSetHelper() {
    }

    /**
     * Returns false for any iterable that is neither a SortedSet nor a SortedIterableView, even if
     * its elements happen to be in order.
     */
    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> elements) {
        Preconditions2.checkNotNull(comparator);
        Preconditions2.checkNotNull(elements);

        Comparator<?> comparator2;
        if (elements instanceof SortedSet) {
            comparator2 = comparatorOf((SortedSet<?>) elements);
        } else {
            if (!(elements instanceof SortedIterableView)) {
                return false;
            }
            comparator2 = ((SortedIterableView<?>) elements).comparator();
        }
        return comparator.equals(comparator2);
    }

    /**
     * A null comparator means natural ordering, so Orderings.natural() stands in for it and can
     * equal a natural-order comparator passed by the caller.
     */
    public static <E> Comparator<? super E> comparatorOf(SortedSet<E> sortedSet) {
        Comparator<? super E> result = sortedSet.comparator();
        if (result == null) {
            return Orderings.natural();
        } else {
            return result;
        }
    }
}
