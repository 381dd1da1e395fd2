/*
 * Loads bitmaps from storage, assets and resources. loadFromStorage reads the image size first,
 * decodes it subsampled, turns it upright from EXIF and then shrinks it to fit the box. load and
 * loadBitmap build on it: load uses a square box as wide as the screen, and loadBitmap centres the
 * photo on a black frame of exact size. loadFromAssets only fits the image to the box. loadAsset
 * and loadResource decode at full size. A decode or read failure gives null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decodes slide and sticker images: sampled down to about the requested size, turned upright
 * from the EXIF orientation, and scaled to fit inside the requested box.
 */
public final class BitmapLoader {

    /** How a slide fills the canvas: blurred copy behind it, cropped to fill, or stretched. */
    public enum ScaleMode {
        DEFAULT,
        CENTER_CROP,
        FIT_XY
    }

    private BitmapLoader() {
    }

    @Nullable
    public static Bitmap loadFromStorage(@NotNull String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels. A non-positive size means
        // the file is missing or not a decodable image.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Example: a 4000x3000 photo for a 1080x1080 box gets sample 2, because both halves (2000,
        // 1500) are still at least 1080 but a quarter (1000) is not. It decodes at 2000x1500.
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Rotation comes before fitting, so the box applies to the upright size. Continuing the
        // example, 2000x1500 fitted to 1080x1080 scales by 0.54 to 1080x810.
        return fitInside(rotate(bitmap, exifDegrees(path)), width, height);
    }

    @Nullable
    public static Bitmap loadFromAssets(@NotNull Context context, @NotNull String assetPath, int width, int height) {
        // try-with-resources closes the stream. A missing asset gives null, and no EXIF rotation
        // is applied here.
        try (InputStream in = context.getAssets().open(assetPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : fitInside(bitmap, width, height);
        } catch (IOException e) {
            return null;
        }
    }

    /** A sticker or slide image at screen size. */
    @Nullable
    public static Bitmap load(@Nullable Context context, @NotNull String path) {
        // Without a context the side defaults to 1080. The screen width is clamped to at least 1.
        int side = 1080;
        if (context != null) {
            side = Math.max(context.getResources().getDisplayMetrics().widthPixels, 1);
        }
        return loadFromStorage(path, side, side);
    }

    /** A slide of the export: a width x height frame with the photo fitted inside and centred on black. */
    @Nullable
    public static Bitmap loadBitmap(@NotNull String path, int width, int height) {
        Bitmap photo = loadFromStorage(path, width, height);
        // A non-positive box returns the unframed photo.
        if (photo == null || width <= 0 || height <= 0) {
            return photo;
        }
        // Unlike fitInside, this scale can exceed 1, so a small photo is enlarged to touch the
        // frame's edges. Example: 1080x810 in a 1080x1920 frame scales by 1 and is centred, with
        // 555 px black bands above and below.
        float scale = Math.min(width * 1f / photo.getWidth(), height * 1f / photo.getHeight());
        float w = photo.getWidth() * scale;
        float h = photo.getHeight() * scale;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        // FILTER_BITMAP_FLAG smooths the photo when it is drawn at a new size.
        canvas.drawBitmap(photo, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return frame;
    }

    @Nullable
    public static Bitmap loadResource(@NotNull Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }

    @Nullable
    public static Bitmap loadAsset(@NotNull Resources resources, @NotNull String assetPath) {
        try (InputStream in = resources.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The largest power of two that keeps both sides at or above the requested ones. */
    static int sampleSize(int srcWidth, int srcHeight, int width, int height) {
        // A non-positive requested size means no subsampling.
        int sample = 1;
        if (width <= 0 || height <= 0) {
            return sample;
        }
        // Doubles the sample while halving again still keeps both sides at or above the request.
        // The result is therefore never smaller than the box in either direction.
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private static int exifDegrees(String path) {
        try {
            // A file without EXIF, or one the reader fails on, counts as upright (0 degrees).
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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

    /**
     * 0 degrees returns the same bitmap object, with no copy.
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales down, keeping the ratio, until the bitmap fits inside width x height. */
    private static Bitmap fitInside(Bitmap bitmap, int width, int height) {
        // Never enlarges. A bitmap already inside the box, or a non-positive box, comes back
        // unchanged.
        if (width <= 0 || height <= 0 || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        float scale = Math.min(width * 1f / bitmap.getWidth(), height * 1f / bitmap.getHeight());
        // Each side is kept at least 1 px, so rounding cannot make a side zero.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
