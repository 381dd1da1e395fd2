package app.core;

import java.io.IOException;

final class OggPageHeader {
    public final long granulePosition;
    public final int type;

    private OggPageHeader(int i, long j) {
        this.type = i;
        this.granulePosition = j;
    }

    /**
     * Fills the shared buffer from offset 0 with 12 bytes, then parses type and granule from its
     * start.
     */
    public static OggPageHeader readHeader(ExtractorInput extractorInput, ByteReader byteReader) throws IOException {
        extractorInput.readFully(byteReader.getBuffer(), 0, 12);
        byteReader.setPosition(0);
        int readInt = byteReader.readInt();
        long readLong = byteReader.readLong();
        return new OggPageHeader(readInt, readLong);
    }
}
