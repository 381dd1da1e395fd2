/*
 * Immutable holder pairing two ByteBuffers with three long offsets, all set once by the
 * constructor and read back through getters. The getters return the same buffer references that
 * were passed in, so position and contents stay shared with whoever built this object.
 */
package app.core;

import java.nio.ByteBuffer;

final class ArchiveSections {
    private final long firstOffset;
    private final ByteBuffer firstBuffer;
    private final long secondOffset;
    private final long thirdOffset;
    private final ByteBuffer secondBuffer;

    final long getFirstOffset() {
        return this.firstOffset;
    }

    final ByteBuffer getSecondBuffer() {
        return secondBuffer;
    }

    final long getThirdOffset() {
        return this.thirdOffset;
    }

    final ByteBuffer getFirstBuffer() {
        return this.firstBuffer;
    }

    final long getSecondOffset() {
        return this.secondOffset;
    }

    /**
     * Parameter order differs from field order: the three offsets sit between the two buffers.
     */
    ArchiveSections(ByteBuffer firstBuffer, long firstOffset, long secondOffset, long thirdOffset, ByteBuffer secondBuffer, byte[] extra) {
        this.firstBuffer = firstBuffer;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.secondBuffer = secondBuffer;
    }
}
