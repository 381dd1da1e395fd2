/*
 * Supplies a set of at most one AsyncResult: when the configured flag is on, it pairs the worker
 * from the worker provider with the registered runner, and otherwise it returns an empty set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingleEntrySupplier implements Provider4 {
    private final Provider7 workerProvider;

    private SingleEntrySupplier(Provider7 sourceProvider, Provider7 workerProvider) {
        this.workerProvider = workerProvider;
    }

    public static SingleEntrySupplier create(Provider7 first, Provider7 second) {
        return new SingleEntrySupplier(first, second);
    }

    @Override
    public final Object get() {
        CallableRunner2 executor = ExecutorRegistry.getRunner();
        // The worker provider must be a WorkerProvider, or this cast throws ClassCastException.
        Worker worker = ((WorkerProvider) workerProvider).get();
        ConfigKey configKey = AdConfigFlags.flagKey;
        Set<AsyncResult> result;
        // The stored flag value must be a non-null Boolean, because unboxing it throws otherwise.
        if ((Boolean) ConfigStore.getInstance().get(configKey)) {
            result = Collections.singleton(new AsyncResult(worker, executor));
        } else {
            result = Collections.emptySet();
        }
        Preconditions3.checkNotNull(result);
        return result;
    }
}
