/*
 * Compresses whatever is written to it into the gzip format and passes the result on to a wrapped
 * sink. The constructor wraps that sink in a buffered z88 and writes the gzip header into its
 * buffer. It also sets up a raw Deflater that feeds ot1, which writes into the same z88. Each
 * write first folds the bytes into a running CRC32 and then hands them to ot1. close finishes the
 * compressed stream, appends the CRC and size trailer, and releases the Deflater and the sink in
 * that order.
 */
package app.core;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import app.core.bg9;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ReplaceWith;
import app.core.j80;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import app.core.nva;
import app.core.ot1;
import app.core.ot8;
import app.core.p55;
import app.core.z88;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nGzipSink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GzipSink.kt\nokio/GzipSink\n+ 2 RealBufferedSink.kt\nokio/RealBufferedSink\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,153:1\n51#2:154\n1#3:155\n86#4:156\n*S KotlinDebug\n*F\n+ 1 GzipSink.kt\nokio/GzipSink\n*L\n63#1:154\n131#1:156\n*E\n")
public final class GzipSink implements bg9 {
   @NotNull
   private final z88 bufferedSink;
   @NotNull
   private final Deflater deflater;
   @NotNull
   private final ot1 deflaterSink;
   private boolean closed;
   @NotNull
   private final CRC32 crc;

   public GzipSink(@NotNull bg9 sink) {
      this.bufferedSink = new z88(sink);
      // Level -1 is the default compression level. Passing true for nowrap makes the Deflater emit
      // raw deflate data with no zlib wrapper, because the gzip header and trailer written here
      // take the place of that wrapper.
      this.deflater = new Deflater(-1, true);
      this.deflaterSink = new ot1(this.bufferedSink, this.deflater);
      this.crc = new CRC32();
      // Gzip header: magic, deflate method, no flags, no mtime, no extra flags, unknown OS.
      j80 buffer = this.bufferedSink.LOuCbm;
      buffer.writeShort(8075);
      buffer.writeByte(8);
      buffer.writeByte(0);
      buffer.writeInt(0);
      buffer.writeByte(0);
      buffer.writeByte(0);
   }

   @p55(
      name = "deflater"
   )
   @NotNull
   public final Deflater getDeflater() {
      return this.deflater;
   }

   @Override
   public void wIKHXE(@NotNull j80 source, long byteCount) throws IOException {
      // A negative count is rejected. A count of zero skips both the CRC and the compressor, so an
      // empty write changes nothing.
      if (byteCount < 0L) {
         String message = "byteCount < 0: " + byteCount;
         throw new IllegalArgumentException(message.toString());
      } else if (byteCount == 0L) {

      } else {
         // The CRC is taken first, while the bytes still sit at the head of source. It reads them
         // without consuming them, and ot1 then reads the same bytes from that buffer.
         this.updateCrc(source, byteCount);
         this.deflaterSink.wIKHXE(source, byteCount);
      }
   }

   @Override
   public void flush() throws IOException {
      this.deflaterSink.flush();
   }

   @NotNull
   @Override
   public nva timeout() {
      return this.bufferedSink.timeout();
   }

   @Override
   public void close() throws IOException {
      // The closed flag makes a second close a no-op.
      if (!this.closed) {
         Throwable thrown = null;

         try {
            // The compressed stream is finished before writeFooter runs, so the trailer follows
            // the last deflate bytes.
            this.deflaterSink.VTDGYE();
            this.writeFooter();
         } catch (Throwable e) {
            thrown = e;
         }

         // Each cleanup step runs even if an earlier one threw. Only the first failure is kept, so
         // Deflater.end still frees its resources after a failed trailer write.
         try {
            this.deflater.end();
         } catch (Throwable e) {
            if (thrown == null) {
               thrown = e;
            }
         }

         try {
            this.bufferedSink.close();
         } catch (Throwable e) {
            if (thrown == null) {
               thrown = e;
            }
         }

         // The flag is set even when a step failed, so a retried close does not repeat the work.
         this.closed = true;
         if (thrown != null) {
            throw sneakyThrow(thrown);
         }

      }

   }

   // Gzip trailer: CRC32 of the uncompressed data, then its size.
   private final void writeFooter() {
      this.bufferedSink.writeIntLe((int) this.crc.getValue());
      // getBytesRead counts uncompressed input. Casting it to int keeps the low 32 bits, which
      // gives the size modulo 2^32 that gzip's trailer holds.
      this.bufferedSink.writeIntLe((int) this.deflater.getBytesRead());
   }

   private final void updateCrc(j80 buffer, long byteCount) {
      // The method walks the source's segment chain from head and hashes each segment's bytes from
      // VTDGYE up to vIgvYr, capped by what remains. For example, with byteCount 10 and 6 bytes in
      // the first segment, it hashes 6 and then 4 from the next segment. If the chain ends before
      // byteCount is covered, it throws NullPointerException.
      ot8 head = buffer.xQyyar;
      if (head == null) {
         throw new NullPointerException();
      }

      for (long remaining = byteCount; remaining > 0L; ) {
         int toUpdate = (int) Math.min(remaining, (long)(head.vIgvYr - head.VTDGYE));
         this.crc.update(head.lsMnbA, head.VTDGYE, toUpdate);
         remaining -= (long) toUpdate;
         ot8 next = head.WBmDia;
         if (next == null) {
            throw new NullPointerException();
         }

         head = next;
      }

   }

   @Deprecated(
      message = "moved to val",
      replaceWith = @ReplaceWith(
         imports = {},
         expression = "deflater"
      ),
      level = DeprecationLevel.ERROR
   )
   @p55(
      name = "-deprecated_deflater"
   )
   @NotNull
   public final Deflater getDeflaterDeprecated() {
      // Returns the same Deflater as getDeflater. The annotation marks this accessor at error
      // level and points callers to deflater.
      return this.deflater;
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so a checked throwable leaves close unwrapped. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
