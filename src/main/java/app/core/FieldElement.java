/*
 * Holds three ten-limb long arrays and turns them into a byte encoding. A ProjectivePoint is
 * converted by multiplying its coordinates with its t value; encode then raises Z to the power
 * 2^255 − 21 through a fixed chain of squarings and multiplications, scales X and Y by that power,
 * and writes Y's bytes with a sign bit of X folded into the top bit of the last byte. Every
 * FieldOps call in encode writes to an array distinct from its inputs.
 */
package app.core;

import java.util.Arrays;

/**
 * Point held as three coordinates X, Y and Z, each one ten limbs long.
 */

final class FieldElement {

    /**
     * The three-array constructor stores the given arrays without copying, so later writes through
     * either reference are seen by both.
     */
    final long[] xLimbs;
    final long[] yLimbs;
    final long[] zLimbs;

    /**
     * Create a new FieldElement with all coordinates zero.
     */
    FieldElement() {
        // Java initializes new long arrays to zero, so every limb starts at 0.
        this(new long[10], new long[10], new long[10]);
    }

    /**
     * Create a new FieldElement from the given point.
     */
    FieldElement(ProjectivePoint p) {
        this();
        // addPoint writes all three coordinate arrays, so the zeros from this() are fully
        // replaced.
        addPoint(this, p);
    }

    /**
     * Create a new FieldElement with a deep copy of the given
     * FieldElement's data.
     */
    FieldElement(FieldElement copy) {
        // Arrays.copyOf pads with zeros or truncates to exactly ten limbs, and the copy shares no
        // storage with the source.
        this.xLimbs = Arrays.copyOf(copy.xLimbs, 10);
        this.yLimbs = Arrays.copyOf(copy.yLimbs, 10);
        this.zLimbs = Arrays.copyOf(copy.zLimbs, 10);
    }

    FieldElement(long[] x, long[] y, long[] z) {
        this.xLimbs = x;
        this.yLimbs = y;
        this.zLimbs = z;
    }

    // Sets out to (X * T, Y * Z, Z * T) of the given point.
    static FieldElement addPoint(FieldElement out, ProjectivePoint p) {
        // Z is written last because the Y step still reads the point's Z; if out were the point's
        // own coordinates, an earlier write would change Y.
        FieldElement p2 = p.coords;
        FieldOps.multiply(out.xLimbs, p2.xLimbs, p.t);
        FieldOps.multiply(out.yLimbs, p2.yLimbs, p2.zLimbs);
        FieldOps.multiply(out.zLimbs, p2.zLimbs, p.t);
        return out;
    }

    final byte[] encode() {
        long[] zInverse = new long[10];
        long[] affineX = new long[10];
        long[] affineY = new long[10];
        int limbCount = FieldOps.limbCount;
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2Pow5Minus1 = new long[10];
        long[] z2Pow10Minus1 = new long[10];
        long[] z2Pow20Minus1 = new long[10];
        long[] z2Pow50Minus1 = new long[10];
        long[] z2Pow100Minus1 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];

        // t0 and t1 alternate as source and target so no square call reads the array it writes;
        // which one ends a run decides the operand of the following multiply.
        FieldOps.square(z2, this.zLimbs); // z^2
        FieldOps.square(t1, z2); // z^4
        FieldOps.square(t0, t1); // z^8
        FieldOps.multiply(z9, t0, this.zLimbs); // z^9
        FieldOps.multiply(z11, z9, z2); // z^11
        FieldOps.square(t0, z11); // z^22
        FieldOps.multiply(z2Pow5Minus1, t0, z9); // z^(2^5 - 1)

        // Five squarings move z^(2^5 − 1) to z^(2^10 − 2^5), and multiplying by z^(2^5 − 1) fills
        // the low bits to 2^10 − 1.
        FieldOps.square(t0, z2Pow5Minus1);
        FieldOps.square(t1, t0);
        FieldOps.square(t0, t1);
        FieldOps.square(t1, t0);
        FieldOps.square(t0, t1);
        FieldOps.multiply(z2Pow10Minus1, t0, z2Pow5Minus1); // z^(2^10 - 1)

        FieldOps.square(t0, z2Pow10Minus1);
        FieldOps.square(t1, t0);
        // Two squarings before the loop plus four passes of two (i = 2, 4, 6, 8) make ten, leaving
        // the result in t1.
        for (int i = 2; i < 10; i += 2) {
            FieldOps.square(t0, t1);
            FieldOps.square(t1, t0);
        }
        FieldOps.multiply(z2Pow20Minus1, t1, z2Pow10Minus1); // z^(2^20 - 1)

        FieldOps.square(t0, z2Pow20Minus1);
        FieldOps.square(t1, t0);
        // Here i runs 2 to 18, nine passes, so 2 + 18 = 20 squarings give 2^40 − 2^20 before the
        // multiply by z^(2^20 − 1).
        for (int i = 2; i < 20; i += 2) {
            FieldOps.square(t0, t1);
            FieldOps.square(t1, t0);
        }
        FieldOps.multiply(t0, t1, z2Pow20Minus1); // z^(2^40 - 1)

        FieldOps.square(t1, t0);
        FieldOps.square(t0, t1);
        for (int i = 2; i < 10; i += 2) {
            FieldOps.square(t1, t0);
            FieldOps.square(t0, t1);
        }
        FieldOps.multiply(z2Pow50Minus1, t0, z2Pow10Minus1); // z^(2^50 - 1)

        FieldOps.square(t0, z2Pow50Minus1);
        FieldOps.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldOps.square(t0, t1);
            FieldOps.square(t1, t0);
        }
        FieldOps.multiply(z2Pow100Minus1, t1, z2Pow50Minus1); // z^(2^100 - 1)

        FieldOps.square(t1, z2Pow100Minus1);
        FieldOps.square(t0, t1);
        // One hundred squarings of z^(2^100 − 1) give 2^200 − 2^100, and multiplying by z^(2^100 −
        // 1) yields 2^200 − 1.
        for (int i = 2; i < 100; i += 2) {
            FieldOps.square(t1, t0);
            FieldOps.square(t0, t1);
        }
        FieldOps.multiply(t1, t0, z2Pow100Minus1); // z^(2^200 - 1)

        FieldOps.square(t0, t1);
        FieldOps.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldOps.square(t0, t1);
            FieldOps.square(t1, t0);
        }
        FieldOps.multiply(t0, t1, z2Pow50Minus1); // z^(2^250 - 1)

        // Five squarings give 2^255 − 2^5; multiplying by z^11 adds 11, so 2^255 − 32 + 11 = 2^255
        // − 21.
        FieldOps.square(t1, t0);
        FieldOps.square(t0, t1);
        FieldOps.square(t1, t0);
        FieldOps.square(t0, t1);
        FieldOps.square(t1, t0); // z^(2^255 - 2^5)
        FieldOps.multiply(zInverse, t1, z11); // z^(2^255 - 21)

        FieldOps.multiply(affineX, this.xLimbs, zInverse);
        FieldOps.multiply(affineY, this.yLimbs, zInverse);
        byte[] s = FieldOps.toBytes(affineY);
        // top bit of the last byte carries the bit of X
        s[31] ^= FieldUtil.signBit(affineX) << 7;
        return s;
    }
}
