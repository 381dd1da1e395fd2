/*
 * Decodes a PGS bitmap subtitle sample into cues. decode first zlib-inflates the input when it
 * looks compressed, then walks it as segments that each start with a type byte and a 16-bit
 * length. Palette, object and window segments fill one shared DecoderState, and an end segment
 * turns that state into a bitmap Cue and then clears it. parseSegment always moves to the end of
 * the declared segment, so a handler that reads less or returns early cannot misalign the next
 * header.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;
import androidx.annotation.Keep;

@Keep
public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * Segment type codes from the first byte of each header; parseSegment matches 21, 22 and 128
     * as literals with the same values.
     */
    private static final int OBJECT_SEGMENT_TYPE = 21;
    private static final int PALETTE_SEGMENT_TYPE = 20;
    private static final int SEGMENT_END = 128;
    private static final int WINDOW_SEGMENT_TYPE = 22;
    private static final byte ZLIB_HEADER = 120;
    @Nullable
    private Inflater inflater;
    private final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    private final ParsableByteArray inputBuffer = new ParsableByteArray();
    /**
     * Reset at the start of each decode and after each end segment, so nothing carries over
     * between display sets or samples.
     */
    private final DecoderState state = new DecoderState();

    /**
     * Collects window geometry, palette and run-length object bytes until an end segment asks
     * buildCue to render them.
     */
    private static final class DecoderState {
        private final ParsableByteArray objectBuffer = new ParsableByteArray();
        private int objectHeight;
        private int objectWidth;
        /**
         * Indexed by an unsigned byte, so every index read from the stream is in range.
         */
        private final int[] palette = new int[256];
        private boolean paletteReady;
        private int videoHeight;
        private int videoWidth;
        private int windowX;
        private int windowY;

        public void reset() {
            this.videoWidth = 0;
            this.videoHeight = 0;
            this.windowX = 0;
            this.windowY = 0;
            this.objectWidth = 0;
            this.objectHeight = 0;
            this.objectBuffer.setLimit(0);
            this.paletteReady = false;
        }

        /**
         * Returns null unless all sizes are non-zero, a palette arrived and the object buffer was
         * filled exactly to its limit. Pixels are run-length coded: a non-zero byte is one palette
         * pixel. A zero byte is followed by a flag byte; bit 0x40 selects a 14-bit run (low 6 bits
         * plus the next byte) instead of 6 bits, and bit 0x80 means a palette index follows,
         * otherwise the run is transparent 0. A zero flag adds no pixels.
         */
        @Nullable
        public Cue buildCue() {

            if (this.videoWidth == 0 || this.videoHeight == 0 || this.objectWidth == 0 || this.objectHeight == 0 || this.objectBuffer.limit() == 0 || this.objectBuffer.getPosition() != this.objectBuffer.limit() || !this.paletteReady) {
                return null;
            }

            this.objectBuffer.setPosition(0);
            int[] iArr = new int[(this.objectWidth * this.objectHeight)];
            int i = 0;
            while (i < iArr.length) {
                int readUnsignedByte = this.objectBuffer.readUnsignedByte();
                if (readUnsignedByte != 0) {
                    iArr[i] = this.palette[readUnsignedByte];
                    i++;
                } else {
                    int readUnsignedByte2 = this.objectBuffer.readUnsignedByte();
                    if (readUnsignedByte2 != 0) {
                        int i2 = 0;
                        int readUnsignedByte3 = (readUnsignedByte2 & 64) == 0 ? readUnsignedByte2 & 63 : ((readUnsignedByte2 & 63) << 8) | this.objectBuffer.readUnsignedByte();
                        if ((readUnsignedByte2 & 128) != 0) {
                            i2 = this.palette[this.objectBuffer.readUnsignedByte()];
                        }
                        // Runs are clipped to the pixels left; e.g. flag 0xC1 then 0x2C gives a
                        // run of 0x12C = 300.
                        readUnsignedByte3 = Math.min(readUnsignedByte3, iArr.length - i);
                        Arrays.fill(iArr, i, i + readUnsignedByte3, i2);
                        i += readUnsignedByte3;
                    }
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(iArr, this.objectWidth, this.objectHeight, Bitmap.Config.ARGB_8888);
            // Placement and size are fractions of the video size with start anchors; e.g. windowX
            // 480 in a 1920-wide video gives position 0.25.
            return new Cue.CueBuilder().setBitmap(createBitmap).setPosition(((float) this.windowX) / ((float) this.videoWidth)).setPositionAnchor(0).setLine(((float) this.windowY) / ((float) this.videoHeight), 0).setLineAnchor(0).setSize(((float) this.objectWidth) / ((float) this.videoWidth)).setBitmapHeight(((float) this.objectHeight) / ((float) this.videoHeight)).build();
        }

        /**
         * After 3 skipped bytes, flag bit 0x80 marks a first fragment carrying a 24-bit length
         * that counts the 4 width and height bytes, so 1004 allocates 1000 bytes. Every fragment
         * then copies up to the buffer's remaining space at its current position; while the limit
         * is 0 nothing is copied.
         */
        private void parseObject(ParsableByteArray parsableByteArray, int i) {
            if (i < 4) {
                return;
            }
            parsableByteArray.skipBytes(3);
            boolean z = false;
            if ((parsableByteArray.readUnsignedByte() & 128) != 0) {
                z = true;
            }
            i -= 4;
            if (z) {
                if (i < 7) {
                    return;
                }
                i -= 7;
                int readInt = (parsableByteArray.readUnsignedByte() << 16) | parsableByteArray.readUnsignedShort();
                if (readInt < 4) {
                    return;
                }
                this.objectWidth = parsableByteArray.readUnsignedShort();
                this.objectHeight = parsableByteArray.readUnsignedShort();
                this.objectBuffer.reset(new byte[readInt - 4], readInt - 4);
            }

            int position = this.objectBuffer.getPosition();
            int limit = this.objectBuffer.limit();
            if (position < limit && i > 0) {
                i = Math.min(i, limit - position);
                parsableByteArray.readBytes(this.objectBuffer.getData(), position, i);
                this.objectBuffer.setPosition(position + i);
            }
        }

        /**
         * Accepts only 2 header bytes plus whole 5-byte entries, e.g. 12 bytes gives 2 entries.
         * Clearing first leaves unlisted indices transparent 0. Each entry is index, Y, Cr, Cb,
         * alpha, converted with BT.601 YCbCr-to-RGB coefficients and packed as alpha, red, green,
         * blue, each color passed through CipherUtil.clamp with bounds 0 and 255.
         */
        private void parsePalette(ParsableByteArray parsableByteArray, int i) {
            if (i % 5 != 2) {
                return;
            }
            parsableByteArray.skipBytes(2);
            Arrays.fill(this.palette, 0);
            int i2 = i / 5;
            for (int i3 = 0; i3 < i2; i3++) {
                int readUnsignedByte = parsableByteArray.readUnsignedByte();
                int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                int readUnsignedByte3 = parsableByteArray.readUnsignedByte();
                int readUnsignedByte4 = parsableByteArray.readUnsignedByte();
                int readUnsignedByte5 = parsableByteArray.readUnsignedByte();
                double d = (double) readUnsignedByte2;
                double d2 = (double) (readUnsignedByte3 - 128);
                double d3 = (double) (readUnsignedByte4 - 128);
                int[] iArr = this.palette;
                int clamp = (CipherUtil.clamp((int) ((d - (0.34414d * d3)) - (0.71414d * d2)), 0, 255) << 8) | (readUnsignedByte5 << 24) | (CipherUtil.clamp((int) ((1.402d * d2) + d), 0, 255) << 16);
                iArr[readUnsignedByte] = CipherUtil.clamp((int) (d + (d3 * 1.772d)), 0, 255) | clamp;
            }
            this.paletteReady = true;
        }

        /**
         * Needs 19 bytes: video width and height, 11 skipped bytes, then window X and Y.
         */
        private void parseWindow(ParsableByteArray parsableByteArray, int i) {
            if (i < 19) {
                return;
            }
            this.videoWidth = parsableByteArray.readUnsignedShort();
            this.videoHeight = parsableByteArray.readUnsignedShort();
            parsableByteArray.skipBytes(11);
            this.windowX = parsableByteArray.readUnsignedShort();
            this.windowY = parsableByteArray.readUnsignedShort();
        }

        public DecoderState() {
        }
    }

    /**
     * Reads the 3-byte header; if the declared length runs past the limit it jumps to the limit,
     * which ends decode's loop. Unknown types are skipped by the final setPosition.
     */
    @Nullable
    private static Cue parseSegment(ParsableByteArray parsableByteArray, DecoderState decoderState) {
        int limit = parsableByteArray.limit();
        int readUnsignedByte = parsableByteArray.readUnsignedByte();
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        int position = parsableByteArray.getPosition() + readUnsignedShort;
        Cue cue = null;
        if (position > limit) {
            parsableByteArray.setPosition(limit);
            return null;
        }
        switch (readUnsignedByte) {
            case PALETTE_SEGMENT_TYPE:
                decoderState.parsePalette(parsableByteArray, readUnsignedShort);
                break;
            case 21:
                decoderState.parseObject(parsableByteArray, readUnsignedShort);
                break;
            case 22:
                decoderState.parseWindow(parsableByteArray, readUnsignedShort);
                break;
            case 128:
                cue = decoderState.buildCue();
                decoderState.reset();
                break;
        }
        parsableByteArray.setPosition(position);
        return cue;
    }

    public PgsSubtitleDecoder() {
        super("PgsDecoder");
    }

    /**
     * Only input whose first byte is 120 is inflated; if CipherUtil.inflate returns false the raw
     * bytes are parsed.
     */
    private void inflateData(ParsableByteArray parsableByteArray) {
        if (parsableByteArray.bytesLeft() > 0 && parsableByteArray.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            if (CipherUtil.inflate(parsableByteArray, this.inflatedBuffer, this.inflater)) {
                parsableByteArray.reset(this.inflatedBuffer.getData(), this.inflatedBuffer.limit());
            }
        }
    }

    /**
     * Only the first i bytes of bArr are read; the loop needs a full 3-byte header, and cues keep
     * the order of their end segments.
     */
    @Override
    protected Subtitle decode(byte[] bArr, int i, boolean z) throws SubtitleDecoderException {
        this.inputBuffer.reset(bArr, i);
        inflateData(this.inputBuffer);
        this.state.reset();
        ArrayList arrayList = new ArrayList();
        while (this.inputBuffer.bytesLeft() >= 3) {
            Cue parseSegment = parseSegment(this.inputBuffer, this.state);
            if (parseSegment != null) {
                arrayList.add(parseSegment);
            }
        }
        return new PgsSubtitle(Collections.unmodifiableList(arrayList));
    }
}
