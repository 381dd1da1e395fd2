/*
 * Arithmetic helpers for Android Point and PointF, written as Kotlin operator-style functions.
 * They cover coordinate getters, adding or subtracting a scalar on both axes, adding or
 * subtracting another point, negating, scaling, and converting between the two types. Each
 * operator builds and returns a new point and leaves its arguments as they were. The integer scale
 * and divide round to the nearest value, while toPoint truncates.
 */
package app.core;

import android.graphics.Point;
import android.graphics.PointF;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPoint.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Point.kt\nandroidx/core/graphics/PointKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,151:1\n1#2:152\n*E\n"})
public final class PointKt {
    public static final int getX(@NotNull Point point) {
        return point.x;
    }

    public static final int getY(@NotNull Point point) {
        return point.y;
    }

    @NotNull
    public static final Point minus(@NotNull Point point, int i) {
        Point point2 = new Point(point.x, point.y);
        // Offsetting by the negated scalar subtracts it from both axes. For example, (5, 2) minus
        // 3 gives (2, -1).
        int i2 = -i;
        point2.offset(i2, i2);
        return point2;
    }

    @NotNull
    public static final Point plus(@NotNull Point point, int i) {
        Point point2 = new Point(point.x, point.y);
        point2.offset(i, i);
        return point2;
    }

    @NotNull
    public static final Point times(@NotNull Point point, float f) {
        // Math.round rounds halves up. For example, (3, 5) times 0.5 gives (2, 3), because 1.5
        // rounds to 2 and 2.5 rounds to 3.
        return new Point(Math.round(((float) point.x) * f), Math.round(((float) point.y) * f));
    }

    @NotNull
    public static final Point div(@NotNull Point point, float f) {
        // A zero divisor gives infinity or NaN, which Math.round turns into Integer.MAX_VALUE,
        // Integer.MIN_VALUE or 0 instead of throwing.
        return new Point(Math.round(((float) point.x) / f), Math.round(((float) point.y) / f));
    }

    @NotNull
    public static final Point unaryMinus(@NotNull Point point) {
        return new Point(-point.x, -point.y);
    }

    @NotNull
    public static final Point plus(@NotNull Point point, @NotNull Point point2) {
        Point point3 = new Point(point.x, point.y);
        point3.offset(point2.x, point2.y);
        return point3;
    }

    @NotNull
    public static final Point minus(@NotNull Point point, @NotNull Point point2) {
        Point point3 = new Point(point.x, point.y);
        point3.offset(-point2.x, -point2.y);
        return point3;
    }

    public static final float getX(@NotNull PointF pointF) {
        return pointF.x;
    }

    public static final float getY(@NotNull PointF pointF) {
        return pointF.y;
    }

    @NotNull
    public static final PointF minus(@NotNull PointF pointF, float f) {
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        float f2 = -f;
        pointF2.offset(f2, f2);
        return pointF2;
    }

    @NotNull
    public static final PointF plus(@NotNull PointF pointF, float f) {
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        pointF2.offset(f, f);
        return pointF2;
    }

    @NotNull
    public static final PointF times(@NotNull PointF pointF, float f) {
        return new PointF(pointF.x * f, pointF.y * f);
    }

    @NotNull
    public static final PointF div(@NotNull PointF pointF, float f) {
        // A zero divisor gives infinite or NaN coordinates, with no exception.
        return new PointF(pointF.x / f, pointF.y / f);
    }

    @NotNull
    public static final PointF unaryMinus(@NotNull PointF pointF) {
        return new PointF(-pointF.x, -pointF.y);
    }

    @NotNull
    public static final PointF plus(@NotNull PointF pointF, @NotNull PointF pointF2) {
        PointF pointF3 = new PointF(pointF.x, pointF.y);
        pointF3.offset(pointF2.x, pointF2.y);
        return pointF3;
    }

    @NotNull
    public static final PointF minus(@NotNull PointF pointF, @NotNull PointF pointF2) {
        PointF pointF3 = new PointF(pointF.x, pointF.y);
        pointF3.offset(-pointF2.x, -pointF2.y);
        return pointF3;
    }

    @NotNull
    public static final PointF toPointF(@NotNull Point point) {
        // The PointF(Point) constructor copies both integer coordinates as floats.
        return new PointF(point);
    }

    @NotNull
    public static final Point toPoint(@NotNull PointF pointF) {
        // The cast truncates toward zero, unlike the rounding in times and div. For example, (2.7,
        // -2.7) becomes (2, -2).
        return new Point((int) pointF.x, (int) pointF.y);
    }
}
