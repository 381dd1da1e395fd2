package app.core

import kotlin.coroutines.Continuation

/**
 * Suspends the current coroutine, providing the continuation object to the specified
 * [block] function and returns its result or `COROUTINE_SUSPENDED` if it suspended execution.
 *
 * The body is supplied by the compiler as an intrinsic; calling this implementation throws.
 */
@SinceKotlin("1.3")
@InlineOnly
public suspend inline fun <T> suspendCoroutineUninterceptedOrReturn(crossinline block: (Continuation<T>) -> Any?): T {
    // The compiler substitutes its own code at every call site, so this body does not run in
    // compiled callers.
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
}

/**
 * Value returned by a suspending call to state that it has suspended.
 */
@SinceKotlin("1.3")
public val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
