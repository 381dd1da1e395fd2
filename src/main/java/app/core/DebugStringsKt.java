/*
 * Builds short debug strings for objects and continuations. Identity hashes are shown in hex and
 * simple class names come from reflection. Continuations are rendered through their own `toString`
 * when possible, with a fallback to class name plus identity hash.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n")
public final class DebugStringsKt {
    @NotNull
    public static final String hexIdentityHash(@NotNull Object hashable) {
        // Uses `identityHashCode`, so an overridden `hashCode` does not affect the printed id.
        return Integer.toHexString(System.identityHashCode(hashable));
    }

    @NotNull
    public static final String simpleClassName(@NotNull Object classable) {
        return classable.getClass().getSimpleName();
    }

    @NotNull
    public static final String toDebugString(@NotNull Continuation<?> $this$toDebugString) {
        String s;
        // `DispatchedContinuation` is rendered by its own `toString` with no identity suffix.
        if ($this$toDebugString instanceof DispatchedContinuation) {
            s = ((DispatchedContinuation) $this$toDebugString).toString();
        } else {
            Object exception;
            // The continuation's `toString` may throw, so the failure is captured as a `Result`
            // instead of propagating.
            try {
                Result.Companion companion = Result.Companion;
                exception = Result.wrap($this$toDebugString + "@" + DebugStringsKt.hexIdentityHash($this$toDebugString));
            } catch (Throwable t) {
                Result.Companion companion = Result.Companion;
                exception = Result.wrap(ResultKt.createFailure(t));
            }
            // On failure the output falls back to the full class name plus "@" and the hex
            // identity hash; otherwise the built string is used.
            s = (String) (Result.exceptionOrNull(exception) != null
                    ? $this$toDebugString.getClass().getName() + "@" + DebugStringsKt.hexIdentityHash($this$toDebugString)
                    : exception);
        }
        return s;
    }
}
