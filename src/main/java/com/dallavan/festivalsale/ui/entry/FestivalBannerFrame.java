/*
 * Renders a framed banner in two passes. onDraw paints a soft glow of stacked translucent rounded
 * rects spreading outward from the padded content area. dispatchDraw then draws the children
 * clipped to a rounded rect and strokes a rim just inside that area. onSizeChanged derives the
 * rects and clip path both passes read, so nothing is drawn until a non-empty size is known.
 */
package com.dallavan.festivalsale.ui.entry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.media.music.videomaker.slideshow.R;

import app.core.IntFlag;

import androidx.core.graphics.ColorUtils;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Frame that clips its children to a rounded rect and draws a faded glow ring and a rim stroke
 * around them. The glow color can be changed at runtime.
 */
public final class FestivalBannerFrame extends FrameLayout {

    public static final int GLOW_STEPS = 16;

    @NotNull
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NotNull
    private final Paint rimPaint;
    @NotNull
    private final RectF contentRect = new RectF();
    @NotNull
    private final Path clipPath = new Path();
    @NotNull
    private final RectF glowRect = new RectF();
    @NotNull
    private final RectF rimRect = new RectF();

    private final float cornerRadius;
    private final float glowInset;
    private int glowColor = 0xFFB6A1FF;

    public FestivalBannerFrame(@NotNull Context context) {
        this(context, null);
    }

    public FestivalBannerFrame(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FestivalBannerFrame(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(getResources().getDimension(R.dimen.festival_sale_banner_rim_width));
        cornerRadius = getResources().getDimension(R.dimen.festival_sale_banner_corner_radius);
        glowInset = getResources().getDimension(R.dimen.festival_sale_banner_glow_inset);
        // FrameLayout skips onDraw by default, so this is needed for the glow to be painted at
        // all.
        setWillNotDraw(false);
        updateGlowColor();
    }

    public void setGlowColor(@IntFlag int glowColor) {
        if (this.glowColor == glowColor) {
            return;
        }
        this.glowColor = glowColor;
        updateGlowColor();
        invalidate();
    }

    private void updateGlowColor() {
        // The rim is the glow color moved 30% toward white and given alpha 0x78 (120 of 255),
        // giving a lighter, semi-transparent edge.
        int rim = ColorUtils.blendARGB(glowColor, 0xFFFFFFFF, 0.3f);
        rimPaint.setColor(ColorUtils.setAlphaComponent(rim, 0x78));
    }

    @Override
    protected void dispatchDraw(@NotNull Canvas canvas) {
        if (contentRect.isEmpty()) {
            return;
        }
        int save = canvas.save();
        try {
            // Restoring right after the children keeps this clip from cutting into the rim stroke
            // drawn below.
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
        if (!rimRect.isEmpty()) {
            // Reducing the radius by half the stroke keeps the stroke's outer edge on the clip
            // corner; the floor at 0 covers strokes wider than twice the radius.
            float radius = RangesKt.coerceAtLeast(cornerRadius - (rimPaint.getStrokeWidth() / 2f), 0f);
            canvas.drawRoundRect(rimRect, radius, radius, rimPaint);
        }
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        if (contentRect.isEmpty()) {
            return;
        }
        for (int i = GLOW_STEPS; i > 0; i--) {
            // Rings go from outermost (i=16: full glowInset, alpha 0) to innermost (i=1:
            // glowInset/16, alpha (int)(14*15/16)=13); overlapping fills add up, so the glow is
            // strongest at the content edge.
            float fraction = (float) i / GLOW_STEPS;
            float inset = glowInset * fraction;
            glowRect.set(contentRect);
            glowRect.inset(-inset, -inset);
            glowPaint.setColor(ColorUtils.setAlphaComponent(glowColor, (int) (0x0E * (1f - fraction))));
            // Growing the corner radius with the inset keeps each ring concentric with the
            // content's corners.
            canvas.drawRoundRect(glowRect, cornerRadius + inset, cornerRadius + inset, glowPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        clipPath.rewind();
        if (!contentRect.isEmpty()) {
            // The clip radius is capped at half the shorter side; e.g. a 100x30 content rect with
            // a 24 radius uses 15.
            float radius = Math.min(cornerRadius, Math.min(contentRect.width() / 2f, contentRect.height() / 2f));
            clipPath.addRoundRect(contentRect, radius, radius, Path.Direction.CW);
        }
        rimRect.set(contentRect);
        // Insetting by half the stroke width keeps the whole rim stroke inside the content rect.
        rimRect.inset(rimPaint.getStrokeWidth() / 2f, rimPaint.getStrokeWidth() / 2f);
    }
}
