/*
 * Compile-time constants describing a release, non-debug build of the package.
 */
package app.core;

public final class BuildInfo2 {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.core";
    public static final String BUILD_TYPE = "release";
}
