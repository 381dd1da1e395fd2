/*
 * Extends ReadableBuffer with writing: the write* methods take no index and pair with the
 * position() and seek() cursor, while the set* methods and writeBytesAt name the target index
 * explicitly.
 */
package app.core;

interface MutableBuffer extends ReadableBuffer {
  @Override
  int capacity();

  int position();

  void seek(int position);

  void writeBoolean(boolean b);

  void writeByte(byte b);

  void writeBytes(byte[] bytes, int offset, int length);

  void writeBytesAt(int position, byte[] bytes, int offset, int length);

  void writeDouble(double d);

  void writeFloat(float f);

  void writeLong(long v);

  void writeShort(short v);

  boolean getBoolean(int position);

  void setByte(int position, byte v);

  void setBoolean(int position, boolean value);

  void setDouble(int position, double d);

  void setFloat(int position, float f);

  void setInt(int position, int v);

  void setLong(int position, long v);

  void setShort(int position, short v);
}
