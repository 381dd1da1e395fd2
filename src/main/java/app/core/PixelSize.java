package app.core;

import androidx.media3.common.util.UnstableApi;

/**
 * A representation of a pixel size.
 */
@UnstableApi
public final class PixelSize {

  /** Undefined pixel size. */
  public static final PixelSize UNSPECIFIED = new PixelSize(-1, -1);

  /** Zero pixel size. */
  public static final PixelSize ZERO = new PixelSize(0, 0);

  private final int width;
  private final int height;

  /**
   * Creates a new instance with the given width and height.
   *
   * @param width The width, in pixels.
   * @param height The height, in pixels.
   */
  public PixelSize(int width, int height) {
    // Each dimension must be -1 for unspecified or zero and above. Any other value throws.
    Assertions2.checkArgument(width == -1 || width >= 0);
    Assertions2.checkArgument(height == -1 || height >= 0);
    this.width = width;
    this.height = height;
  }

  /** Returns the width, in pixels. */
  public int getWidth() {
    return width;
  }

  /** Returns the height, in pixels. */
  public int getHeight() {
    return height;
  }
  @Override
  public String toString() {
    return width + "x" + height;
  }

  @Override
  public boolean equals(@Nullable2 Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof PixelSize)) {
      return false;
    }

    PixelSize other = (PixelSize) obj;
    return width == other.width && height == other.height;
  }

  /**
   * For example, 2x1 hashes to 1 ^ 131072 = 131073, while 1x2 hashes to 2 ^ 65536 = 65538.
   */
  @Override
  public int hashCode() {
    // Swap the halves of the width so that swapped dimensions do not hash alike.
    return height ^ (width >>> 16 | width << 16);
  }
}
