/*
 * Exposes a debug constant fixed at false, a singleton instance, and a warmUp method whose body is
 * empty.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@InternalApi
public final class DebugConfig {
    @StaticField
    public static final boolean DEBUG = false;

    @NotNull
    public static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    @InternalApi
    public static void warmUp() {
    }
}
