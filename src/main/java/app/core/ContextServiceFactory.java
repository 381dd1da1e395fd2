/*
 * Builds a new ContextService on each get(), taking a Context and a ServiceDependency from the two
 * providers passed to create(). Nothing is cached, so each call returns a separate instance.
 */
package app.core;

import android.content.Context;

public final class ContextServiceFactory implements Provider4 {
    private final Provider7 contextProvider;
    private final Provider7 dependencyProvider;

    private ContextServiceFactory(Provider7 contextProvider, Provider7 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextServiceFactory create(Provider7 contextProvider, Provider7 dependencyProvider) {
        return new ContextServiceFactory(contextProvider, dependencyProvider);
    }

    @Override
    public final ContextService get() {
        // The casts throw ClassCastException if a provider returns another type.
        return new ContextService((Context) this.contextProvider.get(), (ServiceDependency) this.dependencyProvider.get());
    }
}
