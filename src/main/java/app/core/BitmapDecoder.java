/*
 * Decodes an ImageSource into a bitmap resource by passing its data and the shared BitmapPool to
 * BitmapResource.obtain. It accepts every source, and decode ignores the requested width, height
 * and options.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder<ImageSource, Bitmap> {

    private final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Dispatchable<Bitmap> decode(@NonNull2 ImageSource imageSource, int i, int i2, @NonNull2 DecodeOptions options) {
        return BitmapResource.obtain(imageSource.getData(), this.bitmapPool);
    }


    @Override
    public boolean handles(@NonNull2 ImageSource resource, @NonNull2 DecodeOptions options) {
        return true;
    }
}
