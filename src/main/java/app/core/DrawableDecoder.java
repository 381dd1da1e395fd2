/*
 * Passes a Drawable through the decoder interface unchanged: canHandle accepts every source, and
 * decode wraps it with DrawableCacheEntry.of, ignoring the requested width, height and options.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Decodes {@link android.graphics.drawable.Drawable}s as {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean canHandle(@NonNull Drawable source, @NonNull DecodeOptions options) {
        return true;
    }

    @Nullable
    @Override
    public CacheEntry<Drawable> decode(@NonNull Drawable source, int width, int height,
                                       @NonNull DecodeOptions options) {
        return DrawableCacheEntry.of(source);
    }

}
