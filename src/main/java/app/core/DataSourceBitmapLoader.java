/*
 * Loads and decodes bitmaps as tasks on a ListeningExecutor. loadImage opens a new DataSource from
 * the factory, reads the whole resource and decodes it, while decodeImageData decodes bytes the
 * caller already holds. Both go through decodeBitmap with the same optional decode options.
 * decodeBitmap then reads the EXIF rotation from those same bytes and, when it is non-zero,
 * returns a rotated copy. Instances built from a Context take their executor from LAZY_EXECUTOR
 * and use a ContentDataSource factory.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DataSourceBitmapLoader implements BitmapLoader3 {
  public static final Lazy2<ListeningExecutor> LAZY_EXECUTOR =
      Suppliers.memoize(() -> createExecutor());
  private final ListeningExecutor executor;
  private final DataSource.DataSourceFactory dataSourceFactory;
  @Nullable2 private final BitmapFactory.Options decodeOptions;

  private static Bitmap decodeBitmap(byte[] data, @Nullable2 BitmapFactory.Options options) throws IOException {
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    // BitmapFactory returns null for bytes it cannot decode, so this check stops there, before the
    // EXIF read.
    Assertions2.checkArgument(bitmap != null, "Could not decode image data");
    int rotationDegrees;
    try (InputStream stream = new ByteArrayInputStream(data)) {
      rotationDegrees = (new ExifInterface(stream)).getRotationDegrees();
    }
    if (rotationDegrees != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(rotationDegrees);
      // A rotation of 90 turns a 400x300 decode into a 300x400 bitmap, and false turns filtering
      // off.
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
    return bitmap;
  }

  private static ListeningExecutor createExecutor() {
    return MoreExecutors.decorate(Executors.newSingleThreadExecutor());
  }

  private static Bitmap loadFromDataSource(
      DataSource dataSource, Uri uri, @Nullable2 BitmapFactory.Options options)
      throws IOException {
    try {
      dataSource.open(new DataSpec2(uri));
      byte[] data = DataSourceUtil.readToEnd(dataSource);
      return decodeBitmap(data, options);
    } finally {
      // Runs even when open, read or decode throws, so every source opened here is closed.
      dataSource.close();
    }
  }

  public DataSourceBitmapLoader(Context context) {
    this(Assertions2.checkNotNull(LAZY_EXECUTOR.get()), new ContentDataSource.Factory(context));
  }

  public DataSourceBitmapLoader(ListeningExecutor listeningExecutor, DataSource.DataSourceFactory dataSourceFactory) {
    this(listeningExecutor, dataSourceFactory, /* decodeOptions= */ null);
  }

  public DataSourceBitmapLoader(ListeningExecutor listeningExecutor, DataSource.DataSourceFactory dataSourceFactory, @Nullable2 BitmapFactory.Options decodeOptions) {
    this.executor = listeningExecutor;
    this.dataSourceFactory = dataSourceFactory;
    this.decodeOptions = decodeOptions;
  }

  @Override
  public ListenableFuture loadBitmapFromMetadata(androidx.media3.common.NROKFLLO mediaMetadata) {
    return BitmapLoaderUtil.loadFromMetadata(this, mediaMetadata);
  }

  @Override
  public ListenableFuture<Bitmap> decodeImageData(byte[] data) {
    DataSourceBitmapLoader loader = this;
    return executor.submit(() -> loader.decodeByteArray(data));
  }

  @Override
  public boolean supportsMimeType(String mediaType) {
    return Checks.isImageMimeType(mediaType);
  }

  @Override
  public ListenableFuture<Bitmap> loadImage(Uri uri) {
    DataSourceBitmapLoader loader = this;
    return executor.submit(() -> loader.loadBitmap(uri));
  }

  private Bitmap decodeByteArray(byte[] data) throws Exception {
    return decodeBitmap(data, decodeOptions);
  }

  private Bitmap loadBitmap(Uri uri) throws Exception {
    // Each load gets its own new DataSource, which loadFromDataSource closes when it is done.
    return loadFromDataSource(dataSourceFactory.createDataSource(), uri, decodeOptions);
  }
}
