/*
 * Lookups, containment checks and entry retrieval go through the added HashMap, while insertion
 * and removal update both the map and the inherited l36 structure so the two stay in step.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a map from each key to its entry next to the base structure, so entries are found by hash lookup.
 */
@LibraryVisibility(LibraryVisibility.Scope.LIBRARY_GROUP_PREFIX)
public class IndexedLruCache<K, V> extends l36<K, V> {
  private final HashMap<K, XGBURGWV<K, V>> entryMap = new HashMap<>();

  /**
   * Removes the key from the base structure first, then from the map, so contains stops reporting
   * it.
   */
  @Override
  public V KohkdU(@NonNull K key) {
    V result = super.KohkdU(key);
    entryMap.remove(key);
    return result;
  }

  /**
   * Returns null when the key is absent, because contains is checked before the map entry is read.
   */
  @Nullable
  public Map.Entry<K, V> getEntry(K key) {
    return contains(key) ? entryMap.get(key).WZWgBR : null;
  }

  /**
   * Stores the item only for an absent key and then returns null. For a present key it returns
   * that entry's PjjRDq, and the new item is not stored.
   */
  @Override
  public V ubxEUf(@NonNull K key, @NonNull V item) {
    XGBURGWV<K, V> existingEntry = VTDGYE(key);
    if (existingEntry != null) {
      return existingEntry.PjjRDq;
    }

    XGBURGWV<K, V> newEntry = WBmDia(key, item);
    entryMap.put(key, newEntry);

    return null;
  }

  @Nullable @Override protected XGBURGWV<K, V> VTDGYE(K key) {
    return entryMap.get(key);
  }

  public boolean contains(K key) {
    return entryMap.containsKey(key);
  }
}
