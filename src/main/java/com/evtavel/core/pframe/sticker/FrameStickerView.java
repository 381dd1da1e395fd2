/*
 * Each sticker is a child view moved through its translation, scale and rotation properties;
 * currentSticker is the one selection and the only sticker gestures change. While enabled,
 * onTouchEvent takes every touch: the down picks a sticker or hits the delete corner, a second
 * finger sets a span and angle baseline, moves apply drag or pinch deltas and notify the sticker's
 * change listener, and the up reports a release only if something moved. dispatchDraw adds the
 * selection border and delete handle over the children.
 */
package com.evtavel.core.pframe.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the stickers laid over the slideshow preview as child views. A touch selects the topmost
 * sticker under it (when the interceptor allows), one finger moves it, two fingers scale and
 * rotate it, a double tap on a text sticker asks to edit it, and a tap on the selected sticker's
 * top-left corner asks to delete it.
 */
public final class FrameStickerView extends FrameLayout {
    /**
     * In pixels: half the side of the square delete hit box around the top-left corner, and the
     * delete handle's diameter.
     */
    private static final float CORNER_TOUCH = 48f;
    @Nullable
    private StickerItem currentSticker;
    /**
     * When false, touches are neither intercepted nor handled here, so they reach the stickers'
     * own views.
     */
    private boolean touchEventsEnabled = true;
    /**
     * Asked on each down that would change the selection; a null interceptor allows it, a result
     * other than TRUE blocks it.
     */
    @Nullable
    private Function0<Boolean> selectionChangeInterceptor;
    @Nullable
    private Function1<? super StickerItem, Unit> stickerEditListener;
    @Nullable
    private Function1<? super StickerItem, Unit> selectionChanged;
    @Nullable
    private Function1<? super StickerItem, Boolean> stickerDeleteListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Last single-finger point, the base for the next drag delta.
     */
    private float lastX;
    private float lastY;
    /**
     * Distance and angle between the first two pointers at the last pinch step.
     */
    private float lastSpan;
    private float lastAngle;
    /**
     * Whether the current gesture changed the selected sticker; gates onStickerReleased.
     */
    private boolean moved;

    public FrameStickerView(@NotNull Context context) {
        this(context, null);
    }

