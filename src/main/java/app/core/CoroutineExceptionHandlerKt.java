/*
 * Routes a coroutine failure to the exception handler stored in its context, and otherwise to a
 * fallback in CoroutineHandlerUtils. It also wraps a suspend function as such a handler, and
 * merges a handler's own failure with the original one so that neither is lost.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerKt {
    @Internal
    public static final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        try {
            // The handler is looked up under ExceptionHandler.KEY. If one is found it takes the
            // exception, and the fallback is skipped.
            ExceptionHandler exceptionHandler = (ExceptionHandler) context.get(ExceptionHandler.KEY);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler itself throws, the fallback gets the combined exception instead of
            // only one of the two.
            CoroutineHandlerUtils.handleCoroutineException(context, combineExceptions(exception, handlerException));
            return;
        }
        CoroutineHandlerUtils.handleCoroutineException(context, exception);
    }

    @NotNull
    public static final ExceptionHandler CoroutineExceptionHandler(@NotNull final SuspendFunction2<? super CoroutineContext, ? super Throwable, Unit> handler) {
        ExceptionHandler.Key2 key = ExceptionHandler.KEY;
        final class FunctionExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
            public FunctionExceptionHandler(ExceptionHandler.Key2 key) {
                super(key);
            }

            @Override
            public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
                // The wrapped function is called with the context and the exception, and its
                // result is discarded.
                handler.invoke(context, exception);
            }
        }
        return new FunctionExceptionHandler(key);
    }

    @NotNull
    public static final Throwable combineExceptions(@NotNull Throwable originalException, @NotNull Throwable handlerException) {
        // If the handler rethrew the very same object, wrapping it would make it suppress itself,
        // so it is returned unchanged.
        if (originalException == handlerException) {
            return originalException;
        }
        // The handler's failure becomes the cause, and the original is attached as suppressed. For
        // example, an IOException handled by code that throws IllegalStateException yields a
        // RuntimeException with cause IllegalStateException and suppressed IOException.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        Throwables.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
