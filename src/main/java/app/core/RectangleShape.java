/*
 * Holds the description of an animated rectangle: its name, its position and size as animatable
 * points, its corner radius as an animatable float, and a reversed flag. createContent turns this
 * model into a RectangleContent bound to the given drawable and layer. It passes itself along so
 * the content can read these values.
 */
package app.core;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
  private final String name;
  private final AnimatableValue<PointF, PointF> position;
  private final AnimatableValue<PointF, PointF> size;
  private final AnimatableFloatValue cornerRadius;
  private final boolean reversed;

  public RectangleShape(
      String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size, AnimatableFloatValue cornerRadius, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.reversed = reversed;
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public boolean isReversed() {
    return reversed;
  }

  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  @Override public Content createContent(com.airbnb.lottie.EWZPWYUK drawable,
      Composition composition, BaseLayer layer) {
    return new RectangleContent(drawable, layer, this);
  }

  /**
   * Only position and size appear in the text; name, corner radius and reversed are left out.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }

  public String getName() {
    return name;
  }
}
