package app.core;

import java.util.Objects;

/**
 * Helpers for compact hash tables whose buckets are stored in byte, short or int arrays, depending
 * on the table size.
 */
final class CompactHashTables {
  /**
   * Retrieves the element of the table at the given index.
   *
   * @return The element, read as an unsigned value.
   */
  static int getElement(Object table, int index) {
    if (table instanceof byte[]) {
      byte[] bytes = (byte[]) table;
      // Masked to unsigned so a byte table holds 0..255 and a short table 0..65535; 0 marks an
      // empty bucket.
      return bytes[index] & 0xFF;
    } else if (table instanceof short[]) {
      short[] shorts = (short[]) table;
      return shorts[index] & 0xFFFF;
    } else {
      int[] ints = (int[]) table;
      return ints[index];
    }
  }

  /**
   * Sets the element of the table at the given index to the given value.
   *
   * @param value The value to store; it is narrowed to the table's element type.
   */
  static void setElement(Object table, int index, int value) {
    if (table instanceof byte[]) {
      byte[] bytes = (byte[]) table;
      // Narrowed without a check: storing 256 in a byte table reads back as 0.
      bytes[index] = (byte) value;
    } else if (table instanceof short[]) {
      short[] shorts = (short[]) table;
      shorts[index] = (short) value;
    } else {
      int[] ints = (int[]) table;
      ints[index] = value;
    }
  }

  /**
   * Returns the table capacity for the given size: four times {@code size + 1} for sizes below
   * 32, twice {@code size + 1} otherwise.
   */
  static int tableCapacity(int size) {
    // Example: size 10 gives 4 * 11 = 44; size 32 gives 2 * 33 = 66.
    int factor = (size < 32) ? 4 : 2;
    return factor * (size + 1);
  }

  /**
   * Creates a table with the given "size", using the narrowest element type that can hold it.
   *
   * @param size The desired number of elements; must be a power of 2.
   */
  static Object newTable(int size) {
    // Example: 3 and 1 are rejected; 2, 256 and 2^30 are accepted.
    if (size < 2 || size > (1 << 30) || Integer.highestOneBit(size) != size) {
      throw new IllegalArgumentException(
              "must be power of 2 between 2^1 and 2^30: " + size);
    }

    if (size <= (1 << 8)) {
      // byte max unsigned value = 2^8 - 1
      return new byte[size];
    } else if (size <= (1 << 16)) {
      // short max unsigned value = 2^16 - 1
      return new short[size];
    } else {
      return new int[size];
    }
  }

  /**
   * Finds the entry for "key" (and "value", if values is non-null) in the bucket chains and
   * unlinks it from its chain.
   *
   * @return index of the unlinked entry, or -1 if not found.
   */
  static int findEntry(
          Object key,
          Object value,
          int entryMask,
          Object keyTable,
          int[] next,
          Object[] keys,
          Object[] values) {
    int hash = HashMixer.hash(key);
    // entryMask is the table size minus 1, so this picks the bucket. With mask 0xFF and hash
    // 0x1234: bucket 0x34, prefix 0x1200.
    int tableIndex = hash & entryMask;
    int newNext = getElement(keyTable, tableIndex);
    if (newNext == 0) {
      return -1;
    }
    int hashPrefix = hash & ~entryMask;
    int entryIndex;
    int lastEntryIndex = -1;
    do {
      entryIndex = newNext - 1;
      // Each next[] entry packs the hash prefix in the high bits and the 1-based successor in the
      // low bits; 0 ends the chain.
      int entry = next[entryIndex];
      newNext = entry & entryMask;
      int entryHashPrefix = entry & ~entryMask;
      // Prefix is compared first so equals runs only on likely matches. A null values array
      // matches on key alone.
      if (entryHashPrefix == hashPrefix
              && Objects.equals(key, keys[entryIndex])
              && (values == null || Objects.equals(value, values[entryIndex]))) {
        if (lastEntryIndex == -1) {
          // The entry heads its bucket: point the bucket at its successor.
          setElement(keyTable, tableIndex, newNext);
        } else {
          // Link the previous entry to the successor.
          next[lastEntryIndex] = (next[lastEntryIndex] & ~entryMask) | (newNext & entryMask);
        }
        // next[entryIndex] is left unchanged.
        return entryIndex;
      }
      lastEntryIndex = entryIndex;
    } while (newNext != 0);

    return -1;
  }
}
