/*
 * Base for interactive tools drawn on a CollageView. Subclasses draw, accept a bitmap, reset and
 * handle touch events, while the base keeps the view, the view's context and an index that stays
 * -1 until setIndex is called.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.lib.collageview.CollageView;

public abstract class CollageTool {
    protected int index = -1;
    protected CollageView collageView;
    protected Context context;

    protected CollageTool(CollageView collageView) {
        this.collageView = collageView;
        context = collageView.getContext();
    }

    public void setCollageView(CollageView collageView) {
        this.collageView = collageView;
        // The context is refreshed so it always belongs to the current view.
        context = collageView.getContext();
    }

    public abstract void draw(Canvas canvas);

    public void setIndex(int index) {
        this.index = index;
    }

    public abstract void setBitmap(Bitmap bitmap);

    public abstract void reset();

    public int getIndex() {
        return index;
    }

    public abstract boolean onTouch(MotionEvent event);
}
