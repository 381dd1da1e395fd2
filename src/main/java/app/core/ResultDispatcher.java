/*
 * Casts each incoming result to ResultEvent and submits a DispatchTask, pairing it with this
 * dispatcher, to ExecutorHolder.executor; the source must be non-null.
 */
package app.core;

import java.util.Objects;

final class ResultDispatcher implements ResultCallback4 {
    final TaskSource2 source;

    ResultDispatcher(TaskSource2 source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final void onResult(Object result) {
        ResultEvent resultEvent = (ResultEvent) result;
        ExecutorHolder.executor.execute(new DispatchTask(this, resultEvent));
    }
}
