/*
 * Holds a fixed version string that getVersion returns; initialize does nothing and the singleton
 * carries no state.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

public final class SdkVersion {
    private static final String VERSION = "6.21.0.0";

    @NotNull
    public static final SdkVersion INSTANCE = new SdkVersion();

    private SdkVersion() {
    }

    @JvmStatic
    public static void initialize() {
    }

    @NotNull
    public static final String getVersion() {
        return VERSION;
    }
}
