/*
 * Draws a square running from white to the full hue left to right and darkening to black toward
 * the bottom, with a ring at the chosen saturation and brightness. One HSV array holds the state:
 * the attached slider calls onHueChanged, touches set saturation and value, and both report the
 * new colour, while setColor only redraws. The shader is rebuilt on size or hue changes and
 * skipped while the view has no size.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saturation/brightness square of the custom colour picker: saturation grows to the right,
 * brightness to the top, for the hue of the attached HueSliderView. Each touch reports the picked
 * opaque colour to the listener.
 */
public class ColorPickerView extends View {
    private final Paint squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees, then saturation and value from 0 to 1; it starts at hue 0 with both at full.
     */
    private final float[] hsv = {0f, 1f, 1f};
    @Nullable
    private HueSliderView hueSliderView;
    @Nullable
    private Function1<? super Integer, Unit> listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    public void setHueSliderView(@Nullable HueSliderView slider) {
        this.hueSliderView = slider;
        if (slider != null) {
            // Linking back lets the slider call onHueChanged, and setHue brings it to the current
            // hue.
            slider.attach(this);
            slider.setHue(hsv[0]);
        }
    }

    public void setOnColorChangedListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }

    /** Shows the given colour (its alpha is dropped); the listener is not called. */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        if (hueSliderView != null) {
            hueSliderView.setHue(hsv[0]);
        }
        updateShader();
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    void onHueChanged(float hue) {
        hsv[0] = hue;
        updateShader();
        invalidate();
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.invoke(getColor());
        }
    }

    private void updateShader() {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is nothing to size the gradients to; onSizeChanged builds them once
        // the size is known.
        if (w == 0 || h == 0) {
            return;
        }
        Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
        Shader brightness = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // Multiplying the vertical white-to-black ramp by the horizontal white-to-hue ramp gives
        // the top-right corner the pure hue and makes the whole bottom row black.
        squarePaint.setShader(new ComposeShader(brightness, saturation, PorterDuff.Mode.MULTIPLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), squarePaint);
        // With width 200, height 100, saturation 0.5 and value 0.8 the ring sits at (100, 20).
        float x = hsv[1] * getWidth();
        float y = (1f - hsv[2]) * getHeight();
        canvas.drawCircle(x, y, 8f * getResources().getDisplayMetrics().density, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled or unsized means the gesture is not consumed and no colour
        // is reported.
        if (!isEnabled() || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Touches past the edges are clamped, so a drag 20 px beyond the right side still gives
        // saturation 1.
        hsv[1] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        // Inverted because brightness grows upward while y grows downward: the top edge gives
        // value 1.
        hsv[2] = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        invalidate();
        notifyListener();
        return true;
    }
}
