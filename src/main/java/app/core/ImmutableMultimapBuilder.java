/*
 * Collects key-to-values entries into a map of per-key collection builders, then freezes it into
 * an ImmutableMultiMap. putAllValues adds values to a key's builder, creating the builder on first
 * use. build copies each key's values, drops keys left empty and counts the total number of
 * values.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableMultimapBuilder extends BaseMultimapBuilder {
    public final ImmutableMultimapBuilder putAllValues(Object key, Object... values) {
        Iterable valueList = Arrays.asList(values);
        // A null key is rejected with the values shown in the message, e.g. putAllValues(null, 1,
        // 2) throws "null key in entry: null=[1, 2]".
        if (key == null) {
            Iterator iterator = valueList.iterator();
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            boolean first = true;
            while (iterator.hasNext()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(iterator.next());
                first = false;
            }
            throw new NullPointerException("null key in entry: null=" + ((Object) sb.append(']').toString()));
        }
        Iterator iterator = valueList.iterator();
        // With no values, no builder is created, so the key does not appear in the result.
        if (iterator.hasNext()) {
            ImmutableCollectionBuilder immutableCollectionBuilder = (ImmutableCollectionBuilder) getMap().get(key);
            if (immutableCollectionBuilder == null) {
                // Arrays.asList returns a List, not a Set, so the starting capacity here is 4.
                immutableCollectionBuilder = ImmutableCollectionsFactory.createBuilder(valueList instanceof Set ? Math.max(4, ((Set) valueList).size()) : 4);
                getMap().put(key, immutableCollectionBuilder);
            }
            while (iterator.hasNext()) {
                Object value = iterator.next();
                // Each value is checked before it is added, so values added earlier in the same
                // call stay in the builder if a later check throws.
                Preconditions2.checkEntryNotNull(key, value);
                immutableCollectionBuilder.add(value);
            }
        }
        return this;
    }

    public final ImmutableMultiMap build() {
        Map map = this.map;
        // With no map yet, or an empty map, the shared EMPTY instance is returned instead of
        // building a new map.
        if (map == null) {
            return EmptyImmutableMap.EMPTY;
        }
        Collection entries = map.entrySet();
        if (entries.isEmpty()) {
            return EmptyImmutableMap.EMPTY;
        }
        // The map builder is sized to the number of keys, and i totals the values, e.g. {a=[1, 2],
        // b=[3]} gives i = 3.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(entries.size());
        Iterator iterator = entries.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            AbstractCollection valuesCopy = ImmutableCollectionsFactory.copyOf(((ImmutableSetBuilder) entry.getValue()).getValues());
            // Keys whose copied values are empty are left out, and they do not count toward the
            // total.
            if (!valuesCopy.isEmpty()) {
                immutableMapBuilder.put(entry.getKey(), valuesCopy);
                i += valuesCopy.size();
            }
        }
        return new ImmutableMultiMap(immutableMapBuilder.build(), i, null);
    }
}
