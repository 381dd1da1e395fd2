/*
 * Reads and writes float, double and boolean values at raw offsets through Unsafe, storing floats
 * and doubles as their int and long bit patterns. Boolean access goes through MemoryUtils, and its
 * useMemoryAccess flag picks the fast or safe path on every call.
 */
package app.core;

import sun.misc.Unsafe;

final class UnsafeFloatAccess extends UnsafeAccess {
    UnsafeFloatAccess(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return MemoryUtils.useMemoryAccess ? MemoryUtils.getBooleanFast(obj, offset) : MemoryUtils.getBooleanSafe(obj, offset);
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        // floatToIntBits maps every NaN to one canonical bit pattern, so a NaN read back may
        // differ in its bits from the one written; doubleToLongBits does the same for doubles.
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        if (MemoryUtils.useMemoryAccess) {
            MemoryUtils.putBooleanFast(obj, offset, z);
        } else {
            MemoryUtils.putBooleanSafe(obj, offset, z);
        }
    }
}
