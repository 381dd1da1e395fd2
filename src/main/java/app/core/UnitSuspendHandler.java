/*
 * Stateless shared handler whose invoke ignores the hook and returns Unit at once.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class UnitSuspendHandler implements SuspendFunction {

    @NotNull
    public static final UnitSuspendHandler INSTANCE = new UnitSuspendHandler();

    private UnitSuspendHandler() {
    }

    @Override
    @Nullable
    public Object invoke(@NotNull Hook<?> hook, @NotNull Continuation<? super Unit> continuation) {
        // Returning Unit instead of COROUTINE_SUSPENDED completes the call synchronously.
        return Unit.INSTANCE;
    }
}
