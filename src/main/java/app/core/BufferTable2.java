/*
 * Reads a byte buffer as a vector of two-byte elements, giving each element as a signed short or
 * as its unsigned value.
 */
package app.core;

import java.nio.ByteBuffer;

public final class BufferTable2 extends BufferVector {
    public int getUnsignedShort(int i) {
        // Masking with 0xffff removes sign extension, so a stored -1 reads as 65535.
        return getShort(i) & 0xffff;
    }

    public BufferTable2 init(int i, ByteBuffer byteBuffer) {
        // each element is two bytes wide
        setup(i, 2, byteBuffer);
        return this;
    }

    public short getShort(int i) {
        return buffer.getShort(elementPosition(i));
    }
}
