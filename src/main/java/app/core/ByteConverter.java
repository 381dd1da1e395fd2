/*
 * Converts a long to a byte only if it lies in 0..255, so 200 becomes -56; any other value,
 * including a negative one, is rejected.
 */
package app.core;

public final class ByteConverter {
   public static byte checkedToByte(long value) {
      Assertions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
      return (byte)((int)value);
   }
}
