/*
 * Pairs a byte array with a separate length field; both are public and mutable, and nothing ties
 * length to data.length.
 */
package app.core;

class ByteChunk {
    public byte[]  data;
    public int     length;
}
