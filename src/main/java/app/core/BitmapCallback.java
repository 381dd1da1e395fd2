/*
 * Callback that receives a bitmap once it has been produced.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(final Bitmap bitmap);
}
