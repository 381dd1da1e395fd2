/*
 * Draws a video trim timeline: a filmstrip of frame bitmaps clipped to a strip 32dp in from each
 * side, a mask over it, then the selected range's border, fill, drag handles and time labels. The
 * progress values, frames, paints and bar bounds all come from the parent class. onSizeChanged
 * builds the clip rectangle that onDraw uses, so the clip is empty until the view has been sized
 * once.
 */
package com.dallavan.xslideshow.views.videotimelineview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.Iterator;

import app.core.DensityUtils;
import app.core.TimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSMVideoTimelineView extends TemplateVideoTimelineView {

    /**
     * Rectangle of the filmstrip area, rebuilt on each size change; drawing of frames and mask is
     * limited to it.
     */
    @NotNull
    private final Path clipPath;

    public AppSMVideoTimelineView(@Nullable Context context) {
        super(context);
        this.clipPath = new Path();
    }

    public AppSMVideoTimelineView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.clipPath = new Path();
    }

    public AppSMVideoTimelineView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipPath = new Path();
    }

    @Override
    @NotNull
    public String getTextEnd() {
        // Times are turned into long milliseconds and formatted in short form; the play-time and
        // start labels use the same formatter.
        return TimeFormatter.formatMillisShort((long) getRightTime());
    }

    @Override
    @NotNull
    public String getTextPlayTime() {
        return TimeFormatter.formatMillisShort((long) getPlayTime());
    }

    @Override
    @NotNull
    public String getTextStart() {
        return TimeFormatter.formatMillisShort((long) getLeftTime());
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        // Each side keeps 32dp of margin, leaving barWidth for the strip. The progress values are
        // scaled by it and shifted by the left margin; with one pixel per dp and a 400px view,
        // barWidth is 336 and a leftProgress of 0.25 gives left = 84 + 32 = 116.
        int barWidth = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 64);
        int right = ((int) (rightProgress * barWidth)) + DensityUtils.dpToPx(getContext(), 32);
        int left = ((int) (leftProgress * barWidth)) + DensityUtils.dpToPx(getContext(), 32);

        canvas.save();
        canvas.clipPath(clipPath);

        // With no frames yet, only the first frame or thumbnail is requested, and only when no
        // task of that mode is already running, so repeated draws don't start duplicate loads.
        if (frames.isEmpty()) {
            if (mode == MODE_FRAMES && videoTask == null) {
                loadVideoFrame(0);
            }
            if (mode == MODE_LIST && thumbTask == null) {
                loadListThumbnail(0);
            }
        } else {
            Iterator<Bitmap> iterator = frames.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Bitmap frame = iterator.next();
                // A null frame is skipped but index still advances, so later frames keep their
                // slot positions.
                if (frame != null) {
                    canvas.drawBitmap(frame, (frameWidth * index) + DensityUtils.dpToPx(getContext(), 32), barTop, null);
                }
                index++;
            }
        }

        // Background over the whole strip
        canvas.drawRect(
                (float) DensityUtils.dpToPx(getContext(), 32),
                (float) barTop,
                (float) (barWidth + DensityUtils.dpToPx(getContext(), 32)),
                (float) barBottom,
                maskPaint);

        // Restoring here lifts the clip, so the border and handles can reach past the strip edges.
        canvas.restore();

        if (isEnabled()) {
            // Selection border
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2));
            borderPaint.setStyle(Paint.Style.STROKE);
            // SRC_ATOP paints only where pixels already exist, so the border shows over the strip.
            // The mode is cleared afterwards because the paint is shared with other draws.
            borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawRect((float) left, (float) barTop, (float) right, (float) barBottom, borderPaint);
            borderPaint.setXfermode(null);

            // Selected range fill
            rangePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            // Inset 1dp top and bottom so the fill stays inside the 2dp border stroke, which is
            // centred on the rectangle's edges.
            canvas.drawRect(
                    (float) left,
                    barTop + ((float) DensityUtils.dpToPx(getContext(), 1)),
                    (float) right,
                    barBottom - ((float) DensityUtils.dpToPx(getContext(), 1)),
                    rangePaint);
            rangePaint.setXfermode(null);

            // Trim handles
            int dp = DensityUtils.dpToPx(getContext(), 1);
            // Each handle is 15dp wide and sits just outside its edge of the selection, 1dp taller
            // than the bar at each end.
            leftThumb.setBounds(left - DensityUtils.dpToPx(getContext(), 15), barTop - dp, left, barBottom + dp);
            leftThumb.draw(canvas);
            rightThumb.setBounds(right, barTop - dp, right + DensityUtils.dpToPx(getContext(), 15), barBottom + dp);
            rightThumb.draw(canvas);

            if (showTimeLabels) {
                String textStart = getTextStart();
                String textEnd = getTextEnd();
                String textPlayTime = getTextPlayTime();
                Rect startBounds = new Rect();
                textPaint.getTextBounds(textStart, 0, textStart.length(), startBounds);
                int startWidth = startBounds.width();
                Rect endBounds = new Rect();
                textPaint.getTextBounds(textEnd, 0, textEnd.length(), endBounds);
                int endWidth = endBounds.width();
                // Start and end labels are drawn at half alpha, 16dp from the view edges. barWidth
                // + 64dp equals the measured width, so the end label mirrors the start label.
                textPaint.setAlpha(127);
                canvas.drawText(textStart, DensityUtils.dpToPx(getContext(), 2) + (startWidth / 2) + DensityUtils.dpToPx(getContext(), 16), textY - (textPaint.getTextSize() / 2.0f), textPaint);
                canvas.drawText(textEnd, (barWidth + DensityUtils.dpToPx(getContext(), 64)) - (endWidth / 2) - DensityUtils.dpToPx(getContext(), 16), textY - (textPaint.getTextSize() / 2.0f), textPaint);
                // Alpha is set back to full before the play-time label, which is bold and centred
                // in the view.
                textPaint.setAlpha(255);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                if (showPlayTime) {
                    canvas.drawText(textPlayTime, getWidth() / 2, textY - (textPaint.getTextSize() / 2.0f), textPaint);
                }
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int barWidth = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 64);
        clipPath.reset();
        // Uses the same bounds as the mask rectangle in onDraw, so frames and mask cover exactly
        // the strip.
        clipPath.addRect(DensityUtils.dpToPx(getContext(), 32), barTop, barWidth + DensityUtils.dpToPx(getContext(), 32), barBottom, Path.Direction.CCW);
        clipPath.close();
    }
}
