/*
 * Parses transport stream packets: it reads a 33-bit clock value from a packet that matches a
 * given pid and meets the flag tests, and scans a byte range for the sync byte 71 (0x47).
 */
package app.core;

public final class TransportStreamParser {
    public static long readFrameId(ByteReader byteReader, int startOfPacket, int pid) {
        int header;
        byteReader.seek(startOfPacket);
        // Each test runs in order and stops at the first failure. At least 5 bytes must remain,
        // bit 8388608 of the header must be clear, and the 13 bits above the low byte must equal
        // pid. Bit 32 must be set, the reader's flags value must be at least 7 with bit 16 set,
        // and 7 bytes must remain. If any test fails, the unset marker below is returned.
        if (byteReader.remaining() >= 5 && ((header = byteReader.readInt()) & 8388608) == 0 && ((header >> 8) & 8191) == pid && (header & 32) != 0 && byteReader.getFlags() >= 7 && byteReader.remaining() >= 7 && (byteReader.getFlags() & 16) == 16) {
            byte[] clockBytes = new byte[6];
            byteReader.readBytes(clockBytes, 0, 6);
            // 33-bit value: four full bytes and the top bit of the fifth
            return ((clockBytes[0] & 0xFFL) << 25) | ((clockBytes[1] & 0xFFL) << 17) | ((clockBytes[2] & 0xFFL) << 9) | ((clockBytes[3] & 0xFFL) << 1) | ((clockBytes[4] & 0xFFL) >> 7);
        }
        // time unset
        return -9223372036854775807L;
    }

    /**
     * Returns the index of the first 71 at or after startIndex, or endIndex if none occurs before
     * it; with startIndex already at or past endIndex, startIndex is returned unchanged.
     */
    public static int findSyncByte(byte[] data, int startIndex, int endIndex) {
        while (startIndex < endIndex && data[startIndex] != 71) {
            startIndex++;
        }
        return startIndex;
    }
}
