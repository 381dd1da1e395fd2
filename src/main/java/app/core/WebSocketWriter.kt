package app.core

import java.io.Closeable
import java.io.IOException
import java.util.Random

/**
 * Writes WebSocket frames to sink. Client writers mask every frame with a fresh random 4-byte key;
 * server writers never mask.
 */
class WebSocketWriter internal constructor(
    private val isClient: Boolean,
    val sink: BufferedSink,
    val random: Random,
    private val perMessageDeflate: Boolean,
    private val noContextTakeover: Boolean,
    private val minimumDeflateSize: Long,
) : Closeable {
    private var closed: Boolean = false

    private val messageBuffer = Buffer2()

    private val sinkBuffer = sink.buffer

    /**
     * For clients (where [isClient] is true), we must mask the outgoing data. This holds the
     * most-recently generated mask. If [isClient] is false this is not used and null.
     */
    private val maskKey = if (isClient) ByteArray(4) else null

    /** A cursor to get a mask into a buffer. Null for server websockets. */
    private val maskCursor = if (isClient) Buffer2.BufferCursor() else null

    private var deflater: MessageDeflater? = null

    @Throws(IOException::class)
    private fun writeControlFrame(opcode: Int, payload: ByteString) {
        if (closed) throw IOException("closed")

        val length = payload.size
        // Control frames carry at most 125 payload bytes, so the length always fits the 7-bit
        // field of the second header byte.
        if (length > 125L) {
            throw IllegalArgumentException("Payload size must be less than or equal to 125")
        }

        // FIN bit plus the control opcode.
        sinkBuffer.writeByte(0x80 or opcode)
        if (isClient) {
            // Mask bit 0x80 plus the 7-bit length; the two never overlap because the length is at
            // most 125.
            sinkBuffer.writeByte(0x80 or length)
            val maskKey = maskKey!!
            random.nextBytes(maskKey)
            sinkBuffer.write(maskKey)

            if (length > 0) {
                // Remember where the payload starts so only those bytes, not the header or key,
                // are XORed with the mask.
                val start = sinkBuffer.size
                sinkBuffer.write(payload)

                sinkBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(start)
                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        } else {
            sinkBuffer.writeByte(length)
            sinkBuffer.write(payload)
        }

        // Control frames are flushed at once rather than emitted, so ping, pong and close reach
        // the peer without waiting.
        sink.flush()
    }

    /**
     * Writes a message frame with the given [formatOpcode], deflating the payload when enabled and
     * large enough.
     */
    @Throws(IOException::class)
    fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
        if (closed) throw IOException("closed")

        val messageBuffer = messageBuffer
        // The message is copied into messageBuffer so deflating and masking can rewrite it in
        // place without touching data.
        messageBuffer.write(data)

        // FIN bit.
        var b0 = formatOpcode or 0x80
        // The threshold is tested against the uncompressed size, while the header length below
        // uses the size after deflating.
        if (perMessageDeflate && data.size >= minimumDeflateSize) {
            var deflater = deflater
            if (deflater == null) {
                // Created on first use and then reused, so compression context can carry across
                // messages unless noContextTakeover is set.
                deflater = MessageDeflater(noContextTakeover)
                this.deflater = deflater
            }
            deflater.deflate(messageBuffer)
            // Compressed flag.
            b0 = b0 or 0x40
        }
        val dataSize = messageBuffer.size

        val sinkBuffer = sinkBuffer
        sinkBuffer.writeByte(b0)

        var b1 = 0

        // Masks are only a client role concern.
        if (isClient) {
            b1 = b1 or 0x80
        }

        // 125 or less fits inline; 126 (0x7e) adds 2 length bytes; 127 (0x7f) adds 8. For example,
        // 300 bytes gives 0x7e then 0x012C.
        if (dataSize <= 125L) {
            b1 = b1 or dataSize.toInt()
            sinkBuffer.writeByte(b1)
        } else if (dataSize <= 65535L) {
            // 16-bit extended length follows.
            b1 = b1 or 0x7e
            sinkBuffer.writeByte(b1)
            sinkBuffer.writeShort(dataSize.toInt())
        } else {
            // 64-bit extended length follows.
            b1 = b1 or 0x7f
            sinkBuffer.writeByte(b1)
            sinkBuffer.writeLong(dataSize)
        }

        if (isClient) {
            val maskKey = maskKey!!
            random.nextBytes(maskKey)
            sinkBuffer.write(maskKey)

            if (dataSize > 0L) {
                messageBuffer.readAndWriteUnsafe(maskCursor!!)
                // Masking starts at 0 because messageBuffer holds only the payload.
                maskCursor.seek(0L)
                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        }

        // Writes exactly dataSize bytes, which leaves messageBuffer empty for the next message.
        sinkBuffer.write(messageBuffer, dataSize)
        sink.emit()
    }

    /** Write a close frame with optional code and reason. */
    @Throws(IOException::class)
    fun sendClose(code: Int, reason: ByteString?) {
        var payload = ByteString.EMPTY
        // With a reason but code 0, the two code bytes are still written as zero. Code plus reason
        // must stay within 125 bytes.
        if (code != 0 || reason != null) {
            if (code != 0) {
                WebSocketProtocol.validateCloseCode(code)
            }
            val buffer = Buffer2()
            buffer.writeShort(code)
            if (reason != null) {
                buffer.write(reason)
            }
            payload = buffer.readByteString()
        }

        try {
            writeControlFrame(8, payload)
        } finally {
            // closed is set even if the write throws, so no frame follows a close attempt.
            closed = true
        }
    }

    @Throws(IOException::class)
    fun sendPing(payload: ByteString) {
        writeControlFrame(9, payload)
    }

    /**
     * Releases only the deflater; the sink is not closed here.
     */
    override fun close() {
        deflater?.close()
    }

    @Throws(IOException::class)
    fun sendPong(payload: ByteString) {
        writeControlFrame(10, payload)
    }
}
