/*
 * Holds one static instance whose delegate wraps a FeatureFlagsSupplier in Suppliers.memoize. get
 * casts the delegate's result to FeatureFlags, and isEnabled reads its flag through that instance.
 */
package app.core;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class FeatureFlagProvider2 implements Lazy2 {
    private static final FeatureFlagProvider2 INSTANCE = new FeatureFlagProvider2();

    private final Lazy2 delegate = Suppliers.memoize(new FeatureFlagsSupplier());

    @SideEffectFree
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) delegate.get();
    }
}
