/*
 * Sizes a frame layout to a width-to-height ratio, taking one side from the parent's width spec
 * and deriving the other. A square ratio uses the full width for both sides; other ratios shrink
 * the resolved side by offset, derive the other side, then pad both sides by offset.
 */
package com.dallavan.musicvideomaker.edit.photo.make.custom.text.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.CollageLog;

public class MyCardView extends FrameLayout {

    private static final String TAG = "MyCardView";
    /**
     * Width divided by height; 1 gives a square.
     */
    private float collageViewRatio = 1f;
    /**
     * Pixels taken off the resolved side before the other side is derived.
     */
    private int offset = 22;

    public MyCardView(Context context) {
        super(context);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minw = this.getPaddingLeft() + this.getPaddingRight() + this.getSuggestedMinimumWidth();

        int w;
        int h;

        if (collageViewRatio == 1f) {
            w = View.resolveSizeAndState(minw, widthMeasureSpec, 0b1);
            h = (int) (w / collageViewRatio);
        } else if(collageViewRatio >1f) {
            // Wide case, e.g. resolved width 1022 with ratio 2 gives w 1000 and h 500, ending at
            // 1022 by 522.
            w = View.resolveSizeAndState(minw, widthMeasureSpec, 0b1) - offset;
            h = (int) Math.floor(w / collageViewRatio);
        } else {
            // Tall case uses the resolved width as the height, e.g. 1022 with ratio 0.5 gives h
            // 1000 and w 500, ending at 522 by 1022.
            h = View.resolveSizeAndState(minw, widthMeasureSpec, 0b1) - offset;
            CollageLog.debugTagged(TAG,"resolveSizeAndState w==" + h *collageViewRatio +"_h="+h+"_mCollageViewRatio="+collageViewRatio);
            w = (int) Math.floor(h *collageViewRatio);
        }

        // Non-square ratios were measured without the offset; add it back to both sides
        if (collageViewRatio != 1f) {
            w = w + offset;
            h = h + offset;
        }

        CollageLog.debugTagged(TAG,"resolveSizeAndState w=" + w + "_h=" + h+"_mCollageViewRatio="+collageViewRatio);
        this.setMeasuredDimension(w, h);
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setCollageViewRatio(float collageViewRatio) {
        this.collageViewRatio = collageViewRatio;
    }
}
