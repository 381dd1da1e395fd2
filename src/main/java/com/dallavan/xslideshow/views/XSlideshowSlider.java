/*
 * Draws a thin horizontal seek bar whose filled part and round thumb mark a position between 0 and
 * 1, and lets the user drag it. onTouchEvent tracks a temporary touchProgress while the dragging
 * flag is set. onDraw shows that value instead of the stored progress during a drag. On release or
 * cancel, setProgress commits the value. A single optional SeekChangeListener is told about each
 * phase in order: onSeekStart on press, onUpdateTime for moves and commits, and onSeekEnd last.
 * onMeasure caps the size at 200 by 20 dp unless the parent demands an exact size.
 */
package com.dallavan.xslideshow.views;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import kotlin.ranges.RangesKt;

public final class XSlideshowSlider extends android.view.View {
    /**
     * The committed position as a fraction of the track. setProgress clamps it to the range 0 to
     * 1.
     */
    private float progress = 0.0F;
    /**
     * True from touch down until up or cancel. While it is set, onDraw shows touchProgress rather
     * than progress.
     */
    private boolean dragging = false;
    private float touchProgress = 0.0F;
    @org.jetbrains.annotations.Nullable()
    private com.dallavan.xslideshow.views.XSlideshowSlider.SeekChangeListener seekChangeListener;
    @org.jetbrains.annotations.NotNull()
    private final android.graphics.Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int trackColor = Color.LTGRAY;
    private int progressColor = Color.WHITE;
    private int thumbColor = Color.WHITE;
    /**
     * dpToPx truncates to whole pixels, so 2 dp at density 2.625 gives 5 px rather than 5.25.
     */
    private float trackHeight = dpToPx(2.0F);
    private float thumbSize = dpToPx(4.0F);
    /**
     * Serves as the size when the parent sets no limit and as a cap under AT_MOST. At density 2
     * these come to 400 by 40 px.
     */
    private final int maxWidth = dpToPx(200);
    private final int maxHeight = dpToPx(20);
    
    private final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
    
    private final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
    
    @java.lang.Override()
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST the smaller value wins, for example min(400, 1080) = 400. EXACTLY keeps the
        // parent's size, and UNSPECIFIED uses the cap.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(maxWidth, width);
        } else if (widthMode != MeasureSpec.EXACTLY) {
            width = maxWidth;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(maxHeight, height);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            height = maxHeight;
        }
        setMeasuredDimension(width, height);
    }
    
    @java.lang.Override()
    protected void onDraw(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the track height rounds both ends of the track and the fill into
        // a pill shape.
        float radius = trackHeight / 2;
        float width = getWidth();
        float centerY = getHeight() / 2.0F;
        // Track
        paint.setColor(trackColor);
        canvas.drawRoundRect(0.0F, centerY - trackHeight / 2, width, centerY + trackHeight / 2, radius, radius, paint);
        // Filled part up to the current position, shown live while dragging
        float progressX = width * RangesKt.coerceIn(dragging ? touchProgress : progress, 0.0F, 1.0F);
        paint.setColor(progressColor);
        canvas.drawRoundRect(0.0F, centerY - trackHeight / 2, progressX, centerY + trackHeight / 2, radius, radius, paint);
        // Thumb
        paint.setColor(thumbColor);
        // thumbSize is used as the radius, so a 4 dp setting draws a thumb 8 dp across.
        canvas.drawCircle(progressX, centerY, thumbSize, paint);
    }
    
    @java.lang.Override()
    public boolean onTouchEvent(@org.jetbrains.annotations.NotNull()
    android.view.MotionEvent event) {
        int action = event.getAction();
        // Returning true for the down event is what lets this view receive the move and up events
        // that follow.
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = true;
            // The touch x becomes a fraction of the width and is clamped. Touching at 300 of 400
            // px gives 0.75, and a touch past either end stops at 0 or 1.
            touchProgress = RangesKt.coerceIn(event.getX() / getWidth(), 0.0F, 1.0F);
            invalidate();
            SeekChangeListener listener = this.seekChangeListener;
            if (listener != null) {
                listener.onSeekStart(this);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            touchProgress = RangesKt.coerceIn(event.getX() / getWidth(), 0.0F, 1.0F);
            invalidate();
            SeekChangeListener listener = this.seekChangeListener;
            if (listener != null) {
                listener.onUpdateTime(this, touchProgress, true);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Committing through setProgress fires onUpdateTime with fromUser false before
            // onSeekEnd, so the listener receives the final value before the end notice.
            setProgress(touchProgress);
            dragging = false;
            SeekChangeListener listener = this.seekChangeListener;
            if (listener != null) {
                listener.onSeekEnd(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
    
    @kotlin.jvm.JvmOverloads()
    public XSlideshowSlider(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    
    public final float getProgress() {
        return progress;
    }
    
    /**
     * Code that is not part of a drag can call this too, so programmatic changes also notify the
     * listener, always with fromUser false.
     */
    public final void setProgress(float value) {
        progress = RangesKt.coerceIn(value, 0.0F, 1.0F);
        invalidate();
        SeekChangeListener listener = this.seekChangeListener;
        if (listener != null) {
            listener.onUpdateTime(this, progress, false);
        }
    }
    
    public final void setTrackColor(int value) {
        trackColor = value;
        invalidate();
    }
    
    public final void setProgressColor(int value) {
        progressColor = value;
        invalidate();
    }
    
    public final void setThumbColor(int value) {
        thumbColor = value;
        invalidate();
    }
    
    public final void setTrackHeight(float dp) {
        // The size is given in dp and stored truncated to whole pixels. The track's corner radius
        // follows it on the next draw.
        trackHeight = dpToPx(dp);
        invalidate();
    }
    
    public final void setThumbSize(float dp) {
        thumbSize = dpToPx(dp);
        invalidate();
    }
    
    public final void setSeekChangeListener(@org.jetbrains.annotations.Nullable()
    com.dallavan.xslideshow.views.XSlideshowSlider.SeekChangeListener value) {
        seekChangeListener = value;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.dallavan.xslideshow.views.XSlideshowSlider.SeekChangeListener getSeekChangeListener() {
        return seekChangeListener;
    }
    
    @kotlin.jvm.JvmOverloads()
    public XSlideshowSlider(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null);
    }
    
    /**
     * Receives the phases of a drag in a fixed order: one start, any number of updates, then one
     * end. Programmatic setProgress calls send updates with no start or end.
     */
    public static abstract interface SeekChangeListener {
        
        public abstract void onSeekStart(@org.jetbrains.annotations.NotNull()
        com.dallavan.xslideshow.views.XSlideshowSlider slider);
        
        /**
         * fromUser is true only for updates from drag moves. It is false for every setProgress
         * call, including the one that ends a drag.
         */
        public abstract void onUpdateTime(@org.jetbrains.annotations.NotNull()
        com.dallavan.xslideshow.views.XSlideshowSlider slider, float progress, boolean fromUser);
        
        public abstract void onSeekEnd(@org.jetbrains.annotations.NotNull()
        com.dallavan.xslideshow.views.XSlideshowSlider slider);
    }
}
