package app.core;

import android.graphics.Bitmap;

/** Stretches a bitmap to an exact size (the export's overlays cover the whole frame). */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    /** The bitmap at width x height; the source is recycled when a new bitmap is made. */
    public static Bitmap scale(Bitmap source, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }
}
