/*
 * On each create, pulls a set, a DeferredConfig and an AdMetadata from the three providers and
 * returns a new ConfigBundle holding them.
 */
package app.core;

import java.util.Set;

public final class ThreeProviderFactory implements Provider4 {
    private final Provider7 firstProvider;
    private final Provider7 secondProvider;
    private final Provider7 thirdProvider;

    private ThreeProviderFactory(Provider7 first, Provider7 second, Provider7 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    public static ThreeProviderFactory of(Provider7 p1, Provider7 p2, Provider7 p3) {
        return new ThreeProviderFactory(p1, p2, p3);
    }

    @Override
    public final Object create() {
        // Each provider is cast to its concrete type, so passing another Provider7 implementation
        // fails with ClassCastException at create, not at of.
        Set set = ((UnionSetProvider) firstProvider).get();
        DeferredConfig config = ((ProviderSource) secondProvider).get();
        AdMetadata metadata = ((TaskValueSupplier) thirdProvider).resolve();
        return new ConfigBundle(set, config, metadata);
    }
}
