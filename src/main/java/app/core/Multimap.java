/*
 * Declares a key-to-many-values container. Mutators are marked @BuilderMethod, queries and
 * removals accept any Object, and views such as keySet, keys, values, entries and asMap are
 * provided.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.DoNotMock;

/**
 * A collection that maps keys to values, similar to {@link Map}, but in which each key is
 * associated with <i>a collection</i> of values.
 */
@DoNotMock("Use ImmutableMultimap, HashMultimap, or another implementation")
@NonnullByDefault
@CompatibleAnnotation
public interface Multimap<K, V> {

  @BuilderMethod
  Collection<V> removeAll(
      @CheckForNull @TypeParameter("K") Object key);

  /**
   * get takes a K while the lookup and removal methods take Object, so only get and the put
   * methods check the key type at compile time.
   */
  Collection<V> get(@Key3 K key);
  @BuilderMethod
  boolean put(@Key3 K key, @Key3 V value);

  @BuilderMethod
  boolean remove(@CheckForNull @TypeParameter("K") Object key, @CheckForNull @TypeParameter("V") Object value);

  @BuilderMethod
  boolean putAll(@Key3 K key, Iterable<? extends V> values);

  @BuilderMethod
  Collection<V> replaceValues(@Key3 K key, Iterable<? extends V> values);

  int size();

  boolean isEmpty();

  Set<K> keySet();
  CountingCollection<K> keys();
  Collection<V> values();

  @Override
  boolean equals(@CheckForNull Object obj);

  boolean containsKey(@CheckForNull @TypeParameter("K") Object key);

  boolean containsValue(@CheckForNull @TypeParameter("V") Object value);

  boolean containsEntry(@CheckForNull @TypeParameter("K") Object key, @CheckForNull @TypeParameter("V") Object value);

  Collection<Map.Entry<K, V>> entries();

  Map<K, Collection<V>> asMap();
  @Override
  int hashCode();
  void clear();

  /**
   * An overload of putAll that takes a whole multimap instead of one key and its values.
   */
  @BuilderMethod
  boolean putAll(Multimap<? extends K, ? extends V> multimap);
}
