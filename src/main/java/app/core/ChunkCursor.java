/*
 * Tracks one read session over a path, as a range that starts as offsets and later becomes a range
 * of chunk indices. open resets the cursor and returns a generation token. assignChunks and finish
 * act only when given the current token, so a reply meant for an earlier open is dropped. After
 * assignChunks, ready is set and firstChunk and lastChunk bound the chunks still to fetch, which
 * clampChunks can narrow; finish or reset end the session.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ChunkCursor {
   // Bumped on every reset; callers hand it back so stale requests can be ignored.
   private long generation;
   @Nullable
   private String path;
   @Nullable
   private String tag;
   private long totalLength;
   private boolean ready;
   private boolean done;
   private int firstChunk;
   private int lastChunk;
   private long startOffset;
   /**
    * Long.MAX_VALUE means no end limit; open$default supplies the same value.
    */
   private long endOffset = Long.MAX_VALUE;
   private int chunkCount;

   public final long getGeneration() {
      return this.generation;
   }

   @Nullable
   public final String getPath() {
      return this.path;
   }

   @Nullable
   public final String getTag() {
      return this.tag;
   }

   public final long getTotalLength() {
      return this.totalLength;
   }

   public final boolean getReady() {
      return this.ready;
   }

   public final boolean getDone() {
      return this.done;
   }

   public final int getFirstChunk() {
      return this.firstChunk;
   }

   public final int getLastChunk() {
      return this.lastChunk;
   }

   public final int getChunkCount() {
      return this.chunkCount;
   }

   public final long open(@NotNull String newPath, @Nullable String newTag, long fileLength, long startPosition, long length) {
      Intrinsics.checkNotNullParameter(newPath, "path");
      // reset bumps the generation first, so the returned token invalidates any token from a
      // previous open.
      this.reset();
      this.path = newPath;
      this.tag = newTag;
      this.totalLength = fileLength;
      this.startOffset = startPosition;
      this.endOffset = length;
      return this.generation;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public static long open$default(ChunkCursor cursor, String newPath, String newTag, long fileLength, long startPosition, long length, int mask, Object unused) {
      if ((mask & 8) != 0) {
         startPosition = 0L;
      }

      if ((mask & 16) != 0) {
         length = Long.MAX_VALUE;
      }

      return cursor.open(newPath, newTag, fileLength, startPosition, length);
   }

   public final boolean assignChunks(long offset, long chunkSize, @Nullable String newTag) {
      // Accepted once per session: the token must match, and the cursor must be open, not yet
      // ready and not finished.
      if (offset == this.generation && this.path != null && !this.ready && !this.done) {
         // The count must fit in an int, from 1 to Integer.MAX_VALUE; any other count finishes the
         // session instead.
         if (chunkSize >= 1L && chunkSize < 2147483648L) {
            this.chunkCount = (int) chunkSize;
            this.tag = newTag;
            // Clamping keeps at least one chunk: with 10 chunks, startOffset 15 gives firstChunk
            // 9, and endOffset Long.MAX_VALUE gives lastChunk 10.
            this.firstChunk = (int) RangesKt.coerceIn(this.startOffset, 0L, chunkSize - 1L);
            this.lastChunk = (int) RangesKt.coerceIn(this.endOffset, (long)this.firstChunk + 1L, chunkSize);
            this.ready = true;
            return true;
         }
         this.finish(offset);
      }
      return false;
   }

   // Falls back to the current tag when flagged in mask.
   public static boolean assignChunks$default(ChunkCursor cursor, long offset, long chunkSize, String newTag, int mask, Object unused) {
      if ((mask & 4) != 0) {
         newTag = cursor.tag;
      }

      return cursor.assignChunks(offset, chunkSize, newTag);
   }

   public final boolean finish(long offset) {
      if (offset == this.generation && this.path != null) {
         this.ready = false;
         this.done = true;
         return true;
      } else {
         return false;
      }
   }

   /**
    * startOffset and endOffset keep their values; the next open overwrites them.
    */
   public final void reset() {
      ++this.generation;
      this.path = null;
      this.tag = null;
      this.totalLength = 0L;
      this.chunkCount = 0;
      this.firstChunk = 0;
      this.lastChunk = 0;
      this.ready = false;
      this.done = false;
   }

   public final void clampChunks(int chunkSize, int limit) {
      if (!this.ready) {
         return;
      }
      // Unlike assignChunks, this allows an empty range: with 10 chunks, clampChunks(12, 3) sets
      // both bounds to 10, so hasMoreChunks returns false.
      this.firstChunk = RangesKt.coerceIn(chunkSize, 0, this.chunkCount);
      this.lastChunk = RangesKt.coerceIn(limit, this.firstChunk, this.chunkCount);
   }

   public final boolean hasMoreChunks() {
      return this.ready && this.lastChunk > this.firstChunk;
   }

   public final long getEffectiveStart() {
      // chunkCount is nonzero only after a successful assignChunks, so before that the offsets
      // from open are reported.
      return this.chunkCount > 0 ? (long)this.firstChunk : this.startOffset;
   }

   public final long getEffectiveEnd() {
      return this.chunkCount > 0 ? (long)this.lastChunk : this.endOffset;
   }
}
