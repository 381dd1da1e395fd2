package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;
import androidx.annotation.Keep;

/**
 * Encrypts every chunk before passing it to the wrapped sink. Writes are only valid between open
 * and close.
 */
@Keep
public final class EncryptingDataSink implements DataSink {

  private final DataSink dataSink;
  private final byte[] key;
  @Nullable private final byte[] scratch;

  @Nullable private Cipher cipherWriter;

  public EncryptingDataSink(byte[] key, DataSink dataSink) {
    this(key, dataSink, /* scratch= */ null);
  }

  /**
   * @param key The key for encrypting the data.
   * @param dataSink The wrapped sink.
   * @param scratch If not null, this array will be used as a scratch space for holding encrypted
   *     data temporarily before writing it to the wrapped sink.
   */
  public EncryptingDataSink(byte[] key, DataSink dataSink, @Nullable byte[] scratch) {
    this.dataSink = dataSink;
    this.key = key;
    this.scratch = scratch;
  }

  @Override
  public void open(DataSpec dataSpec) throws IOException {
    dataSink.open(dataSpec);
    // The wrapped sink is opened first. The cipher gets the absolute start of this write, offset
    // plus position.
    cipherWriter = new Cipher(
        1,
        key,
        dataSpec.key,
        dataSpec.offset + dataSpec.position);
  }

  @Override
  public void close() throws IOException {
    // Cleared before the wrapped sink closes, so no write can use the cipher after close.
    cipherWriter = null;
    dataSink.close();
  }

  @Override
  public void write(byte[] buffer, int offset, int readLength) throws IOException {
    if (scratch == null) {
      // Without scratch the caller's buffer is encrypted in place, so its plaintext is
      // overwritten.
      CipherUtil.nonNull(cipherWriter).updateInPlace(buffer, offset, readLength);
      dataSink.write(buffer, offset, readLength);
    } else {
      int bytesRead = 0;
      while (bytesRead < readLength) {
        // Works in chunks no larger than scratch. For example, 10000 bytes with a 4096-byte
        // scratch go out as 4096, 4096 and 1808, and the caller's buffer stays unchanged.
        int bytesToProcess = Math.min(readLength - bytesRead, scratch.length);
        CipherUtil.nonNull(cipherWriter)
            .update(buffer, offset + bytesRead, bytesToProcess, scratch, 0);
        dataSink.write(scratch, 0, bytesToProcess);
        bytesRead += bytesToProcess;
      }
    }
  }
}
