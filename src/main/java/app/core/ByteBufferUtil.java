/*
 * Helpers that read a ByteBuffer without moving the caller's position.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferUtil
{
    public static ByteBuffer advanceFourBytes(final ByteBuffer byteBuffer) {
        // The duplicate shares content but has its own position, so the original does not move.
        // Fewer than four bytes before the limit makes the position call throw.
        final ByteBuffer duplicate = byteBuffer.duplicate();
        ((Buffer) duplicate).position(duplicate.position() + 4);
        return duplicate;
    }
    
    public static int peekInt(final ByteBuffer byteBuffer) {
        return byteBuffer.getInt(byteBuffer.position());
    }
}
