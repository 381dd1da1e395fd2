/*
 * Keeps each thumb as a fraction of the range, turns fractions into range values when they are
 * read and into pixels when drawn. A touch-down picks a thumb and jumps it to the finger. Moves
 * and the release drag that thumb, clamped against the other. The release also clears the pressed
 * thumb and reports onStopTracking. The type of every returned value follows absoluteMinValue, so
 * setRangeValues should run before values are read or set.
 */
package com.dallavan.musicvideomaker.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that select a range [selectedMin, selectedMax] inside [absoluteMin,
 * absoluteMax]. Values keep the number type of the range (Integer for the cutters). The listener
 * hears each move while dragging (if notifyWhileDragging is set) and the final values on release.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onValuesChanged(RangeSeekBar<T> bar, T minValue, T maxValue);

        void onStopTracking(RangeSeekBar<T> bar, T minValue, T maxValue);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, also used as the track's inset at both ends so a thumb at fraction 0
     * or 1 stays fully inside the view.
     */
    private final float thumbRadius;

    private T absoluteMinValue;
    private T absoluteMaxValue;
    private double absoluteMin = 0;
    private double absoluteMax = 100;
    /**
     * Selected ends as fractions of the range; setRangeValues, the setters and dragging all keep 0
     * <= normalizedMin <= normalizedMax <= 1.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private boolean notifyWhileDragging;
    private int pressedThumb; // 0 none, 1 min, 2 max
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp turned into pixels through the display density.
        thumbRadius = 10 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(Color.rgb(255, 87, 34));
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    /**
     * Resets the selection to the whole range, so selected values must be set after this call, not
     * before.
     */
    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        absoluteMin = minValue.doubleValue();
        absoluteMax = maxValue.doubleValue();
        normalizedMin = 0d;
        normalizedMax = 1d;
        invalidate();
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    public void setSelectedMinValue(T value) {
        // Clamped between 0 and the max thumb; e.g. range 0..200 with max at 0.2, a value of 50
        // (0.25) stops at 0.2, giving 40.
        normalizedMin = Math.max(0d, Math.min(toNormalized(value), normalizedMax));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.min(1d, Math.max(toNormalized(value), normalizedMin));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notify) {
        notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double toNormalized(T value) {
        // An empty range would divide by zero, so every value then maps to the start.
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        return (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin);
    }

    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        // Rounds to two decimals first; e.g. range 0..1000 at fraction 0.3333 gives 333.3, which
        // the Integer branch rounds to 333.
        double v = Math.round((absoluteMin + normalized * (absoluteMax - absoluteMin)) * 100) / 100d;
        // Integer is the fallback when no range has been set yet.
        Number type = absoluteMinValue != null ? absoluteMinValue : Integer.valueOf(0);
        // Long, Short and Byte truncate the two-decimal value; Double and Float keep it; the
        // Integer branch rounds it.
        if (type instanceof Long) return (T) Long.valueOf((long) v);
        if (type instanceof Double) return (T) Double.valueOf(v);
        if (type instanceof Float) return (T) Float.valueOf((float) v);
        if (type instanceof Short) return (T) Short.valueOf((short) v);
        if (type instanceof Byte) return (T) Byte.valueOf((byte) v);
        return (T) Integer.valueOf((int) Math.round(v));
    }

    private float toScreen(double normalized) {
        // Fraction 0 maps to thumbRadius and 1 to width minus thumbRadius; e.g. width 220 px,
        // radius 10, fraction 0.5 gives 110.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalizedX(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // A view no wider than two thumbs has no track, so every touch maps to fraction 0.
        if (width <= 0) {
            return 0d;
        }
        // Clamped to [0, 1], so dragging past either end pins the thumb at that end.
        return Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes 200 px when the width is unconstrained; height is three thumb radii unless an
        // exact height is imposed.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (thumbRadius * 3);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, linePaint);
        float minX = toScreen(normalizedMin);
        float maxX = toScreen(normalizedMax);
        canvas.drawLine(minX, cy, maxX, cy, rangePaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double x = toNormalizedX(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Chooses the thumb nearer the touch; a tie goes to the min thumb.
                pressedThumb = Math.abs(x - normalizedMin) <= Math.abs(x - normalizedMax) ? 1 : 2;
                // With both thumbs on one spot the tie rule would always pick min, which cannot
                // pass max, so the side of the touch decides instead and the thumbs can be pulled
                // apart either way.
                if (normalizedMin == normalizedMax) {
                    pressedThumb = x < normalizedMin ? 1 : 2;
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the horizontal drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != 0) {
                    // Applies the last position before reporting, so the stop values match where
                    // the finger left; onStopTracking fires whether or not notifyWhileDragging is
                    // set, and ACTION_CANCEL is handled the same way.
                    moveThumb(x);
                    pressedThumb = 0;
                    if (listener != null) {
                        listener.onStopTracking(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(double x) {
        if (pressedThumb == 1) {
            // Each thumb stops at the other instead of crossing it.
            normalizedMin = Math.min(x, normalizedMax);
        } else if (pressedThumb == 2) {
            normalizedMax = Math.max(x, normalizedMin);
        }
        invalidate();
        // Per-move updates go out only while dragging and only when requested; programmatic
        // setters never call the listener.
        if (notifyWhileDragging && listener != null) {
            listener.onValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
