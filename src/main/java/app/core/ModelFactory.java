/*
 * Builds a new ModelInstance on each get() call, from a ModelContext taken from the first provider
 * and a runner fetched from ExecutorRegistry.
 */
package app.core;

/**
 * Creates new instances of {@link ModelInstance} objects. */
public final class ModelFactory implements Provider4 {
    private final Provider7 firstProvider;

    private ModelFactory(Provider7 provider, Provider7 provider2) {
        this.firstProvider = provider;
    }

    public static ModelFactory of(Provider7 provider, Provider7 provider2) {
        return new ModelFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The cast requires the first provider to yield a ModelContext; any other object makes
        // get() throw ClassCastException.
        ModelContext modelContext = (ModelContext) this.firstProvider.get();
        CallableRunner callableRunner = ExecutorRegistry.getRunner();
        return new ModelInstance(modelContext, callableRunner);
    }
}
