/*
 * Turns a Bitmap decoder into a BitmapDrawable decoder. Support checks go straight to the wrapped
 * decoder, and each decoded Bitmap resource is paired with the held Resources through
 * BitmapResources.obtain, so no decoding happens here directly.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that converts {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  private final Resources resources;
  private final ResourceDecoder<DataType, Bitmap> decoder;

  public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Takes the Resources from the given Context and defers to the two-argument constructor.
    this(context.getResources(), bitmapDecoder);
  }

  /** @deprecated BitmapPool is no longer required. */
  @Deprecated
  public BitmapDrawableDecoder(
      Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // The pool argument is ignored; only the resources and the decoder are kept.
    this(resources, bitmapDecoder);
  }

  public BitmapDrawableDecoder(
      @NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
    // Null checks happen here at construction rather than at the first decode.
    this.resources = Objects2.requireNonNull(resources);
    this.decoder = Objects2.requireNonNull(decoder);
  }

  @Override
  public boolean handles(@NonNull DataType source, @NonNull DecodeOptions options)
      throws IOException {
    return decoder.handles(source, options);
  }

  @Override
  public CacheEntry<BitmapDrawable> decode(
      @NonNull DataType source,
      int width,
      int height,
      @NonNull DecodeOptions options)
      throws IOException {
    CacheEntry<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
    // Width and height reach the inner decoder unchanged; the Bitmap resource it returns is then
    // wrapped with resources to form the drawable resource.
    return BitmapResources.obtain(resources, bitmapResource);
  }
}
