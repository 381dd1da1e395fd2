/*
 * Exposes a fixed window of a file channel, starting at a base offset, as a region whose bytes can
 * be fed into message digests. updateDigests maps the requested slice read-only, forces it into
 * memory and passes the whole slice to every digest in turn.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

final class MappedFileRegion implements DigestableRegion {
    private final FileChannel channel;
    private final long size;
    private final long offset;

    public MappedFileRegion(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int byteCount) throws IOException {
        // The offset is relative to the region's base: with base 100, offset 20 and byteCount 10,
        // file bytes 120 through 129 are mapped.
        MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + offset, byteCount);
        buffer.load();
        for(int i = 0; i < digests.length; ++i) {
            MessageDigest digest = digests[i];
            // rewind so every digest reads the whole mapped region
            ((Buffer) buffer).position(0);
            digest.update(buffer);
        }

    }

    @Override
    public final long getSize() {
        // Returns the size given at construction, which is not compared with the channel's length.
        return this.size;
    }
}
