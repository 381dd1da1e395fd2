/*
 * Fixed build constants describing a release, non-debug build together with its package and
 * version name.
 */
package app.core;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.google.firebase.remoteconfiginterop";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "16.0.1";
}
