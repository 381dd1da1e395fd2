/*
 * Supplies a new AsyncResult on every get call, built from the ResultSource taken from the
 * injected provider and paired with ExecutorHolder.DEFAULT_EXECUTOR.
 */
package app.core;

public final class ProviderWrapper3 implements Provider4 {

    private final Provider7 provider;

    private ProviderWrapper3(ProviderModule module, Provider7 provider) {
        this.provider = provider;
    }

    public static ProviderWrapper3 create(ProviderModule module, Provider7 provider) {
        return new ProviderWrapper3(module, provider);
    }

    @Override
    public final Object get() {
        return new AsyncResult((ResultSource) this.provider.get(), ExecutorHolder.DEFAULT_EXECUTOR);
    }
}
