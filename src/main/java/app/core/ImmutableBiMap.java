/*
 * Immutable bidirectional map whose entries live in one array of alternating keys and values, with
 * a hash table built for each direction. The public constructor builds the key table and the value
 * table, then creates an inverse instance that reuses the same array with bucketOffset 1, so
 * lookups on the inverse treat this map's values as keys. The two instances point at each other,
 * so inverse() costs nothing and inverse().inverse() is the original map. Lookups, the entry set
 * and the key set all pass bucketOffset to ImmutableMapHelper to choose which slot of each pair
 * acts as the key.
 */
package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

@CompatibleAnnotation(serializable = true, emulated = true)
@NonnullByDefault
final class ImmutableBiMap<K, V> extends ImmutableBiMapBase<K, V> {
  static final ImmutableBiMap<Object, Object> EMPTY = new ImmutableBiMap<>();

  @CheckForNull private final transient Object keyHashTable;
  @Sized final transient Object[] alternatingKeysAndValues;
  private final transient int bucketOffset;
  private final transient int size;
  private final transient ImmutableBiMap<V, K> inverse;

  /**
   * The empty map has no tables and is its own inverse.
   */
  private ImmutableBiMap() {
    this.keyHashTable = null;
    this.alternatingKeysAndValues = new Object[0];
    this.bucketOffset = 0;
    this.size = 0;
    this.inverse = (ImmutableBiMap<V, K>) this;
  }

  ImmutableBiMap(Object[] object, int size) {
    this.alternatingKeysAndValues = object;
    this.size = size;
    this.bucketOffset = 0;
    int tableSize;
    if (size >= 2) {
      tableSize = ImmutableSetBase.chooseTableSize(size);
    } else {
      tableSize = 0;
    }
    this.keyHashTable = ImmutableMapHelper.createHashTable(object, size, tableSize, 0);
    Object valueHashTable = ImmutableMapHelper.createHashTable(object, size, tableSize, 1);
    this.inverse = new ImmutableBiMap<>(valueHashTable, object, size, this);
  }

  private ImmutableBiMap(@CheckForNull Object valueHashTable,
      Object[] alternatingKeysAndValues, int size, ImmutableBiMap<V, K> inverse) {
    this.keyHashTable = valueHashTable;
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.bucketOffset = 1;
    this.size = size;
    this.inverse = inverse;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  @CheckForNull
  public V get(@CheckForNull Object o) {
    // Passing bucketOffset here is what makes the same shared array answer key lookups for this
    // map and value lookups for its inverse.
    Object result = ImmutableMapHelper.get(keyHashTable, alternatingKeysAndValues, size, bucketOffset, o);
    return (result == null) ? null : (V) result;
  }

  @Override
  ImmutableSetBase<Map.Entry<K, V>> createEntrySet() {
    return new ImmutableMapHelper.EntrySet<>(this, alternatingKeysAndValues, bucketOffset, size);
  }

  @Override
  ImmutableSetBase<K> createKeySet() {
    ImmutableMapHelper.KeysList keyView = new ImmutableMapHelper.KeysList(alternatingKeysAndValues, bucketOffset, size);
    return new ImmutableMapHelper.KeySet<>(this, keyView);
  }

  @Override
  public ImmutableBiMapBase<V, K> inverse() {
    return inverse;
  }

  @Override
  boolean isPartialView() {
    return false;
  }
}
