/*
 * Array-backed object list whose mutability flag goes to BaseImmutableList; add, remove and set
 * call ensureMutable first. size counts the used prefix of elements, and the array may be longer.
 * Capacity grows by grow(n) = max(n*3/2+1, 10). empty() returns one shared frozen instance, while
 * sublistAt copies into a new mutable list of a chosen capacity.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

final class ObjectArrayList extends BaseImmutableList implements RandomAccess {
    private static final ObjectArrayList EMPTY_LIST;
    /**
     * Shared zero-length array; both kinds of empty list start on it, so their first add must
     * grow.
     */
    private static final Object[] EMPTY_ELEMENTS = new Object[0];
    private Object[] elements;
    private int size;

    ObjectArrayList() {
        this(EMPTY_ELEMENTS, 0, true);
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private static int grow(int i) {
        // Integer math: 10 becomes 16, then 25, then 38, and any length up to 6 gives 10.
        return Math.max((i * 3) / 2 + 1, 10);
    }

    private final String outOfBoundsMessage(int index) {
        int i = size;
        return "Index:" + index + ", Size:" + i;
    }

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(EMPTY_ELEMENTS, 0, false);
        EMPTY_LIST = objectArrayList;
    }

    public static ObjectArrayList empty() {
        return EMPTY_LIST;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size appends; a negative index or one above size falls through to the
        // throw.
        if (index >= 0) {
            int i = size;
            if (index <= i) {
                int i2 = index + 1;
                Object[] objArr = elements;
                int length = objArr.length;
                // With spare room, elements shift right in place. Otherwise both halves are copied
                // into a larger array with a gap at index: size 3 and length 3 with add(1, x)
                // gives length 10, element 0 stays put, elements 1..2 move to 2..3, and x goes to
                // 1.
                if (i < length) {
                    System.arraycopy(objArr, index, objArr, i2, i - index);
                } else {
                    Object[] objArr2 = new Object[grow(length)];
                    System.arraycopy(elements, 0, objArr2, 0, index);
                    System.arraycopy(elements, index, objArr2, i2, size - index);
                    elements = objArr2;
                }
                elements[index] = element;
                size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    /**
     * A non-empty array grows by repeated grow steps until it reaches minCapacity: length 10 and
     * minCapacity 30 give 16, 25, then 38. An empty array goes straight to max(minCapacity, 10).
     */
    final void ensureCapacity(int minCapacity) {
        Object[] objArr = elements;
        int length = objArr.length;
        if (minCapacity <= length) {
            return;
        }
        if (length != 0) {
            for (; length < minCapacity; length = grow(length)) {
            }
            elements = Arrays.copyOf(elements, length);
            return;
        }
        elements = new Object[Math.max(minCapacity, 10)];
    }

    @Override
    public final SealableList sublistAt(int minimumSize) {
        // minimumSize is the new capacity and must be at least size, or IllegalArgumentException
        // is thrown. The copy keeps all size elements and is mutable, and capacity 0 reuses
        // EMPTY_ELEMENTS.
        if (minimumSize >= size) {
            Object[] objArr;
            if (minimumSize == 0) {
                objArr = EMPTY_ELEMENTS;
            } else {
                objArr = Arrays.copyOf(elements, minimumSize);
            }
            return new ObjectArrayList(objArr, size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = elements;
        Object obj = objArr[index];
        int i = size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = elements;
        Object obj = objArr[index];
        objArr[index] = element;
        // set bumps modCount even though size does not change.
        modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return size;
    }

    private ObjectArrayList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object object) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // A full array grows by one grow step before the append; starting from the shared empty
        // array, this gives length 10.
        if (i == objArr.length) {
            int grow = grow(objArr.length);
            Object[] objArr2 = this.elements;
            this.elements = Arrays.copyOf(objArr2, grow);
        }
        Object[] objArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr3[i2] = object;
        this.modCount++;
        return true;
    }
}
