/*
 * Provides static helpers that build gradient stop lists. Each builder call creates a fresh
 * MutableGradientStops and adds one to five colour and offset pairs, while the empty accessors
 * hand out a single shared instance. Every builder exists twice with identical bodies, one
 * declared to return GradientStops and one returning MutableGradientStops.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class GradientStopsKt {
  @NotNull
  private static final MutableGradientStops empty = new MutableGradientStops(0);

  @NotNull
  public static final MutableGradientStops createEmpty() {
    return new MutableGradientStops(0, 1, null);
  }

  @NotNull
  public static final GradientStops getEmptyStops() {
    return empty;
  }

  @NotNull
  public static final GradientStops oneStopInterface(long color1, float offset1) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    return result;
  }

  @NotNull
  public static final GradientStops twoStopsInterface(long color1, float offset1, long color2, float offset2) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    // Stops go in the order the arguments appear: twoStopsInterface(c1, 0f, c2, 1f) adds c1 first
    // and c2 second, with no reordering done here.
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    return result;
  }

  @NotNull
  public static final GradientStops threeStopsInterface(long color1, float offset1, long color2, float offset2, long color3, float offset3) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    return result;
  }

  @NotNull
  public static final GradientStops fourStopsInterface(long color1, float offset1, long color2, float offset2, long color3, float offset3, long color4, float offset4) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    result.addStop(color4, offset4);
    return result;
  }

  @NotNull
  public static final GradientStops fiveStopsInterface(long color1, float offset1, long color2, float offset2, long color3, float offset3, long color4, float offset4, long color5, float offset5) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    result.addStop(color4, offset4);
    result.addStop(color5, offset5);
    return result;
  }

  @NotNull
  public static final GradientStops getEmpty() {
    return empty;
  }

  @NotNull
  public static final MutableGradientStops oneStop(long color1, float offset1) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    return result;
  }

  @NotNull
  public static final MutableGradientStops twoStops(long color1, float offset1, long color2, float offset2) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    return result;
  }

  @NotNull
  public static final MutableGradientStops threeStops(long color1, float offset1, long color2, float offset2, long color3, float offset3) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    return result;
  }

  @NotNull
  public static final MutableGradientStops fourStops(long color1, float offset1, long color2, float offset2, long color3, float offset3, long color4, float offset4) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    result.addStop(color4, offset4);
    return result;
  }

  @NotNull
  public static final MutableGradientStops fiveStops(long color1, float offset1, long color2, float offset2, long color3, float offset3, long color4, float offset4, long color5, float offset5) {
    MutableGradientStops result = new MutableGradientStops(0, 1, null);
    result.addStop(color1, offset1);
    result.addStop(color2, offset2);
    result.addStop(color3, offset3);
    result.addStop(color4, offset4);
    result.addStop(color5, offset5);
    return result;
  }
}
