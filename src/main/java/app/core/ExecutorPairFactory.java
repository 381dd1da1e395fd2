/*
 * Builds a new AsyncResult on every get call from an AdContext and an Executor, each taken from
 * its own provider at that moment rather than held by this factory.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPairFactory implements Provider4 {

    private final Provider7 contextProvider;
    private final Provider7 executorProvider;

    private ExecutorPairFactory(Provider7 contextProvider,
                                Provider7 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorPairFactory of(Provider7 contextProvider,
                                         Provider7 executorProvider) {
        return new ExecutorPairFactory(contextProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // These casts throw ClassCastException if a provider returns some other type.
        AdContext context = (AdContext) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new AsyncResult(context, executor);
    }
}
