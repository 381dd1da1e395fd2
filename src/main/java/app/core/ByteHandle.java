package app.core;

/**
 * A handle for key bytes held in a ByteBlob. Reading the bytes out takes a SharedInstance2.
 */
public final class ByteHandle {
  private final ByteBlob bytes;

  private ByteHandle(ByteBlob bytes) {
    this.bytes = bytes;
  }

  /**
   * Creates a ByteHandle holding bytes of the given size from SecureRandoms.
   */
  public static ByteHandle ofSize(int size) {
    // The handle's bytes come from SecureRandoms.allocate for the requested size.
    byte[] tmp = SecureRandoms.allocate(size);
    return new ByteHandle(ByteBlob.of(tmp));
  }

  /**
   * Returns a new ByteHandle wrapping the given bytes.
   */
  public static ByteHandle ofBytes(byte[] srcBytes, SharedInstance2 owner) {
    // owner is not read here.
    return new ByteHandle(ByteBlob.of(srcBytes));
  }

  /**
   * @return the number of bytes in this handle
   */
  public final int size(){
    return bytes.size();
  }

  /**
   * Returns the bytes of this handle as an array.
   */
  public final byte[] toBytes(SharedInstance2 owner) {
    return bytes.toByteArray();
  }
}
