/*
 * Wraps an upstream stream in which every blockSize bytes of payload are followed by a one-byte
 * header and an optional side chunk. read returns only the payload to the caller and passes each
 * side chunk to the listener. read hands out payload while bytesRemaining counts down, then calls
 * readBlock to consume the header and chunk before starting the next block. open and close throw
 * here, so the upstream must be opened and closed directly.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;

final class LimitedDataSource implements DataSource {
  private final LimitedDataSource.ChunkListener listener;
  private final byte[] headerBuffer;
  private final int blockSize;
  private final DataSource upstream;
  private int bytesRemaining;

  public LimitedDataSource(DataSource dataSource, int blockSize, LimitedDataSource.ChunkListener listener) {
    Assertions2.checkArgument(blockSize > 0);
    this.upstream = dataSource;
    this.blockSize = blockSize;
    this.listener = listener;
    this.headerBuffer = new byte[1];
    this.bytesRemaining = blockSize;
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions2.checkNotNull(transferListener);
    this.upstream.addTransferListener(transferListener);
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return this.upstream.getResponseHeaders();
  }

  @Nullable
  @Override
  public Uri getUri() {
    return this.upstream.getUri();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long open(DataSpec2 dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // The block is used up, so the interleaved header must be consumed before more payload, and
    // end of stream at that point ends the whole stream.
    if (this.bytesRemaining == 0) {
      if (!this.readBlock()) {
        return -1;
      }

      this.bytesRemaining = this.blockSize;
    }

    // Capping at bytesRemaining keeps a single read from running past the block into the next
    // header.
    int bytesRead = this.upstream.read(buffer, offset, Math.min(this.bytesRemaining, readLength));
    if (bytesRead != -1) {
      this.bytesRemaining -= bytesRead;
    }

    return bytesRead;
  }

  private boolean readBlock() throws IOException {
    if (this.upstream.read(this.headerBuffer, 0, 1) == -1) {
      return false;
    }

    // The header byte, read unsigned, counts 16-byte units: 0x03 gives 48 bytes, 0xFF gives 4080,
    // and 0 means there is no chunk.
    int chunkSize = (this.headerBuffer[0] & 255) << 4;
    if (chunkSize == 0) {
      return true;
    }

    byte[] data = new byte[chunkSize];

    int readCount;
    for (int bytesRemaining = chunkSize; bytesRemaining > 0; bytesRemaining -= readCount) {
      readCount = this.upstream.read(data, chunkSize - bytesRemaining, bytesRemaining);
      if (readCount == -1) {
        return false;
      }
    }
    // Trailing zero bytes are padding and are dropped, so a chunk made only of zeros is never
    // reported.
    while (chunkSize > 0 && data[chunkSize - 1] == 0) {
      --chunkSize;
    }

    if (chunkSize > 0) {
      this.listener.onChunkRead(new ByteBuffer2(data, chunkSize));
    }

    return true;
  }

  public interface ChunkListener {
    void onChunkRead(ByteBuffer2 data);
  }
}
