/*
 * Builds a broadcast channel whose producer coroutine runs a block, and turns a receive channel
 * into one by forwarding its elements. broadcastFrom calls broadcastChannel on a global scope. Its
 * completion callback hands the ending cause to cancelSource, so the source channel is cancelled
 * along with the producer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import app.core.a80
import app.core.mb5

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported"
)
public fun <E> CoroutineScope.broadcastChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit,
): BroadcastChannel<E> {
    // Combines the receiver scope's context with the given context before any coroutine is built.
    val newContext = newCoroutineContext(context)
    val channel = BroadcastChannel<E>(capacity)
    // A lazy start defers running the block until the first subscription
    val coroutine: a80<E> = if (start.isLazy) {
        mb5(newContext, channel, block)
    } else {
        a80(newContext, channel, true)
    }
    if (onCompletion != null) {
        // This is done before LWUttN below, so the optional callback is in place before the block
        // is started.
        coroutine.pkJqvG(onCompletion)
    }
    // The coroutine is passed as its own receiver and is also the returned value, so callers hold
    // the producer itself as the BroadcastChannel.
    coroutine.LWUttN(start, coroutine, block)
    return coroutine
}

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported"
)
/**
 * The empty exception handler keeps a failure in the forwarding coroutine from reaching the global
 * handler. Unconfined runs the forwarding on the caller's thread until its first suspension.
 */
public fun <E> ReceiveChannel<E>.broadcastFrom(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
): BroadcastChannel<E> =
    (GlobalScope + Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> })
        .broadcastChannel(
            capacity = capacity,
            start = start,
            onCompletion = {
                cancelSource(this@broadcastFrom, it)
            }
        ) {
            // The loop ends when the source is closed. Elements are sent in order, and send may
            // suspend while the broadcast buffer is full.
            for (element in this@broadcastFrom) {
                send(element)
            }
        }

private fun cancelSource(source: ReceiveChannel<*>, cause: Throwable?) {
    // Cancels the source with the producer's cause, or with no cause when it is null.
    source.cancelConsumed(cause)
}
