/*
 * Holds one static helper that joins two bytes into a char.
 */
package app.core;

public final class ByteUtils {
    /**
     * Combine two UTF-16 char bytes into a Java char
     *
     * @param firstByte High byte
     * @param secondByte Low byte
     *
     * @return Combined char
     */
    public static char combineToChar(byte firstByte, byte secondByte) {
        // Masking stops the low byte's sign extension. For example, 0x12 and 0x80 give 0x1280.
        return (char) ((firstByte << 8) | (secondByte & 0xFF));
    }
}
