/*
 * Builds a FlowCollector that passes a zero-based emission counter along with each value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal inline fun <T> IndexedCollector(
    crossinline action: suspend (index: Int, value: T) -> Unit
) = object : FlowCollector<T> {
    private var index = 0

    override suspend fun emit(value: T) {
        // index++ yields the old value; past Int.MAX_VALUE the counter wraps negative, so the next
        // emit throws.
        val current = index++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        action(current, value)
    }
}
