package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class SlashDrawable extends Drawable {
    final float density;
    private final Paint paint;

    SlashDrawable(float density) {
        this.density = density;
        Paint $this$paint_u24lambda_u240 = new Paint(Paint.ANTI_ALIAS_FLAG);
        $this$paint_u24lambda_u240.setColor(Color.RED);
        $this$paint_u24lambda_u240.setStyle(Paint.Style.STROKE);
        $this$paint_u24lambda_u240.setStrokeWidth(2.0f * density);
        this.paint = $this$paint_u24lambda_u240;
    }

    @Override
    public void draw(Canvas canvas) {
        // With density 2.0 the inset is 8 px, so the line runs from (left+8, bottom-8) to
        // (right-8, top+8).
        float padding = 4 * this.density;
        canvas.drawLine(getBounds().left + padding, getBounds().bottom - padding, getBounds().right - padding, getBounds().top + padding, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so content behind the drawable can show through.
        return -3;
    }
}
