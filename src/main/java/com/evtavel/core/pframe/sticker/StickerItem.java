/*
 * Provides the base for stickers: a FrameLayout that carries selection, lock, drawing-lock and
 * z-level state, scale bounds and an optional change listener. Subclasses supply clearContent and
 * flip. getTransformedRect applies the view's pivot, scale, rotation and position to its four
 * corners to get an axis-aligned bounding box, and exportTransformedBitmap draws the sticker into
 * a bitmap of that box's size using the same transform. While lockDrawing is set, draw paints
 * nothing; export lifts that lock only for its own draw and restores it afterwards.
 */
package com.evtavel.core.pframe.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StickerItem extends FrameLayout {
    public abstract void clearContent();

    public abstract void flip();

    /**
     * Scale bounds are only stored and exposed here; nothing in this class clamps the view's scale
     * to them.
     */
    private float minScale = 0.3f;
    private float maxScale = 5.0f;

    private boolean selected = false;
    private boolean locked = false;
    private boolean lockDrawing = false;

    private int zLevel=0;

    /**
     * Per-thread flag, so an export running on one thread is not seen by isExporting on another;
     * an unset value reads as null.
     */
    @NotNull private final ThreadLocal<Boolean> exporting = new ThreadLocal<>();

    @Nullable private StickerChangeListener onStickerChangeListener = null;

    /**
     * Callbacks for a sticker being selected, changed in a given category, or released; this class
     * only stores the listener and hands it out.
     */
    public interface StickerChangeListener {

        public enum StickerChangeType {
            /**change in TRANSFORM*/
            TRANSFORM,
            /**change in CONTENT*/
            CONTENT,
            /**change in STYLE*/
            STYLE,
            /**change in OTHERS*/
            OTHER
        }
        public void onStickerSelected(@NotNull StickerItem sticker);
        public void onStickerChanged(@NotNull StickerItem sticker, @NotNull StickerChangeType changeType);
        public void onStickerReleased(@NotNull StickerItem sticker);
    }


    public StickerItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips its own onDraw by default; clearing this flag lets subclasses draw
        // content of their own.
        setWillNotDraw(false);
    }

    public final void setMaxScale(float maxScale) { this.maxScale = maxScale; }
    public final void setMinScale(float minScale) { this.minScale = minScale; }


    public final void setOnStickerChangeListener(@Nullable StickerChangeListener listener) {
        this.onStickerChangeListener = listener;
    }


    public final void setZLevel(int zLevel) {
        this.zLevel = zLevel;
        boolean parentIsViewGroup = getParent() instanceof ViewGroup;
    }

    public final int getZLevel() {
        return zLevel;
    }


    /**
     * Returns true if the value changed, in which case the view is invalidated.
     */
    public final boolean setLockDrawing(boolean locked) {
        // Setting the value it already holds returns false and causes no redraw.
        if (this.lockDrawing == locked) {
            return false;
        }
        this.lockDrawing = locked;
        invalidate();
        return true;
    }


    public final boolean getLockDrawing() {
        return lockDrawing;
    }


    public final boolean isLocked() { return locked; }
    public final boolean isStickerSelected() { return selected; }
    /**
     * Comparing against Boolean.TRUE treats a never-set, null flag as false.
     */
    protected final boolean isExporting() { return Boolean.TRUE.equals(this.exporting.get()); }
    public final float getMaxScale() { return maxScale; }
    public final float getMinScale() { return minScale; }
    @Nullable  public final StickerChangeListener getOnStickerChangeListener() { return onStickerChangeListener; }
    protected final void setExporting(boolean exporting) { this.exporting.set(exporting);}



    /**
     * The parent is invalidated as well as this view, so both redraw after the change.
     */
    public final void setStickerSelected(boolean selected) {
        this.selected = selected;
        invalidate();
        ViewParent p = getParent();
        View parentView = (p instanceof View) ? (View) p : null;
        if (parentView != null) parentView.invalidate();

    }


    public final void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        ViewParent p = getParent();
        View parentView = (p instanceof View) ? (View) p : null;
        if (parentView != null) parentView.invalidate();
    }


    /**
     * Returns the bounding box in parent coordinates, multiplied by outputScale when that is
     * positive and not 1. Before layout, when width or height is 0, the measured size and a
     * centered pivot are used. Example: a 100 by 50 view at x 10, y 20, pivot (50, 25), rotated 90
     * degrees, gives corners (85,-5), (85,95), (35,95) and (35,-5), so the box runs from (35,-5)
     * to (85,95), 50 wide and 100 tall.
     */
    @NotNull
    public RectF getTransformedRect(float outputScale) {
        float w = (getWidth() > 0) ? getWidth() : getMeasuredWidth();
        float h = (getHeight() > 0) ? getHeight() : getMeasuredHeight();

        float px = (getWidth() > 0) ? getPivotX() : (w / 2f);
        float py = (getHeight() > 0) ? getPivotY() : (h / 2f);
        Matrix matrix = new Matrix();

        // Moving the pivot to the origin first makes scale and rotation turn about the pivot, as
        // the View does, before the final shift to the view's position.
        matrix.postTranslate(-px, -py);
        matrix.postScale(getScaleX(), getScaleY());
        matrix.postRotate(getRotation());
        matrix.postTranslate(getX() + px, getY() + py);
        if (outputScale != 1f && outputScale > 0f) {
            matrix.postScale(outputScale, outputScale);
        }
        float[] points = {
                0f, 0f,
                w, 0f,
                w, h,
                0f, h
        };

        matrix.mapPoints(points);

        // Taking the minimum and maximum of all four mapped corners covers any rotation, since any
        // corner may end up leftmost or topmost.
        float minX = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
        float maxX = Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6]));
        float minY = Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7]));
        float maxY = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));

        return new RectF(minX, minY, maxX, maxY);
    }

    @Nullable
    public Bitmap exportTransformedBitmap(float outputScale, boolean withSelectionBox /*default false*/) {
        RectF rect = getTransformedRect(outputScale);
        // Rounding up keeps fractional edges inside the bitmap; an empty or inverted box returns
        // null before any allocation.
        int width = (int) Math.ceil(rect.width());
        int height = (int) Math.ceil(rect.height());
        if (width <= 0 || height <= 0) return null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Canvas calls compose in reverse of the matrix steps above, so these lines apply the same
        // transform; shifting by the box's top-left moves the box to the bitmap's origin, e.g.
        // translate(-35, 5) for the box in the example above.
        canvas.translate(-rect.left, -rect.top);
        canvas.scale(outputScale, outputScale);

        float w = (getWidth() > 0) ? getWidth() : getMeasuredWidth();
        float h = (getHeight() > 0) ? getHeight() : getMeasuredHeight();
        float px = (getWidth() > 0) ? getPivotX() : (w / 2f);
        float py = (getHeight() > 0) ? getPivotY() : (h / 2f);

        canvas.translate(getX() + px, getY() + py);
        canvas.rotate(getRotation());
        canvas.scale(getScaleX(), getScaleY());
        canvas.translate(-px, -py);

        boolean previousLock = getLockDrawing();
        boolean previousExporting = isExporting();
        // isExporting reads true during this draw unless a selection box was asked for; subclasses
        // can check it through the protected getter.
        setExporting(!withSelectionBox);
        // The field is written directly, not through setLockDrawing, to avoid an invalidate;
        // without clearing it, draw would return early and leave the bitmap blank.
        lockDrawing = false;
        try {
            draw(canvas);
        } finally {
            setExporting(previousExporting);
            lockDrawing = previousLock;
        }

        return bitmap;
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        // A drawing lock suppresses the whole draw, children included.
        if (lockDrawing) return;
        super.draw(canvas);
    }


    public StickerItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StickerItem(@NotNull Context context) {
        this(context, null);
    }
}
