package app.core

/**
 * A source of elements [T] that can be iterated, with a key [K] for each element.
 */
@SinceKotlin("1.1")
internal interface KeyedIterable<out T, out K> {
    fun iterator(): Iterator<T>
    /**
     * UnsafeVariance lets T appear as a parameter despite the out modifier.
     */
    fun keyOf(value: @UnsafeVariance T): K
}
