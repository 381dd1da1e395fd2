/*
 * Builds a TaskDispatcher on DefaultScheduler.getDefault(); the constructors differ only in the
 * name, which defaults to "default", and the last argument, which is Kind.DEFAULT unless an
 * ExecutorPolicy is given.
 */
package app.core;

import java.util.concurrent.Executor;

@BetaApi
public class DefaultTaskPool extends TaskDispatcher {

    public DefaultTaskPool(String name, Executor scheduler) {
        super(name, scheduler, DefaultScheduler.getDefault(), Kind.DEFAULT);
    }

    public DefaultTaskPool(Executor scheduler, ExecutorPolicy executorPolicy) {
        super("default", scheduler, DefaultScheduler.getDefault(), executorPolicy);
    }

    public DefaultTaskPool(Executor scheduler) {
        this("default", scheduler);
    }
}
