/*
 * Immutable set stored twice: elements holds the members in order for iteration and copying, and
 * table is an open-addressed hash table that contains probes. The hash code is stored rather than
 * recomputed, and EMPTY shares one zero-length array for both with size 0.
 */
package app.core;

import javax.annotation.CheckForNull;

@NonnullByDefault
@GwtCompatibility(emulated = true, serializable = true)
final class RegularImmutableSet<E> extends ImmutableSetBase<E> {
    private static final Object[] EMPTY_ARRAY = new Object[0];
    static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    @Sized
    final transient Object[] elements;
    private final transient int hashCode;
    private final transient int mask;
    @Sized
    final transient Object[] table;
    private final transient int size;

    RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        Object[] table = this.table;
        // Null targets and an empty table return false before any hashing.
        if (target == null || table.length == 0) {
            return false;
        }
        // Linear probing from the smeared hash, masked at each step so it wraps: with mask 7 and
        // hash 13 it checks 5, 6, 7, then 0. It stops at a match or a null slot, so an absent
        // target needs at least one null slot in the table.
        int index = HashUtils.smearedHash(target);
        while (true) {
            index &= this.mask;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return asList().iterator();
    }

    @Override
    Object[] internalArray() {
        return this.elements;
    }

    @Override
    int internalArrayStart() {
        return 0;
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        // Copies size members to dst starting at offset and returns the next free index: size 3 at
        // offset 2 returns 5.
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return this.size + offset;
    }

    @Override
    ProductListFactory<E> createAsList() {
        return ProductListFactory.asImmutableList(this.elements, this.size);
    }

    @Override
    boolean isPartialView() {
        return false;
    }

    @Override
    int internalArrayEnd() {
        return this.size;
    }

    @Override
    boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }
}
