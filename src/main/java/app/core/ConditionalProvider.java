/*
 * Resolves to one of two component providers, picking the branch from a `ComponentConfig` read
 * from a third provider each time `resolve` is called; the factory method `create` is the only way
 * to build one.
 */
package app.core;

public final class ConditionalProvider implements Provider4 {
    private final Provider7 ifFalseProvider;
    private final Provider7 ifTrueProvider;
    private final Provider7 conditionProvider;

    private ConditionalProvider(Provider7 ifFalseProvider, Provider7 ifTrueProvider, Provider7 conditionalProvider) {
        this.ifFalseProvider = ifFalseProvider;
        this.ifTrueProvider = ifTrueProvider;
        this.conditionProvider = conditionalProvider;
    }

    public static ConditionalProvider create(Provider7 ifFalseProvider, Provider7 ifTrueProvider, Provider7 conditionalProvider) {
        return new ConditionalProvider(ifFalseProvider, ifTrueProvider, conditionalProvider);
    }

    @Override
    public final Object resolve() {
        LazyValue ifFalseValue = Lazies.of(this.ifFalseProvider);
        LazyValue ifTrueValue = Lazies.of(this.ifTrueProvider);
        // Both branches are wrapped as `LazyValue`s, but `get` is called only on the one chosen by
        // `isEnabled()`. Its result is cast to `ProvidedComponent` and checked before being
        // returned.
        ProvidedComponent component = (ProvidedComponent) (((ComponentConfig) this.conditionProvider.get()).isEnabled() ? ifTrueValue : ifFalseValue).get();
        ExecutorRegistry.checkNotNull(component);
        return component;
    }
}
