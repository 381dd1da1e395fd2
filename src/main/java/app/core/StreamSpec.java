/*
 * Holds an input stream with its size and three flags in an immutable value built only through
 * of().
 */
package app.core;

import java.io.InputStream;

public final class StreamSpec {
    private final boolean buffered;
    private final boolean compressed;
    private final boolean seekable;
    private final long size;
    private final InputStream stream;

    /**
     * Parameter order is stream, buffered, seekable, size, compressed, which differs from field
     * order; for example, of(in, true, false, 1024L, false) is buffered, not seekable, 1024 long
     * and uncompressed.
     */
    private StreamSpec(InputStream inputStream, boolean buffered, boolean seekable, long size, boolean compressed) {
        this.stream = inputStream;
        this.buffered = buffered;
        this.seekable = seekable;
        this.size = size;
        this.compressed = compressed;
    }

    public static StreamSpec of(InputStream inputStream, boolean buffered, boolean seekable, long size, boolean compressed) {
        return new StreamSpec(inputStream, buffered, seekable, size, compressed);
    }

    /**
     * The stream is returned as stored; StreamSpec itself never reads or closes it.
     */
    public final InputStream getStream() {
        return this.stream;
    }

    public final boolean isCompressed() {
        return this.compressed;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean isSeekable() {
        return this.seekable;
    }

    public final boolean isBuffered() {
        return this.buffered;
    }
}
