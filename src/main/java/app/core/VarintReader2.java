/*
 * Reads variable-length integers of one to eight bytes, whose length is marked by the first set
 * bit of the leading byte. readVarint reads that byte, derives the length, reads the rest and
 * decodes them big-endian, optionally clearing the marker bit.
 */
package app.core;

import java.io.IOException;

final class VarintReader2 {
   private static final int STATE_IDLE = 0;
   private static final int STATE_READING = 1;
   private static final long[] VARINT_MASKS;
   private final byte[] buffer = new byte[8];
   private int length;
   /**
    * Set to 1 after the leading byte is read. If the follow-up read throws, a retry reuses
    * buffer[0] and length instead of reading a new leading byte.
    */
   private int state;

   static {
      VARINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   }

   public VarintReader2() {
   }

   /**
    * Example: for bytes 0x41 0x02 with length 2 and removeLengthMask set, 0x41 & ~0x40 gives 1,
    * then 1 << 8 | 2 gives 258. Without removal the result is 0x4102.
    */
   public static long decodeVarint(byte[] bytes, int length, boolean removeLengthMask) {
      long firstByte = (long)bytes[0] & 255L;
      long value = firstByte;
      if (removeLengthMask) {
         value = firstByte & ~VARINT_MASKS[length - 1];
      }

      for(int index = 1; index < length; ++index) {
         value = value << 8 | (long)bytes[index] & 255L;
      }

      return value;
   }

   /**
    * Returns the 1-based position of the highest set bit among the low eight: 0x80 gives 1, 0x40
    * gives 2, 0x01 gives 8, and 0 gives -1.
    */
   public static int lengthForMask(int firstByte) {
      int index = 0;

      while(true) {
         long[] masks = VARINT_MASKS;
         if (index >= masks.length) {
            return -1;
         }

         if ((masks[index] & (long)firstByte) != 0L) {
            return index + 1;
         }

         ++index;
      }
   }

   public int getVarintLength() {
      return this.length;
   }

   public void reset() {
      this.state = 0;
      this.length = 0;
   }

   public long readVarint(ByteSink2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
      if (this.state == 0) {
         if (!input.readFullyOrEnd(this.buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         this.length = lengthForMask(this.buffer[0] & 255);
         if (this.length == -1) {
            throw new IllegalStateException("No valid varint length mask found");
         }

         this.state = 1;
      }

      if (this.length > maximumAllowedLength) {
         // -2 means the marked length exceeds maximumAllowedLength, and the remaining bytes stay
         // unread.
         this.state = 0;
         return -2L;
      } else {
         if (this.length != 1) {
            input.readFully(this.buffer, 1, this.length - 1);
         }

         this.state = 0;
         return decodeVarint(this.buffer, this.length, removeLengthMask);
      }
   }
}
