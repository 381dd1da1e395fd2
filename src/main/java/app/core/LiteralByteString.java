/*
 * Byte sequence backed by one whole byte array, indexed from offset 0. Size, byte access and
 * writing all read the array directly. equalsTo compares arrays when the other side is a
 * LiteralByteString. For a ByteSlice it compares this array against the slice's backing array from
 * the slice's offset. For any other sequence it hands the comparison to the other side.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

final class LiteralByteString extends LeafByteSequence {
    private final byte[] bytes;

    LiteralByteString(byte[] bArr) {
        super(null);
        // Keeps the caller's array itself, so later changes to that array change this sequence.
        this.bytes = bArr;
    }

    /**
     * Returns the internal array, not a copy.
     */
    static byte[] getBytes(LiteralByteString byteString) {
        return byteString.bytes;
    }

    @Override
    public final ByteSequence substring(int i, int i2) {
        // checkRange measures the range 0..i2 against the array length. A zero result, such as i2
        // = 0, returns the shared EMPTY instead of allocating a slice.
        int length = ByteSequence.checkRange(0, i2, this.bytes.length);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        // The slice shares this array rather than copying it.
        return new ByteSlice(this.bytes, 0, length);
    }

    @Override
    final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    final void writeTo(ByteSink sink) throws IOException {
        // The sink must be an ArrayByteSink; any other sink fails the cast with
        // ClassCastException.
        ArrayByteSink output = (ArrayByteSink) sink;
        output.write(this.bytes, 0, this.bytes.length);
    }

    @Override
    protected final boolean equalsTo(ByteSequence other) {
        if (other instanceof LiteralByteString) {
            return Arrays.equals(this.bytes, ((LiteralByteString) other).bytes);
        }
        // Check if it's a slice
        if (other instanceof ByteSlice) {
            byte[] otherBytes = this.bytes;
            int length = other.size();
            if (otherBytes.length > length) {
                throw new IllegalArgumentException("Length too large: " + otherBytes.length + otherBytes.length);
            } else if (otherBytes.length > other.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + otherBytes.length + ", " + other.size());
            } else if (other instanceof LiteralByteString) {
                return ByteSequence.rangeEquals(otherBytes, 0, ((LiteralByteString) other).bytes, 0, otherBytes.length);
            } else if (other instanceof ByteSlice) {
                ByteSlice slice = (ByteSlice) other;
                // Compares this array's length worth of bytes, starting at the slice's offset in
                // its backing array.
                return ByteSequence.rangeEquals(otherBytes, 0, ByteSlice.backingArray(slice), ByteSlice.offsetOf(slice), otherBytes.length);
            } else {
                return other.substring(0, otherBytes.length).equals(this.substring(0, otherBytes.length));
            }
        }
        // Fallback: use the reversed comparison
        return other.equalsTo(this);
    }

    @Override
    protected final void copyToInternal(byte[] bArr, int i, int i2, int i3) {
        System.arraycopy(this.bytes, 0, bArr, 0, i3);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    protected final int partialHash(int i, int i2, int i3) {
        byte[] bArr = this.bytes;
        return ByteHashing.partialHash(i, bArr, 0, i3);
    }
}
