/*
 * Keeps elements in a power-of-two array indexed by masking, so head and tail wrap without modulo.
 * head is the first element, tail is the slot after the last, and equal indices mean the deque is
 * empty. Both add methods write first and call grow when tail meets head, so one slot stays free
 * and size stays below the array length. Removals and drops null out the slots they vacate.
 */
package app.core;

/**
 * A double-ended queue implemented as a ring buffer.
 *
 * @param <E> The element type
 */
public final class RingDeque<E> {

    private E[] elements;
    private int head;
    private int tail;

    /** Array length is always a power of 2; the mask is that length minus one. */
    private int mask;

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public RingDeque() {
        this(8);
    }

    @SuppressWarnings("unchecked")
    public RingDeque(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("capacity must be >= 1");
        }
        if (capacity > 1073741824) {
            throw new IllegalArgumentException("capacity must be <= 2^30");
        }

        // Rounds up to the next power of two so that the mask (length minus one) selects valid
        // indices; for example, 5 gives highestOneBit(4) << 1 = 8.
        if (Integer.bitCount(capacity) != 1) {
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }

        mask = capacity - 1;
        elements = (E[]) new Object[capacity];
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public boolean isEmpty() {
        return head == tail;
    }

    public int size() {
        // Masking turns a wrapped negative difference into the true count: with length 8, head 6
        // and tail 2 give (2 - 6) & 7 = 4.
        return (tail - head) & mask;
    }

    public void clear() {
        dropFirst(size());
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void grow() {
        E[] e = elements;
        // Runs when an add leaves head equal to tail, which means the array is full. It copies
        // head through the end to index 0, then the wrapped part after it, so elements lie in
        // order from 0 and tail becomes the old length.
        int t = ((e.length) - (head));
        int newLength = e.length << 1;
        // Doubling past 2^30 overflows to a negative length.
        if (newLength < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }

        E[] a = (E[]) new Object[newLength];
        System.arraycopy(e, head, a, 0, t);
        System.arraycopy(elements, 0, a, t, head);
        elements = a;
        head = 0;
        tail = e.length;
        mask = newLength - 1;
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public void addFirst(E element) {
        // Steps head back with wraparound (0 becomes length minus one) and stores there; meeting
        // tail means the array is full, so grow runs.
        int newHead = ((head - 1)) & mask;
        head = newHead;

        elements[newHead] = element;
        if (newHead == tail) {
            grow();
        }
    }

    public void addLast(E element) {
        E[] elements = this.elements;
        int tail = this.tail;
        elements[tail] = element;

        // Stores at the old tail, then advances it; if it wraps onto head, the array is full and
        // grows.
        if ((this.tail = (tail + 1) & mask) == head) {
            grow();
        }
    }

    public E removeFirst() {
        int head = this.head;
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }

        E element = elements[head];
        elements[head] = null;
        this.head = (head + 1) & mask;
        return element;
    }

    public E removeLast() {
        int head = this.head;
        int newTail = this.tail;
        if (head == newTail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int tail = (((newTail - 1)) & mask);
        E[] elements = this.elements;
        E element = elements[tail];
        elements[tail] = null;
        this.tail = tail;
        return element;
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public void dropFirst(int numElementsToRemove) {
        if (numElementsToRemove <= 0) return;
        if (numElementsToRemove > size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Clear removed elements and track how many are removed from the array's position 0 instead of head
        // This is an optimization for when the deque is near capacity, overwriting fewer elements with null
        int b = elements.length - head;
        // Clears from head toward the array end first, stopping at the end if the range wraps,
        // then clears the remainder from index 0. For example, with length 8 and head 6, removing
        // 4 clears 6 and 7, then 0 and 1, and head becomes 2.
        int end = (numElementsToRemove < b) ? head + numElementsToRemove : elements.length;
        for (int i = head; i < end; i++) {
            elements[i] = null;
        }
        int remove0 = end - head; // Can be 0.
        numElementsToRemove -= remove0;

        head = (head + remove0) & mask;
        if (numElementsToRemove > 0) {
            for (int i = 0, e = i + numElementsToRemove; i < e; i++) {
                elements[i] = null;
            }
            head = numElementsToRemove;
        }
    }

    public void dropLast(int numElementsToRemove) {
        if (numElementsToRemove <= 0) return;
        if (numElementsToRemove > size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Clear removed elements and track how many are removed at the array's length instead of tail
        // This is an optimization for when the deque is near capacity, overwriting fewer elements with null
        int start = 0, i = tail;
        // If tail is at least the count, the whole range lies just below tail; otherwise slots 0
        // to tail are cleared and the rest wraps.
        if (numElementsToRemove < i) {
            start = i - numElementsToRemove;
        }

        for (i = start; i < tail; i++) {
            elements[i] = null;
        }
        int remove0 = tail - start; // Can be 0.
        numElementsToRemove -= remove0;

        tail = tail - remove0;
        if (numElementsToRemove > 0) {
            // The remaining elements lie at the top of the array. For example, with length 8 and
            // tail 1, removing 3 clears 0, then 6 and 7, leaving tail at 6.
            tail = elements.length;

            // Clear removed elements and track how many are removed at the array's length instead of tail
            int j = tail - numElementsToRemove;
            for (i = j; i < tail; i++) {
                elements[i] = null;
            }
            tail = j;
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public E getFirst() {
        int head = this.head;
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return elements[head];
    }

    public E getLast() {
        int head = this.head;
        int tail = this.tail;
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // tail points past the last element, so the last one sits one slot back, wrapped by the
        // mask.
        return elements[(tail - 1) & mask];
    }

    public E get(int index) {
        if (index < 0 || index >= size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return elements[(head + index) & mask];
    }

}
