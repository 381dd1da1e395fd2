/*
 * Compile-time constants naming the decoder module, a release build type, and debug switched off.
 */
package app.core;

public final class DecoderInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String MODULE_NAME = "androidx.media3.decoder";
}
