/*
 * Shows an image that remembers the last bitmap passed to setImageBitmap and swallows any error
 * thrown while drawing, so a failed draw ends that frame instead of propagating.
 */
package com.soltara.filter.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IgnoreRecycleImageView extends AppCompatImageView {
    /**
     * Holds the bitmap most recently given to setImageBitmap; images set through other setters
     * don't update it.
     */
    public Bitmap lastBitmap;

    public IgnoreRecycleImageView(Context context) {
        super(context);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable ignored) {
            // Drawing errors (e.g. a recycled bitmap) are ignored.
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.lastBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }
}
