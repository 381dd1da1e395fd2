/*
 * Read-only indexed access to a byte buffer: typed reads at an index, string reads by size, index
 * probing, size and a copy as a byte array.
 */
package app.core;

interface BufferReader {
    short getShort(int index);

    int getInt(int index);

    long getLong(int index);

    float getFloat(int index);

    double getDouble(int index);

    byte get(int index);

    String getString(int index, int size);

    boolean hasIndex(int index);

    int size();

    byte[] toByteArray();

}
