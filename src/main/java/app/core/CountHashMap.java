/*
 * Maps keys to non-negative int counts using parallel arrays. `keys`, `values` and `entries` share
 * slot indices, and `table` holds the first slot of each bucket's chain. Live entries always
 * occupy slots 0 to size−1. When an entry is removed, `moveLastEntry` moves the last entry into
 * the freed slot, so iteration is a plain index walk through `firstEntryIndex` and `getSuccessor`.
 * `setCount` appends new entries at slot `size`, grows the slot arrays by half when they are full,
 * and doubles the bucket table once the new slot index reaches `threshold`. `EntryView` caches a
 * slot index and looks the key up again whenever a move may have made that index stale.
 */
package app.core;

import java.util.Arrays;

import javax.annotation.CheckForNull;

import com.google.common.annotations.GwtCompatible;

import app.core.hl6;
import app.core.wc4;

@NonnullByDefault
@GwtCompatible(emulated = true, serializable = true)
class CountHashMap<K> {
    static final int DEFAULT_SIZE = 3;
    /**
     * Selects the high 32 bits of an entry, which hold the key's hash.
     */
    private static final long HASH_MASK = -4294967296L;
    /**
     * Selects the low 32 bits, which hold the next slot. ORing it into an entry makes the next
     * slot read as UNSET, because (int) 0xFFFFFFFF is −1.
     */
    private static final long NEXT_MASK = 4294967295L;
    static final float DEFAULT_LOAD_FACTOR = 1.0f;
    /**
     * Marks an empty bucket, the end of a chain, or a key that is not present.
     */
    static final int UNSET = -1;
    private static final int MAX_TABLE_SIZE = 1073741824;
    transient int[] values;
    transient Object[] keys;
    // Each entry packs the key's hash in the high 32 bits and the next index in its bucket in the low 32 bits.
    @Sized
    transient long[] entries;
    private transient float loadFactor;
    transient int modCount;
    /**
     * Each bucket holds the slot of the first entry in its chain, or UNSET. The bucket for a hash
     * is hash & (table.length − 1).
     */
    private transient int[] table;
    /**
     * Once a newly appended slot index reaches this value, `setCount` doubles the table.
     */
    private transient int threshold;
    transient int size;

    CountHashMap() {
        init(3, 1.0f);
    }

    private static long[] newEntries(int size) {
        long[] entries = new long[size];
        // An entry of −1L reads as hash −1 with next UNSET.
        Arrays.fill(entries, -1L);
        return entries;
    }

    private static int[] newTable(int size) {
        int[] table = new int[size];
        Arrays.fill(table, -1);
        return table;
    }

    private static int getHash(long entry) {
        return (int) (entry >>> 32);
    }

    private static int getNext(long entry) {
        return (int) entry;
    }

    /**
     * Keeps the hash bits and replaces only the low word. Masking the new value stops a negative
     * next, such as UNSET, from sign-extending over the hash.
     */
    private static long setNext(long entry, int newNext) {
        return (entry & -4294967296L) | ((long) newNext & NEXT_MASK);
    }

    static <K> CountHashMap<K> create() {
        return new CountHashMap<>();
    }

    int size() {
        return this.size;
    }

    public boolean containsKey(@CheckForNull Object key) {
        return indexOf(key) != UNSET;
    }

    /**
     * Returns 0 for a missing key, so the result alone cannot tell a missing key from a zero
     * count.
     */
    public int get(@CheckForNull Object key) {
        int index = indexOf(key);
        if (index == UNSET) {
            return 0;
        }
        return this.values[index];
    }

    /**
     * Walks the chain from the key's bucket. It compares the stored hash first, so equals runs
     * only on slots whose hash matches.
     */
    int indexOf(@CheckForNull Object key) {
        int hash = wc4.lMBPdK(key);
        for (int i = this.table[mask() & hash]; i != UNSET; i = getNext(this.entries[i])) {
            if (getHash(this.entries[i]) == hash && Objects2.equal(key, this.keys[i])) {
                return i;
            }
        }
        return UNSET;
    }

    int firstEntryIndex() {
        return this.size == 0 ? UNSET : 0;
    }

