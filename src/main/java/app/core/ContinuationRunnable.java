/*
 * Runnable that resumes a Unit continuation at most once, using its own AtomicBoolean value as the
 * "ran" flag that toString also reports.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class ContinuationRunnable extends AtomicBoolean implements Runnable {
    @NotNull
    private final Continuation<Unit> continuation;

    public ContinuationRunnable(@NotNull Continuation<? super Unit> continuation) {
        super(false);
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void run() {
        // compareAndSet lets only the first run() resume the continuation; later or concurrent
        // calls see true and do nothing, since a continuation must not be resumed twice.
        if (this.compareAndSet(false, true)) {
            Continuation<Unit> continuation = this.continuation;
            Result2.Companion companion = Result2.Companion;
            continuation.resumeWith(Result2.wrap(Unit.INSTANCE));
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "ContinuationRunnable(ran = " + this.get() + ")";
    }
}
