/*
 * Holds the fields read from an audio header's optional block: frame count, data size, a 100-entry
 * seek table, and encoder delay and padding. parse reads a flag word first, and each flag bit
 * decides whether its field is present. Absent fields become -1 or null instead of being read. The
 * reader must be positioned at the flag word when parse is called.
 */
package app.core;

import androidx.annotation.Nullable;

final class XingHeaderData {
    public final int encoderDelay;
    public final int encoderPadding;
    public final long frameCount;
    public final long dataSize;
    @Nullable
    public final long[] tableOfContents;
    public final sj6.HNZNZHUY version;
    private static final String headerTag = "XingHeader";

    private XingHeaderData(sj6.HNZNZHUY header, long frameCount, long dataSize, @Nullable long[] tableOfContents, int encoderDelay, int encoderPadding) {
        this.version = header;
        this.frameCount = frameCount;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public static XingHeaderData parse(sj6.HNZNZHUY header, vf7 parsableByteArray) {
        int headerValue = header.ubxEUf;
        int flags = parsableByteArray.woHnDE();
        // Bit 1 gates the frame count and bit 2 the data size; an absent field stays -1.
        long frameCount = (flags & 1) != 0 ? (long)parsableByteArray.LOyEli() : -1L;
        long dataSize = (flags & 2) != 0 ? parsableByteArray.amnyFa() : -1L;
        long[] tableOfContents = null;
        // Bit 4 means 100 table entries follow and are read in order.
        if ((flags & 4) == 4) {
            tableOfContents = new long[100];
            int i = 0;
            while (i < 100) {
                tableOfContents[i] = parsableByteArray.ZFAedv();
                ++i;
            }
        }
        // Bit 8 means four bytes follow; they are skipped, not kept.
        if ((flags & 8) != 0) {
            parsableByteArray.jreIXZ(4);
        }
        // Delay and padding are read only when lsMnbA reports at least 24; otherwise both are -1.
        if (parsableByteArray.lsMnbA() >= 24) {
            parsableByteArray.jreIXZ(21);
            int packed = parsableByteArray.vMqpBF();
            // Delay and padding are packed as two 12-bit values.
            int encoderPadding = packed & 0xFFF;
            // For example, a packed value of 0x123456 gives delay 0x123 = 291 and padding 0x456 =
            // 1110.
            int encoderDelay = (packed & 0xFFF000) >> 12;
            return new XingHeaderData(header, frameCount, dataSize, tableOfContents, encoderDelay, encoderPadding);
        }
        return new XingHeaderData(header, frameCount, dataSize, tableOfContents, -1, -1);
    }
}
