/*
 * Instance provider that, on each get, wraps a fresh value from the dependency provider in an
 * AsyncResult bound to the direct executor.
 */
package app.core;

public final class AsyncResultProvider implements InstanceProvider {
    private final DependencyProvider factory;

    public static AsyncResultProvider create(Dispatcher dispatcher, DependencyProvider dependencyProvider) {
        return new AsyncResultProvider(dispatcher, dependencyProvider);
    }

    private AsyncResultProvider(Dispatcher dispatcher, DependencyProvider dependencyProvider) {
        this.factory = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The factory must be a ProviderImpl or this cast throws ClassCastException; nothing is
        // cached between calls.
        return new AsyncResult(((ProviderImpl) this.factory).get(), ExecutorHolder.DIRECT);
    }
}