    int getSuccessor(int index) {
        index++;
        if (index < this.size) {
            return index;
        }
        return UNSET;
    }

    /**
     * Returns oldNextIndex − 1 whatever the removed index is. The removed slot is refilled by the
     * last entry, so an index walk has to revisit that slot.
     */
    int adjustNextAfterRemove(int oldNextIndex, int removedIndex) {
        return oldNextIndex + UNSET;
    }

    /**
     * Keeps every array at its current capacity. Only the first `size` keys and values need
     * clearing, because slots beyond size are already empty.
     */
    public void clear() {
        this.modCount++;
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, 0);
        Arrays.fill(this.table, UNSET);
        Arrays.fill(this.entries, -1L);
        this.size = 0;
    }

    @BuilderMethod
    public int remove(@CheckForNull Object key) {
        return removeEntry(key, wc4.lMBPdK(key));
    }

    /**
     * Finds the entry while tracking its predecessor in the chain, unlinks it, then compacts the
     * arrays. Returns the old count, or 0 if the key is absent.
     */
    private int removeEntry(@CheckForNull Object key, int hash) {
        int bucket = mask() & hash;
        int index = this.table[bucket];
        if (index == UNSET) {
            return 0;
        }
        int previous = UNSET;
        while (getHash(this.entries[index]) != hash || !Objects2.equal(key, this.keys[index])) {
            previous = index;
            index = getNext(this.entries[index]);
            if (index == UNSET) {
                return 0;
            }
        }
        int oldValue = this.values[index];
        if (previous == UNSET) {
            this.table[bucket] = getNext(this.entries[index]);
        } else {
            this.entries[previous] = setNext(this.entries[previous], getNext(this.entries[index]));
        }
        // Must run before size is decremented, because `moveLastEntry` reads size − 1 as the slot
        // to move.
        moveLastEntry(index);
        this.size--;
        this.modCount++;
        return oldValue;
    }

    @BuilderMethod
    int removeEntryAt(int entryIndex) {
        // Reuses the stored hash instead of recomputing it. entryIndex is not bounds-checked here.
        return removeEntry(this.keys[entryIndex], getHash(this.entries[entryIndex]));
    }

    /**
     * The table size is the next power of two at or above minCapacity, with a floor of 2. For
     * example, minCapacity 5 gives highestOneBit(4) << 1 = 8 buckets, and minCapacity 1 gives
     * max(2, 0) = 2.
     */
    void ensureCapacity(int minCapacity) {
        if (minCapacity > this.entries.length) {
            resizeEntries(minCapacity);
        }
        if (minCapacity >= this.threshold) {
            resizeTable(Math.max(2, Integer.highestOneBit(minCapacity - 1) << 1));
        }
    }

    /**
     * Copies all three slot arrays to newCapacity. Only `entries` needs an explicit fill for the
     * new slots, so they read as empty entries rather than 0.
     */
    void resizeEntries(int newCapacity) {
        this.keys = Arrays.copyOf(this.keys, newCapacity);
        this.values = Arrays.copyOf(this.values, newCapacity);
        long[] entries = this.entries;
        int length = entries.length;
        entries = Arrays.copyOf(entries, newCapacity);
        if (newCapacity > length) {
            Arrays.fill(entries, length, newCapacity, -1);
        }
        this.entries = entries;
    }

    /**
     * Rebuilds every chain by pushing each slot onto the head of its new bucket. This reverses
     * chain order relative to slot order and rewrites only the next bits. Once the current table
     * reaches 2^30 buckets, the threshold becomes Integer.MAX_VALUE and the table stops growing.
     */
    private void resizeTable(int newCapacity) {
        if (this.table.length >= MAX_TABLE_SIZE) {
            this.threshold = Integer.MAX_VALUE;
            return;
        }
        int[] newTable;
        int index = 0;
        // For example, newCapacity 8 with load factor 1.0 gives a threshold of 9.
        int newThreshold = ((int) (((float) newCapacity) * this.loadFactor)) + 1;
        newTable = newTable(newCapacity);
        long[] entries = this.entries;
        int newMask = newTable.length + UNSET;
        while (index < this.size) {
            int hash = getHash(entries[index]);
            int bucket = hash & newMask;
            int next = newTable[bucket];
            newTable[bucket] = index;
            entries[index] = (((long) hash) << 32) | (((long) next) & NEXT_MASK);
            index++;
        }
        this.threshold = newThreshold;
        this.table = newTable;
    }

    private int mask() {
        return this.table.length + UNSET;
    }

    /**
     * A live view of one key's count. It holds the key and a remembered slot, because removals can
     * move the entry to another slot.
     */
    class EntryView extends hl6.FYSASSMX<K> {
        int lastIndex;
        @Key3
        final K key;

        EntryView(int index) {
            this.key = (K) CountHashMap.this.keys[index];
            this.lastIndex = index;
        }

        @Override
        @Key3
        public K getElement() {
            return this.key;
        }

        @Override
        public int getCount() {
            refreshIndex();
            if (this.lastIndex == UNSET) {
                return 0;
            }
            return CountHashMap.this.values[this.lastIndex];
        }

        /**
         * If the key is gone, this re-inserts it through `setCount` and returns 0. Otherwise it
         * overwrites the count in place without changing `modCount`.
         */
        @BuilderMethod
        public int replaceCount(int count) {
            refreshIndex();
            if (this.lastIndex == UNSET) {
                CountHashMap.this.setCount(this.key, count);
                return 0;
            }
            int oldCount = CountHashMap.this.values[this.lastIndex];
            CountHashMap.this.values[this.lastIndex] = count;
            return oldCount;
        }

        /**
         * Looks the key up again only when the cached slot is UNSET, lies at or past size, or now
         * holds a different key.
         */
        void refreshIndex() {
            if (this.lastIndex == UNSET || this.lastIndex >= CountHashMap.this.size() || !Objects2.equal(this.key, CountHashMap.this.keys[this.lastIndex])) {
                this.lastIndex = CountHashMap.this.indexOf(this.key);
            }
        }
    }

    static <K> CountHashMap<K> createWithExpectedSize(int expectedSize) {
        return new CountHashMap<>(expectedSize);
    }

    /**
     * Sized to the source's entry count, then re-inserts entries in slot order, so the copy builds
     * its own chains.
     */
    CountHashMap(CountHashMap<? extends K> map) {
        init(map.size(), 1.0f);
        for (int index = map.firstEntryIndex(); index != UNSET; index = map.getSuccessor(index)) {
            setCount(map.getKey(index), map.getValue(index));
        }
    }

    CountHashMap(int capacity) {
        this(capacity, 1.0f);
    }

    CountHashMap(int expectedSize, float loadFactor) {
        init(expectedSize, loadFactor);
    }

    /**
     * The slot arrays are sized exactly to expectedSize. With 0 they start empty, and the first
     * insert grows them to 1 slot.
     */
    void init(int expectedSize, float loadFactor) {
        Checks2.checkArgument(expectedSize >= 0, "Initial capacity must be non-negative");
        Checks2.checkArgument(loadFactor > 0.0f, "Illegal load factor");
        int tableSize = wc4.lsMnbA(expectedSize, loadFactor);
        this.table = newTable(tableSize);
        this.loadFactor = loadFactor;
        this.keys = new Object[expectedSize];
        this.values = new int[expectedSize];
        this.entries = newEntries(expectedSize);
        // The threshold is at least 1, so a tiny table still allows an insert before it grows.
        this.threshold = Math.max(1, (int) (((float) tableSize) * loadFactor));
    }

    /**
     * Copies the last live entry into dstIndex and clears the old slot. It then redirects
     * whichever link pointed at the old slot, either the bucket head or a predecessor's next, to
     * dstIndex. If dstIndex is itself the last slot, it only clears that slot. The caller must
     * already have unlinked the entry at dstIndex.
     */
    void moveLastEntry(int dstIndex) {
        int srcIndex = size() + UNSET;
        if (dstIndex < srcIndex) {
            this.keys[dstIndex] = this.keys[srcIndex];
            this.values[dstIndex] = this.values[srcIndex];
            this.keys[srcIndex] = null;
            this.values[srcIndex] = 0;
            this.entries[dstIndex] = this.entries[srcIndex];
            this.entries[srcIndex] = -1;
            int bucket = mask() & getHash(this.entries[dstIndex]);
            int index = this.table[bucket];
            if (index == srcIndex) {
                this.table[bucket] = dstIndex;
                return;
            }
            // Searches for the predecessor of srcIndex, which must be in this chain because its
            // hash selects this bucket.
            while (true) {
                int next = getNext(this.entries[index]);
                if (next != srcIndex) {
                    index = next;
                } else {
                    this.entries[index] = setNext(this.entries[index], dstIndex);
                    return;
                }
            }
        } else {
            this.keys[dstIndex] = null;
            this.values[dstIndex] = 0;
            this.entries[dstIndex] = -1;
        }
    }

    /**
     * Rejects negative counts. An existing key has its value replaced and the old value returned,
     * with size and `modCount` unchanged. A new key is linked as the bucket head or the chain tail
     * at slot `size`, and 0 is returned.
     */
    @BuilderMethod
    public int setCount(@Key3 K key, int value) {
        IntChecks.checkNonnegative(value, "count");
        long[] entries = this.entries;
        Object[] keys = this.keys;
        int[] values = this.values;
        int hash = wc4.lMBPdK(key);
        int bucket = mask() & hash;
        int[] table;
        int newEntryIndex = this.size;
        table = this.table;
        int index = table[bucket];
        if (index != UNSET) {
            while (true) {
                long entry = entries[index];
                if (getHash(entry) == hash && Objects2.equal(key, keys[index])) {
                    int oldValue = values[index];
                    values[index] = value;
                    return oldValue;
                }
                int next = getNext(entry);
                if (next == UNSET) {
                    // Links into the current arrays before `ensureEntryCapacity` runs. A later
                    // resize copies `entries`, so the link survives.
                    entries[index] = setNext(entry, newEntryIndex);
                    break;
                }
                index = next;
            }
        } else {
            table[bucket] = newEntryIndex;
        }
        if (newEntryIndex == Integer.MAX_VALUE) {
            throw new IllegalStateException("Cannot contain more than Integer.MAX_VALUE elements!");
        }
        int newSize = newEntryIndex + 1;
        ensureEntryCapacity(newSize);
        setEntry(newEntryIndex, key, value, hash);
        this.size = newSize;
        // For example, with 8 buckets and threshold 9, adding slot 9 (the tenth entry) doubles the
        // table to 16 buckets with threshold 17.
        if (newEntryIndex >= this.threshold) {
            resizeTable(this.table.length * 2);
        }
        this.modCount++;
        return 0;
    }

    /**
     * Grows by half, and by at least one slot: length 4 becomes 6, and length 0 becomes 1. If the
     * sum overflows int, capacity is capped at Integer.MAX_VALUE.
     */
    private void ensureEntryCapacity(int newSize) {
        int length = this.entries.length;
        if (newSize > length) {
            int newCapacity = Math.max(1, length >>> 1) + length;
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            if (newCapacity != length) {
                resizeEntries(newCapacity);
            }
        }
    }

    void setEntry(int entryIndex, @Key3 K key, int value, int hash) {
        // New entries are always chain tails, so next is set to UNSET.
        this.entries[entryIndex] = (((long) hash) << 32) | NEXT_MASK;
        this.keys[entryIndex] = key;
        this.values[entryIndex] = value;
    }

    int getValue(int index) {
        Checks2.checkIndex(index, this.size);
        return this.values[index];
    }

    @Key3
    K getKey(int index) {
        Checks2.checkIndex(index, this.size);
        return (K) this.keys[index];
    }

    /**
     * Returns a live view, not a snapshot, so it reflects later changes to that key's count.
     */
    CountingCollection.CountEntry<K> entryAt(int index) {
        Checks2.checkIndex(index, this.size);
        return new EntryView(index);
    }

    void setValue(int index, int newValue) {
        Checks2.checkIndex(index, this.size);
        this.values[index] = newValue;
    }
}
