package app.core;

import android.graphics.Bitmap;

/**
 * One entry of the overlay list: the overlay's picture.
 */
public class OverlayItem {
    private final Bitmap bitmap;

    public OverlayItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
