/*
 * Draws a rainbow bar with a white vertical marker at the current hue and turns touches into hues
 * by their horizontal position. onSizeChanged rebuilds the gradient for the new width, and onDraw
 * maps the hue to an x position. onTouchEvent maps x back to a hue, clamps it through setHue and
 * passes the result to the attached picker, if there is one.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Horizontal hue bar of the custom colour picker: 0 degrees at the left edge, 360 at the right.
 * A touch moves the marker and hands the new hue to the ColorPickerView it is attached to.
 */
public class HueSliderView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float hue;
    @Nullable
    private ColorPickerView picker;

    public HueSliderView(Context context) {
        this(context, null);
    }

    public HueSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    void attach(@Nullable ColorPickerView picker) {
        this.picker = picker;
    }

    float getHue() {
        return hue;
    }

    void setHue(float hue) {
        this.hue = Math.max(0f, Math.min(360f, hue));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            // Seven stops at 0, 60, ... 360 degrees. With null positions they are spread evenly,
            // so the bar starts and ends on red.
            colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        barPaint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        // On a 300-pixel bar, hue 120 gives x = 100.
        float x = hue / 360f * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 before layout would make the division below divide by zero, so such touches
        // are ignored.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // Touches past either edge are clamped: x = -10 gives a negative hue, which setHue raises
        // to 0.
        setHue(event.getX() / getWidth() * 360f);
        if (picker != null) {
            picker.onHueChanged(hue);
        }
        // Every event is consumed, the initial down included, so move events keep arriving during
        // a drag.
        return true;
    }
}
