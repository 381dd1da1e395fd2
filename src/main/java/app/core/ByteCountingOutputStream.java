/*
 * Wraps an output stream and counts every byte passed through either write method. The total is
 * readable through getBytesWritten.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@ElementsNonNull
@GwtExcluded
@ThreadSafeHint
public final class ByteCountingOutputStream extends FilterOutputStream {
   /**
    * The count is increased only after the underlying write returns, so a write that throws is not
    * counted.
    */
   private long bytesWritten;

   public ByteCountingOutputStream(OutputStream out) {
      super(Checks2.checkNotNull(out));
   }

   // Closes the wrapped stream directly, without the flush FilterOutputStream would do.
   @Override
   public void close() throws IOException {
      this.out.close();
   }

   public long getBytesWritten() {
      return this.bytesWritten;
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      this.out.write(b, off, len);
      this.bytesWritten += (long)len;
   }

   @Override
   public void write(int b) throws IOException {
      this.out.write(b);
      this.bytesWritten += 1L;
   }
}
