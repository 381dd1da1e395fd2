/*
 * Coroutine continuation for `VideoLoader.loadVideo`, holding its label and saved locals between
 * suspensions. On resumption, `invokeSuspend` records the result and calls back into `loadVideo`
 * with itself.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class VideoLoadContinuation extends ContinuationImpl {
    long resumeIndex;
    int labelState;
    Object result;
    String tag;
    Object savedState;
    final VideoLoader owner;

    VideoLoadContinuation(VideoLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets only the sign bit of `labelState`, leaving the low bits unchanged for `loadVideo`
        // to read.
        this.labelState |= Integer.MIN_VALUE;
        // The first argument is null; `loadVideo` receives this continuation, which carries the
        // stored result and the saved fields.
        return owner.loadVideo(null, this);
    }
}
