/*
 * Gives a static millisecond time through one shared instance whose clock comes from a SystemClock
 * wrapped by Suppliers.memoize.
 */
package app.core;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class Clock3 implements Lazy2 {
    private static final Clock3 INSTANCE = new Clock3();
    private final Lazy2 provider = Suppliers.memoize(new SystemClock());

    @SideEffectFree
    public static long now() {
        return INSTANCE.get().millis();
    }

    @Override
    public final Clock get() {
        return (Clock) provider.get();
    }
}
