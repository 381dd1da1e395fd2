/*
 * Implements the color utilities' point provider contract in L*a*b* space: fromInt and toInt
 * convert between packed ARGB ints and three-component Lab arrays, and distance compares two such
 * arrays.
 */
package app.core;

import androidx.annotation.RestrictTo;
import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.color.utilities.PointProvider;

/**
 * Converts colors to three-component points and back, and measures the squared distance
 * between two points.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ColorMetric implements PointProvider {

  /**
   * The result is the squared Euclidean distance, with no square root taken; for (50, 0, 0) and
   * (53, 4, 0) it is 9 + 16 = 25.
   */
  @Override public double distance(double[] firstColor, double[] secondColor) {
    double dX = firstColor[0] - secondColor[0];
    double dY = firstColor[1] - secondColor[1];
    double dZ = firstColor[2] - secondColor[2];
    return dX * dX + dY * dY + dZ * dZ;
  }

  @Override public double[] fromInt(int colorIndex) {
    double[] c = ColorUtils.labFromArgb(colorIndex);
    return new double[] { c[0], c[1], c[2] };
  }

  @Override public int toInt(double[] color) {
    return ColorUtils.argbFromLab(color[0], color[1], color[2]);
  }
}
