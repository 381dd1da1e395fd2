/*
 * Static helpers that classify UTF-8 bytes by their signed Java value and decode two-, three- and
 * four-byte sequences into chars at a given output position, throwing
 * InvalidProtocolBufferException on malformed input. No bounds are checked, so output needs one
 * free slot, or two for four-byte sequences.
 */
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

final class Utf8Decoder {
    static boolean isTwoByteLead(byte b) {
        // Meant after isSingleByte: signed values below -32 are 0x80 to 0xDF, e.g. 0xC3 is -61.
        return b < -32;
    }

    static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] output, int position)
            throws InvalidProtocolBufferException {
        // The shift test rejects lead and second-byte pairs that would give code points below
        // 0x10000 or above 0x10FFFF.
        if (isNotTrailingByte(second) || (first << 28) + (second + 112) >> 30 != 0
                || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        // e.g. F0 9F 98 80 gives 0x1F600, stored as 0xD83D then 0xDE00.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // split the code point into a surrogate pair
        output[position] = (char) ((codePoint >>> 10) + 55232);
        output[position + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    static void decodeThreeBytes(byte first, byte second, byte third, char[] output, int position)
            throws InvalidProtocolBufferException {
        if (isNotTrailingByte(second)
                || (first == -32 && second < -96)
                || (first == -19 && second >= -96)
                || isNotTrailingByte(third)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        output[position] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
    }

    static void decodeTwoBytes(byte first, byte second, char[] output, int position)
            throws InvalidProtocolBufferException {
        // Leads below -62 are 0xC0 and 0xC1, which only produce overlong forms.
        if (first < -62 || isNotTrailingByte(second)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        output[position] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    static boolean isSingleByte(byte b) {
        return b >= 0;
    }

    static boolean isNotTrailingByte(byte b) {
        // Trailing bytes are 0x80 to 0xBF, i.e. -128 to -65 signed.
        return b > -65;
    }

    static boolean isThreeByteLead(byte b) {
        return b < -16;
    }
}
