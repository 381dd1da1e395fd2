/*
 * Estimates the duration of an MPEG program stream from its pack-header clock values, over a
 * sequence of readFromStream calls. The first calls read the last 20000 bytes and scan backward
 * for the latest valid SCR. The next calls read the first 20000 bytes and scan forward for the
 * earliest one. The final call subtracts the two after passing them through the timestamp
 * adjuster. Each call returns 1 after storing a position the caller must seek to, or 0 to be
 * called again; resetForSeek ends a run by setting the flag that isSeekRequested reports.
 */
package app.core;

import java.io.IOException;

final class MpegPsReader {
   private final ixh timestampAdjuster;
   /**
    * -9223372036854775807L marks a value that is not found or not set, in all three clock fields
    * and in readScrFromPacket.
    */
   private long firstScrUs;
   private long lastScrUs;
   /**
    * Stays unset unless both scans found an SCR.
    */
   private long durationUs;
   private final hfh packetBuffer;
   /**
    * Set by resetForSeek and never cleared within this class.
    */
   private boolean seekRequested;
   /**
    * These two flags order the steps: backward search first, then the forward search, then the
    * duration step.
    */
   private boolean backwardSearchDone;
   private boolean forwardSearchDone;

   MpegPsReader() {
      this.timestampAdjuster = new ixh(0L);
      this.firstScrUs = -9223372036854775807L;
      this.lastScrUs = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.packetBuffer = new hfh();
   }

   public final ixh getTimestampAdjuster() {
      return this.timestampAdjuster;
   }

   public final long getDurationUs() {
      return this.durationUs;
   }

   public final boolean isSeekRequested() {
      return this.seekRequested;
   }

   /**
    * On return 1, seekPosition.lsMnbA holds the byte position to read from; on return 0 this step
    * is done and the caller should call again. An IOException from the input propagates.
    */
   public final int readFromStream(w8d input, had seekPosition) throws IOException {
      if (this.backwardSearchDone) {
         // With no SCR near the end, no duration can be worked out, so the forward scan is
         // skipped.
         if (this.lastScrUs == -9223372036854775807L) {
            return this.resetForSeek(input);
         } else if (!this.forwardSearchDone) {
            int searchLen = (int)Math.min(20000L, input.ILaDbH());
            long searchPos = 0L;
            // Bytes are read only when the input already sits at the search position; otherwise
            // the caller is asked to seek there, and the next call repeats this branch.
            if (input.jnsMnB() != searchPos) {
               seekPosition.lsMnbA = searchPos;
               return 1;
            } else {
               this.packetBuffer.ltYqbu(searchLen);
               input.vIgvYr();
               input.jreIXZ(this.packetBuffer.yESuVw(), 0, searchLen);
               searchPos = -9223372036854775807L;
               int i = this.packetBuffer.aznUUU();

               // The limit stops three bytes short, so the four bytes read by readInt32 at i stay
               // below puejJi().
               for(int limit = this.packetBuffer.puejJi() - 3; i < limit; ++i) {
                  // 0x000001BA is the pack header start code.
                  if (readInt32(this.packetBuffer.yESuVw(), i) == 442) {
                     this.packetBuffer.ugHWSk(i + 4);
                     long scr = readScrFromPacket(this.packetBuffer);
                     // A start code whose following bytes fail the marker checks is skipped, and
                     // the scan goes on.
                     if (scr != -9223372036854775807L) {
                        searchPos = scr;
                        break;
                     }
                  }
               }

               this.firstScrUs = searchPos;
               this.forwardSearchDone = true;
               return 0;
            }
         } else if (this.firstScrUs == -9223372036854775807L) {
            return this.resetForSeek(input);
         } else {
            // The first value goes through htbcks and the last through WBmDia before subtracting,
            // so durationUs is the gap between the two adjusted values.
            long firstScrPositionUs = this.timestampAdjuster.htbcks(this.firstScrUs);
            this.durationUs = this.timestampAdjuster.WBmDia(this.lastScrUs) - firstScrPositionUs;
            return this.resetForSeek(input);
         }
      } else {
         long length = input.ILaDbH();
         int searchLen = (int)Math.min(20000L, length);
         // Example: a 50000-byte input gives searchLen 20000 and searchPos 30000, the start of the
         // final 20000 bytes; any input of up to 20000 bytes gives searchPos 0 and is read whole.
         long searchPos = length - (long)searchLen;
         if (input.jnsMnB() != searchPos) {
            seekPosition.lsMnbA = searchPos;
            return 1;
         } else {
            this.packetBuffer.ltYqbu(searchLen);
            input.vIgvYr();
            input.jreIXZ(this.packetBuffer.yESuVw(), 0, searchLen);
            long lastScr = -9223372036854775807L;
            int startPosition = this.packetBuffer.aznUUU();

            // Starts at puejJi() - 4, the last index whose four bytes fit, and walks backward, so
            // the first valid hit is the latest pack header.
            for(int i = this.packetBuffer.puejJi() - 4; i >= startPosition; --i) {
               if (readInt32(this.packetBuffer.yESuVw(), i) == 442) {
                  this.packetBuffer.ugHWSk(i + 4);
                  long scr = readScrFromPacket(this.packetBuffer);
                  if (scr != -9223372036854775807L) {
                     lastScr = scr;
                     break;
                  }
               }
            }

            this.lastScrUs = lastScr;
            this.backwardSearchDone = true;
            return 0;
         }
      }
   }

