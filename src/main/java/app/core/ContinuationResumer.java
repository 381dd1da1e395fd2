/*
 * Completion handler that, when its job finishes, resumes a stored continuation with the job's
 * final state. The continuation gets a failure result when that state is an ExceptionResult, and
 * otherwise the unboxed state value.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceMapInfo("SMAP\nJobSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSupport.kt\nkotlinx/coroutines/ResumeAwaitOnCompletion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1583:1\n1#2:1584\n*E\n")
final class ContinuationResumer<T> extends CompletionHandlerNode {
    @NotNull
    private final CancellableResumeTarget<T> continuation;

    public ContinuationResumer(@NotNull CancellableResumeTarget<? super T> cancellableContinuationImpl) {
        // Unchecked cast that narrows a target for a supertype of T to one for T.
        this.continuation = (CancellableResumeTarget<T>) cancellableContinuationImpl;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public void resumeOnCompletion(@Nullable Throwable th) {
        // The Throwable argument is ignored; the outcome comes only from the job's state read
        // here.
        Object state = getJob().getState();
        if (state instanceof ExceptionResult) {
            ResumeTarget cancellableContinuationImpl = this.continuation;
            Result2.Companion companion = Result2.Companion;
            cancellableContinuationImpl.resumeWith(Result2.wrap(FailureResults.createFailure(((ExceptionResult) state).exception)));
            return;
        }
        ResumeTarget cancellableContinuationImpl2 = this.continuation;
        Result2.Companion companion2 = Result2.Companion;
        cancellableContinuationImpl2.resumeWith(Result2.wrap(JobStates.unbox(state)));
    }
}
