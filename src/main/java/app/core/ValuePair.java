/*
 * Holds a mutable pair of nullable values of one type, set together by setPair, with a
 * null-tolerant element comparison.
 */
package app.core;

@Abstract(Abstract.ApiScopeType.LIBRARY)
public class ValuePair<T> {

    @Nullable2
    T first;

    @Nullable2
    T second;

    private static boolean equal(final Object a, final Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void setPair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair<?> p = (ValuePair<?>) o;
        return equal(p.first, first) && equal(p.second, second);
    }

    @Override
    public int hashCode() {
        // Null elements count as 0; since XOR is symmetric, (a, b) and (b, a) hash alike, and two
        // equal elements hash to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
