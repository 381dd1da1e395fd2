/*
 * Declares buffer operations without implementing them: a lifecycle through start, stop and
 * isOpen, ByteBuffer reads and writes, index dequeueing, compression, and setters for crop,
 * dimensions, flags, mode, position and timestamp; no call order is enforced here.
 */
package app.core;

import java.nio.ByteBuffer;

interface BufferOps {
    int compress(int tileId, int cornerValue, int third);

    Object getFrame();

    Object getInput();

    Object getOutput();

    int dequeueIndex(int tileId, int third, int fourth);

    boolean isOpen();

    void readBuffer(ByteBuffer tileId, int cornerValue);

    void release(int tileId);

    void setCrop(int tileId, int cornerValue, int third, int fourth, int fifth);

    void setDimensions(int tileId, int cornerValue);

    void setFlags(int tileId);

    void setMode(int tileId);

    void setPosition(int tileId, int cornerValue);

    void setTimestamp(int tileId, long cornerValue, long third);

    int size();

    void start();

    void stop();

    void writeBuffer(ByteBuffer tileId, int cornerValue);
}
