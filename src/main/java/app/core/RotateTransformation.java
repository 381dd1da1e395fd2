/*
 * Rotates a bitmap by a fixed number of degrees as a bitmap transform. The angle alone decides
 * equality, the hash code and the disk-cache key, so transforms with the same angle are treated as
 * interchangeable.
 */
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransform {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    /**
     * Encoded once into a static array so each cache-key update reuses the same bytes.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(Route.CHARSET);
    private final int degrees;

    @Override
    public void updateDiskCacheKey(@NonNull2 MessageDigest messageDigest) {
        // The key is the ID bytes followed by the angle as 4 big-endian bytes, so 90 and 180 give
        // different keys.
        messageDigest.update(idBytes);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.degrees).array());
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (!(o instanceof RotateTransformation)) {
            result = false;
        } else {
            RotateTransformation that = (RotateTransformation)o;
            if (this.degrees == that.degrees) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // A fixed seed combined with the hash of degrees, so equal angles always give equal
        // hashes, which matches equals.
        return HashUtil.combine(-950519196, HashUtil.hash(this.degrees));
    }

    @Override
    protected Bitmap transform(@NonNull2 BitmapReusePool pool, @NonNull2 Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and requested size are ignored; the output size follows from the rotation
        // alone.
        return BitmapUtils.rotate(toTransform, this.degrees);
    }

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }
}
