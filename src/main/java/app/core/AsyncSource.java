/*
 * Declares an asynchronous source of integers in the Kotlin coroutine calling convention. Each
 * method takes a Continuation for its result and returns an Object that is either the value or a
 * suspension marker.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsyncSource {
    @NotNull
    SuspendFunction<Unit> asFlow();

    @Nullable
    Object peekInt(@NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object readInt(@NotNull Continuation<? super Integer> continuation);

    @Nullable
    <T> Object runBlock(@NotNull BlockFunction<? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation);

    @Nullable
    <T> Object runWithFlag(@NotNull TwoArgFunction<? super Boolean, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation);
}
