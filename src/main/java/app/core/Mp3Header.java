/*
 * Decodes 32-bit MPEG audio frame headers into stream properties such as MIME type, sample rate,
 * bitrate, frame length and samples per frame. Every entry point repeats the same validation in
 * the same order: sync word, version, layer, bitrate index, then sample-rate index, rejecting
 * reserved or free-format values. getFrameSize and getSamplesPerFrame return -1 for an invalid
 * header. FrameHeader.parse returns false in that case and writes its public fields only after all
 * checks pass. The bitrate tables hold indices 1 to 14 and are read at bitrateIndex - 1, because
 * indices 0 and 15 are rejected.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

@Keep
public final class Mp3Header {

    /**
     * Indexed by 3 - layer, so layer field 3 (Layer I) maps to element 0 and layer field 1 (Layer
     * III) maps to element 2.
     */
    private static final String[] MIME_TYPES = { "audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg" };

    /**
     * MPEG-1 rates for index 0 to 2; version field 2 halves them and version 0 quarters them, e.g.
     * 44100 becomes 22050 or 11025.
     */
    private static final int[] SAMPLE_RATES = { 44100, 48000, 32000 };

    /**
     * Chosen by layer field 3 with version 3; BITRATES_LAYER2 covers layer field 3 with any other
     * version.
     */
    private static final int[] BITRATES_LAYER1 = { 32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000,
            448000 };

    private static final int[] BITRATES_LAYER2 = { 32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000,
            256000 };

    /**
     * Despite the names, this table serves layer field 2 with version 3, BITRATES_LAYER3_LSF
     * serves layer field 1 with version 3, and BITRATES_LSF serves layer fields 1 and 2 with
     * version 0 or 2.
     */
    private static final int[] BITRATES_LAYER3 = { 32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000,
            384000 };

    private static final int[] BITRATES_LAYER3_LSF = { 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
            320000 };

    private static final int[] BITRATES_LSF = { 8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000 };

    /**
     * samplesForVersionAndLayer picks these by layer field: 384 for field 3, 1152 for field 2, and
     * 1152 or 576 for field 1 depending on whether the version is 3.
     */
    private static final int SAMPLES_MPEG1_ALT = 1152;
    private static final int SAMPLES_LAYER3_MPEG1 = 384;
    private static final int SAMPLES_LAYER3_MPEG2 = 576;
    private static final int SAMPLES_MPEG1 = 1152;

    /**
     * Mutable result holder for parse; a failed parse leaves the previous values untouched, so one
     * instance can be reused across candidate headers.
     */
    public final static class FrameHeader {
        public int version;
        public @Nullable
        String mimeType;
        public int channels;
        public int sampleRate;
        public int bitrate;
        public int frameSize;
        public int samplesPerFrame;

        /**
         * For 0xFFFB9064: version 3, layer 1, bitrate index 9, sample-rate index 0, no padding and
         * channel mode 1. That gives 128000 bps from BITRATES_LAYER3_LSF, 44100 Hz, a frameSize of
         * 144 * 128000 / 44100 = 417 bytes, 1152 samples and 2 channels.
         */
        public boolean parse(int mpegAudioHeader) {
            if (!isValidSyncWord(mpegAudioHeader)) {
                return false;
            }
            // Version field: 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; 1 is reserved.
            int version = (mpegAudioHeader >>> 19) & 3;
            if (version == 1) {
                return false;
            }
            // The layer field is inverted: 3 is Layer I, 2 is Layer II and 1 is Layer III; 0 is
            // reserved.
            int layer = (mpegAudioHeader >>> 17) & 3;
            if (layer == 0) {
                return false;
            }
            int bitrateIndex = (mpegAudioHeader >>> 12) & 0xF;
            if (bitrateIndex == 0 || bitrateIndex == 0xF) {
                // Disallow "free" bitrate.
                return false;
            }
            int sampleRateIndex = (mpegAudioHeader >>> 10) & 3;
            // Index 3 is reserved and would also run past the end of SAMPLE_RATES.
            if (sampleRateIndex == 3) {
                return false;
            }
            // All checks have passed; fields are written only from here on.
            this.version = version;
            mimeType = MIME_TYPES[3 - layer];
            sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = (mpegAudioHeader >>> 9) & 1;
            samplesPerFrame = samplesForVersionAndLayer(version, layer);
            if (layer == 3) {
                bitrate = version == 3 ? BITRATES_LAYER1[bitrateIndex - 1] : BITRATES_LAYER2[bitrateIndex - 1];
                frameSize = (12 * bitrate / sampleRate + padding) * 4;
            } else {
                int bitsPerSample = 144;
                if (version == 3) {
                    bitrate = layer == 2 ? BITRATES_LAYER3[bitrateIndex - 1] : BITRATES_LAYER3_LSF[bitrateIndex - 1];
                    frameSize = bitsPerSample * bitrate / sampleRate + padding;
                } else {
                    bitrate = BITRATES_LSF[bitrateIndex - 1];
                    // Layer III outside version 3 uses half the multiplier, 72, matching its 576
                    // samples per frame.
                    frameSize = (layer == 1 ? bitsPerSample / 2 : bitsPerSample) * bitrate / sampleRate + padding;
                }
            }
            // Channel mode 3 is mono and every other mode counts as two channels; the
            // sign-extending shift does no harm because the mask keeps only two bits.
            int channelMode = (mpegAudioHeader >> 6) & 3;
            channels = (channelMode == 3) ? 1 : 2;
            return true;
        }
    }

    public static final int MAX_FRAME_BYTES = 40000;
    public static final int BUFFER_SIZE = 4096;

    private Mp3Header() {
    }

    /**
     * True only when the top 11 bits are all set.
     */
    private static boolean isValidSyncWord(int mpegAudioHeader) {
        return (mpegAudioHeader & 0xFFE00000) == 0xFFE00000;
    }

    /**
     * Same checks and arithmetic as parse, returning only the frame length in bytes, or -1 for an
     * invalid header.
     */
    public static int getFrameSize(int mpegAudioHeader) {
        if (!isValidSyncWord(mpegAudioHeader)) {
            return -1;
        }
        int version = (mpegAudioHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (mpegAudioHeader >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (mpegAudioHeader >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            // Disallow "free" bitrate.
            return -1;
        }
        int sampleRateIndex = (mpegAudioHeader >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (mpegAudioHeader >>> 9) & 1;
        if (layer == 3) {
            // layer I (layer == 3)
            int bitrate = version == 3 ? BITRATES_LAYER1[bitrateIndex - 1] : BITRATES_LAYER2[bitrateIndex - 1];
            return (12 * bitrate / sampleRate + padding) * 4;
        } else {
            int bitsPerSample = 144;
            // layer II (layer == 2) or III (layer == 1)
            if (version == 3) {
                int bitrate = layer == 2 ? BITRATES_LAYER3[bitrateIndex - 1] : BITRATES_LAYER3_LSF[bitrateIndex - 1];
                return bitsPerSample * bitrate / sampleRate + padding;
            } else {
                int bitrate = BITRATES_LSF[bitrateIndex - 1];
                return (layer == 1 ? bitsPerSample / 2 : bitsPerSample) * bitrate
                        / sampleRate + padding;
            }
        }
    }

    /**
     * Runs the full validity check before the lookup, so a header with a bad bitrate or sample
     * rate still yields -1.
     */
    public static int getSamplesPerFrame(int mpegAudioHeader) {
        if (!isValidSyncWord(mpegAudioHeader)) {
            return -1;
        }
        int version = (mpegAudioHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (mpegAudioHeader >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (mpegAudioHeader >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            // Disallow "free" bitrate.
            return -1;
        }
        int sampleRateIndex = (mpegAudioHeader >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        return samplesForVersionAndLayer(version, layer);
    }

    /**
     * Callers reach this only after rejecting layer 0, and the field is masked to two bits, so
     * they never hit the default branch.
     */
    private static int samplesForVersionAndLayer(int version, int layer) {
        switch (layer) {
            case 1:
                return version == 3 ? SAMPLES_MPEG1_ALT : SAMPLES_LAYER3_MPEG2;
            case 2:
                return SAMPLES_MPEG1;
            case 3:
                return SAMPLES_LAYER3_MPEG1;
            default:
                throw new IllegalArgumentException();
        }
    }
}
