/*
 * Builds a small byte array by computing a short and an int from constant arithmetic and writing
 * them, in that order, into a ByteBuffer.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PayloadBuilder2 {
   // Packs a short and an int into a little-endian byte array.
   public static byte[] buildBytes() {
      int shortMask = 1037127828 % 1034949299;
      int intValue = (~1070575321 & 0x335e857 | 0x2c3293b0) + (0x3fcfaed9 & 0x63476a4f | 0x68d20698) - 1358657052
            ^ 1555319301 % 382697713;
      int[] parts = {};
      int first = parts[0];
      int second = parts[1];
      int third = parts[2];
      int fourth = parts[3];
      int fifth = parts[4];
      int sixth = parts[5];
      // The capacity is derived from the entries of parts, so it must leave room for at least the
      // six bytes written below (a two-byte short and a four-byte int).
      ByteBuffer buffer = ByteBuffer.allocate(
            parts[6] + ((second & ~first | third) + (first & fourth | fifth) - sixth) ^ parts[7] % 1275373743
      );
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      buffer.putShort(
            (short)((~1529195746 & 0x70a0790 | 0x330b0e) + (0x5b25ace2 & 0x27280493 | 0x30f56b4f) - 940522761 ^ shortMask)
      );
      buffer.putInt(intValue);
      return buffer.array();
   }
}
