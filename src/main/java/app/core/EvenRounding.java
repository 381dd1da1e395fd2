/*
 * Static helpers that round values up to even numbers and range-check integers before they are
 * narrowed or passed on.
 */
package app.core;

public final class EvenRounding {
    /**
     * Adding 1 and clearing bit 0 rounds odd values up and leaves even ones as they are: 7 gives
     * 8, 8 gives 8, and -3 gives -2.
     */
    public static final int roundUpToEven(int value) {
        return (value + 1) & ~1;
    }

    public static final long roundUpEvenFromRatio(float value, long multiplier) {
        return roundUpToEvenLong(Math.round(value / multiplier) * multiplier);
    }

    public static final int roundUpEvenFromProduct(double a, double b) {
        // Snaps the product to a multiple of 16 before rounding to even: 1.5 times 100 is 150,
        // 150/16 rounds to 9, and 9 times 16 gives 144.
        return roundUpToEven((int) (Math.round(a * b / 16) * 16));
    }

    public static final int checkUInt32(long n) throws Exception {
        // Only 0 to Integer.MAX_VALUE passes, so the int cast below cannot wrap; 3000000000
        // throws.
        if (n > Integer.MAX_VALUE || n < 0L) {
            throw new Exception("uInt32 value is too large");
        }

        return (int) n;
    }

    public static final int checkNonNegativeInt(int n) throws Exception {
        if (n < 0) {
            throw new Exception("uInt32 value is too large");
        }

        return n;
    }

    public static final long checkUInt64(long n) throws Exception {
        if (n < 0L) {
            throw new Exception("uInt64 value is too large");
        }

        return n;
    }

    public static final long roundUpToEvenLong(long value) {
        return (value + 1L) & ~1L;
    }

    public static final long widenToLong(int n) {
        return (long) n;
    }
}
