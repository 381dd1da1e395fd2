/*
 * Non-instantiable holder of static factories that build a Flow from a coroutine context,
 * optionally with a scope, each delegating directly to CoroutineImpl.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class FlowKt extends CoroutineBase {
    private FlowKt() {
    }

    @NotNull
    public static Flow fromSource(@NotNull CoroutineContext context) {
        return CoroutineImpl.fromSource(context);
    }


    @NotNull
    public static Flow fromSourceWith(@NotNull CoroutineScope2 scope, @NotNull CoroutineContext context) {
        return CoroutineImpl.fromSourceWith(scope, context);

    }




}
