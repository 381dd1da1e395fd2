/*
 * Adapts a Callback to two separate handlers: a result goes to the success handler, and any
 * failure runs the failure action without seeing the throwable.
 */
package app.core;

import java.util.Objects;

final class CallbackAdapter2 implements Callback {

    final FailureAction failureHandler;
    final ResultCallback4 successHandler;

    CallbackAdapter2(Dispatcher dispatcher, ResultCallback4 onSuccess, FailureAction onFailure) {
        successHandler = onSuccess;
        failureHandler = onFailure;
        // The dispatcher is only checked for null here and is never stored.
        Objects.requireNonNull(dispatcher);
    }

    @Override public final void onSuccess(@Nullable2 Object obj) {
        successHandler.onResult(obj);
    }

    @Override public final void onFailure(Throwable t) {
        failureHandler.run();
    }
}