    public FrameStickerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.RED);
        // Fed every event; a double tap goes to the editor only for a selected TextSticker, which
        // the first tap's down has already selected.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                StickerItem sticker = currentSticker;
                if (sticker instanceof TextSticker && stickerEditListener != null) {
                    stickerEditListener.invoke(sticker);
                    return true;
                }
                return false;
            }
        });
    }

    @Nullable
    public StickerItem getCurrentSticker() {
        return currentSticker;
    }

    public void setOnSelectionChangeInterceptor(@Nullable Function0<Boolean> interceptor) {
        this.selectionChangeInterceptor = interceptor;
    }

    public void setOnStickerEditListener(@Nullable Function1<? super StickerItem, Unit> listener) {
        this.stickerEditListener = listener;
    }

    public void setOnSelectionChanged(@Nullable Function1<? super StickerItem, Unit> listener) {
        this.selectionChanged = listener;
    }

    public void setOnStickerDeleteListener(@Nullable Function1<? super StickerItem, Boolean> listener) {
        this.stickerDeleteListener = listener;
    }

    public void setTouchEventsEnabled(boolean enabled) {
        this.touchEventsEnabled = enabled;
    }

    /** Adds a sticker centred in this view, on top of the others, and selects it. */
    public void addSticker(@NotNull StickerItem sticker) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(sticker, params);
        // The child count after adding, so later stickers get higher levels, e.g. 3 for the third
        // child.
        sticker.setZLevel(getChildCount());
        setSelectedSticker(sticker);
        // A text sticker shows its text only once its edit text has scrolled it into view, just
        // before the next frame; its placement is told after that, so the sticker tab draws its
        // tile again, with the text.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                post(() -> notifyChanged(sticker));
                return true;
            }
        });
    }

    /** Adds an image sticker at the given scale. */
    public void addImageSticker(@NotNull ImageSticker sticker, float scale) {
        // Only a positive, finite scale is applied; otherwise the sticker keeps its own.
        if (scale > 0f && !Float.isInfinite(scale) && !Float.isNaN(scale)) {
            sticker.setScaleX(scale);
            sticker.setScaleY(scale);
        }
        addSticker(sticker);
    }

    public void removeSticker(@NotNull StickerItem sticker) {
        // Deselecting first reports null to the selection listener while the sticker is still
        // attached.
        if (sticker == currentSticker) {
            setSelectedSticker(null);
        }
        removeView(sticker);
        invalidate();
        // The editor's listener takes onStickerSelected as the sticker leaving: it drops the
        // sticker's model and closes its editors.
        if (sticker.getOnStickerChangeListener() != null) {
            sticker.getOnStickerChangeListener().onStickerSelected(sticker);
        }
    }

    /**
     * Selects sticker (null clears) and reports it; a sticker chosen again (from a sticker tab's
     * list, which marks its row only through this report) is reported again, a repeated clear is not.
     */
    public void setSelectedSticker(@Nullable StickerItem sticker) {
        StickerItem previous = currentSticker;
        if (previous == null && sticker == null) {
            return;
        }
        // The old sticker is deselected even when it is the one being selected again; the next
        // steps select it once more.
        if (previous != null) {
            previous.setStickerSelected(false);
        }
        currentSticker = sticker;
        if (sticker != null) {
            sticker.setStickerSelected(true);
            // bringToFront makes it the last child, so it draws on top and findStickerAt meets it
            // first; its zLevel is left alone.
            sticker.bringToFront();
        }
        if (selectionChanged != null) {
            selectionChanged.invoke(sticker);
        }
        invalidate();
    }

    @Nullable
    private StickerItem findStickerAt(float x, float y) {
        // Walking from the last child down, the topmost drawn sticker wins where stickers overlap.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof StickerItem) {
                StickerItem sticker = (StickerItem) getChildAt(i);
                // Stickers with drawing locked cannot be picked by touch.
                if (!sticker.getLockDrawing() && sticker.getTransformedRect(1f).contains(x, y)) {
                    return sticker;
                }
            }
        }
        return null;
    }

    private boolean canChangeSelection() {
        return selectionChangeInterceptor == null || Boolean.TRUE.equals(selectionChangeInterceptor.invoke());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While enabled, every touch is taken from the children and comes to onTouchEvent.
        return touchEventsEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEventsEnabled) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                moved = false;
                lastX = event.getX();
                lastY = event.getY();
                StickerItem current = currentSticker;
                // The delete corner is tested before any hit test and only on the selected
                // sticker; that down is consumed without changing the selection.
                if (current != null && isOnDeleteCorner(current, lastX, lastY)) {
                    if (stickerDeleteListener != null) {
                        stickerDeleteListener.invoke(current);
                    }
                    return true;
                }
                StickerItem touched = findStickerAt(lastX, lastY);
                // A down on empty space finds null, which clears the selection if the interceptor
                // allows.
                if (touched != current && canChangeSelection()) {
                    setSelectedSticker(touched);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sets the baseline that the first pinch step compares against.
                if (event.getPointerCount() >= 2) {
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                StickerItem sticker = currentSticker;
                // With nothing selected or a locked sticker, moves are consumed and change
                // nothing.
                if (sticker == null || sticker.isLocked()) {
                    return true;
                }
                if (event.getPointerCount() >= 2) {
                    float newSpan = span(event);
                    float newAngle = angle(event);
                    // A zero baseline, two fingers on one spot, would divide by zero, so scaling
                    // waits for the next step; rotation still applies.
                    if (lastSpan > 0f) {
                        // Scale follows the span ratio from scaleY, e.g. scaleY 1.0 with the span
                        // going from 200 to 300 gives 1.5, then clamped to the sticker's range;
                        // scaleX keeps its sign, so a mirrored sticker stays mirrored.
                        float scale = clamp(sticker.getScaleY() * newSpan / lastSpan, sticker.getMinScale(), sticker.getMaxScale());
                        sticker.setScaleX(Math.signum(sticker.getScaleX()) * scale);
                        sticker.setScaleY(scale);
                    }
                    // Rotation adds the change in the two-finger angle, in degrees.
                    sticker.setRotation(sticker.getRotation() + newAngle - lastAngle);
                    lastSpan = newSpan;
                    lastAngle = newAngle;
                } else {
                    // The drag follows the first pointer: getX() and getY() without an index read
                    // pointer 0.
                    sticker.setTranslationX(sticker.getTranslationX() + event.getX() - lastX);
                    sticker.setTranslationY(sticker.getTranslationY() + event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                moved = true;
                notifyChanged(sticker);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Takes the baseline from a pointer that stays down (1 if pointer 0 lifts, else
                // 0), so the next drag step does not jump.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                StickerItem sticker = currentSticker;
                // A plain tap moves nothing and reports no release.
                if (sticker != null && moved && sticker.getOnStickerChangeListener() != null) {
                    sticker.getOnStickerChangeListener().onStickerReleased(sticker);
                }
                moved = false;
                return true;
            }
            default:
                return true;
        }
    }

    private void notifyChanged(StickerItem sticker) {
        StickerItem.StickerChangeListener listener = sticker.getOnStickerChangeListener();
        if (listener != null) {
            listener.onStickerChanged(sticker, StickerItem.StickerChangeListener.StickerChangeType.TRANSFORM);
        }
    }

    /**
     * A hit when the touch lies within 48 px of the top-left corner on both axes, e.g. corner
     * (100, 50) and touch (130, 20) differ by 30 each and hit.
     */
    private static boolean isOnDeleteCorner(StickerItem sticker, float x, float y) {
        RectF rect = sticker.getTransformedRect(1f);
        return Math.abs(x - rect.left) <= CORNER_TOUCH && Math.abs(y - rect.top) <= CORNER_TOUCH;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy);
    }

    private static float angle(MotionEvent event) {
        // atan2 gives the angle from pointer 0 to pointer 1 within -180 to 180 degrees.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void dispatchDraw(@NotNull Canvas canvas) {
        // Children are drawn first so the border and handle sit over every sticker.
        super.dispatchDraw(canvas);
        StickerItem sticker = currentSticker;
        // The border uses the same transformed rectangle as the hit tests, and is skipped while
        // the sticker's drawing is locked.
        if (sticker != null && !sticker.getLockDrawing()) {
            RectF rect = sticker.getTransformedRect(1f);
            canvas.drawRect(rect, borderPaint);
            // The delete handle on the top-left corner: a red disc with a white cross.
            float arm = CORNER_TOUCH / 4f;
            canvas.drawCircle(rect.left, rect.top, CORNER_TOUCH / 2f, handlePaint);
            canvas.drawLine(rect.left - arm, rect.top - arm, rect.left + arm, rect.top + arm, borderPaint);
            canvas.drawLine(rect.left - arm, rect.top + arm, rect.left + arm, rect.top - arm, borderPaint);
        }
    }
}
