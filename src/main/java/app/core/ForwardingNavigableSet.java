/*
 * Abstract NavigableSet decorator: every navigation and view method forwards to the set returned
 * by delegate(). The protected standard helpers rebuild first, last, ceiling, higher, floor, lower
 * and sub-set views from this object's own headSet, tailSet and iterator methods. A subclass that
 * overrides those calls therefore keeps the derived operations consistent with its changes.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingNavigableSet<E> extends ForwardingSortedSet<E> implements NavigableSet<E> {
    protected ForwardingNavigableSet() {
    }

    @Override
    protected abstract NavigableSet<E> delegate();

    @Override
    @CheckForNull
    public E lower(@ParametricNullness E e) {
        return delegate().lower(e);
    }

    @Override
    @CheckForNull
    public E ceiling(@ParametricNullness E e) {
        return delegate().ceiling(e);
    }

    @Override
    @CheckForNull
    public E higher(@ParametricNullness E e) {
        return delegate().higher(e);
    }

    @Override
    @CheckForNull
    public E pollFirst() {
        return delegate().pollFirst();
    }

    @Override
    @CheckForNull
    public E pollLast() {
        return delegate().pollLast();
    }

    @Override
    @CheckForNull
    public E floor(@ParametricNullness E e) {
        return delegate().floor(e);
    }

    @Override
    public NavigableSet<E> descendingSet() {
        return delegate().descendingSet();
    }

    @Override
    public Iterator<E> descendingIterator() {
        return delegate().descendingIterator();
    }

    @Override
    public NavigableSet<E> subSet(@ParametricNullness E fromElement, boolean fromInclusive, @ParametricNullness E toElement, boolean toInclusive) {
        return delegate().subSet(fromElement, fromInclusive, toElement, toInclusive);
    }

    @Override
    public NavigableSet<E> headSet(@ParametricNullness E toElement, boolean inclusive) {
        return delegate().headSet(toElement, inclusive);
    }

    @Override
    public NavigableSet<E> tailSet(@ParametricNullness E fromElement, boolean inclusive) {
        return delegate().tailSet(fromElement, inclusive);
    }

    /**
     * Follows the SortedSet defaults: the one-argument head view excludes its bound, and the tail
     * view includes it.
     */
    protected SortedSet<E> headSetExclusive(@ParametricNullness E toElement) {
        return headSet(toElement, false);
    }

    protected SortedSet<E> tailSetInclusive(@ParametricNullness E fromElement) {
        return tailSet(fromElement, true);
    }

    /**
     * On an empty set, next() throws NoSuchElementException, as the Iterator contract requires.
     */
    @ParametricNullness
    protected E standardLastOrThrow() {
        return descendingIterator().next();
    }

    @CheckForNull
    protected E standardLastOrNull() {
        return Iterators.OhPqGz(descendingIterator());
    }

    @ParametricNullness
    protected E standardFirstOrThrow() {
        return iterator().next();
    }

    @CheckForNull
    protected E standardFirstOrNull() {
        return Iterators.OhPqGz(iterator());
    }

    /**
     * Keeps the SortedSet rule of an inclusive lower bound and an exclusive upper bound.
     */
    @Override
    protected SortedSet<E> standardSubSet(@ParametricNullness E fromElement, @ParametricNullness E toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    /**
     * Each of these four helpers reads the first element of a one-sided view. For the set 1, 3, 5
     * and e = 3: ascending tailSet(3, true) gives ceiling 3, and tailSet(3, false) gives higher 5.
     * Descending headSet(3, true) gives floor 3, and headSet(3, false) gives lower 1.
     */
    @CheckForNull
    protected E standardCeiling(@ParametricNullness E e) {
        return Iterators.VQPBPW(tailSet(e, true).iterator(), null);
    }

    @CheckForNull
    protected E standardHigher(@ParametricNullness E e) {
        return Iterators.VQPBPW(tailSet(e, false).iterator(), null);
    }

    @CheckForNull
    protected E standardFloor(@ParametricNullness E e) {
        return Iterators.VQPBPW(headSet(e, true).descendingIterator(), null);
    }

    @CheckForNull
    protected E standardLower(@ParametricNullness E e) {
        return Iterators.VQPBPW(headSet(e, false).descendingIterator(), null);
    }

    /**
     * Cuts the tail view from fromElement and then the head view at toElement, each with its own
     * inclusiveness flag.
     */
    protected NavigableSet<E> standardNavigableSubSet(@ParametricNullness E fromElement, boolean fromInclusive, @ParametricNullness E toElement, boolean toInclusive) {
        return tailSet(fromElement, fromInclusive).headSet(toElement, toInclusive);
    }

    /**
     * Descending view built on Sets2.DescendingSetBase, with the enclosing set as its backing set.
     */
    protected class DescendingSetView extends Sets2.DescendingSetBase<E> {
        public DescendingSetView() {
            super(ForwardingNavigableSet.this);
        }
    }
}
