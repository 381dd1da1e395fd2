/*
 * Static helpers writing info, warning and error messages to Android's Log under one shared tag;
 * the private constructor blocks instances.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@LibraryVisibility(LibraryVisibility.Scope.LIBRARY)
public final class StartupLogger {
  private static final String TAG = "StartupLogger";
  static final boolean DEBUG = false;

  private StartupLogger() {}

  public static void info(@NonNull String message) {
    Log.i(TAG, message);
  }

  /**
   * A null throwable logs just the message, without a stack trace.
   */
  public static void error(@NonNull String message, @Nullable Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  public static void warn(@NonNull String message) {
    Log.w(TAG, message);
  }
}
