package app.core;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.CheckForNull;

/**
 * A map from keys to long counts whose values are updated atomically.
 */
@CompatibleAnnotation
@PortableApi
@ElementsNonNullByDefault
public final class ConcurrentCounterMap<K> implements Serializable {
  /**
   * A zero-valued counter counts as absent. Writers replace it instead of updating it, so a
   * concurrent removal cannot swallow an update.
   */
  private final ConcurrentHashMap<K, AtomicLong> counters;
  /**
   * Built on the first asMap call. It is transient, so it is rebuilt after deserialization.
   */
  @CheckForNull
  @LazyField
  private transient Map<K, Long> mapView;

  private ConcurrentCounterMap(ConcurrentHashMap<K, AtomicLong> counters) {
    this.counters = Checks2.checkNotNull(counters);
  }

  public static <K> ConcurrentCounterMap<K> create() {
    return new ConcurrentCounterMap<>(new ConcurrentHashMap<K, AtomicLong>());
  }

  /**
   * Counts are copied in, so later changes to map do not affect the result.
   */
  public static <K> ConcurrentCounterMap<K> copyOf(Map<? extends K, ? extends Long> map) {
    ConcurrentCounterMap<K> result = create();
    result.putAll(map);
    return result;
  }

  /**
   * Zero-valued entries are included, so this can exceed the number of non-zero counts.
   */
  public int size() {
    return counters.size();
  }

  public boolean isEmpty() {
    return counters.isEmpty();
  }

  @BuilderMethod
  public boolean removeIfZero(K key) {
    // Removes the entry only if its count is exactly 0.
    return removeIfEquals(key, 0L);
  }

  @BuilderMethod
  public long decrementAndGet(K key) {
    return addAndGet(key, -1);
  }

  @BuilderMethod
  public long getAndAdd(K key, long delta) {
    while (true) {
      AtomicLong value = counters.get(key);
      if (value == null) {
        // If our counter is installed, the previous count was 0. Otherwise the other thread's
        // counter is used.
        value = counters.putIfAbsent(key, new AtomicLong(delta));
        if (value == null) {
          return 0;
        }
      }

      while (true) {
        long current = value.get();
        // A zero counter may be in the middle of removal, so it is swapped for a fresh one. A
        // failed replace means the entry changed, so the lookup restarts.
        if (current == 0) {
          AtomicLong newValue = new AtomicLong(delta);
          if (counters.replace(key, value, newValue)) {
            return 0;
          }
          // New value was inserted or the previous one was removed. Try the whole dance again.
          break;
        } else if (value.compareAndSet(current, current + delta)) {
          return current;
        }
      }
    }
  }

  @BuilderMethod
  public long remove(K key) {
    // Returns the count that was removed, or 0 if the key was absent or already zero.
    AtomicLong value = counters.get(key);
    if (value == null) {
      return 0;
    }
    long previous;
    do {
      previous = value.get();
      if (previous == 0) {
        break;
      }
    } while (!value.compareAndSet(previous, 0));
    // Remove after setting to zero to avoid racing with putIfAbsent; if the CAS fails, the remove
    // call will fail as well.
    counters.remove(key, value);
    return previous;
  }

  @BuilderMethod
  public long getAndSet(K key, long newValue) {
    while (true) {
      AtomicLong value = counters.get(key);
      if (value == null) {
        value = counters.putIfAbsent(key, new AtomicLong(newValue));
        if (value == null) {
          return 0;
        }
      }

      while (true) {
        long current = value.get();
        if (current == 0) {
          AtomicLong newCounter = new AtomicLong(newValue);
          if (counters.replace(key, value, newCounter)) {
            return 0;
          }
          // New value was inserted or the previous one was removed. Try the whole dance again.
          break;
        } else if (value.compareAndSet(current, newValue)) {
          return current;
        }
      }
    }
  }

  /**
   * Sets the counter for given key to {@code newValue} if its current value is {@code expected}.
   *
   * @return {@code true} if the counter was updated
   */
  boolean compareAndSet(K key, long expected, long newValue) {
    // Zero means absent here, so an expected 0 is delegated to putIfAbsent.
    if (expected == 0) {
      return putIfAbsent(key, newValue) == 0;
    }
    AtomicLong value = counters.get(key);
    // A missing key never matches a non-zero expectation.
    return value != null && value.compareAndSet(expected, newValue);
  }

  @BuilderMethod
  public long incrementAndGet(K key) {
    return addAndGet(key, 1);
  }

