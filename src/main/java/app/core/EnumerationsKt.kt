package app.core

import java.util.Enumeration

/**
 * Returns a read-only [Iterator] to iterate over the elements of this [Enumeration].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> Enumeration<T>.asIterator(): Iterator<T> {
    // Each call goes straight to the enumeration, so both share one position.
    return object : Iterator<T> {
        override fun hasNext(): Boolean = hasMoreElements()

        override fun next(): T = nextElement()
    }
}
