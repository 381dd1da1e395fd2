/*
 * Supplies, on each get, a new one-element set that holds an AsyncResult built from the wrapped
 * provider's LifecycleCallbacks and ExecutorHolder.executor.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider2 implements Provider4 {
    private final Provider3 provider;

    private SingletonSetProvider2(Provider3 provider3) {
        this.provider = provider3;
    }

    public static SingletonSetProvider2 create(Provider3 provider3) {
        return new SingletonSetProvider2(provider3);
    }

    @Override
    public final Object get() {
        // The provider's value is cast, so a result that is not a LifecycleCallbacks throws
        // ClassCastException.
        Set set = Collections.singleton(new AsyncResult((LifecycleCallbacks) this.provider.get(), ExecutorHolder.executor));
        ProviderChecks.checkNotNull(set);
        return set;
    }
}