  /**
   * Sets key to {@code newValue} if it is absent or zero; returns the current non-zero value, or
   * zero if the new value was stored.
   */
  long putIfAbsent(K key, long newValue) {
    while (true) {
      AtomicLong value = counters.get(key);
      if (value == null) {
        value = counters.putIfAbsent(key, new AtomicLong(newValue));
        if (value == null) {
          return 0;
        }
      }

      long current = value.get();
      if (current == 0) {
        // The old value was just removed. Replace it with our new value.
        if (counters.replace(key, value, new AtomicLong(newValue))) {
          return 0;
        }
      } else {
        return current;
      }
    }
  }

  @BuilderMethod
  public long getAndIncrement(K key) {
    return getAndAdd(key, 1);
  }

  @BuilderMethod
  public long getAndDecrement(K key) {
    return getAndAdd(key, -1);
  }

  /**
   * Returns the count currently associated with {@code key}, or zero if not present. Note that a
   * subsequent call may return a different value in case this map is being mutated concurrently.
   */
  public long get(K key) {
    AtomicLong counter = counters.get(key);
    return (counter == null) ? 0 : counter.get();
  }

  public boolean containsKey(Object key) {
    // Also true for a key whose counter is zero.
    return counters.containsKey(key);
  }

  /**
   * Adjusts the current count for {@code key} by {@code delta} and returns the new count.
   */
  @BuilderMethod
  public long addAndGet(K key, long delta) {
    // Returns the new count. For example, an absent key with delta 5 gives 5, and a stored 3 with
    // delta -1 gives 2.
    while (true) {
      AtomicLong value = counters.get(key);
      if (value == null) {
        value = counters.putIfAbsent(key, new AtomicLong(delta));
        if (value == null) {
          return delta;
        }
      }

      while (true) {
        long current = value.get();
        if (current == 0) {
          AtomicLong newValue = new AtomicLong(delta);
          if (counters.replace(key, value, newValue)) {
            return delta;
          }
          // New value was inserted or the previous one was removed. Try the whole dance again.
          break;
        } else {
          // Wraps silently on long overflow. A result of 0 stays in the map as a zero entry until
          // it is removed.
          long newValue = current + delta;
          if (value.compareAndSet(current, newValue)) {
            return newValue;
          }
        }
      }
    }
  }

  public void clear() {
    counters.clear();
  }

  private Map<K, Long> createMapView() {
    return Collections.unmodifiableMap(
        MapUtils.transformValues(
            counters,
            new Transformer<AtomicLong, Long>() {
              @Override
              public Long apply(AtomicLong atomic) {
                return atomic.get();
              }
            }));
  }

  /**
   * Removes the {@code key} entry if its value is {@code value}, and returns whether the entry was
   * removed or not.
   */
  boolean removeIfEquals(K key, long value) {
    AtomicLong counter = counters.get(key);
    if (counter == null) {
      return false;
    }
    long current = counter.get();
    if (current != value) {
      return false;
    }
    // A zero counter needs no CAS, since it already counts as absent.
    if (current != 0) {
      // Set to zero first to avoid racing with putIfAbsent; if the CAS fails, the remove call
      // will fail as well.
      if (!counter.compareAndSet(current, 0)) {
        return false;
      }
    }
    counters.remove(key, counter);
    return true;
  }

  /**
   * Removes all zero-value entries from this map.
   */
  public void removeZeros() {
    // Zero entries carry no count, so dropping them changes no get() result.
    Iterator<Map.Entry<K, AtomicLong>> entries = counters.entrySet().iterator();
    while (entries.hasNext()) {
      AtomicLong counter = entries.next().getValue();
      if (counter != null && counter.get() == 0) {
        entries.remove();
      }
    }
  }

  /**
   * Adds counters one at a time, so concurrent updates may or may not be included. The total wraps
   * on long overflow.
   */
  public long sum() {
    long sum = 0;
    for (AtomicLong value : counters.values()) {
      sum += value.get();
    }
    return sum;
  }

  @Override
  public String toString() {
    return counters.toString();
  }

  /**
   * Cached after first use, and read-only through Collections.unmodifiableMap.
   */
  public Map<K, Long> asMap() {
    Map<K, Long> mapView = this.mapView;
    return (mapView == null) ? (this.mapView = createMapView()) : mapView;
  }

  public void putAll(Map<? extends K, ? extends Long> map) {
    for (Map.Entry<? extends K, ? extends Long> entry : map.entrySet()) {
      // Each entry overwrites the existing count. A null value throws NullPointerException when
      // unboxed.
      getAndSet(entry.getKey(), entry.getValue());
    }
  }
}
