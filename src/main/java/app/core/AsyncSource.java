package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public interface AsyncSource {
    @NotNull
    SuspendFunction<Unit> asFlow();

    @Nullable
    Object peekInt(@NotNull Continuation2<? super Integer> continuation);

    @Nullable
    Object readInt(@NotNull Continuation2<? super Integer> continuation);

    @Nullable
    <T> Object runBlock(@NotNull BlockFunction<? super Continuation2<? super T>, ? extends Object> block, @NotNull Continuation2<? super T> continuation);

    @Nullable
    <T> Object runWithFlag(@NotNull TwoArgFunction<? super Boolean, ? super Continuation2<? super T>, ? extends Object> block, @NotNull Continuation2<? super T> continuation);
}
