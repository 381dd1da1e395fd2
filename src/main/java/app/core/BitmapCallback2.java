/*
 * Single-method callback that hands a Bitmap to its implementer.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    public void onBitmap(Bitmap bitmap);
}
