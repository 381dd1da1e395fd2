package app.core;

/**
 * The class that contains information about the AdMob mediation adapter for Pangle.
 */
public final class AdapterInfo {
  /** The package name for the AdMob mediation adapter for Pangle. */
  public static final String packageName = "com.google.ads.mediation.pangle";

  /** The version number for the AdMob mediation adapter for Pangle. */
  public static final String version = "5.7.0.1.0";

  /** The build type for the AdMob mediation adapter for Pangle. */
  public static final String buildType = "release";

  /** The debug flag for development. */
  public static final boolean debug = false;
}
