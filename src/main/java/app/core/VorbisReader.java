/*
 * Reads Vorbis audio from Ogg packets on top of StreamReader. The first three packets are taken as
 * identification, comment and setup headers and kept in fields until all three are present. They
 * are then turned into an output Format whose initialization data holds the identification and
 * setup packets. For each audio packet, preparePayload looks up the block size from the packet's
 * mode bits, derives a sample count from the current and previous block sizes, and appends that
 * count to the packet. onReset and onSeek reset the block-size history this count depends on.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

final class VorbisReader extends StreamReader {
    @Nullable2
    private VorbisHeaders.CommentHeader commentHeader;
    @Nullable2
    private VorbisHeaders.IdentificationHeader idHeader;
    private int previousBlockSize;
    private boolean seenFirstPacket;
    @Nullable2
    private VorbisSetup setup;

    /**
     * The mode number sits in the bits just above bit 0 of the first byte. That mode's block flag
     * picks the long or short block size from the identification header.
     */
    private static int getPacketSampleCount(byte b, VorbisSetup vorbisSetup) {
        int bits = extractBits(b, vorbisSetup.modeBits, 1);
        return !vorbisSetup.modes[bits].blockFlag ? vorbisSetup.identification.blockSizeShort : vorbisSetup.identification.blockSizeLong;
    }

    // Appends the low 32 bits of the granule to the packet data, growing the buffer if needed.
    @Unstable
    static void writeGranule(ParsableByteArray parsableByteArray, long granule) {
        // When capacity is too small, the data is replaced by a copy four bytes longer. Otherwise
        // only the limit moves, so the new bytes occupy limit-4 through limit-1.
        if (parsableByteArray.capacity() < parsableByteArray.limit() + 4) {
            parsableByteArray.setData(Arrays.copyOf(parsableByteArray.getData(), parsableByteArray.limit() + 4));
        } else {
            parsableByteArray.setLimit(parsableByteArray.limit() + 4);
        }
        byte[] data = parsableByteArray.getData();
        // Written little-endian, lowest byte first: 576 (0x240) becomes 0x40, 0x02, 0x00, 0x00.
        data[parsableByteArray.limit() - 4] = (byte) ((int) (granule & 255));
        data[parsableByteArray.limit() - 3] = (byte) ((int) ((granule >>> 8) & 255));
        data[parsableByteArray.limit() - 2] = (byte) ((int) ((granule >>> 16) & 255));
        data[parsableByteArray.limit() - 1] = (byte) ((int) ((granule >>> 24) & 255));
    }

    public static boolean verifyBitstreamType(ParsableByteArray parsableByteArray) {
        try {
            // Header type 1 is the identification header. A CodecException during the check makes
            // the stream count as not Vorbis.
            return VorbisHeaders.verifyHeader(1, parsableByteArray, true);
        } catch (CodecException e) {
            return false;
        }
    }

    @Override
    protected long preparePayload(ParsableByteArray parsableByteArray) {
        byte[] data = parsableByteArray.getData();
        // If bit 0 of the first byte is set, returns -1 and leaves the buffer untouched.
        if ((data[0] & 1) == 1) {
            return -1;
        }
        int packetSampleCount = getPacketSampleCount(parsableByteArray.getData()[0], Assertions2.checkNotNull(this.setup));
        // The count is a quarter of the sum of the previous and current block sizes, and the first
        // packet after a reset counts 0. For sizes 256 then 2048, the second packet gives (256 +
        // 2048) / 4 = 576.
        int i = this.seenFirstPacket ? (this.previousBlockSize + packetSampleCount) / 4 : 0;
        writeGranule(parsableByteArray, (long) i);
        // State is recorded after writing, so the next packet pairs its size with this one.
        this.seenFirstPacket = true;
        this.previousBlockSize = packetSampleCount;
        return (long) i;
    }

    @Override
    protected void onReset(boolean resetHeaders) {
        super.onReset(resetHeaders);
        // Headers are dropped only when resetHeaders is true; the block-size history is cleared
        // either way.
        if (resetHeaders) {
            this.setup = null;
            this.idHeader = null;
            this.commentHeader = null;
        }
        this.previousBlockSize = 0;
        this.seenFirstPacket = false;
    }

    @Override
    protected void onSeek(long granulePosition) {
        super.onSeek(granulePosition);
        // Seeking to granule 0 acts like a fresh start, where the first packet counts 0. Any other
        // position assumes a prior short block, or size 0 if no identification header has been
        // read.
        this.seenFirstPacket = granulePosition != 0;
        VorbisHeaders.IdentificationHeader identificationHeader = this.idHeader;
        this.previousBlockSize = identificationHeader != null ? identificationHeader.blockSizeShort : 0;
    }

    @Override
    @EnsuresNonNullIf(expression = {"#3.format"}, result = false)
    protected boolean readHeaders(ParsableByteArray parsableByteArray, long position, StreamReader.OutputHolder outputHolder) throws IOException {
        // Once setup exists the headers are complete, so this returns false and requires that the
        // format was already set.
        if (this.setup != null) {
            Assertions2.checkStateNotNull(outputHolder.format);
            return false;
        }
        VorbisSetup readSetup = readSetup(parsableByteArray);
        this.setup = readSetup;
        if (readSetup == null) {
            // Returns true with no format set, meaning another header packet is still needed.
            return true;
        }
        VorbisHeaders.IdentificationHeader identificationHeader = readSetup.identification;
        ArrayList arrayList = new ArrayList();
        // Initialization data holds the identification packet first, then the setup packet. The
        // comment packet goes into metadata instead.
        arrayList.add(identificationHeader.identificationPacket);
        arrayList.add(readSetup.setupPacket);
        Metadata parseComment = VorbisHeaders.parseComment(ProductListFactory.wrap(readSetup.comment.commentPacket));
        Format.Builder builder = new Format.Builder();
        // The builder chain sets the MIME type "audio/vorbis" and passes bitrate, sample rate and
        // channel values from the identification header.
        outputHolder.format = builder.vFHXYr("audio/vorbis").RneiQx(identificationHeader.nominalBitrate).ObOSuX(identificationHeader.sampleRate).ZFAedv(identificationHeader.channels).PzPJVx(identificationHeader.maxBitrate).setInitializationData(arrayList).setMetadata(parseComment).build();
        return true;
    }

    // Reads the identification, comment and setup headers in turn; returns null until all three are read.
    @Unstable
    @Nullable2
    VorbisSetup readSetup(ParsableByteArray parsableByteArray) throws IOException {
        VorbisHeaders.IdentificationHeader identificationHeader = this.idHeader;
        if (identificationHeader == null) {
            this.idHeader = VorbisHeaders.readIdentificationHeader(parsableByteArray);
            return null;
        }
        VorbisHeaders.CommentHeader currentCommentHeader = this.commentHeader;
        if (currentCommentHeader == null) {
            this.commentHeader = VorbisHeaders.readCommentHeader(parsableByteArray);
            return null;
        }
        // Copies the raw setup packet up to the limit before readModes reads through the buffer.
        byte[] setupPacket = new byte[parsableByteArray.limit()];
        System.arraycopy(parsableByteArray.getData(), 0, setupPacket, 0, parsableByteArray.limit());
        VorbisHeaders.Mode[] readModes = VorbisHeaders.readModes(parsableByteArray, identificationHeader.channels);
        // modeBits is computed from the highest mode index, which is the mode count minus one.
        return new VorbisSetup(identificationHeader, currentCommentHeader, setupPacket, readModes, VorbisHeaders.computeModeBits(readModes.length - 1));
    }

    @Unstable
    static int extractBits(byte b, int length, int leastSignificantIndex) {
        // Shifts b right by leastSignificantIndex and keeps its low length bits. For b = 6, length
        // 2 and index 1, this gives (6 >> 1) & 3 = 3.
        return (b >> leastSignificantIndex) & (255 >>> (8 - length));
    }

    /**
     * Bundles everything readSetup gathered; preparePayload reads its modes and block sizes for
     * each packet.
     */
    static final class VorbisSetup {
        public final VorbisHeaders.CommentHeader comment;
        public final VorbisHeaders.IdentificationHeader identification;
        public final int modeBits;
        public final VorbisHeaders.Mode[] modes;
        public final byte[] setupPacket;

        public VorbisSetup(VorbisHeaders.IdentificationHeader identificationHeader, VorbisHeaders.CommentHeader commentHeader, byte[] setupPacket, VorbisHeaders.Mode[] modes, int modeBits) {
            this.identification = identificationHeader;
            this.comment = commentHeader;
            this.setupPacket = setupPacket;
            this.modes = modes;
            this.modeBits = modeBits;
        }
    }
}
