/*
 * Opens slot pictures in one of two ways, chosen by source type. FILE_PATH returns a holder that
 * builds a PAGImage from the path on each acquire. Any other type decodes an ARGB_8888 bitmap at
 * once, wraps it in a PreparedTexture, and throws if the file cannot be decoded. recycle frees a
 * bitmap and skips null or already recycled ones.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGImage;

/** Opens slot pictures for the two source types, and recycles their bitmaps. */
public final class BitmapRecycler {
    private BitmapRecycler() {
    }

    /** GL_TEXTURE_2D decodes the bitmap now for a later texture upload; FILE_PATH lets PAG read the file. */
    @NotNull
    public static ImageHolder openImage(@NotNull ImageSourceType mode, @NotNull String path) {
        // Any type other than FILE_PATH takes the decoding route below.
        if (mode == ImageSourceType.FILE_PATH) {
            return new PathImage(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file fails here, when the image is opened, rather than later when it is
        // used.
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode image: " + path);
        }
        return new PreparedTexture(bitmap);
    }

    public static void recycle(@Nullable Bitmap bitmap) {
        // The guard lets recycle be called more than once on the same bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private static final class PathImage implements ImageHolder {
        @NotNull
        private final String path;

        PathImage(@NotNull String path) {
            this.path = path;
        }

        @Override
        @NotNull
        public ImageSlot acquire(int slotId) {
            // Each acquire builds a new PAGImage. A null result becomes an IllegalStateException
            // that names the slot.
            PAGImage image = PAGImage.FromPath(path);
            if (image == null) {
                throw new IllegalStateException("PAGImage.FromPath returned null for slot " + slotId);
            }
            image.setScaleMode(3);
            return new ImageSlot(image, 0);
        }

        @Override
        public void release() {
        }
    }
}
