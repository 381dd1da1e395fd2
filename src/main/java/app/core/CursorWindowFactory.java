/*
 * Creates a CursorWindow, choosing the constructor by platform level. On API 28 and above the
 * requested byte size is passed through. Below that, only the name is used and windowSizeBytes is
 * ignored. Each version-specific constructor call sits in its own nested class.
 */
package app.core;

import android.database.CursorWindow;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

public final class CursorWindowFactory {
  public static @NonNull CursorWindow createCursorWindow(
      @Nullable String name, long windowSizeBytes) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return CursorWindowApi28.createWindowWithSize(name, windowSizeBytes);
    }
    return LegacyCursorWindowFactory.createLegacyWindow(name);
  }

  private CursorWindowFactory() {}

  /**
   * Kept apart so the size-taking constructor is referenced only from a class used on API 28 and
   * above.
   */
  @RequiresApi(28)
  static class CursorWindowApi28 {
    private CursorWindowApi28() {}

    @DoNotInline
    static CursorWindow createWindowWithSize(String name, long windowSizeBytes) {
      return new CursorWindow(name, windowSizeBytes);
    }
  }

  @RequiresApi(15)
  static class LegacyCursorWindowFactory {
    private LegacyCursorWindowFactory() {}

    @DoNotInline
    static CursorWindow createLegacyWindow(String name) {
      return new CursorWindow(name);
    }
  }
}
