/*
 * Reads big-endian unsigned and fixed-point numbers from a ByteBuffer, and each call advances the
 * buffer's position by the bytes it uses. Unsigned values are widened into a larger signed type so
 * that they stay non-negative.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteBufferReader {
    public static int readUnsignedShort(ByteBuffer buffer) {
        return toUnsignedInt(buffer.get()) << 8 |
                toUnsignedInt(buffer.get());
    }


    /**
     * The four bytes form a signed 32-bit value that is then divided by 2^30, leaving two integer
     * bits and thirty fraction bits; for example 0x40000000 gives 1.0.
     */
    public static double readFixedPoint30(ByteBuffer buffer) {
        byte[] buff = new byte[4];
        buffer.get(buff);
        int res = buff[0] << 24 & 0xff000000 |
                buff[1] << 16 & 0xff0000 |
                buff[2] << 8 & 0xff00 |
                buff[3] & 0xff;
        double result = res;
        result /= (1 << 30);
        return result;
    }

    public static double readFixedPoint16(ByteBuffer buffer) {
        byte[] buff = new byte[4];
        buffer.get(buff);
        int res = buff[0] << 24 & 0xff000000 |
                buff[1] << 16 & 0xff0000 |
                buff[2] << 8 & 0xff00 |
                buff[3] & 0xff;
        double result = res;
        result /= (1 << 16);
        return result;
    }


    public static long readUInt64(ByteBuffer buf) {
        long first32bit = readUInt32(buf);
        // Shifting the high half left by 32 gives a negative long whenever its top bit is set,
        // because such a value would not fit below Long.MAX_VALUE.
        if ((first32bit << 32) <= -1) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return (first32bit << 32) + readUInt32(buf);
    }

    public static long readUInt32(ByteBuffer buf) {
        long value = buf.getInt();
        // getInt is signed, so adding 2^32 maps a result such as -1 to 4294967295.
        if (value < 0) {
            value += (1L << 32);
        }
        return value;
    }


    public static int toUnsignedInt(byte in) {
        return in >= 0 ? in : in + 256;
    }
}
