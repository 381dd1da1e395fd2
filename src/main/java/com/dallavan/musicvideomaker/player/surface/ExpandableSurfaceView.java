package com.dallavan.musicvideomaker.player.surface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that keeps the video's aspect ratio inside the size it is given: resize mode 0
 * fits the whole frame, any other mode fills the given size.
 */
public class ExpandableSurfaceView extends SurfaceView {
    private int resizeMode;
    private float aspectRatio;
    private int surfaceWidth;
    private int surfaceHeight;

    public ExpandableSurfaceView(Context context) {
        super(context);
    }

    public ExpandableSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /** The box the video is fitted into (the container's measured size). */
    public void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = surfaceWidth > 0 ? Math.min(surfaceWidth, getMeasuredWidth()) : getMeasuredWidth();
        int height = surfaceHeight > 0 ? Math.min(surfaceHeight, getMeasuredHeight()) : getMeasuredHeight();
        if (resizeMode == 0 && aspectRatio > 0 && width > 0 && height > 0) {
            if (width / (float) height > aspectRatio) {
                width = Math.round(height * aspectRatio);
            } else {
                height = Math.round(width / aspectRatio);
            }
        }
        setMeasuredDimension(width, height);
    }
}
