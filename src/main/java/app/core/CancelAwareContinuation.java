package app.core;

import org.jetbrains.annotations.NotNull;

final class CancelAwareContinuation<T> extends ResumableContinuation<T> {
    public CancelAwareContinuation(
            @NotNull CoroutineContext2 coroutineContext,
            @NotNull Continuation2<? super T> delegate
    ) {
        super(coroutineContext, delegate);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        Throwable t = cause;
        // A ChildCancelledException counts as handled without calling cancelImpl. Every other
        // cause goes through cancelImpl.
        return t instanceof ChildCancelledException || cancelImpl(t);
    }
}
