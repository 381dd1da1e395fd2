/*
 * Reads bits least significant first from a byte array, keeping a byte offset plus a bit offset
 * inside that byte. Every read ends in advance, which moves the position and hands c3j.jnsMnB a
 * flag saying whether the position stays within the data.
 */
package app.core;

import app.core.c3j;

public final class BitReader {
   private final byte[] data;
   private final int length;
   private int byteOffset;
   private int bitOffset;

   public BitReader(byte[] data) {
      this.data = data;
      this.length = this.data.length;
   }

   public final int getBitPosition() {
      return this.byteOffset * 8 + this.bitOffset;
   }

   public final boolean readBoolean() {
      int current = this.data[this.byteOffset];
      int value = (current & 255) >> this.bitOffset & 1;
      this.advance(1);
      return 1 == value;
   }

   // reads count bits, least significant bit first
   public final int readBits(int count) {
      int position = this.byteOffset;
      byte[] dataArray = this.data;
      int remaining = count;
      int available = 8 - this.bitOffset;
      // With bitOffset 3 and count 7, the first byte yields 5 bits and the loop adds the next byte
      // shifted left by 5.
      int result = (dataArray[position++] & 255) >> this.bitOffset & 255 >> 8 - Math.min(remaining, available);

      for(int consumed = available; consumed < remaining; consumed += 8) {
         result |= (dataArray[position++] & 255) << consumed;
      }

      this.advance(count);
      // For count 7 the mask is 0x7F, dropping any bits read beyond count.
      remaining = -1 >>> 32 - count;
      return result & remaining;
   }

   public final void advance(int bitSize) {
      this.byteOffset += bitSize / 8;
      // Only count mod 8 is added to the bit offset here.
      this.bitOffset += bitSize - 8 * (bitSize / 8);
      if (this.bitOffset > 7) {
         ++this.byteOffset;
         this.bitOffset -= 8;
      }

      // the position may sit exactly at the end, but not past it
      boolean valid = false;
      if (0 <= this.byteOffset) {
         if (this.byteOffset < this.length || this.byteOffset == this.length && this.bitOffset == 0) {
            valid = true;
         }
      }

      c3j.jnsMnB(valid);
   }
}
