/*
 * Wraps a suspend lambda as a FlowCollector whose emit forwards each value to it.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal inline fun <T> CollectorAdapter(
    crossinline action: suspend (value: T) -> Unit
) = object : FlowCollector<T> {
    override suspend fun emit(value: T) = action.invoke(value)
}
