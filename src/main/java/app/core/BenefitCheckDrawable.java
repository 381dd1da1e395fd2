/*
 * Draws a circle in the given colour, filled with a white round-capped tick when checked and
 * outlined when not. Every measure scales with the smaller side of the bounds. Alpha changes both
 * paints; a colour filter changes only the circle's paint, so the tick stays white.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The mark before a benefit line: a filled circle with a tick when the plan includes it, a ring when it does not. */
public final class BenefitCheckDrawable extends Drawable {
    private final boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public BenefitCheckDrawable(boolean checked, int color) {
        this.checked = checked;
        paint.setColor(color);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        tickPaint.setColor(0xFFFFFFFF);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        // Empty or zero-size bounds draw nothing.
        if (size <= 0) {
            return;
        }
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        // The stroke is a twelfth of the side. At 48 px the stroke is 4 and the radius is 24 - 4 =
        // 20, so the ring's outer edge, 22 from the centre, stays inside the bounds.
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, size / 2f - stroke, paint);
        if (checked) {
            // At 48 px the tick is 6 px wide.
            tickPaint.setStrokeWidth(stroke * 1.5f);
            // The one Path is reused on each draw, so it is cleared before the tick is rebuilt.
            tick.rewind();
            // At 48 px the tick runs from (cx-10.56, cy) down to (cx-2.88, cy+7.68) and up to
            // (cx+11.52, cy-7.68).
            tick.moveTo(cx - size * 0.22f, cy);
            tick.lineTo(cx - size * 0.06f, cy + size * 0.16f);
            tick.lineTo(cx + size * 0.24f, cy - size * 0.16f);
            canvas.drawPath(tick, tickPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // 48 px is the default size used when the host gives the drawable no bounds of its own.
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 48;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        tickPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area around the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
