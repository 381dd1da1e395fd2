/*
 * MemoryAccessor built on sun.misc.Unsafe. It stores floats and doubles through their int and long
 * bit patterns, and routes boolean and byte access to UnsafeUtil helpers chosen by the platform's
 * byte order.
 */
package app.core;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends MemoryAccessor {

  UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // putFloat writes floatToIntBits, which maps every NaN to one canonical pattern, so NaN
    // payloads do not survive a round trip; doubles behave the same way.
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    // UnsafeUtil.IS_BIG_ENDIAN picks the helper matching the byte order, and booleans are written
    // as byte 1 or 0.
    return UnsafeUtil.IS_BIG_ENDIAN
        ? UnsafeUtil.getBooleanBigEndian(target, offset)
        : UnsafeUtil.getBooleanLittleEndian(target, offset);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeUtil.IS_BIG_ENDIAN) {
      UnsafeUtil.putBooleanByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeUtil.putBooleanByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeUtil.IS_BIG_ENDIAN) {
      UnsafeUtil.putByteBigEndian(target, offset, value);
    } else {
      UnsafeUtil.putByteLittleEndian(target, offset, value);
    }
  }
}
