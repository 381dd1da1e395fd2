/*
 * Wraps any comparator in a ComparatorWrapper and returns the wrapper.
 */
package app.core;

import java.util.Comparator;

/**
 * Wraps comparators.
 */
public final class Comparators2 {
    public static Comparator wrap(Comparator comparator) {
        return new ComparatorWrapper(comparator);
    }
}
