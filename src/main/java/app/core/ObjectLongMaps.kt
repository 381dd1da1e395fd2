/*
 * Builds small androidx ObjectLongMap and MutableObjectLongMap instances from one to five
 * key/value pairs, plus empty ones. Every sized factory allocates a fresh MutableObjectLongMap and
 * puts the pairs in argument order, so a repeated key keeps the value given last. The two
 * read-only empty factories skip allocation and hand out the single sharedEmptyMap, cast to the
 * caller's key type.
 */
package app.core

import androidx.collection.MutableObjectLongMap
import androidx.collection.ObjectLongMap

// Shared empty instance returned by the empty-map factories, to avoid repeated allocation.
private val sharedEmptyMap = MutableObjectLongMap<Any?>(0)

/**
 * Creates an [ObjectLongMap] with exactly one entry.
 */
@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> ObjectLongMapOf(key1: K, value1: Long): ObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    // The returned object is the MutableObjectLongMap itself, seen through the read-only
    // ObjectLongMap type.
    map.put(key1, value1); return map
}

/**
 * Returns an empty [ObjectLongMap].
 * Uses a shared instance to save memory.
 */
fun <K> objectLongMap(): ObjectLongMap<K> {
    // The unchecked cast succeeds at runtime because type arguments are erased, so every call
    // returns the same object whatever K is.
    @Suppress("UNCHECKED_CAST")
    return sharedEmptyMap as ObjectLongMap<K>
}

@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(key1: K, value1: Long): MutableObjectLongMap<K> {
    // Each call allocates a new map, so callers get an independent instance they can change.
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1); return map
}

/**
 * This empty mutable factory allocates instead of returning sharedEmptyMap, because writes to a
 * shared instance would be seen by every other caller.
 */
@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(): MutableObjectLongMap<K> = MutableObjectLongMap<K>()

@Suppress("NOTHING_TO_INLINE")
inline fun <K> ObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long
): ObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    // Puts run in argument order: with key1 == key2, say ("a", 1) then ("a", 2), the map ends with
    // one entry whose value is 2.
    map.put(key2, value2); return map
}

@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long
): MutableObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2); return map
}

@Suppress("NOTHING_TO_INLINE")
inline fun <K> ObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long
): ObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3); return map
}

@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long
): MutableObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3); return map
}

@Suppress("NOTHING_TO_INLINE")
inline fun <K> ObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long,
    key4: K,
    value4: Long
): ObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
    map.put(key4, value4); return map
}

@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long,
    key4: K,
    value4: Long
): MutableObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
    map.put(key4, value4); return map
}

@Suppress("NOTHING_TO_INLINE")
inline fun <K> ObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long,
    key4: K,
    value4: Long,
    key5: K,
    value5: Long
): ObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
    map.put(key4, value4)
    // Five pairs is the largest overload in this file; bigger maps are built with put calls.
    map.put(key5, value5); return map
}

@Suppress("NOTHING_TO_INLINE", "FunctionName")
inline fun <K> MutableObjectLongMapOf(
    key1: K,
    value1: Long,
    key2: K,
    value2: Long,
    key3: K,
    value3: Long,
    key4: K,
    value4: Long,
    key5: K,
    value5: Long
): MutableObjectLongMap<K> {
    val map = MutableObjectLongMap<K>()
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
    map.put(key4, value4)
    map.put(key5, value5); return map
}

fun <K> emptyObjectLongMap(): ObjectLongMap<K> {
    // Returns the same sharedEmptyMap as objectLongMap, so results of the two functions are the
    // identical object.
    @Suppress("UNCHECKED_CAST")
    return sharedEmptyMap as ObjectLongMap<K>
}
