package app.core;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.encoders.json";
  public static final String VERSION_NAME = "18.0.0";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
