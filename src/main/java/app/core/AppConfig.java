/*
 * Build constants: application id, release build type and debugging switched off.
 */
package app.core;

public final class AppConfig {
    public static final String applicationId = "com.example.filter_x";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
}
