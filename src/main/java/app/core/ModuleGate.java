/*
 * Process-wide singleton that wraps one DefaultBoolFlags, created with the singleton, in
 * Suppliers.of and returns it from get(). initialize() calls that flags object's isEnabled,
 * discards the result and always returns true. The static isEnabled() reports the flags object's
 * isCached instead.
 */
package app.core;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class ModuleGate implements Lazy2 {
    private static final ModuleGate INSTANCE = new ModuleGate();
    private final Lazy2 supplier = Suppliers.of(new DefaultBoolFlags());

    @SideEffectFree
    public static boolean initialize() {
        INSTANCE.get().isEnabled();
        return true;
    }

    @SideEffectFree
    public static boolean isEnabled() {
        return INSTANCE.get().isCached();
    }

    @Override
    public final BoolFlags get() {
        return (BoolFlags) this.supplier.get();
    }
}
