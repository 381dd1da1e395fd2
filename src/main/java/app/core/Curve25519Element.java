/*
 * Triple of ten-limb field elements with its own scratch buffer for multiplication, all arithmetic
 * going through FieldOps. The point constructor fills x with y+x, y with y−x, and z with the
 * point's limbs times the curve constant d.
 */
package app.core;

final class Curve25519Element extends ElementBase {
    private final long[] scratch = new long[10];

    @Override
    public final void multiply(long[] dst, long[] src) {
        FieldOps.multiply(dst, src, this.scratch);
    }

    Curve25519Element() {
        super(new long[10], new long[10], new long[10]);
    }

    Curve25519Element(GroupElement point) {
        super(new long[10], new long[10], new long[10]);
        FieldElement sumCoords = point.coords;
        FieldOps.add(this.x, sumCoords.yLimbs, sumCoords.xLimbs);
        FieldElement diffCoords = point.coords;
        FieldOps.subtract(this.y, diffCoords.yLimbs, diffCoords.xLimbs);
        System.arraycopy(point.coords.zLimbs, 0, this.scratch, 0, 10);
        FieldOps.multiply(this.z, point.limbs, Curve25519Constants.curveD);
    }
}
