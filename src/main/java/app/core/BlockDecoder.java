/*
 * Rebuilds blocks from a byte stream whose pieces may arrive split across several decode calls,
 * and passes each finished block to a BlockSink. Each block starts with 3 header bytes. Once they
 * are buffered, a length and a last-block flag are parsed from them, and the body is then copied
 * into the same growable buffer. The state field counts the bytes of the current block already
 * buffered, so a block can resume mid-header or mid-body on the next call. While needsReset is
 * set, input is dropped until a call flagged as a start arrives, and decoding restarts at the
 * offset that call carries.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class BlockDecoder implements TrackIdGenerator {
    private static final int BLOCK_HEADER_SIZE = 3;
    private static final int BUFFER_SIZE = 32;
    private static final int MAX_BUFFER_SIZE = 4098;
    private boolean lastBlock;
    private int blockSize;
    /**
     * Set by reset, by initialize, by a leading byte of 255 and by a failed checksum; only a
     * start-flagged call clears it.
     */
    private boolean needsReset;
    /**
     * Number of bytes of the current block held in buffer: below 3 while reading the header, then
     * up to blockSize.
     */
    private int state;
    private final BlockSink sink;
    private final ParsableByteArray buffer;

    public BlockDecoder(BlockSink sink) {
        this.sink = sink;
        this.buffer = new ParsableByteArray(32);
    }

    @Override
    public void reset() {
        this.needsReset = true;
    }

    @Override
    public void decode(ParsableByteArray data, int flags) {
        int pos;
        // Bit 0 of flags marks a call whose first byte is an offset. For example, position 0 and
        // offset 5 give a start of 1 + 5 = 6, because the offset byte has been read.
        boolean isStart = (flags & 1) != 0;
        int start = -1;
        if (isStart) {
            pos = data.readUnsignedByte();
            start = data.getPosition() + pos;
        }
        if (this.needsReset) {
            if (!isStart) {
                // With no start marker there is no known block boundary, so the whole call is
                // discarded.
                return;
            }
            this.needsReset = false;
            data.setPosition(start);
            this.state = 0;
        }
        while (data.bytesLeft() > 0) {
            if (this.state < 3) {
                if (this.state == 0) {
                    // peek at the first byte without consuming it
                    int firstByte = data.readUnsignedByte();
                    data.setPosition(data.getPosition() - 1);
                    // A header whose first byte is 255 stops decoding until the next start-flagged
                    // call.
                    if (firstByte == 255) {
                        this.needsReset = true;
                        return;
                    }
                }
                // The header may be split across calls, so only the bytes still missing from it
                // are copied.
                pos = Math.min(data.bytesLeft(), 3 - this.state);
                data.readBytes(this.buffer.getData(), this.state, pos);
                this.state += pos;
                if (this.state == 3) {
                    this.buffer.setPosition(0);
                    this.buffer.skipBytes(3);
                    this.buffer.skip(1);
                    int secondByte = this.buffer.readUnsignedByte();
                    int thirdByte = this.buffer.readUnsignedByte();
                    this.lastBlock = (secondByte & 128) != 0;
                    // Example: secondByte 0x81 and thirdByte 0x10 give lastBlock true and
                    // blockSize (1<<8 | 16) + 3 = 275. The largest possible value, 0xFFF + 3 =
                    // 4098, equals MAX_BUFFER_SIZE, so the capped growth always fits a block.
                    this.blockSize = ((secondByte & 15) << 8 | thirdByte) + 3;
                    int requiredCapacity = this.blockSize;
                    int currentCapacity = this.buffer.capacity();
                    if (currentCapacity < requiredCapacity) {
                        // Capacity at least doubles, which limits reallocations. Starting from 32,
                        // a 275-byte block grows the buffer to max(275, 64) = 275.
                        int newCapacity = Math.min(MAX_BUFFER_SIZE, Math.max(requiredCapacity, this.buffer.capacity() * 2));
                        this.buffer.ensureCapacity(newCapacity);
                    }
                }
            } else {
                // The body is read into the buffer right after the header, so the buffered block
                // keeps its header at offset 0.
                int spaceToEnd = this.blockSize - this.state;
                int bytesToRead = Math.min(data.bytesLeft(), spaceToEnd);
                data.readBytes(this.buffer.getData(), this.state, bytesToRead);
                this.state += bytesToRead;
                if (this.state == this.blockSize) {
                    if (this.lastBlock) {
                        // a non-zero result drops the block and waits for the next start
                        int checksum = Checks.verifyChecksum(this.buffer.getData(), 0, this.blockSize, -1);
                        if (checksum != 0) {
                            this.needsReset = true;
                            return;
                        } else {
                            this.buffer.skipBytes(this.blockSize - 4);
                        }
                    } else {
                        this.buffer.skipBytes(this.blockSize);
                    }
                    this.buffer.setPosition(0);
                    this.sink.consume(this.buffer);
                    // Resetting to 0 makes the next byte be read as a new header.
                    this.state = 0;
                }
            }
        }
    }

    @Override
    public void initialize(Format format, ExtractorOutput output, TrackIdGenerator.TrackInfo info) {
        this.sink.initialize(format, output, info);
        // Decoding waits for the first start-flagged call after setup.
        this.needsReset = true;
    }
}
