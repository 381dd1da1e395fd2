/*
 * Lazily reads chunks, one per call, from a byte range of a seekable source and exposes them as an
 * iterator. reset records the range: the start is the source's current position and the end is
 * that position plus size, and it leaves the source sitting at the end. next seeks back to the
 * saved position, asks the reader for one chunk and stores where the reader stopped. hasNext reads
 * ahead into a one-slot peek field. A shared sentinel marks the end, so later calls stop at once.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ChunkIterator implements Iterator, Closeable, ChunkContainer {
   // Marks that no further chunk can be read from the source
   private static final Chunk EOF_SENTINEL;
   protected ChunkReader reader;
   protected SeekableSource input;
   /**
    * Holds one of three things: null when nothing is buffered, a chunk that hasNext read ahead, or
    * the sentinel once reading has ended.
    */
   Chunk peeked = null;
   /**
    * Offset of the next read, and the exclusive end set by reset; both stay 0 before reset, so
    * next ends iteration at once.
    */
   long position = 0L;
   long limit = 0L;
   private final List items = new ArrayList();

   static {
      EOF_SENTINEL = new MarkerChunk("eof ");
      ClassLog.of(ChunkIterator.class);
   }

   public final List getItems() {
      // While a source is attached and the end has not been reached, the list is wrapped together
      // with this iterator; afterwards the plain list is returned.
      return (List)(this.input != null && this.peeked != EOF_SENTINEL ? new LazyChunkList(this.items, this) : this.items);
   }

   @Override
   public void close() throws IOException {
   }

   @Override
   public final boolean hasNext() {
      if (this.peeked == EOF_SENTINEL) {
         return false;
      } else if (this.peeked != null) {
         return true;
      } else {
         try {
            // hasNext reads through next, so any NoSuchElementException from next, including ones
            // caused by I/O errors, becomes the sentinel.
            this.peeked = this.next();
            return true;
         } catch (NoSuchElementException e) {
            this.peeked = EOF_SENTINEL;
            return false;
         }
      }
   }

   @Override
   public final Chunk next() {
      Chunk current = this.peeked;
      if (current != null && current != EOF_SENTINEL) {
         this.peeked = null;
         return current;
      }
      SeekableSource source = this.input;
      // No source, or the position has reached the limit: the sentinel is stored so hasNext keeps
      // answering false from here on.
      if (source == null || this.position >= this.limit) {
         this.peeked = EOF_SENTINEL;
         throw new NoSuchElementException();
      }
      try {
         // Holding the source's lock keeps other code that locks the same source from moving it
         // between this seek and the read.
         synchronized (source) {
            this.input.seek(this.position);
            Chunk chunk = this.reader.readChunk(this.input, this);
            this.position = this.input.position();
            return chunk;
         }
      } catch (EOFException e) {
         throw new NoSuchElementException();
      } catch (IOException e) {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("[");

      // Lists only the chunks already in items, not chunks the source still holds.
      for(int i = 0; i < this.items.size(); ++i) {
         if (i > 0) {
            builder.append(";");
         }

         builder.append(((Chunk)this.items.get(i)).toString());
      }

      builder.append("]");
      return builder.toString();
   }

   /**
    * Example: a source at position 100 and a size of 40 give position 100 and limit 140, and the
    * source is left at 140. The source must not be null.
    */
   public final void reset(SeekableSource source, long size, ChunkReader chunkReader) throws IOException {
      this.input = source;
      this.position = source.position();
      source.seek(source.position() + size);
      this.limit = source.position();
      this.reader = chunkReader;
   }
}
