/*
 * Serves an in-memory byte array as whatever data type a Decoder produces. buildLoadData keys the
 * load by the array and pairs it with a fetcher. The fetcher decodes on the calling thread and
 * hands the result straight to the callback, reporting a LOCAL source. Two factories supply
 * decoders: one wraps the bytes in a ByteBuffer, the other in a ByteArrayInputStream. Both share
 * the caller's array rather than copying it.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader2<Data> implements ModelLoader<byte[], Data> {
  private final Decoder<Data> decoder;

  public ByteArrayLoader2(Decoder<Data> decoder) {
    this.decoder = decoder;
  }

  public boolean handles(@NonNull2 byte[] model) {
    // Every byte array is accepted, including an empty one.
    return true;
  }

  /**
   * Width, height and options have no effect on the result.
   */
  public LoadData<Data> buildLoadData(@NonNull2 byte[] model, int width, int height, @NonNull2 LoadOptions options) {
    return new LoadData<>(new ByteArrayKey(model), new ByteArrayLoader2.ByteArrayFetcher(model, this.decoder));
  }

  public interface Decoder<Data> {
    Data decode(byte[] bytes);

    Class<Data> getDataClass();
  }

  private static class ByteArrayFetcher<Data> implements ApiCall<Data> {
    private final byte[] data;
    private final ByteArrayLoader2.Decoder<Data> decoder;

    ByteArrayFetcher(byte[] data, ByteArrayLoader2.Decoder<Data> decoder) {
      this.data = data;
      this.decoder = decoder;
    }

    /**
     * Nothing to cancel or release, because loadData has finished by the time it returns.
     */
    public void cancel() {
    }

    public void cleanup() {
    }

    @NonNull2
    public Class<Data> getDataClass() {
      return this.decoder.getDataClass();
    }

    @NonNull2
    public Options getDataSource() {
      return Options.LOCAL;
    }

    public void loadData(@NonNull2 Priority priority, @NonNull2 Callback<? super Data> callback) {
      // Runs synchronously on the calling thread; the priority argument is not used.
      Data decoded = this.decoder.decode(this.data);
      callback.onDataReady(decoded);
    }
  }

  public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
    public void teardown() {
    }

    @NonNull2
    public ModelLoader<byte[], ByteBuffer> build(@NonNull2 Registry registry) {
      return new ByteArrayLoader2<>(new Decoder<ByteBuffer>() {
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        public ByteBuffer decode(byte[] bytes) {
          // The buffer is backed by the model array, so later writes to the array show through it.
          return ByteBuffer.wrap(bytes);
        }
      });
    }
  }

  public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
    public void teardown() {
    }

    @NonNull2
    public ModelLoader<byte[], InputStream> build(@NonNull2 Registry registry) {
      return new ByteArrayLoader2<>(new Decoder<InputStream>() {
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        public InputStream decode(byte[] bytes) {
          return new ByteArrayInputStream(bytes);
        }
      });
    }
  }
}
