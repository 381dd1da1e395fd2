/*
 * A size-bounded cache that evicts least recently used entries once the summed entry sizes exceed
 * the current limit. Subclasses define how large an item is through getSize and are told about
 * evicted or replaced values through entryRemoved. Each stored entry keeps the size it had when
 * inserted, so the running total stays consistent even if an item's size changes later. The limit
 * can be scaled from the original maximum with resize.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruCache<T, Y> {
   // Access-ordered, so iteration starts at the least recently used entry
   private final Map<T, Entry<Y>> map;
   private long size;
   /**
    * The resize multiplier is applied to this original limit, so repeated calls do not compound.
    */
   private final long initialMaxSize;
   private long maxSize;

   public LruCache(long size) {
      map = new LinkedHashMap<>(100, 0.75F, true);
      initialMaxSize = size;
      this.maxSize = size;
   }

   private void trimToCurrentSize() {
      trimToSize(maxSize);
   }

   @Nullable
   public synchronized Y put(@NonNull T key, @Nullable Y item) {
      long itemSize = getSize(item);
      // An item at least as large as the whole limit is not stored; it is only reported through
      // entryRemoved. With the default size of 1, a limit of 1 stores nothing.
      if (itemSize >= this.maxSize) {
         entryRemoved(key, item);
         return null;
      } else {
         Y oldItem = null;
         if (item != null) {
            size += itemSize;
         }

         Entry<Y> previous = map.put(key, item != null ? new Entry<>(item, (int)itemSize) : null);
         if (previous != null) {
            size -= previous.size;
            // The old value is reported only when it differs from the new one, so putting an equal
            // value again does not trigger removal handling.
            if (!previous.value.equals(item)) {
               entryRemoved(key, previous.value);
            }
         }

         trimToCurrentSize();
         if (previous != null) {
            oldItem = previous.value;
         }

         return oldItem;
      }
   }

   protected int getSize(@Nullable Y item) {
      return 1;
   }

   protected void entryRemoved(@NonNull T key, @Nullable Y oldValue) {
   }

   public void clearMemory() {
      trimToSize(0L);
   }

   @Nullable
   public synchronized Y get(@NonNull T key) {
      Entry<Y> item = map.get(key);
      Y value;
      if (item != null) {
         value = item.value;
      } else {
         value = null;
      }

      return value;
   }

   protected synchronized int getCount() {
      return map.size();
   }

   public synchronized long getMaxSize() {
      return maxSize;
   }

   public synchronized boolean contains(@NonNull T key) {
      return map.containsKey(key);
   }

   public synchronized long getSize() {
      return size;
   }

   protected synchronized void trimToSize(long size) {
      // Evicts from the head of the access order, the least recently used entry, until the total
      // fits. A limit of 0 empties the cache.
      while(this.size > size) {
         Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
         Map.Entry<T, Entry<Y>> last = iterator.next();
         Entry<Y> toRemove = last.getValue();
         this.size -= toRemove.size;
         T key = last.getKey();
         iterator.remove();
         entryRemoved(key, toRemove.value);
      }

   }

   @Nullable
   public synchronized Y remove(@NonNull T key) {
      Entry<Y> removed = map.remove(key);
      if (removed == null) {
         return null;
      } else {
         size = size - removed.size;
         return removed.value;
      }
   }

   public synchronized void resize(float multiplier) {
      if (multiplier < 0.0F) {
         throw new IllegalArgumentException("Multiplier must be >= 0");
      } else {
         // Example: an initial limit of 100 with multiplier 0.5 gives 50, and entries are evicted
         // right away until the total is at most 50.
         maxSize = Math.round(initialMaxSize * multiplier);
         trimToCurrentSize();
      }
   }

   static final class Entry<Y> {
      final Y value;
      final int size;

      Entry(Y value, int size) {
         this.value = value;
         this.size = size;
      }
   }
}
