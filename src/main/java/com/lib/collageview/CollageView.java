package com.lib.collageview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The collage canvas that collage items (CollageTool, CollageList, PhotoCollageList) draw on:
 * items clip their drawing to its content rectangle and ask it to redraw.
 */
public class CollageView extends View {
    private final Rect collageRect = new Rect();

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The area inside the padding, in the view's own coordinates. */
    public Rect getCollageViewRect() {
        collageRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        return collageRect;
    }
}
