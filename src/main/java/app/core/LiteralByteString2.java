/*
 * Byte string backed directly by a whole byte array, starting at offset zero. Size is the array
 * length. Reads index into the array with no offset. Equality uses size, then cached hashes, then
 * a byte-by-byte scan against another LiteralByteString2; any other byte-string type is asked to
 * compare itself instead.
 */
package app.core;

import java.io.IOException;

class LiteralByteString2 extends BaseByteString {

    /**
     * The constructor stores the caller's array, so later writes to that array change this
     * string's contents.
     */
    protected final byte[] bytes;

    LiteralByteString2(byte[] bytes) {
        super(null);
        // Throws NullPointerException on a null array before the field is assigned.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    protected final int partialHash(int h, int offset, int length) {
        return Utf8Helper.partialHash(h, bytes, 0, length);
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    final void writeTo(ByteOutput output) throws IOException {
        int len = size();
        ((ByteOutputImpl) output).writeBytes(
                bytes, 0, len);
    }

    @Override
    public final AbstractByteString substring(int beginIndex, int endIndex) {
        int end = AbstractByteString.checkRange(0, endIndex, size());
        // A zero end yields the shared EMPTY instance rather than a new BoundedByteString.
        if (end == 0) {
            return AbstractByteString.EMPTY;
        }
        return new BoundedByteString(bytes, 0, end);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof AbstractByteString)) {
            return false;
        }
        // Different sizes can never be equal, so the scan is skipped; equal-size empty strings
        // return true just below.
        if (size() != ((AbstractByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            // Empty string, always equal.
            return true;
        }

        if (other instanceof LiteralByteString2) {
            LiteralByteString2 otherAsLiteral = (LiteralByteString2) other;

            // If we know the hash codes and they are not equal, we know the byte strings are
            // not equal.
            int thisHash = peekCachedHashCode();
            int thatHash = otherAsLiteral.peekCachedHashCode();
            // A zero hash means it is not cached yet, so hashes only decide the result when both
            // are cached and differ.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }

            int length = size();
            if (length > otherAsLiteral.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            }
            if (length > otherAsLiteral.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherAsLiteral.size());
            }
            byte[] thisBytes = bytes;
            byte[] otherBytes = otherAsLiteral.bytes;
            otherAsLiteral.getOffsetIntoBytes();
            int thisIndex = 0;
            int otherIndex = 0;
            // Stops at the first mismatch: comparing bytes of "abc" and "abd" checks indexes 0 and
            // 1, fails at 2, and returns false.
            while (thisIndex < length) {
                if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                    equal = false;
                    break;
                }
                thisIndex++;
                otherIndex++;
            }
            return equal;
        } else {
            // Other subclasses of AbstractByteString are handled by flipping the call, so their
            // own equals decides the result.
            return other.equals(this);
        }
    }

    @Override
    public int size() {
        return bytes.length;
    }

    protected int getOffsetIntoBytes() {
        return 0;
    }

}
