/*
 * Decodes a 32-bit MPEG audio frame header into public fields: version code, layer name, sample
 * rate, bit rate, samples per frame, frame length in bytes and channel count. parseHeader returns
 * false on reserved or rejected bit patterns before it assigns anything, so a failed parse leaves
 * the previous values in place. A successful parse overwrites every field, and the copy
 * constructor duplicates them one by one.
 */
package app.core;

import androidx.annotation.Nullable;

public final class Mp3FrameHeader {

    public int version;

    @Nullable
    public String emphasis;

    public int frameLength;

    public int sampleRate;

    public int channelCount;

    public int bitRate;

    public int samplesPerFrame;

    public Mp3FrameHeader() {
    }

    public final boolean parseHeader(int header) {
        if (!Mp3Tables.isValidSync(header)) return false;

        // Version code 01 and layer code 00 are reserved. Bit rate index 0 (free format), bit rate
        // index 15 and sample rate index 3 are rejected.
        int audioVersion = (header >>> 19) & 0x03;
        if (audioVersion == 0x01) return false;
        int layerCode = (header >>> 17) & 0x03;
        if (layerCode == 0) return false;
        int bitRateIdx = (header >>> 12) & 0x0F;
        if (bitRateIdx == 0 || bitRateIdx == 0x0F) return false;
        int sampleRateIdx = (header >>> 10) & 0x03;
        if (sampleRateIdx == 0x03) return false;

        // The bit rate tables have no entry for index 0.
        bitRateIdx--;

        this.version = audioVersion;
        // Layer code 3 selects entry 0 of LAYER_NAMES, code 2 selects entry 1 and code 1 selects
        // entry 2.
        this.emphasis = Mp3Tables.LAYER_NAMES[3 - layerCode];

        // Sample rate
        int baseSr = Mp3Tables.SAMPLE_RATES[sampleRateIdx];
        // Version code 0x02 halves the table rate, code 0x00 quarters it and code 0x03 keeps it.
        if (audioVersion == 0x02) baseSr /= 2;
        else if (audioVersion == 0x00) baseSr /= 4;
        this.sampleRate = baseSr;

        boolean paddingBit = ((header >>> 9) & 0x01) != 0;
        this.samplesPerFrame = Mp3Tables.samplesPerFrame(audioVersion, layerCode);

        // Frame length
        int fl;
        if (layerCode == 0x03) {
            int bitRate;
            if (audioVersion == 0x03) bitRate = Mp3Tables.BITRATE_V1_L1[bitRateIdx];
            else bitRate = Mp3Tables.BITRATE_V2_L1[bitRateIdx];
            this.bitRate = bitRate;
            // These frames are counted in 4-byte slots, so padding adds 4 bytes rather than 1.
            fl = (12 * bitRate / baseSr + (paddingBit ? 1 : 0)) * 4;
        } else {
            if (audioVersion == 0x03) {
                int bitRate;
                if (layerCode == 0x02) bitRate = Mp3Tables.BITRATE_V1_L2[bitRateIdx];
                else bitRate = Mp3Tables.BITRATE_V1_L3[bitRateIdx];
                this.bitRate = bitRate;
                // With a bit rate of 128000 and a sample rate of 44100, integer division gives
                // 417, or 418 when the padding bit is set.
                fl = 144 * bitRate / baseSr + (paddingBit ? 1 : 0);
            } else {
                // V2/V2.5 Layer II / III
                int bitRate = Mp3Tables.BITRATE_V2_L2_L3[bitRateIdx];
                this.bitRate = bitRate;
                fl = ((layerCode == 0x01 ? 72 : 144) * bitRate / baseSr + (paddingBit ? 1 : 0));
            }
        }
        this.frameLength = fl;

        // Channel mode 3 counts as one channel and the other three modes count as two.
        int channelMode = (header >> 6) & 0x03;
        this.channelCount = (channelMode == 0x03) ? 1 : 2;
        return true;
    }

    public Mp3FrameHeader(Mp3FrameHeader other) {
        this.version = other.version;
        this.emphasis = other.emphasis;
        this.frameLength = other.frameLength;
        this.sampleRate = other.sampleRate;
        this.channelCount = other.channelCount;
        this.bitRate = other.bitRate;
        this.samplesPerFrame = other.samplesPerFrame;
    }
}
