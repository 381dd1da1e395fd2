/*
 * Compile-time build settings for a release, non-debug build, plus a multidex package name and a
 * -1 sentinel.
 */
package app.core;

public final class BuildConfigConstants {
  public static final String MULTIDEX_PACKAGE = "androidx.multidex";
  public static final String FLAVOR = "";
  public static final int INVALID_VALUE = -1;
  public static final String VERSION_NAME = "";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
