/*
 * Wraps a continuation so that child cancellations propagate into it, except those signalled by
 * ChildCancelledException.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class CancelAwareContinuation<T> extends ResumableContinuation<T> {
    public CancelAwareContinuation(
            @NotNull CoroutineContext coroutineContext,
            @NotNull Continuation<? super T> delegate
    ) {
        super(coroutineContext, delegate);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        Throwable t = cause;
        // ChildCancelledException returns true without cancelling anything; any other cause goes
        // to cancelImpl, whose result is returned.
        return t instanceof ChildCancelledException || cancelImpl(t);
    }
}
