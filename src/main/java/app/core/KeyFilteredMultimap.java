/*
 * A live view of another multimap restricted to keys accepted by a predicate. Reads go through
 * filtered views of the underlying key set, entries, keys and `asMap` built by the base class's
 * `create` hooks. Removals reach the underlying multimap only for accepted keys. `get` on a
 * rejected key returns a set or list matching the underlying multimap's kind whose add methods
 * throw `IllegalArgumentException`, so no hidden entry can be inserted.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
@NonnullByDefault
class KeyFilteredMultimap<K, V> extends BaseMultimap<K, V> implements FilteringMultimap<K, V> {
   final Multimap<K, V> unfiltered;
   final Predicate<? super K> keyPredicate;

   KeyFilteredMultimap(Multimap<K, V> multimap, Predicate<? super K> predicate) {
     unfiltered = Checks2.checkNotNull(multimap);
      keyPredicate = Checks2.checkNotNull(predicate);
   }

   @Override
   public int size() {
      // Sums the value-collection sizes of the filtered map view, so the cost grows with the
      // number of keys. Example: keys a with 2 values and b with 3, predicate accepting only a,
      // gives 2.
      int total = 0;
      for (Collection<V> collection : asMap().values()) {
         total += collection.size();
      }
   return total;
   }

   @Override
   public boolean containsKey(@CheckForNull Object obj) {
      // The predicate is applied only to objects that are already keys of the underlying multimap.
      if (unfiltered.containsKey(obj)) {
         return keyPredicate.apply((K) obj);
      }
      return false;
   }

   @Override
   public Collection<V> removeAll(@CheckForNull Object key) {
      // For a rejected or absent key nothing is removed. The empty result matches the underlying
      // multimap's collection kind.
      return containsKey(key) ? unfiltered.removeAll(key) : emptyValues();
   }

   @Override
   public Collection<V> get(@Key3 K k) {
      // An accepted key returns the underlying live collection, so adding to it writes through.
      if (keyPredicate.apply(k)) {
         return unfiltered.get(k);
      }
      if (unfiltered instanceof SetMultimap) {
         return new RejectingSet<>(k);
      }
      return new RejectingList<>(k);
   }

   @Override
   public Multimap<K, V> getUnfiltered() {
      return unfiltered;
   }

   Collection<V> emptyValues() {
      if (unfiltered instanceof SetMultimap) {
         return Collections.emptySet();
      }
      return Collections.emptyList();
   }

   @Override
   Iterator<Map.Entry<K, V>> createEntryIterator() {
      // Entries are supplied by `EntriesView`, so this iterator hook is not expected to be reached
      // and throws if it is.
      throw new AssertionError("should never be called");
   }

   @Override
   Collection<Map.Entry<K, V>> createEntries() {
      return new EntriesView();
   }

   class EntriesView extends ForwardingCollection<Map.Entry<K, V>> {
      @Override
      protected Collection<Map.Entry<K, V>> delegate() {
         // The filter is rebuilt over the live underlying entries on every delegated call.
         return Collections2.filter(unfiltered.entries(), entryPredicate());
      }

      @Override
      public boolean remove(@CheckForNull Object obj) {
         if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Only entries whose key is present and accepted are removed. Anything else, including
            // non-entries, leaves the multimap unchanged and returns false.
            if (unfiltered.containsKey(entry.getKey()) && keyPredicate.apply((K) entry.getKey())) {
               return unfiltered.remove(entry.getKey(), entry.getValue());
            }
            return false;
         }
         return false;
      }
   }

   static class RejectingList<K, V> extends ForwardingList<V> {
      @Key3
      final K key;

      RejectingList(@Key3 K k) {
         this.key = k;
      }

      @Override
      protected List<V> delegate() {
         return Collections.emptyList();
      }

      @Override
      public void add(int i, @Key3 V v) {
         Checks2.checkElementIndex(i, 0);
         // This throw is unconditional, so positional insertion never adds a value.
         throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
      }

      @Override
      @BuilderMethod
      public boolean addAll(int i, Collection<? extends V> collection) {
         Checks2.checkNotNull(collection);
         Checks2.checkElementIndex(i, 0);
         throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
      }

      @Override
      public boolean add(@Key3 V v) {
         // Delegates to `add(0, v)`, which always throws, so this method never adds a value.
         add(0, v);
         return true;
      }

      @Override
      public boolean addAll(Collection<? extends V> collection) {
         addAll(0, collection);
         return true;
      }
   }

   static class RejectingSet<K, V> extends ForwardingSet<V> {
      @Key3
      final K key;

      RejectingSet(@Key3 K k) {
         this.key = k;
      }

      @Override
      protected Set<V> delegate() {
         return Collections.emptySet();
      }

      @Override
      public boolean add(@Key3 V v) {
         throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
      }

      @Override
      public boolean addAll(Collection<? extends V> collection) {
         Checks2.checkNotNull(collection);
         throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
      }
   }

   @Override
   Collection<V> createValues() {
      return new ValuesView<>(this);
   }

   @Override
   Set<K> createKeySet() {
      // Supplies the key set that `clear` works through, so clearing targets only accepted keys.
      return Sets2.filter(unfiltered.keySet(), keyPredicate);
   }

   @Override
   public void clear() {
      keySet().clear();
   }

   @Override
   public Predicate<? super Map.Entry<K, V>> entryPredicate() {
      return Maps.OhPqGz(keyPredicate);
   }

   @Override
   Map<K, Collection<V>> createAsMap() {
      // This filtered map view backs `size` and the value iteration.
      return Maps.aznUUU(unfiltered.asMap(), keyPredicate);
   }

   @Override
   CountingCollection<K> createKeys() {
      return CountingCollections.filter(unfiltered.keys(), keyPredicate);
   }
}
