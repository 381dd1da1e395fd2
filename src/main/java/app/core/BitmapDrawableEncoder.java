/*
 * Encodes a BitmapDrawable resource to a file by unwrapping its Bitmap and passing it to a Bitmap
 * encoder, so drawables reuse that encoder's strategy and output.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    @NonNull2
    public EncodeStrategy getEncodeStrategy(@NonNull2 Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(@NonNull2 Dispatchable<BitmapDrawable> resource, @NonNull2 File file, @NonNull2 Options options) {
        // Wraps the drawable's bitmap in a new BitmapResource tied to the pool, since the delegate
        // accepts only bitmap resources; the boolean result comes straight from that encoder.
        return this.bitmapEncoder.encode(new BitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options);
    }
}
