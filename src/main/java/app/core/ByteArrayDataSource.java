/*
 * Serves bytes from an in-memory array as a data source. open fetches the array through the loader
 * for the URI and narrows the readable window to the requested position and length. read then
 * copies out of that window until it is used up. open must come before read, and close frees the
 * array but reports the end of the transfer only after a successful open.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

public final class ByteArrayDataSource extends BaseDataSource {

  private final Loader2 loader;

  private @Nullable2 byte[] data;
  private @Nullable2 Uri uri;
  private int readPosition;
  private int bytesRemaining;

  private boolean opened;

  /**
   * Creates an instance from an array of bytes in memory.
   *
   * @param data The input data.
   */
  public ByteArrayDataSource(byte[] data) {
    super(false);
    loader = new ByteArrayLoader(data);
    Assertions.checkArgument(data.length > 0);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    transferInitializing(dataSpec);
    uri = dataSpec.uri;
    data = loader.load(uri);

    // A position equal to data.length is accepted and leaves zero bytes to read.
    if (dataSpec.position > data.length) {
      // The requested position lies beyond the end of the data.
      throw new DataSourceException(2008);
    }
    readPosition = (int) dataSpec.position;
    // For 10 bytes, position 4 and length 3, readPosition becomes 4 and bytesRemaining becomes
    // min(6, 3) = 3.
    bytesRemaining = data.length - (int) dataSpec.position;
    if (dataSpec.length != -1L) {
      bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
    }

    opened = true;
    transferStarted(dataSpec);

    // When a length was requested, that length is returned as given, even if fewer bytes remain.
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    // A zero-length request returns 0 before the end check, so it never reports -1.
    if (length == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead = Math.min(length, bytesRemaining);
    System.arraycopy(data, readPosition, buffer, offset, bytesRead);
    readPosition += bytesRead;
    bytesRemaining -= bytesRead;
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public @Nullable2 Uri getUri() {
    return uri;
  }

  @Override
  public void close() {
    // opened is cleared first, so transferEnded fires at most once per open.
    if (opened) {
      opened = false;
      transferEnded();
    }
    uri = null;
    data = null;
  }
}
