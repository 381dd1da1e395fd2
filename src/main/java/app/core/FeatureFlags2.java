/*
 * Static flag accessors backed by one shared instance: get asks the supplier wrapped by
 * Suppliers.memoize around a FeatureFlagsFactory, and each isEnabled method reads a single flag
 * from the result.
 */
package app.core;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class FeatureFlags2 implements Lazy2 {
    private static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    private final Lazy2 supplier = Suppliers.memoize(new FeatureFlagsFactory());

    /**
     * Reads the flag but always reports it as enabled.
     */
    @SideEffectFree
    public static boolean isEnabledA() {
        INSTANCE.get().firstFlag();
        return true;
    }

    @SideEffectFree
    public static boolean isEnabledB() {
        // B, C and D map to the fourth, third and second flags respectively, so the letters do not
        // follow the flag order.
        return INSTANCE.get().fourthFlag();
    }

    @SideEffectFree
    public static boolean isEnabledC() {
        return INSTANCE.get().thirdFlag();
    }

    @SideEffectFree
    public static boolean isEnabledD() {
        return INSTANCE.get().secondFlag();
    }

    @Override
    public final FeatureFlagValues get() {
        // The cast throws ClassCastException if the supplier yields anything other than
        // FeatureFlagValues.
        return (FeatureFlagValues) supplier.get();
    }
}
