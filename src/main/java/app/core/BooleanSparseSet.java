/*
 * Wraps a SparseBooleanArray behind read-only lookups and gives it value equality and hashing. On
 * API 24 and later, equals and hashCode delegate to the array. Below that, they compare and hash
 * the keys in index order.
 */
package app.core;

import android.os.Build;
import android.util.SparseBooleanArray;

public final class BooleanSparseSet {
    private final SparseBooleanArray sparseArray;

    BooleanSparseSet(SparseBooleanArray sparseBooleanArray, byte[] marker) {
        this.sparseArray = sparseBooleanArray;
    }

    public final boolean get(int key) {
        return this.sparseArray.get(key);
    }

    public final int size() {
        return this.sparseArray.size();
    }

    /**
     * The index is checked against the current size before the array is read, so an out-of-range
     * index fails here rather than inside the array.
     */
    public final int keyAt(int index) {
        Assertions.checkElementIndex(index, this.sparseArray.size(), "index");
        return this.sparseArray.keyAt(index);
    }

    @Override
    public final boolean equals(@MaybeNull Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanSparseSet)) {
            return false;
        }
        BooleanSparseSet booleanSparseSet = (BooleanSparseSet) other;
        if (Build.VERSION.SDK_INT >= 24) {
            return this.sparseArray.equals(booleanSparseSet.sparseArray);
        }
        // Older platforms lack SparseBooleanArray.equals, so compare the keys one by one.
        if (this.sparseArray.size() != booleanSparseSet.sparseArray.size()) {
            return false;
        }
        // The sizes already match, so every index below size is valid for both keyAt calls. The
        // first key that differs ends the loop with false.
        int i = 0;
        while (true) {
            if (i < this.sparseArray.size()) {
                if (keyAt(i) != booleanSparseSet.keyAt(i)) {
                    equal = false;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        if (Build.VERSION.SDK_INT >= 24) {
            return this.sparseArray.hashCode();
        }
        // Seeds the hash with the size and folds in each key with multiplier 31. For keys 3 and 7
        // this gives 2*31+3=65, then 65*31+7=2022.
        int size = this.sparseArray.size();
        for (int i = 0; i < this.sparseArray.size(); i++) {
            size = (size * 31) + keyAt(i);
        }
        return size;
    }
}
