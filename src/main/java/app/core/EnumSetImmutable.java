/*
 * Presents an EnumSet as an ImmutableSet by passing reads to it and wrapping its iterator so
 * elements cannot be removed through it. create returns ImmutableSet.of() for an empty set, a
 * one-element set for size one, and this wrapper only for two or more elements. Serializing writes
 * a SerializedForm that holds the EnumSet, and reading the form back builds a new wrapper around a
 * clone.
 */
package app.core;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.concurrent.LazyInit;

@NonnullByDefault
@GwtCompatible(emulated = true, serializable = true)
final class EnumSetImmutable<E extends Enum<E>> extends ImmutableSet<E> {
    /**
     * 0 means "not yet computed"; a set whose real hash is 0 is recomputed on every call, which
     * costs only time.
     */
    @LazyInit
    private transient int cachedHashCode;
    /**
     * create stores the caller's EnumSet without copying it, so any later change to that EnumSet
     * shows through this set.
     */
    private final transient EnumSet<E> delegate;

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    static <E extends Enum<E>> ImmutableSet<E> create(EnumSet<E> enumSet) {
        int size = enumSet.size();
        if (size != 0) {
            if (size != 1) {
                return new EnumSetImmutable<>(enumSet);
            }
            return ImmutableSet.of((E) Iterables.getOnlyElement(enumSet));
        }
        return ImmutableSet.of();
    }

    private EnumSetImmutable(EnumSet<E> enumSet) {
        this.delegate = enumSet;
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.unmodifiableIterator(this.delegate.iterator());
    }

    @Override
    boolean isPartialView() {
        return true;
    }

    @Override
    boolean isHashCodeFast() {
        return false;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // Unwrapping hands EnumSet.containsAll another EnumSet rather than the wrapper.
        if (collection instanceof EnumSetImmutable) {
            collection = ((EnumSetImmutable) collection).delegate;
        }
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // Unwrapping makes two wrappers with the same elements equal, and also makes a wrapper
        // equal to a plain EnumSet with those elements.
        if (obj instanceof EnumSetImmutable) {
            obj = ((EnumSetImmutable) obj).delegate;
        }
        return this.delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = this.delegate.hashCode();
        this.cachedHashCode = hash;
        return hash;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @ThreadSafe
    private void rejectDeserialization(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    @ThreadSafe
    Object writeReplace() {
        return new SerializedForm<>(this.delegate);
    }

    @ThreadSafe
    private static class SerializedForm<E extends Enum<E>> implements Serializable {
        private static final long FORM_VERSION = 0;
        final EnumSet<E> delegate;

        SerializedForm(EnumSet<E> enumSet) {
            this.delegate = enumSet;
        }

        Object restore() {
            // Wraps a clone, so the restored set does not share storage with the form's field.
            return new EnumSetImmutable<>(this.delegate.clone());
        }

        private Object readResolve() {
            return restore();
        }
    }
}
