package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Live key-set view over a BackingMapBuilder: size, emptiness, membership, iteration, removal and
 * clear all go to the backing map, so changes show in both. Adding keys is refused with
 * UnsupportedOperationException.
 */
public final class MutableMapKeySet<E> extends MutableSetBase<E> implements Set<E>, MutableSetMarker {
    @NotNull
    private final BackingMapBuilder<E, ?> backing;

    public MutableMapKeySet(@NotNull BackingMapBuilder<E, ?> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check runs first, so a null collection fails there before reaching
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Empties the whole backing map, values included.
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return this.backing.keyIterator();
    }

    @Override
    public boolean remove(Object obj) {
        // The cast is unchecked under erasure, so an object of another type raises no
        // ClassCastException here.
        return this.backing.removeKey((E) obj);
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A read-only builder fails here before the inherited bulk removal touches any element.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Same guard as removeAll, applied before the inherited retain logic runs.
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
