/*
 * Provider that wraps the set from the stored provider in a new SetWrapper on each get; the
 * provider must be a UnionSetProvider or the cast throws.
 */
package app.core;

import java.util.Set;

public final class SetSupplier3 implements Provider4 {
    private final Provider7 provider;


    private SetSupplier3(Provider7 provider7) {
        this.provider = provider7;
    }

    public static SetSupplier3 of(Provider7 provider7) {
        return new SetSupplier3(provider7);
    }

    @Override
    public final Object get() {
        Set set = ((UnionSetProvider) provider).get();
        return new SetWrapper(set);
    }
}
