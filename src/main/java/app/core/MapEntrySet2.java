/*
 * Presents a BackingMap as a set of Map.Entry objects, so every change made through the set writes
 * to that map. The add, remove and contains methods judge an entry by its key and its value. The
 * size and clear methods pass straight through, and iteration comes from MixedEntryIterator.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class MapEntrySet2 extends AbstractSet {
  final BackingMap backingMap;

  MapEntrySet2(BackingMap backingMap, SyntheticMarker marker) {
    // Rejects a null map up front; the marker argument is ignored.
    Objects.requireNonNull(backingMap);
    this.backingMap = backingMap;
  }

  @Override
  public final boolean add(Object entry) {
    Map.Entry entryCast = (Map.Entry) entry;
    if (!contains(entryCast)) {
      // The key must be an EntryKey, or this cast throws ClassCastException. An entry that is
      // already present makes add return false.
      EntryKey keyedObjectKey = (EntryKey) entryCast.getKey();
      this.backingMap.putEntry(keyedObjectKey, entryCast.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final void clear() {
    this.backingMap.clear();
  }

  @Override
  public final boolean contains(Object entry) {
    Map.Entry entryCast = (Map.Entry) entry;
    Object key = entryCast.getKey();
    Object storedValue = this.backingMap.get(key);
    Object entryValue = entryCast.getValue();
    // Values match when they are identical or equal, so a stored "a" matches a distinct "a"
    // string.
    if (storedValue != entryValue) {
      if (storedValue != null) {
        return storedValue.equals(entryValue);
      }
      return false;
    }
    if (storedValue == null) {
      // A null from get may also mean the key is absent, so look for the key among the entries.
      for (Iterator it = iterator(); it.hasNext(); ) {
        if (Objects.equals(key, ((Map.Entry) it.next()).getKey())) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final Iterator iterator() {
    return new MixedEntryIterator(this.backingMap, null);
  }

  @Override
  public final boolean remove(Object entry) {
    Map.Entry entryCast = (Map.Entry) entry;
    // An entry with the right key but a different value leaves the map unchanged.
    if (!contains(entryCast))
      return false;
    this.backingMap.remove(entryCast.getKey());
    return true;
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }
}
