package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

final class ContinuationState extends ContinuationImpl {

    long savedLong;

    /** The result passed to the last call of {@code invokeSuspend}. */
    Object savedResult;

    Object savedState;

    int stateBits;

    /** The object whose suspending call this continuation resumes. */
    final SuspendTask outer;

    ContinuationState(SuspendTask flowObject, Continuation completion) {
        super(completion);
        this.outer = flowObject;
    }

    /** Stores the result, flags the state and re-enters the suspending call. */
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        savedResult = obj;
        // Only the sign bit is set; the lower bits of stateBits are kept for the suspending call
        // to read.
        stateBits |= Integer.MIN_VALUE;
        return outer.execute(this);
    }
}
