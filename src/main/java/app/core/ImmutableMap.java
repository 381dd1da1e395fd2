/*
 * Base for read-only maps: every mutator throws UnsupportedOperationException, and lookups such as
 * containsKey and getOrDefault go through the subclass's get. Subclass factories build the entry,
 * key and value views once, and the views are then cached. Static factories return a one-entry
 * map, the shared empty map, or a copy of another map.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

abstract class ReadOnlyMap<K, V> implements Map<K, V>, Serializable {
    /**
     * The views are built on first request and then cached; the fields are transient, so the views
     * are not serialized and are rebuilt lazily after deserialization.
     */
    private transient ImmutableCollectionsFactory entrySetCache;
    private transient ReadOnlyCollection valuesCache;
    private transient ImmutableCollectionsFactory keySetCache;

    ReadOnlyMap() {
    }

    // The first argument is ignored; the key is always "dialog_not_shown_reason".
    public static ReadOnlyMap ofDialogNotShownReason(Object obj, Object obj2) {
        // A null value is rejected before building; the array holds the key and the value
        // alternately for a one-entry map.
        Preconditions2.checkEntryNotNull("dialog_not_shown_reason", obj2);
        return RegularReadOnlyMap.create(1, new Object[]{"dialog_not_shown_reason", obj2}, null);
    }

    public static ReadOnlyMap empty() {
        return RegularReadOnlyMap.EMPTY;
    }

    public static ReadOnlyMap copyOf(Map map) {
        // A map that is not a ReadOnlyMap, or any SortedMap, is copied entry by entry into a
        // builder sized from its entry count; any other ReadOnlyMap is returned as the same
        // instance.
        if (!(map instanceof ReadOnlyMap) || (map instanceof SortedMap)) {
            Collection entrySet = map.entrySet();
            int size = entrySet instanceof Collection ? entrySet.size() : 4;
            ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(size);
            immutableMapBuilder.putAll(entrySet);
            return immutableMapBuilder.build();
        }
        ReadOnlyMap readOnlyMap = (ReadOnlyMap) map;
        readOnlyMap.isPartialView();
        return readOnlyMap;
    }

    @Override
    public final ReadOnlyCollection values() {
        ReadOnlyCollection values = this.valuesCache;
        if (values != null) {
            return values;
        }
        ReadOnlyCollection createValues = createValues();
        this.valuesCache = createValues;
        return createValues;
    }

    @Override
    public final ImmutableCollectionsFactory keySet() {
        ImmutableCollectionsFactory immutableCollectionsFactory = this.keySetCache;
        if (immutableCollectionsFactory != null) {
            return immutableCollectionsFactory;
        }
        ImmutableCollectionsFactory createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns a non-null value.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return MapsHelper.equalsImpl(this, obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // The default is returned only when get yields null.
        return obj3 != null ? obj3 : obj2;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the entry set through SetsHelper.
        return SetsHelper.hashCodeImpl(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final ImmutableCollectionsFactory entrySet() {
        ImmutableCollectionsFactory immutableCollectionsFactory = this.entrySetCache;
        if (immutableCollectionsFactory != null) {
            return immutableCollectionsFactory;
        }
        ImmutableCollectionsFactory createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        Preconditions2.checkNonnegative(size, "size");
        // The initial capacity is 8 characters per entry, computed in long to avoid int overflow
        // and capped at 2^30. For example, 3 entries give 24, while 200,000,000 entries give
        // 1,600,000,000, which is capped to 1,073,741,824.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        Iterator it = entrySet().iterator();
        boolean z = true;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The flag suppresses the separator before the first entry, so two entries print as
            // {a=1, b=2} and an empty map prints as {}.
            if (!z) {
                sb.append(", ");
            }
            z = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    abstract ImmutableCollectionsFactory createEntrySet();

    abstract ReadOnlyCollection createValues();

    abstract ImmutableCollectionsFactory createKeySet();

    @Override
    public abstract V get(Object obj);

    /**
     * Called by copyOf, which discards the result.
     */
    abstract boolean isPartialView();
}
