/*
 * Draws the border and mark after the image itself, so they sit on top of it. Nothing extra is
 * drawn until setShowBorder(true), even when a mark is set. Each setter only stores its value and
 * invalidates. setBorderIcon passes straight to setBorderImage.
 */
package com.dallavan.musicvideomaker.custom.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image cell of the flare and overlay lists: when shown, a border (width in dp) is stroked
 * around the image and an optional bitmap (the selection mark) is drawn centred over it.
 */
public class BorderImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();
    private final Rect markRect = new Rect();
    private boolean showBorder;
    private boolean showMark;
    private Bitmap mark;

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // Default border is 1 dp, white.
        setBorderWidth(1f);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float widthDp) {
        // Converted to pixels when called, so later density changes are not picked up.
        borderPaint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setBorderIcon(boolean show, Bitmap icon) {
        setBorderImage(show, icon);
    }

    public void setBorderImage(boolean show, Bitmap image) {
        showMark = show;
        mark = image;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBorder) {
            return;
        }
        // A stroke is centred on its path, so the rectangle is inset by half the stroke; e.g. a 2
        // px stroke on a 100 px view runs from 1 to 99 and stays fully visible.
        float half = borderPaint.getStrokeWidth() / 2f;
        borderRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(borderRect, borderPaint);
        // A recycled bitmap is skipped, since drawing one throws.
        if (showMark && mark != null && !mark.isRecycled()) {
            // Square of at most half the shorter side and at most the bitmap's longer side; e.g. a
            // 200x160 view and a 48x32 bitmap give 48, at left 76, top 56, the bitmap stretched to
            // fill it.
            int size = Math.min(Math.min(getWidth(), getHeight()) / 2, Math.max(mark.getWidth(), mark.getHeight()));
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            markRect.set(left, top, left + size, top + size);
            canvas.drawBitmap(mark, null, markRect, null);
        }
    }
}
