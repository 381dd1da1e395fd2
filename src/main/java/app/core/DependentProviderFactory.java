/*
 * Provider whose get() takes an AdEventForwarder from the wrapped Provider3 on each call and
 * returns it inside a new AsyncResult bound to ExecutorHolder.executor; instances come from the
 * static create method.
 */
package app.core;

public final class DependentProviderFactory implements Provider4 {
    private final Provider3 provider;

    private DependentProviderFactory(DependencyModule dependency, Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventForwarder adEventForwarder = (AdEventForwarder) this.provider.get();
        return new AsyncResult(adEventForwarder, ExecutorHolder.executor);
    }

    public static DependentProviderFactory create(DependencyModule dependency, Provider3 provider) {
        return new DependentProviderFactory(dependency, provider);
    }
}
