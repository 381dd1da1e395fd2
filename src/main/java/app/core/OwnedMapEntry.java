/*
 * A map entry bound to the BackingMap that owns it. Reads return the stored fields directly, while
 * setValue first passes the owner to BackingMap.checkMutable before writing. Entries sort by their
 * EntryKey. Equality and hash follow the Map.Entry rules, so an entry equals any Map.Entry with an
 * equal key and an equal value.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

final class OwnedMapEntry implements Map.Entry, Comparable {
    final BackingMap owner;
    private final EntryKey key;
    private Object value;

    OwnedMapEntry(BackingMap map, EntryKey entryKey, Object obj) {
        Objects.requireNonNull(map);
        this.owner = map;
        this.key = entryKey;
        this.value = obj;
    }

    /**
     * Equality that accepts nulls: two nulls are equal, and null never equals a non-null.
     */
    private static final boolean valuesEqual(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        EntryKey obj2 = ((OwnedMapEntry) obj).key;
        return this.key.compareTo(obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (valuesEqual(this.key, entry.getKey())) {
                if (valuesEqual(this.value, entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        EntryKey entryKey = this.key;
        int hashCode = entryKey == null ? 0 : entryKey.hashCode();
        Object obj = this.value;
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Returns the same object as getKey, typed as EntryKey so callers need no cast.
     */
    public final EntryKey getTypedKey() {
        return this.key;
    }

    @Override
    public final Object setValue(Object obj) {
        // The mutability check runs before the old value is read or replaced.
        BackingMap.checkMutable(this.owner);
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
