/*
 * Turns CancelHandler and CancelFunction values into plain (Throwable?) -> Unit handlers, and
 * calls such a handler with a cause.
 */
package app.core

internal fun CancelHandler.asCancelHandler(): (cause: Throwable?) -> Unit = this

@Suppress("NOTHING_TO_INLINE")
internal inline fun CancelFunction.asCancelHandler(): (cause: Throwable?) -> Unit = this

/**
 * The cause is passed through unchanged and may be null.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun ((Throwable?) -> Unit).callHandler(cause: Throwable?) = this(cause)
