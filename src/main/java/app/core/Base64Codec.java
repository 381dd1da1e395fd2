/*
 * Base64 encoder and decoder over a 64-character CodecAlphabet with an optional padding character.
 * Each group of three bytes maps to four 6-bit alphabet indices and back, and the last group may
 * be shorter. newInstance lets StandardCodec build variants with another alphabet or padding.
 */
package app.core;

import java.io.IOException;

final class Base64Codec extends StandardCodec {
    /**
     * Strips padding and checks the length against the alphabet. It then decodes groups of up to
     * four characters into target and returns how many bytes it wrote, so target must hold at
     * least that many. Two characters give one byte, three give two and four give three. For
     * example, six characters give 3 + 1 = 4 bytes.
     */
    @Override
    final int decodeTo(byte[] target, CharSequence input) throws CodecDecodingException {
        CharSequence chars = trimPadding(input);
        if (!this.alphabet.isValidInputLength(chars.length())) {
            int length = chars.length();
            StringBuilder sb = new StringBuilder(String.valueOf(length).length() + 21);
            sb.append("Invalid input length ");
            sb.append(length);
            throw new CodecDecodingException(sb.toString());
        }
        int charIndex = 0;
        int bytesWritten = 0;
        while (charIndex < chars.length()) {
            // The first two characters fill bits 18-23 and 12-17, so bits 16-23 already hold a
            // whole byte, which is written before checking for more characters.
            int chunk = this.alphabet.decode(chars.charAt(charIndex)) << 18;
            chunk |= this.alphabet.decode(chars.charAt(charIndex + 1)) << 12;
            target[bytesWritten++] = (byte) (chunk >>> 16);
            charIndex += 2;
            if (charIndex < chars.length()) {
                chunk |= this.alphabet.decode(chars.charAt(charIndex++)) << 6;
                target[bytesWritten++] = (byte) ((chunk >>> 8) & 255);
                if (charIndex < chars.length()) {
                    chunk |= this.alphabet.decode(chars.charAt(charIndex++));
                    target[bytesWritten++] = (byte) (chunk & 255);
                }
            }
        }
        return bytesWritten;
    }

    /**
     * Each full three-byte group is packed into a 24-bit int and split into four 6-bit indices.
     * One or two leftover bytes go to encodeChunk. For example, length 5 emits four characters,
     * then encodeChunk handles the last two bytes.
     */
    @Override
    final void encodeTo(Appendable appendable, byte[] bytes, int offset, int length) throws IOException {
        Assertions.checkPositionIndexes(offset, offset + length, bytes.length);
        int index = offset;
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            int first = bytes[index] & 255;
            int second = bytes[index + 1] & 255;
            int third = bytes[index + 2] & 255;
            CodecAlphabet codecAlphabet = this.alphabet;
            int chunk = third | (second << 8) | (first << 16);
            appendable.append(codecAlphabet.encode(chunk >>> 18));
            appendable.append(codecAlphabet.encode((chunk >>> 12) & 63));
            appendable.append(codecAlphabet.encode((chunk >>> 6) & 63));
            appendable.append(codecAlphabet.encode(chunk & 63));
            index += 3;
        }
        if (index < offset + length) {
            encodeChunk(appendable, bytes, index, offset + length - index);
        }
    }

    Base64Codec(String name, String alphabetChars, Character paddingChar) {
        this(new CodecAlphabet(name, alphabetChars.toCharArray()), paddingChar);
    }

    private Base64Codec(CodecAlphabet codecAlphabet, Character paddingChar) {
        super(codecAlphabet, paddingChar);
        // Rejects any alphabet that does not have exactly 64 characters.
        Assertions.checkArgument(codecAlphabet.getChars().length == 64);
    }

    @Override
    final BaseCodec newInstance(CodecAlphabet codecAlphabet, Character paddingChar) {
        return new Base64Codec(codecAlphabet, paddingChar);
    }
}
