/*
 * Provider whose `get` builds a new AsyncResult on each call. It wraps the SyncJob obtained from
 * the stored provider and runs it with the executor currently returned by ExecutorRegistry.
 */
package app.core;

import java.util.concurrent.Executor;

public final class FutureFactory implements Provider4 {
    private final Provider7 provider;

    private FutureFactory(Provider7 provider, Provider7 provider2) {
        this.provider = provider;
    }

    public static AsyncResult createFuture(SyncJob syncJob, Executor executor) {
        return new AsyncResult(syncJob, executor);
    }

    public static FutureFactory of(Provider7 provider, Provider7 provider2) {
        return new FutureFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        return createFuture((SyncJob) provider.get(), ExecutorRegistry.getExecutor());
    }
}
