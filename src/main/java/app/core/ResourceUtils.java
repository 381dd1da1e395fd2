/*
 * Static helpers for resolving a theme attribute to a color or a drawable with a fallback,
 * formatting millisecond durations as clock text, deriving brightness and alpha from color ints,
 * and reading the screen width in pixels. Each theme lookup recycles its TypedArray in a finally
 * block, so the array is released even when the read throws.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import androidx.annotation.AttrRes;

public class ResourceUtils {
  private static Drawable resolveDrawableOrFallback(Context context, @AttrRes int id, Drawable d) {
    Drawable resolvedDrawable;
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {id});
    try {
      resolvedDrawable = a.getDrawable(0);
      // The fallback is used only when the attribute yields no drawable. resolveDrawable passes
      // null, so it can return null.
      if (resolvedDrawable == null && d != null) {
        resolvedDrawable = d;
      }
    } finally {
      a.recycle();
    }
    return resolvedDrawable;
  }

  public static String formatDuration(long durationInMillis, boolean isSigned) {
    long hours = TimeUnit.MILLISECONDS.toHours(durationInMillis);
    long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
    long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);

    // 3,725,000 ms gives 1 hour, 62 minutes and 3,725 seconds, printed as 01:02:05, and 125,000 ms
    // prints as 02:05. isSigned only adds a leading minus; the sign of the duration itself is
    // never checked.
    if (hours > 0) {
      return String.format(Locale.getDefault(), "%s%02d:%02d:%02d", isSigned ? "-" : "",
          hours, minutes - TimeUnit.HOURS.toMinutes(hours),
          seconds - TimeUnit.MINUTES.toSeconds(minutes));
    } else {
      return String.format(Locale.getDefault(), "%s%02d:%02d", isSigned ? "-" : "",
          minutes, seconds - TimeUnit.MINUTES.toSeconds(minutes));
    }
  }

  public static int resolveColorOrDefault(Context context, @AttrRes int id, int color) {
    int resolvedColor;
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {id});
    try {
      // getColor returns the given color when the attribute is not set; resolveColor passes 0
      // here.
      resolvedColor = a.getColor(0, color);
    } finally {
      a.recycle();
    }
    return resolvedColor;
  }

  public static int resolveColor(Context context, @AttrRes int id) {
    return resolveColorOrDefault(context, id, 0);
  }

  /**
   * Returns true when the weighted brightness 0.299R + 0.587G + 0.114B is above 127.5; white
   * gives 255 and so returns true.
   */
  public static boolean isLightColor(int color) {
    return 1.0 - (((0.299 * Color.red(color)) + (0.587 * Color.green(color)) + (0.114 * Color.blue(color))) / 255) < 0.5;
  }

  public static int withAlpha(int color, float ratio) {
    // Scales the existing alpha, so an alpha of 255 with a ratio of 0.5 gives 127.5, which rounds
    // up to 128.
    return Color.argb(Math.round(Color.alpha(color) * ratio),
            Color.red(color), Color.green(color), Color.blue(color));
  }

  public static Drawable resolveDrawable(Context context, @AttrRes int id) {
    return resolveDrawableOrFallback(context, id, null);
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
