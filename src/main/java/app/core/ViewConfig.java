/*
 * Value holder for sizes, offsets, paddings, margins, gravities, flags and a scale factor. All of
 * these are public final fields set once by the constructor and never changed afterwards, so an
 * instance can be shared freely between readers. scale is the only fractional value; every other
 * field is an int.
 */
package app.core;

public final class ViewConfig {
    public final int sizeA;
    public final int sizeB;
    public final int offsetA;
    public final int offsetB;
    public final int paddingA;
    public final int paddingB;
    public final float scale;
    public final int marginA;
    public final int marginB;
    public final int gravityA;
    public final int gravityB;
    public final int flagsA;
    public final int flagsB;

    public ViewConfig(int sizeA, int sizeB, int offsetA, int offsetB, int flagsA, int paddingA, int paddingB, float scale, int marginA, int marginB, boolean isConstrained, boolean isAnimating, int constraintViewFrom, int constraintViewTo, int mergeType, boolean coordMacro, int gravityA, int gravityB, int flagsB, int flagsC) {
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.scale = scale;
        this.marginA = marginA;
        this.marginB = marginB;
        this.gravityA = gravityA;
        this.gravityB = gravityB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
