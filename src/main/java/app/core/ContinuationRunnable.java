package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * The AtomicBoolean state records whether the continuation has been resumed.
 */
final class ContinuationRunnable extends AtomicBoolean implements Runnable {
    @NotNull
    private final Continuation2<Unit> continuation;

    public ContinuationRunnable(@NotNull Continuation2<? super Unit> continuation) {
        super(false);
        this.continuation = (Continuation2<Unit>) continuation;
    }

    @Override
    public void run() {
        // compareAndSet resumes the continuation at most once, even when run is called repeatedly
        // or concurrently.
        if (this.compareAndSet(false, true)) {
            Continuation2<Unit> continuation = this.continuation;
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
