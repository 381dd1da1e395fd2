/*
 * Four private static wrappers, two on int and two on long, each pass dividend and divisor
 * unchanged to its own i8b method and return that result, keeping no state.
 */
package app.core;

import kotlin.SinceKotlin;

public final class UnsignedMathKt {
    @npb(markerClass = {nn2.class})
    @SinceKotlin(version = "1.5")
    @uq4
    private static final int unsignedIntDivide(int dividend, int divisor) {
        return i8b.VTDGYE(dividend, divisor);
    }

    @npb(markerClass = {nn2.class})
    @SinceKotlin(version = "1.5")
    @uq4
    private static final int unsignedIntRemainder(int dividend, int divisor) {
        return i8b.UbRGMW(dividend, divisor);
    }

    @npb(markerClass = {nn2.class})
    @SinceKotlin(version = "1.5")
    @uq4
    private static final long unsignedLongDivide(long dividend, long divisor) {
        // The long pair has the same shape as the int pair, using i8b.ILaDbH and i8b.HpXWtC.
        return i8b.ILaDbH(dividend, divisor);
    }

    @npb(markerClass = {nn2.class})
    @SinceKotlin(version = "1.5")
    @uq4
    private static final long unsignedLongRemainder(long dividend, long divisor) {
        return i8b.HpXWtC(dividend, divisor);
    }
}
