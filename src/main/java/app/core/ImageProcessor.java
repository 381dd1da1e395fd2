package app.core;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

/** Prepares picked sticker images for display: large images are scaled down to at most 1024 px. */
public final class ImageProcessor {
    @NotNull
    public static final ImageProcessor INSTANCE = new ImageProcessor();
    private static final int MAX_SIDE = 1024;

    private ImageProcessor() {
    }

    @NotNull
    public Bitmap process(@NotNull Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE * 1f / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
