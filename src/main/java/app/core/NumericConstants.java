/*
 * Holds the limits and size of a 16-bit short as constants. It also holds a single shared
 * INSTANCE, which the static initializer creates, and the private constructor keeps other code
 * from making more.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class NumericConstants
{
    @NotNull
    public final static NumericConstants INSTANCE;
    /**
     * These match the Java short range, which spans 2 bytes or 16 bits.
     */
    public final static short SHORT_MIN = -32768;
    public final static short SHORT_MAX = 32767;
    public final static int SIZE_BITS = 16;
    public final static int SIZE_BYTES = 2;

    private NumericConstants()
    {
    }

    @SinceVersion(version = "1.3")
    public static void initialize() {
    }

    @SinceVersion(version = "1.3")
    public static void reset() {
    }

    static {
        NumericConstants numericConstants = new NumericConstants();
        INSTANCE = numericConstants;
    }
}
