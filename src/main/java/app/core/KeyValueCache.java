/*
 * Cache contract keyed by K. Values can be read if present, fetched through a Callable loader that
 * may fail with ExecutionException, stored singly or from a map, and invalidated singly or in
 * bulk. The cache can also be viewed as a concurrent map, counted and queried for statistics, and
 * its annotation points callers to the builder instead.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

@Cacheable
@CompatibleAnnotation
@Discouraged("Use CacheBuilder.newBuilder().build()")
public interface KeyValueCache<K, V> {
    void cleanUp();

    ConcurrentMap<K, V> asMap();

    ValueMap<K, V> getAllPresent(Iterable<? extends Object> keys);

    @BuilderMethod
    V get(K key, Callable<? extends V> loader) throws ExecutionException;

    @CheckForNull
    @BuilderMethod
    V getIfPresent(@CompatibleTypeArg("K") Object key);

    void invalidate(@CompatibleTypeArg("K") Object key);

    void invalidateAll(Iterable<? extends Object> keys);

    void put(K key, V value);

    void putAll(Map<? extends K, ? extends V> map);

    void refresh();

    long size();

    CacheStatistics stats();
}
