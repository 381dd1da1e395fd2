/*
 * Draws a stroked icon that morphs between three stacked bars and an arrow as progress goes from 0
 * to 1. Styling comes from the theme at construction, and each setter stores its value and calls
 * invalidateSelf only when the value changes. draw turns the direction into a left or right
 * orientation and interpolates every length, angle and rotation by progress. It then rebuilds the
 * shared Path around the origin and translates and rotates the canvas to place it.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrawerArrowDrawable extends Drawable {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    public static final int DIRECTION_START = 2;
    public static final int DIRECTION_END = 3;
    /**
     * Used in radians for the head angle in draw and for the bar trim in setBarThickness; canvas
     * rotations in draw are in degrees.
     */
    private static final float ARROW_ANGLE = (float)Math.toRadians(45.0);
    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Fixed at construction from the theme and reported as both the intrinsic width and the
     * intrinsic height.
     */
    private final int size;

    private float arrowHeadLength;
    private float arrowShaftLength;
    private float gapSize;
    private float barOffset;
    /**
     * Morph position; interpolate extrapolates linearly, so a value set outside 0..1 overshoots
     * rather than clamps.
     */
    private float progress;
    private float arrowSize;


    private boolean spin;
    private boolean flip = false;
    private int direction = 2;

    /**
     * Linear blend: fraction 0 gives from, 1 gives to, and 0.25 between 10 and 30 gives 15.
     */
    private static float interpolate(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    public DrawerArrowDrawable(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        // Missing theme attributes fall back to 0, or to true for spin. Head length, shaft length
        // and arrow size are rounded to whole pixels, but gap size is not. The TypedArray must be
        // recycled after the last read.
        Resources.Theme theme = context.getTheme();
        TypedArray array = theme.obtainStyledAttributes(null, a48.UBKNBWCO.PkxRyA, a48.FEIZHRYL.rltZNE, a48.NROKFLLO.YLweli);
        this.setColor(array.getColor(a48.UBKNBWCO.qOBJhB, 0));
        this.setBarThickness(array.getDimension(a48.UBKNBWCO.qJCzge, 0.0F));
        this.setSpin(array.getBoolean(a48.UBKNBWCO.XRHJXI, true));
        this.setArrowHeadLength((float)Math.round(array.getDimension(a48.UBKNBWCO.GkcItY, 0.0F)));
        this.size = array.getDimensionPixelSize(a48.UBKNBWCO.ztWirm, 0);
        // Shaft length, arrow size and gap are assigned directly, without going through their
        // setters or invalidateSelf.
        this.arrowShaftLength = (float)Math.round(array.getDimension(a48.UBKNBWCO.dlVABW, 0.0F));
        this.arrowSize = (float)Math.round(array.getDimension(a48.UBKNBWCO.ZrIOIi, 0.0F));
        this.gapSize = array.getDimension(a48.UBKNBWCO.RoRtGH, 0.0F);
        array.recycle();
    }

    public boolean isSpin() {
        return this.spin;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public void setBarThickness(float thickness) {
        if (this.paint.getStrokeWidth() != thickness) {
            this.paint.setStrokeWidth(thickness);
            // Half the stroke width projected at 45 degrees; a thickness of 2 gives 1 × cos 45° ≈
            // 0.707. draw uses it to trim the middle bar and as the final spacing of the outer
            // strokes.
            this.barOffset = (float)(thickness / 2.0F * Math.cos((double)ARROW_ANGLE));
            this.invalidateSelf();
        }
    }

    public void setGapSize(float gapSize) {
        if (this.gapSize != gapSize) {
            this.gapSize = gapSize;
            this.invalidateSelf();
        }
    }

    public void setArrowShaftLength(float arrowShaftLength) {
        if (this.arrowShaftLength != arrowShaftLength) {
            this.arrowShaftLength = arrowShaftLength;
            this.invalidateSelf();
        }
    }

    public float getGapSize() {
        return this.gapSize;
    }

    public int getDirection() {
        return this.direction;
    }

    public void setFlip(boolean flip) {
        if (this.flip != flip) {
            this.flip = flip;
            this.invalidateSelf();
        }
    }

    public void setArrowHeadLength(float arrowHeadLength) {
        if (arrowHeadLength != this.arrowHeadLength) {
            this.arrowHeadLength = arrowHeadLength;
            this.invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        // DIRECTION_LEFT and DIRECTION_RIGHT are absolute. END points right when j42.WBmDia(this)
        // returns 0, and START, along with any other value, points right when it returns 1.
        int direction = this.direction;
        boolean pointsRight;
        if (direction == 0) {
            pointsRight = false;
        } else if (direction == 1) {
            pointsRight = true;
        } else {
            boolean layoutMatches;
            if (direction == 3) {
                if (j42.WBmDia(this) == 0) {
                    layoutMatches = true;
                } else {
                    layoutMatches = false;
                }
            } else if (j42.WBmDia(this) == 1) {
                layoutMatches = true;
            } else {
                layoutMatches = false;
            }

            pointsRight = layoutMatches;
        }

        float arrowSize = this.arrowSize;
        // At full progress the head length is the diagonal of an arrowSize square: arrowSize 8
        // gives sqrt(128) ≈ 11.31. At progress 0, both this and the middle bar start from
        // arrowShaftLength.
        float headLength = (float)Math.sqrt((double)(arrowSize * arrowSize * 2.0F));
        headLength = interpolate(this.arrowShaftLength, headLength, this.progress);
        float shaftLength = this.gapSize;
        shaftLength = interpolate(this.arrowShaftLength, shaftLength, this.progress);
        // The middle bar is trimmed at both ends by up to barOffset, rounded to whole pixels.
        float barCut = (float)Math.round(interpolate(0.0F, this.barOffset, this.progress));
        float headAngle = interpolate(0.0F, ARROW_ANGLE, this.progress);
        float startRotation;
        if (pointsRight) {
            startRotation = 0.0F;
        } else {
            startRotation = -180.0F;
        }

        float endRotation;
        if (pointsRight) {
            endRotation = 180.0F;
        } else {
            endRotation = 0.0F;
        }

        // Rotation is in degrees: 0 to 180 when pointing right and -180 to 0 otherwise, so
        // progress 0.5 gives 90 or -90.
        float rotation = interpolate(startRotation, endRotation, this.progress);
        double headLengthValue = (double)headLength;
        float headDx = (float)Math.round(Math.cos((double)headAngle) * headLengthValue);
        float headDy = (float)Math.round(headLengthValue * Math.sin((double)headAngle));
        this.path.rewind();
        float gap = this.arrowHeadLength;
        float strokeWidth = this.paint.getStrokeWidth();
        // At progress 0 the outer strokes sit arrowHeadLength plus one stroke width above and
        // below the middle bar. At progress 1 the spacing becomes -barOffset, so the upper and
        // lower strokes start just across the middle line.
        float barSpacing = interpolate(gap + strokeWidth, -this.barOffset, this.progress);
        float startX = -shaftLength / 2.0F;
        // The path is built around the origin. The middle bar spans shaftLength minus both trims,
        // and two strokes start at its left end at ±barSpacing and reach out by (headDx, ±headDy).
        this.path.moveTo(startX + barCut, 0.0F);
        this.path.rLineTo(shaftLength - barCut * 2.0F, 0.0F);
        this.path.moveTo(startX, barSpacing);
        this.path.rLineTo(headDx, headDy);
        this.path.moveTo(startX, -barSpacing);
        this.path.rLineTo(headDx, -headDy);
        this.path.close();
        canvas.save();
        float barThickness = this.paint.getStrokeWidth();
        // Example: height 24, thickness 2 and arrowHeadLength 3 give remaining 18 and (int)(18 −
        // 6) / 4 × 2 = 6, plus 2 × 1.5 + 3 = 6, so the path centre sits at y = 12. The integer
        // division drops odd leftovers.
        float remainingHeight = (float)bounds.height() - 3.0F * barThickness;
        float barGap = this.arrowHeadLength;
        // Integer arithmetic keeps the vertical offset on whole pixels.
        float offsetY = (int)(remainingHeight - 2.0F * barGap) / 4 * 2 + (barThickness * 1.5F + barGap);
        canvas.translate((float)bounds.centerX(), offsetY);
        if (this.spin) {
            byte sign;
            // With spin on, the rotation is negated when exactly one of flip and pointsRight
            // holds. With spin off, only a right-pointing icon is turned, by a fixed 180 degrees.
            if (this.flip ^ pointsRight) {
                sign = -1;
            } else {
                sign = 1;
            }

            canvas.rotate(rotation * (float)sign);
        } else if (pointsRight) {
            canvas.rotate(180.0F);
        }

        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    public void setArrowSize(float arrowSize) {
        if (this.arrowSize != arrowSize) {
            this.arrowSize = arrowSize;
            this.invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @lq0
    public int getColor() {
        return this.paint.getColor();
    }

    @g53(
            from = 0.0,
            to = 1.0
    )
    public float getProgress() {
        return this.progress;
    }

    public float getBarThickness() {
        return this.paint.getStrokeWidth();
    }

    public float getArrowSize() {
        return this.arrowSize;
    }

    public void setDirection(int direction) {
        if (direction != this.direction) {
            this.direction = direction;
            this.invalidateSelf();
        }
    }

    public void setSpin(boolean spin) {
        if (this.spin != spin) {
            this.spin = spin;
            this.invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            this.invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Always invalidates, even for the same filter, because unlike the other setters there is
        // no change check.
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public float getArrowHeadLength() {
        return this.arrowHeadLength;
    }

    public void setColor(@lq0 int color) {
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            this.invalidateSelf();
        }
    }

    public float getArrowShaftLength() {
        return this.arrowShaftLength;
    }

    /**
     * The range annotation is not enforced here; the value is stored as given.
     */
    public void setProgress(@g53(from = 0.0,to = 1.0) float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            this.invalidateSelf();
        }
    }

    /**
     * Source retention only, so the annotation is not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @sg8(sg8.HNZNZHUY.LIBRARY_GROUP_PREFIX)
    public @interface LibraryScope {
    }
}
