/*
 * Byte helpers: a shared empty byte array, a base-31 rolling hash over part of an array, and the
 * boolean hash pair. Loading the class also checks that an empty input over that array accepts tag
 * 0.
 */
package app.core;

import java.nio.ByteBuffer;

public final class BytesUtil {
    public static final byte[] EMPTY_BYTES;

    static {
        EMPTY_BYTES = new byte[0];

        {
            ByteBuffer.wrap(EMPTY_BYTES);
            int limit = InputLimits.DEFAULT_LIMIT;
            ByteInput input = new ArrayByteInput(EMPTY_BYTES, 0, 0, false, null);
            try {
                input.verifyTag(0);
            } catch (InvalidDataException e) {
                // A failed check surfaces as IllegalArgumentException, so the class fails to
                // initialize.
                throw new IllegalArgumentException(e);
            }
        }
    }

    static int hashBytes(int h, byte[] bytes, int off, int length) {
        for (int i = off; i < off + length; i++) {
            // Bytes are signed, so 0xFF adds -1. For example, h=1 over {2, 3} gives 1*31+2=33,
            // then 33*31+3=1026. Overflow wraps silently.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }
}
