/*
 * Accumulates elements for an immutable set. When built with an expected size, it keeps an
 * open-addressing hashTable that drops duplicates as they arrive and a running sum of hash codes,
 * so build can hand both straight to RegularImmutableSet. Without a table, either from the default
 * constructor or after it outgrows its capacity, elements are appended unchecked and
 * ImmutableCollectionsFactory.construct removes duplicates at build time. build clears the table
 * and sets forceCopy, so later adds take the unhashed path.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class ImmutableSetBuilder extends ImmutableCollectionBuilderBase {
    /**
     * Sum of hash codes of the distinct elements placed in hashTable, passed to
     * RegularImmutableSet on the fast build path.
     */
    private int hashCodeSum;
    /**
     * Slots are indexed by hash & (length - 1), which reaches every slot only when the length is a
     * power of two.
     */
    Object[] hashTable;

    // Adds all the given elements.
    public final ImmutableSetBuilder add(Object... objArr) {
        // With a table, each element is checked for duplicates one by one; without one, the whole
        // array is appended in bulk.
        if (this.hashTable != null) {
            for (int i = 0; i < objArr.length; i++) {
                addUnique(objArr[i]);
            }
        } else {
            addAllArray(objArr, objArr.length);
        }
        return this;
    }

    public final ImmutableSetBuilder addAll(Iterable iterable) {
        // getClass() rejects a null iterable with a NullPointerException before any element is
        // added.
        iterable.getClass();
        if (this.hashTable != null) {
            for (Object element : iterable) {
                addUnique(element);
            }
        } else {
            super.addAllIterable(iterable);
        }
        return this;
    }

    @Override
    public final ImmutableCollectionBuilder add(Object obj) {
        addUnique(obj);
        return this;
    }

    public final ImmutableCollectionsFactory build() {
        int expectedTableSize;
        ImmutableCollectionsFactory construct;
        int i = this.size;
        if (i == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (i == 1) {
            Object obj = this.contents[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        // The table is reused only if its length still equals the expected size for the current
        // count; a builder sized for 100 that ends with 3 distinct elements falls through to
        // construct instead.
        if (this.hashTable != null && ImmutableCollectionsFactory.expectedTableSize(i) == this.hashTable.length) {
            expectedTableSize = this.size;
            Object[] objArr = this.contents;
            // Trims contents to exactly size elements when the backing array is much larger.
            if (ImmutableCollectionsFactory.shouldTrim(expectedTableSize, objArr.length)) {
                objArr = Arrays.copyOf(objArr, expectedTableSize);
            }
            construct = new RegularImmutableSet(objArr, this.hashCodeSum, this.hashTable, this.hashTable.length - 1, this.size);
        } else {
            construct = ImmutableCollectionsFactory.construct(this.size, this.contents);
            expectedTableSize = construct.size();
        }
        // Records the distinct count, which after construct can be smaller than the number of
        // elements appended.
        this.size = expectedTableSize;
        this.forceCopy = true;
        this.hashTable = null;
        return construct;
    }

    public final ImmutableSetBuilder addUnique(Object obj) {
        // getClass() rejects a null element with a NullPointerException.
        obj.getClass();
        if (this.hashTable != null) {
            // The table is used only while the current size fits it; once it doesn't, it is
            // dropped below, and duplicates are removed only at build.
            int expectedTableSize = ImmutableCollectionsFactory.expectedTableSize(this.size);
            if (expectedTableSize <= this.hashTable.length) {
                int length = this.hashTable.length - 1;
                int hashCode = obj.hashCode();
                int smear = Hashing.smear(hashCode);
                // Open addressing with linear probing.
                while (true) {
                    // Linear probing: on a collision the next index is tried, and masking wraps
                    // the last slot back to 0; the loop ends at an empty slot or an equal element.
                    int i = smear & length;
                    Object[] objArr = this.hashTable;
                    Object obj2 = objArr[i];
                    if (obj2 == null) {
                        objArr[i] = obj;
                        this.hashCodeSum += hashCode;
                        super.addUnchecked(obj);
                        return this;
                    } else if (obj2.equals(obj)) {
                        // A duplicate changes neither contents nor hashCodeSum.
                        return this;
                    } else {
                        smear = i + 1;
                    }
                }
            }
        }
        this.hashTable = null;
        super.addUnchecked(obj);
        return this;
    }

    /**
     * Presizes the table for i elements so duplicates are rejected on insert.
     */
    ImmutableSetBuilder(int i, boolean z) {
        super(i);
        this.hashTable = new Object[ImmutableCollectionsFactory.expectedTableSize(i)];
    }

    public ImmutableSetBuilder() {
        // Starts without a table, so all duplicate removal waits until build.
        super(4);
    }
}
