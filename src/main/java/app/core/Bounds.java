package app.core;

public class Bounds {

  /** Minimum X coordinate of the rectangle. */
  public int left;

  /** Minimum Y coordinate of the rectangle. */
  public int top;

  /** Maximum X coordinate of the rectangle. */
  public int right;

  /** Maximum Y coordinate of the rectangle. */
  public int bottom;

  public int getWidth() {
    return right - left;
  }

  public int getHeight() {
    return bottom - top;
  }
}
