/*
 * Wraps a ContentContext so that provideValue and the Provider4 get method both call its provide
 * method. Nothing is cached, so each call asks the module again.
 */
package app.core;

public final class ModuleProvider implements Provider4 {
    private final ContentContext module;

    private ModuleProvider(ContentContext module) {
        this.module = module;
    }

    public static ModuleProvider create(ContentContext module) {
        return new ModuleProvider(module);
    }

    @Nullable4
    public final ProvidedValue provideValue() {
        return module.provide();
    }

    @Override
    @Nullable4
    public final Object get() {
        // Same call as provideValue, typed as Object to meet the Provider4 contract.
        return module.provide();
    }
}
