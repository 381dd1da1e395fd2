/*
 * Adapts a ValueSource to InstanceProvider: wrap builds the adapter, and get() calls getValue()
 * afresh each time, keeping no result.
 */
package app.core;

public final class ProviderWrapper
        implements InstanceProvider {
    private final ValueSource provider;

    private ProviderWrapper(ValueSource provider) {
        this.provider = provider;
    }

    public static ProviderWrapper wrap(ValueSource provider) {
        return new ProviderWrapper(provider);
    }

    @Override
    public final Object get() {
        return this.provider.getValue();
    }
}
