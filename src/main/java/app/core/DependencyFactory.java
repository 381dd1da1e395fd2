/*
 * Factory that builds a `TimedStoreTask` on each `get()` call. The store and the clock come from
 * injected providers, and the executor comes from `ExecutorRegistry`. Instances are made only
 * through `create`.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class DependencyFactory implements InstanceFactory {
    private final InstanceProvider storeProvider;
    private final InstanceProvider clockProvider;

    private DependencyFactory(InstanceProvider storeProvider, InstanceProvider clockProvider, InstanceProvider thirdProvider) {
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static DependencyFactory create(InstanceProvider storeProvider, InstanceProvider clockProvider, InstanceProvider thirdProvider) {
        return new DependencyFactory(storeProvider, clockProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each task receives whatever instances the
        // providers return at that moment.
        StateStore store = (StateStore) this.storeProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        // The executor is not injected; it is looked up from the registry each time.
        TaskExecutor executor = ExecutorRegistry.getExecutor();
        return new TimedStoreTask(store, clock, executor);
    }
}
