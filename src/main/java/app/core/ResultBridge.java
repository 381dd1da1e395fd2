/*
 * Dispatcher that treats its task factory as a Session2. `dispatch` copies the session's result
 * into the request, and `resolve` runs the session with a RequestConfig's callback and request
 * info.
 */
package app.core;

import app.core.qf5;

final class ResultBridge implements Dispatcher {
    private final TaskFactory2 taskFactory;

    public ResultBridge(TaskFactory2 taskFactory) {
        this.taskFactory = taskFactory;
    }

    @Override
    public final void dispatch(Request request) {
        request.result = ((Session2) taskFactory).getResult();
    }

    @Override
    public final qf5 resolve(Input input) {
        // Input must actually be a RequestConfig, or this cast throws ClassCastException.
        RequestConfig requestConfig = (RequestConfig) input;
        return ((Session2) taskFactory).execute(requestConfig.loadCallback, requestConfig.requestInfo, null);
    }
}
