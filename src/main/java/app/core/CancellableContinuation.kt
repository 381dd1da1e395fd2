package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A [Continuation] that can be cancelled and can be resumed through resume tokens.
 */
interface CancellableContinuation<T> : Continuation<T> {
    /**
     * Returns `true` if this continuation is active.
     */
    val isActive: Boolean

    /**
     * Returns `true` if this continuation has completed.
     */
    val isCompleted: Boolean

    /**
     * Returns `true` if this continuation was [cancelled][cancel].
     */
    val isCancelled: Boolean

    /**
     * Tries to resume this continuation with [value], returning a token for [completeResume] or `null`.
     */
    @InternalCoroutinesApi
    fun tryResume(value: T, idempotent: Any? = null) : Any?

    /**
     * Similar to [tryResume] that also takes an [onCancellation] handler.
     */
    @InternalCoroutinesApi
    fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?

    /**
     * Completes a resumption started by [tryResume], [tryResumeWithHandler] or [tryResumeWithException].
     */
    @InternalCoroutinesApi
    fun completeResume(token: Any)

    /**
     * Resumes this continuation with [value] in the given [dispatcher].
     */
    @ExperimentalCoroutinesApi
    fun resumeUndispatched(dispatcher: CoroutineDispatcher, value: T)

    /**
     * Resumes this continuation with [exception] in the given [dispatcher].
     */
    @ExperimentalCoroutinesApi
    fun resumeUndispatchedWithException(dispatcher: CoroutineDispatcher, exception: Throwable)

    /**
     * Resumes this continuation with [value], with an [onCancellation] handler.
     */
    @ExperimentalCoroutinesApi
    fun resume(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    /**
     * Initializes the cancellability of this continuation.
     */
    @InternalCoroutinesApi
    fun initCancellability()

    /**
     * Registers a [handler] to be invoked on cancellation.
     */
    public fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)

    /**
     * Tries to resume this continuation with [cause], returning a token for [completeResume] or `null`.
     */
    @InternalCoroutinesApi
    fun tryResumeWithException(cause: Throwable): Any?

    /**
     * Cancels this continuation with an optional [cause].
     */
    public fun cancel(cause: Throwable? = null): Boolean
}