   /**
    * Loads u0i.VTDGYE into the packet buffer from offset 0, marks seekRequested and calls vIgvYr
    * on the input before returning 0.
    */
   private final int resetForSeek(w8d input) {
      byte[] data = u0i.VTDGYE;
      int length = data.length;
      this.packetBuffer.LaPKDX(data, 0);
      this.seekRequested = true;
      input.vIgvYr();
      return 0;
   }

   // Reads the 33-bit system clock reference from a pack header, without moving the buffer position.
   public static long readScrFromPacket(hfh buffer) {
      // The start position is saved so the buffer can be moved back after the 9-byte read.
      int startPosition = buffer.aznUUU();
      long scr;
      // When zQSRXy reports fewer than 9 bytes, the SCR fields can't fit, so the unset value is
      // returned.
      if (buffer.zQSRXy() < 9) {
         scr = -9223372036854775807L;
      } else {
         byte[] scrBytes = new byte[9];
         buffer.ZFAedv(scrBytes, 0, 9);
         buffer.ugHWSk(startPosition);
         // Marker checks: byte 0 needs bits 7..6 equal to 01 and bit 2 set, bytes 2 and 4 need bit
         // 2, byte 5 needs bit 0 and byte 8 its low two bits; any mismatch yields the unset value.
         if ((scrBytes[0] & 196) != 68) {
            scr = -9223372036854775807L;
         } else if ((scrBytes[2] & 4) != 4) {
            scr = -9223372036854775807L;
         } else if ((scrBytes[4] & 4) != 4) {
            scr = -9223372036854775807L;
         } else if ((scrBytes[5] & 1) != 1) {
            scr = -9223372036854775807L;
         } else if ((scrBytes[8] & 3) != 3) {
            scr = -9223372036854775807L;
         } else {
            // Assembles 33 bits with long masks, so nothing is sign-extended or lost to int
            // overflow. Byte 0 bits 5..3 become bits 32..30, and its bits 1..0 become 29..28. Byte
            // 1 becomes 27..20. Byte 2 bits 7..3 become 19..15, and its bits 1..0 become 14..13.
            // Byte 3 becomes 12..5, and byte 4 bits 7..3 become 4..0. The marker bits in between
            // are dropped.
            scr = ((scrBytes[0] & 0x38L) >> 3) << 30
               | (scrBytes[0] & 3L) << 28
               | (scrBytes[1] & 0xFFL) << 20
               | ((scrBytes[2] & 0xF8L) >> 3) << 15
               | (scrBytes[2] & 3L) << 13
               | (scrBytes[3] & 0xFFL) << 5
               | (scrBytes[4] & 0xF8L) >> 3;
         }
      }

      return scr;
   }

   /**
    * Reads four bytes big-endian; masking each with 255 drops sign extension, so bytes 00 00 01 BA
    * give 256 + 186 = 442.
    */
   private static final int readInt32(byte[] data, int offset) {
      return (data[offset] & 255) << 24
         | (data[offset + 1] & 255) << 16
         | (data[offset + 2] & 255) << 8
         | data[offset + 3] & 255;
   }
}
