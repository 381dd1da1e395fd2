/*
 * Decodes a photo file for editing in three steps: a bounds-only read, power-of-two subsampling,
 * then a single matrix that both rotates by the EXIF orientation and scales down to fit the box.
 * The result is always a mutable ARGB_8888 bitmap, copied when needed. Each intermediate bitmap
 * that is not returned is recycled.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Decodes a photo file for editing: upright (EXIF orientation applied), no larger than the given
 * box while keeping its aspect ratio, and mutable.
 */
public class BitmapLoader2 {
    private final Activity activity;

    public BitmapLoader2(Activity activity) {
        this.activity = activity;
    }

    /** Returns null when the file cannot be decoded. */
    public Bitmap decode(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Power-of-two subsampling first, so a large photo is never decoded whole.
        int sample = 1;
        // Example: 4000x3000 for a 1080x1920 box gives sample 1, because 4000/2 = 2000 is at least
        // 1080 but 3000/2 = 1500 is less than 1920.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int degrees = rotationOf(path);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        // For 90 and 270 degrees the sides are swapped, so the scale is measured against the
        // upright size. Example: a decoded 3000x4000 rotated 90 is upright 4000x3000, and in a
        // 1080x1920 box it scales by 0.27.
        if (degrees == 90 || degrees == 270) {
            width = decoded.getHeight();
            height = decoded.getWidth();
        }
        // Capped at 1, so a photo smaller than the box is never enlarged.
        float scale = Math.min(1f, Math.min(maxWidth / (float) width, maxHeight / (float) height));
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        // An identity matrix (no rotation, no shrink) keeps the decoded bitmap and skips a copy.
        Bitmap result = matrix.isIdentity() ? decoded
                : Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // A copy is made when the bitmap is immutable or not ARGB_8888. The intermediate result is
        // recycled, but only if it is not the decoded bitmap, which is handled just below.
        if (!result.isMutable() || result.getConfig() != Bitmap.Config.ARGB_8888) {
            Bitmap copy = result.copy(Bitmap.Config.ARGB_8888, true);
            if (result != decoded) {
                result.recycle();
            }
            result = copy;
        }
        // Recycled whenever the returned bitmap is a different object, including when the copy was
        // made straight from the decoded bitmap.
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }

    private static int rotationOf(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Orientations other than the three rotations, such as flips, are treated as upright.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
