/*
 * Presents the entries of an UnmodifiableMapList as a Set, with every operation going straight
 * through to that map, so changes made through either side show in the other.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MapEntrySet extends AbstractSet {

  final UnmodifiableMapList backingMap;

  MapEntrySet(UnmodifiableMapList map, AccessMarker marker) {
    this.backingMap = map;
  }

  @Override
  public final boolean add(Object o) {
    Map.Entry entry = (Map.Entry) o;

    if (contains(entry)) {
      return false;
    }

    // Keys must be Comparable, otherwise the cast throws ClassCastException.
    backingMap.put((Comparable) entry.getKey(), entry.getValue());

    return true;
  }

  @Override
  public final void clear() {
    backingMap.clear();
  }

  @Override
  public final boolean contains(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object key = entry.getKey();

    Object stored = backingMap.get(key);
    Object value = entry.getValue();

    // Matches by identity, then by equals; as get returns null for an absent key, an entry with a
    // null value counts as contained then too.
    if (stored != value) {
      if (stored == null) {
        return false;
      }
      if (!stored.equals(value)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Iterator iterator() {
    return new EntryIterator(backingMap, null);
  }

  @Override
  public final boolean remove(Object o) {
    Map.Entry entry = (Map.Entry) o;

    if (contains(entry)) {
      backingMap.remove(entry.getKey());
      return true;

    } else {
      return false;
    }
  }

  @Override
  public final int size() {
    return backingMap.size();
  }
}
