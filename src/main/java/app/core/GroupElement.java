/*
 * Holds a FieldElement with x, y and z limb arrays plus one extra ten-limb array, and fills them
 * from a ProjectivePoint. It does this by passing each of its four arrays to FieldOps.multiply
 * together with two of the point's arrays.
 */
package app.core;

final class GroupElement {
    final FieldElement coords;
    final long[] limbs;

    GroupElement(FieldElement coords, long[] limbs) {
        this.coords = coords;
        this.limbs = limbs;
    }

    /**
     * Writes into the given group's existing arrays rather than allocating, and returns that same
     * object so it can be used inline.
     */
    static GroupElement addPoint(GroupElement group, ProjectivePoint point) {
        FieldElement pointCoords = point.coords;
        FieldElement groupCoords = group.coords;
        long[] groupX = groupCoords.xLimbs;
        long[] pointX = pointCoords.xLimbs;
        long[] pointLimbs = point.limbs;
        FieldOps.multiply(groupX, pointX, pointLimbs);
        long[] groupY = groupCoords.yLimbs;
        long[] pointY = pointCoords.yLimbs;
        long[] pointZ = pointCoords.zLimbs;
        FieldOps.multiply(groupY, pointY, pointZ);
        FieldOps.multiply(groupCoords.zLimbs, pointZ, pointLimbs);
        FieldOps.multiply(group.limbs, pointX, pointY);
        return group;
    }

    /**
     * Allocates the buffers that addPoint writes into, so the point constructor below has arrays
     * to fill.
     */
    GroupElement() {
        this(new FieldElement(), new long[10]);
    }

    GroupElement(ProjectivePoint point) {
        this();
        addPoint(this, point);
    }
}
