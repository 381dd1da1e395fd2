/*
 * Reads and writes primitives in little-endian order in a wrapped ByteBuffer. Absolute set and get
 * calls use an index and leave the position unchanged. The put calls write at the current position
 * and advance it. The constructor changes the wrapped buffer's own byte order, so every other
 * holder of that ByteBuffer sees the change. The buffer never grows, and writes past the limit
 * throw from ByteBuffer itself.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LittleEndianBuffer implements ReadWriteBuffer {
    private final ByteBuffer buffer;

    public LittleEndianBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public void setFloat(int i, float f) {
        requestCapacity(i + 4);
        this.buffer.putFloat(i, f);
    }

    /**
     * Any nonzero byte reads as true.
     */
    @Override
    public boolean getBoolean(int i) {
        return get(i) != 0;
    }

    @Override
    public void setBoolean(int i, boolean z) {
        setByte(i, z ? (byte) 1 : (byte) 0);
    }

    /**
     * Moves the position to i for a bulk put, then restores it, so relative writes carry on where
     * they left off.
     */
    @Override
    public void setBytes(int i, byte[] bArr, int i2, int i3) {
        requestCapacity((i3 - i2) + i);
        int position = this.buffer.position();
        ((Buffer) this.buffer).position(i);
        this.buffer.put(bArr, i2, i3);
        ((Buffer) this.buffer).position(position);
    }

    @Override
    public void setDouble(int i, double d) {
        requestCapacity(i + 8);
        this.buffer.putDouble(i, d);
    }

    @Override
    public void putByte(byte b) {
        this.buffer.put(b);
    }

    @Override
    public void setByte(int i, byte b) {
        requestCapacity(i + 1);
        this.buffer.put(i, b);
    }

    /**
     * The offset where the next put writes.
     */
    @Override
    public int writePosition() {
        return this.buffer.position();
    }

    @Override
    public void putFloat(float f) {
        this.buffer.putFloat(f);
    }

    @Override
    public void putLong(long j) {
        this.buffer.putLong(j);
    }

    @Override
    public String getString(int i, int i2) {
        return StringDecoder.decode(this.buffer, i, i2);
    }

    /**
     * Only reports whether an end offset fits within the limit and never enlarges the buffer. With
     * limit 16, setLong at 8 asks for 16 and gets true, while at 12 it asks for 20 and gets false.
     */
    @Override
    public boolean requestCapacity(int i) {
        return i <= this.buffer.limit();
    }

    @Override
    public byte get(int i) {
        return this.buffer.get(i);
    }

    @Override
    public double getDouble(int i) {
        return this.buffer.getDouble(i);
    }

    @Override
    public float getFloat(int i) {
        return this.buffer.getFloat(i);
    }

    @Override
    public int getInt(int i) {
        return this.buffer.getInt(i);
    }

    @Override
    public long getLong(int i) {
        return this.buffer.getLong(i);
    }

    @Override
    public short getShort(int i) {
        return this.buffer.getShort(i);
    }

    @Override
    public void putInt(int i) {
        this.buffer.putInt(i);
    }

    /**
     * Returns the whole backing array, ignoring position and limit. ByteBuffer.array() throws for
     * direct or read-only buffers.
     */
    @Override
    public byte[] data() {
        return this.buffer.array();
    }

    @Override
    public void putBoolean(boolean z) {
        this.buffer.put(z ? (byte) 1 : (byte) 0);
    }

    @Override
    public void putDouble(double d) {
        this.buffer.putDouble(d);
    }

    @Override
    public void putBytes(byte[] bArr, int i, int i2) {
        this.buffer.put(bArr, i, i2);
    }

    @Override
    public void setInt(int i, int i2) {
        requestCapacity(i + 4);
        this.buffer.putInt(i, i2);
    }

    @Override
    public int limit() {
        return this.buffer.limit();
    }

    @Override
    public void setShort(int i, short s) {
        requestCapacity(i + 2);
        this.buffer.putShort(i, s);
    }

    @Override
    public void putShort(short s) {
        this.buffer.putShort(s);
    }

    @Override
    public void setLong(int i, long j) {
        requestCapacity(i + 8);
        this.buffer.putLong(i, j);
    }
}
