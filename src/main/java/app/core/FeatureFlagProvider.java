/*
 * Holds one static instance whose Lazy2 wraps a FeatureFlagsImpl; isEnabled reads the flag from
 * the FeatureFlags that this instance's get() returns.
 */
package app.core;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class FeatureFlagProvider implements Lazy2 {
    private static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
    private final Lazy2 provider = Suppliers.lMBPdK(new FeatureFlagsImpl());

    @SideEffectFree
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) this.provider.get();
    }
}
