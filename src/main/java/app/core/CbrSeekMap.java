/*
 * Maps playback times to byte positions in constant-bitrate data, treating the bytes after the
 * first frame as spread evenly over time. The constructor works out data size and duration once
 * from the input length; an input length of -1 leaves both unknown and disables the map. getEntry
 * turns a target time into a byte offset, rounds it down to a whole block, keeps it inside the
 * data and returns the positions around the target.
 */
package app.core;

public class CbrSeekMap implements TimedEntrySource {
   private final int bitrate;
   private final long dataSize;
   private final long dataStartPosition;
   private final long durationUs;
   private final long fileSize;
   private final int framesPerBlock;

   public CbrSeekMap(long inputLength, long firstFramePosition, int bitrate, int blockSizeBytes, boolean hasDataBounds) {
       this.fileSize = inputLength;
       this.dataStartPosition = firstFramePosition;
       this.framesPerBlock = blockSizeBytes == -1 ? 1 : blockSizeBytes;
       this.bitrate = bitrate;
       if (inputLength != -1L) {
           this.dataSize = inputLength - firstFramePosition;
           this.durationUs = calculateDurationUs(inputLength, firstFramePosition, bitrate);
       } else {
           this.dataSize = -1L;
           this.durationUs = -9223372036854775807L;
       }
   }

   // Bytes after the start position, as bits, divided by the bitrate, in microseconds.
   private static long calculateDurationUs(long inputLength, long firstFramePosition, int bitrate) {
       // Example: 1,000,100 bytes from position 100 at bitrate 128,000 gives 1,000,000 * 8,000,000
       // / 128,000 = 62,500,000 us, and a position before the start gives 0.
       return Math.max(0L, inputLength - firstFramePosition) * 8000000L / bitrate;
   }

    @Override
    public final Entry getEntry(long timeUs) {
       if (this.dataSize != -1L) {
           int framesPerBlock = this.framesPerBlock;
           // Example: timeUs 1,000,000 at bitrate 128,000 is 16,000 bytes; with 417-byte blocks
           // that is 38 whole blocks, so frameIndex becomes 15,846.
           long blocksSinceStart = timeUs * this.bitrate / 8000000L / framesPerBlock;
           long frameIndex = blocksSinceStart * framesPerBlock;
           if (this.dataSize != -1L) {
               // Keeps a full block before the end of the data; the max below then lifts a
               // negative result to 0 when the data is shorter than one block.
               frameIndex = Math.min(frameIndex, this.dataSize - framesPerBlock);
           }

           long offset = Math.max(frameIndex, 0L);
           long firstPosition = this.dataStartPosition + offset;
           long firstTimeUs = this.getTimeUsForPosition(firstPosition);
           PlaybackPosition2 first = new PlaybackPosition2(firstTimeUs, firstPosition);
           // When the block start lies before the target and the next block still starts inside
           // the file, both are returned so the target falls between them; otherwise the single
           // point is returned twice.
           if (this.dataSize != -1L && firstTimeUs < timeUs) {
               long secondPosition = firstPosition + this.framesPerBlock;
               long secondTimeUs;
               if (secondPosition < this.fileSize) {
                   secondTimeUs = this.getTimeUsForPosition(secondPosition);
                   return new Entry(first, new PlaybackPosition2(secondTimeUs, secondPosition));
               } else {
                   return new Entry(first, first);
               }
           } else {
               return new Entry(first, first);
           }
       } else {
           // With an unknown length, only the start of the data, at time 0, is offered.
           PlaybackPosition2 entry = new PlaybackPosition2(0L, this.dataStartPosition);
           return new Entry(entry, entry);
       }
   }

   public final long getTimeUsForPosition(long dataPosition) {
      return calculateDurationUs(dataPosition, this.dataStartPosition, this.bitrate);
   }

   /**
    * Reports durationUs, which holds -9223372036854775807 when the input length was unknown.
    */
   @Override
    public final long getCount() {
      return this.durationUs;
   }

   @Override
    public final boolean isEnabled() {
      return this.dataSize != -1L;
   }
}
