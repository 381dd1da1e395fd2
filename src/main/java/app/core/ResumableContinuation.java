/*
 * A coroutine that, on completion, hands its result to a wrapped continuation. It also shows that
 * continuation as its caller frame for stack walking. Success resumes the continuation directly.
 * Cancellation goes through the intercepted continuation with a cancellable dispatch.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation<T> extends BaseCoroutine<T> implements CoroutineFrame {
    @Immutable
    @NotNull
    public final Continuation<T> continuation;

    public ResumableContinuation(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        // The context and both true flags go to BaseCoroutine. The continuation is cast to
        // Continuation<T> so it can receive results of type T.
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    @Nullable
    public final CoroutineFrame getCallerFrame() {
        Continuation<T> cont = this.continuation;
        // The caller frame is reported only when the wrapped continuation is itself a frame.
        // Otherwise the stack walk stops here.
        return cont instanceof CoroutineFrame ? (CoroutineFrame) cont : null;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean isDirectResume() {
        return true;
    }

    @Override
    protected void onSuccess(@Nullable Object state) {
        Continuation cont = this.continuation;
        // The state is first passed through StateRecovery.recoverResult with the continuation,
        // then resumes it on the current thread.
        cont.resumeWith(StateRecovery.recoverResult(state, cont));
    }

    @Override
    protected void onCancellation(@Nullable Object cause) {
        // Unlike onSuccess, the result is sent through the intercepted continuation with
        // resumeCancellableWith.
        DispatchedResume.resumeCancellableWith(ContinuationUtils.intercepted(this.continuation), StateRecovery.recoverResult(cause, this.continuation));
    }
}
