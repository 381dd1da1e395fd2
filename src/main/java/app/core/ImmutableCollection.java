/*
 * Base class for a read-only collection. Every mutator throws UnsupportedOperationException, and
 * iteration goes through the subclass's unmodifiable iterator. toArray fills arrays through the
 * hooks internalArray, copyInto, getOffset and getEnd. The base versions of those hooks, and of
 * asList, throw, so subclasses supply them.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Shared zero-length array that only serves as the type template for toArray().
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollection() {
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    abstract boolean isPartialView();

    @NullableDecl
    Object[] internalArray() {
        throw null;
    }

    int copyInto(Object[] array, int n) {
        throw null;
    }

    int getOffset() {
        throw null;
    }

    int getEnd() {
        throw null;
    }

    @Override
    public final Object[] toArray() {
        // A zero-length Object array makes any non-empty collection take the allocation branch; an
        // empty collection gets this shared empty array back.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] oArray) {
        // Dereferences the argument so that a null array fails at once with NullPointerException.
        oArray.getClass();
        int size = this.size();
        int length = oArray.length;
        // When the array is too small and the subclass exposes a backing array, the slice from
        // getOffset to getEnd is copied straight into a new array of the caller's type. Otherwise
        // a new array of exactly size elements is made, e.g. size 3 with length 1 gives length 3.
        if (length < size) {
            Object[] objectArray = this.internalArray();
            if (objectArray != null) {
                return (T[]) Arrays.copyOfRange(objectArray, this.getOffset(), this.getEnd(), oArray.getClass());
            }
            oArray = (T[]) Array.newInstance(oArray.getClass().getComponentType(), size);
        } else if (length > size) {
            // For a larger array, the slot just past the last element is set to null, e.g. size 2
            // into length 5 nulls index 2.
            oArray[size] = null;
        }
        // copyInto writes the elements from index 0; its returned position is not needed here.
        this.copyInto(oArray, 0);
        return oArray;
    }

    @Override
    @Deprecated
    public final boolean add(E object) {
        // All mutators are final and throw, so no subclass can make the collection writable
        // through them.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public ImmutableList<E> asList() {
        throw null;
    }

    @Override
    public Iterator iterator() {
        // The raw Iterator returned is the unmodifiable one, so its remove throws as well.
        return this.unmodifiableIterator();
    }
}
