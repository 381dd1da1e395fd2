package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumableContinuation<T> extends BaseCoroutine<T> implements CoroutineFrame {
    @Immutable
    @NotNull
    public final Continuation2<T> continuation;

    public ResumableContinuation(@NotNull CoroutineContext2 context, @NotNull Continuation2<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Continuation2<T>) continuation;
    }

    @Override
    @Nullable
    public final CoroutineFrame getCallerFrame() {
        Continuation2<T> cont = this.continuation;
        // Links the frame chain only when the wrapped continuation is itself a frame. Otherwise
        // the chain ends here.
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
        Continuation2 cont = this.continuation;
        // Resumes in place, without going through the interceptor.
        cont.resumeWith(StateRecovery.recoverResult(state, cont));
    }

    @Override
    protected void onCancellation(@Nullable Object cause) {
        // Unlike success, cancellation resumes through the intercepted continuation, so it is
        // dispatched.
        DispatchedResume.resumeCancellableWith(ContinuationUtils.intercepted(this.continuation), StateRecovery.recoverResult(cause, this.continuation));
    }
}
