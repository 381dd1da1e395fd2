/*
 * Provider that on each get() takes an ImpressionTracker from the wrapped provider, pairs it with
 * the shared ExecutorHolder.defaultRunner in a new AsyncResult, and returns that as a one-element
 * immutable set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider4 {
    private final Provider7 provider;

    private SingletonSetProvider(UdfSource source, Provider7 provider) {
        this.provider = provider;
    }

    public static SingletonSetProvider create(UdfSource source, Provider7 provider) {
        return new SingletonSetProvider(source, provider);
    }

    @Override
    public final Object get() {
        ImpressionTracker tracker = (ImpressionTracker) this.provider.get();
        CallableRunner2 callableRunner = ExecutorHolder.defaultRunner;
        Set singleton = Collections.singleton(new AsyncResult(tracker, callableRunner));
        Preconditions3.checkNotNull(singleton);
        return singleton;
    }
}
