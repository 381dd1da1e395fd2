/*
 * Holds a private copy of a byte range that is compared and hashed by content. wrap clamps the
 * length to the bytes left after the offset and copies them, and of wraps a whole array.
 * toByteArray returns a fresh copy, so neither the source array nor a returned array can change
 * the stored bytes.
 */
package app.core;

import java.util.Arrays;

public final class ByteBlob {

    /**
     * The underlying byte array
     */
    private final byte[] bytes;

    /**
     * Copies the range, so later writes to the caller's array never reach this object.
     */
    private ByteBlob(byte[] data, int offset, int length) {
        bytes = new byte[length];
        System.arraycopy(data, offset, bytes, 0, length);
    }

    public static ByteBlob wrap(byte[] data, int offset, int length) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        } else {
            int eltLength = data.length;
            // The length is capped at the bytes left after the offset. For example, a length of 10
            // on a 4-byte array at offset 0 copies 4 bytes.
            if (length > eltLength - offset) {
                length = eltLength - offset;
            }
            return new ByteBlob(data, offset, length);
        }
    }

    public static ByteBlob of(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        } else {
            int length = bytes.length;
            return wrap(bytes, 0, length);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Null and other types are unequal, and two blobs are equal when their contents match,
        // whatever arrays they were built from.
        if (!(object instanceof ByteBlob)) {
            return false;
        }
        return Arrays.equals(((ByteBlob) object).bytes, bytes);
    }

    /**
     * Returns the hash code based on the contents of the bytes array.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public final int size() {
        return bytes.length;
    }

    @Override
    public final String toString() {
        byte[] bytes = this.bytes;
        // Each byte becomes two lowercase hex digits, high nibble first, and masking with 0xff
        // keeps negative bytes from giving a negative index; for example {1, -1} gives
        // Bytes(01ff).
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            builder.append("0123456789abcdef".charAt((b & 0xff) >> 4));
            builder.append("0123456789abcdef".charAt(b & 0x0f));
        }
        String hex = builder.toString();
        // The extra 7 leaves room for "Bytes(" and ")" around the digits.
        return new StringBuilder(hex.length() + 7).append("Bytes(").append(hex).append(")").toString();
    }

    public final byte[] toByteArray() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        byte[] destination = new byte[length];
        System.arraycopy(bytes, 0, destination, 0, length);
        return destination;
    }
}
