/*
 * Terminal helpers for flows: launching collection in a scope, collecting with an index or with
 * latest-only processing, draining a flow, and forwarding one flow into another collector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch {
    // Collects without a handler, so emitted values are discarded and only upstream side effects
    // run.
    collect()
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Backwards compatibility with JS and K/N")
public suspend inline fun <T> Flow<T>.collect(crossinline action: suspend (T) -> Unit): Unit =
    collect(CollectorAdapter<T>(action))

public suspend fun <T> Flow<T>.collectWithBuffer(action: suspend (T) -> Unit) {
    // mapLatest cancels a still-running action when a newer value arrives, and buffer(0) makes the
    // hand-off a rendezvous.
    mapLatest(action).buffer(0).collect()
}

public suspend inline fun <T> Flow<T>.collectIndexed(crossinline action: suspend (index: Int, T) -> Unit): Unit =
    collect(IndexedCollector<T>(action))

public suspend fun Flow<*>.consumeAll() {
    collect {
        /* do nothing */
    }
}

public suspend fun <T> FlowCollector<T>.emitAll(flow: Flow<T>) {
    checkCollector(this)
    // The receiver collector is checked first and then re-emits each value of the given flow.
    flow.collect(this)
}
