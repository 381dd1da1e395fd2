/*
 * Abstract sink that writes a slice of a byte array, possibly throwing IOException.
 */
package app.core;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
