/*
 * Provider4 whose get() builds a new DefaultFactory on every call. getInstance() returns the
 * single ProviderFactory held by DefaultInstanceHolder.
 */
package app.core;

public final class ProviderFactory implements Provider4 {
    public static ProviderFactory getInstance() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // app.core.Provider4
    public final Object get() {
        return new DefaultFactory();
    }
}
