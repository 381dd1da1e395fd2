/*
 * Combines a list of predicates so that an input passes only when every one of them accepts it.
 * Components are checked in list order and checking stops at the first rejection. Equality and
 * hash code follow the component list, and toString prints the components inside a
 * Predicates.and(...) call form.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import com.google.common.base.Predicate;

final class AndPredicate implements Serializable, Predicate
{
    private final List components;

    /**
     * The marker argument is ignored, and the list reference is stored as given rather than
     * copied.
     */
    AndPredicate(final List components, final byte[] marker) {
        this.components = components;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AndPredicate) {
            return this.components.equals(((AndPredicate)o).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal component lists give equal hash codes, which keeps this consistent with equals.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final boolean apply(final Object t) {
        // An empty component list never enters the loop, so every input is accepted.
        for (int i = 0; i < this.components.size(); ++i) {
            if (!((Predicate) this.components.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("Predicates").append(".and");
        final char c;
        c = '(';
        append.append(c);
        // n is 1 only before the first element, so commas fall between elements: components p and
        // q print as Predicates.and(p,q).
        int n = 1;
        for (final Object next : this.components) {
            if (n == 0) {
                append.append(',');
            }
            append.append(next);
            n = 0;
        }
        append.append(')');
        return append.toString();
    }
}
