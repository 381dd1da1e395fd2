/*
 * Glide bitmap transformation that rounds the corners of a loaded bitmap by a fixed radius in
 * pixels, drawing the output with the help of the bitmap pool. Instances with equal radius are
 * equal, hash alike and write the same disk cache key, so Glide can reuse cached results across
 * them.
 */
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class RoundedCornersTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
  private final int roundingRadius;

  public RoundedCornersTransformation(int roundingRadius) {
    // A zero or negative radius is rejected at construction, so transform never sees one.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int width, int height) {
    return TransformationUtils.roundedCorners(pool, toTransform, this.roundingRadius);
  }

  @Override
  public boolean equals(Object o) {
    boolean equal;
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation other = (RoundedCornersTransformation)o;
      if (this.roundingRadius == other.roundingRadius) {
        equal = true;
        return equal;
      }
    }

    equal = false;
    return equal;
  }

  @Override
  public int hashCode() {
    // The hash combines a constant with the radius, which stays consistent with equals because
    // equals compares only the radius.
    return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius));
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius is written as four big-endian bytes after the ID, so radius 16 adds 00 00 00 10
    // and different radii give different cache keys.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(this.roundingRadius).array();
    messageDigest.update(radiusData);
  }
}
