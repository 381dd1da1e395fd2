/*
 * Declares one cache entry's state: its hash, a nullable key, the next entry in its hash bucket, a
 * value reference, and access and write timestamps. Each entry also carries previous and next
 * links in two separate queues, one for access and one for write. This lets one entry sit in both
 * orderings at once. Implementations hold this state, and callers relink or restamp an entry
 * through the setters.
 */
package app.core;

import javax.annotation.CheckForNull;

@Internal
@Immutable2
interface CacheEntry2<K, V> {
    void setPreviousInAccessQueue(CacheEntry2<K, V> entry);

    CacheEntry2<K, V> getNextInAccessQueue();

    void setAccessTime(long time);

    void setValueReference(CacheMap.ValueReference<K, V> valueReference);

    long getAccessTime();

    CacheEntry2<K, V> getPreviousInAccessQueue();

    long getWriteTime();

    void setWriteTime(long time);

    @CheckForNull
    K getKey();

    CacheEntry2<K, V> getNextInWriteQueue();

    CacheEntry2<K, V> getPreviousInWriteQueue();

    @CheckForNull
    CacheEntry2<K, V> getNextInBucket();

    @CheckForNull
    CacheMap.ValueReference<K, V> getValueReference();

    void setNextInAccessQueue(CacheEntry2<K, V> entry);

    void setPreviousInWriteQueue(CacheEntry2<K, V> entry);

    void setNextInWriteQueue(CacheEntry2<K, V> entry);

    int getHash();
}
