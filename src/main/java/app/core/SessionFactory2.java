package app.core;

/**
 * Provides {@link AsyncResult} instances.
 */
public final class SessionFactory2 implements Factory {
    private final Provider sourceProvider;

    private SessionFactory2(Provider sourceProvider,
                            Provider cancellableProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Creates a new factory. The second provider is not used.
     *
     * @param sourceProvider      the {@link Provider} for {@link AsyncSource}.
     * @param cancellableProvider not used.
     */
    public static SessionFactory2 create(Provider sourceProvider, Provider cancellableProvider) {
        return new SessionFactory2(sourceProvider, cancellableProvider);
    }

    @Override
    public final Object provide() {
        return new AsyncResult((AsyncSource) sourceProvider.provide(), ExecutorRegistry.current());
    }
}
