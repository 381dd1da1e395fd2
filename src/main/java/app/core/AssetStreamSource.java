/*
 * Streams the bytes of an app asset through the BaseStreamSource transfer callbacks, with the
 * asset named by the path of a DataSpec2 URI. open resolves the path, moves the stream to the
 * requested position and fixes how many bytes may be read. read then serves chunks until that
 * count runs out or the asset ends, and close releases the stream. The uri, inputStream,
 * bytesRemaining and opened fields carry state from open to read and close, so read works only
 * after a successful open. I/O failures come out as AssetStreamException with an integer code.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads data from local assets.
 */
@ExperimentalApi
public final class AssetStreamSource extends BaseStreamSource {

  /**
   * Thrown when an {@link IOException} is encountered reading a local asset.
   */
  public static final class AssetStreamException extends StreamSourceException {

    @Deprecated
    public AssetStreamException(IOException cause) {
      // This deprecated form always uses code 2000.
      super(cause, 2000);
    }

    public AssetStreamException(@Nullable2 Throwable cause, int errorCode) {
      super(cause, errorCode);
    }
  }

  private final AssetManager assetManager;

  @Nullable2 private Uri uri;
  @Nullable2 private InputStream inputStream;
  /**
   * Bytes still allowed to be read, or -1 when no bound is known; read returns -1 once it reaches
   * 0.
   */
  private long bytesRemaining;
  /**
   * Set only after open succeeds, so close fires transferEnded once per successful open and not
   * after a failed one.
   */
  private boolean opened;

  public AssetStreamSource(Context context) {
    super(false);
    this.assetManager = context.getAssets();
  }

  @Override
  public long open(DataSpec2 dataSpec) throws AssetStreamException {
    try {
      uri = dataSpec.uri;
      String path = Assertions2.checkNotNull(uri.getPath());
      // Strips the asset URI prefix, whose 15 characters substring(15) removes:
      // /android_asset/img/a.png becomes img/a.png, while /img/a.png only loses its leading slash.
      if (path.startsWith("/android_asset/")) {
        path = path.substring(15);
      } else if (path.startsWith("/")) {
        path = path.substring(1);
      }
      transferInitializing(dataSpec);
      inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
      // skip may stop short, and a shortfall means the position lies past the asset's end, which
      // is reported as code 2008.
      long skipped = inputStream.skip(dataSpec.position);
      if (skipped < dataSpec.position) {
        throw new AssetStreamException(null, 2008);
      }
      if (dataSpec.length != -1) {
        bytesRemaining = dataSpec.length;
      } else {
        bytesRemaining = inputStream.available();
        if (bytesRemaining == Integer.MAX_VALUE) {
          // The real length is unknown here, so the stream is treated as unbounded
          bytesRemaining = -1;
        }
      }
    } catch (AssetStreamException e) {
      // Caught first so that an error raised above keeps its code and is not wrapped again by the
      // IOException mapping below.
      throw e;
    } catch (IOException e) {
      throw new AssetStreamException(
          e,
          e instanceof FileNotFoundException
              ? 2005
              : 2000);
    }

    opened = true;
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws AssetStreamException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      int bytesToRead =
          bytesRemaining == -1 ? readLength : (int) Math.min(bytesRemaining, readLength);
      bytesRead = Checks.castNonNull(inputStream).read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new AssetStreamException(e, 2000);
    }

    if (bytesRead == -1) {
      return -1;
    }

    if (bytesRemaining != -1) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Nullable2
  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws AssetStreamException {
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetStreamException(e, 2000);
    } finally {
      // Runs even when close throws, so the stream reference is always dropped and transferEnded
      // fires at most once per open.
      inputStream = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }
}
