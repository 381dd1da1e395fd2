/*
 * Gives collage items (text or sticker) a bitmap placed by a Matrix, with one-finger drag,
 * corner-handle rotate-and-scale, two-finger pinch, flip, delete and edit. onTouchEvent picks the
 * gesture on ACTION_DOWN by hit-testing the delete, edit, rotate and flip rectangles in that
 * order, and then the transformed bitmap quad. It stores the choice in the isDragging, isRotating
 * and isScaling flags and changes the matrix on each ACTION_MOVE until ACTION_UP or ACTION_CANCEL
 * clears them. contentBitmap and the handle rectangles must be set before the first touch, because
 * the hit tests and the corner math read them directly. Results go out through ItemListener
 * callbacks.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;

import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity;
import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;

public abstract class BaseItem {
    protected static final int STATE_IDLE = 1;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;
    public static final int MODE_ROTATE = 3;
    public static final int MODE_FLIP = 4;
    protected static final float TOUCH_SLOP = 10f;
    protected static final float UNIT_SCALE = 1.0f;
    protected static final float DEFAULT_SIZE = 50.0f;
    private static final String LOG_TAG = "Base_Item";
    protected static final float MIN_ZOOM_SPAN = 20.0f;
    protected static final float SCALE_STEP = 0.09f;
    protected int zOrder;
    protected int screenWidth;
    protected int screenHeight;
    protected Bitmap contentBitmap;
    /**
     * Pivot for scale and rotate. updateCenter sets it from the current touch and refreshCenter
     * sets it from the bitmap's transformed diagonal, so it is only as current as the last of
     * those calls.
     */
    protected PointF center = new PointF();
    protected boolean isScaling = false;
    protected boolean isRotating = false;
    /**
     * Maps contentBitmap pixel coordinates to collage coordinates. Every hit test and every angle
     * and center computation reads its translate entries (values[2], values[5]) and its scale and
     * skew entries.
     */
    protected Matrix matrix = new Matrix();
    /**
     * Reference length for the rotate-handle limit checks: the current touch-to-center distance
     * divided by this value is compared with minScale and maxScale.
     */
    protected double baseDistance;
    protected Context context;
    protected CollageView collage;
    /**
     * Two-finger span captured at the extra-pointer down. Each pinch move compares the live span
     * with this fixed value, not with the previous move's span.
     */
    protected float initialDistance;
    /**
     * Becomes true once a drag passes the 10 px slop. At release it decides between onItemReleased
     * (moved) and onItemTapped (not moved).
     */
    protected boolean isMoved = false;
    protected boolean isHidden = false;
    protected boolean isReleased = false;
    protected boolean isTouchable = true;
    protected boolean enabled = true;
    /**
     * Limits for the scale ratios checked in the pinch and rotate branches. A step that would push
     * further past a limit in the same direction is replaced by scale 1.
     */
    protected float minScale = 0.5f;
    protected float maxScale = 1.5f;
    /**
     * Denominator of the pinch branch's relative scale, which is compared with minScale and
     * maxScale.
     */
    protected float startWidth = 0.0f;
    protected boolean isLocked = false;
    protected Bitmap deleteBitmap;
    protected Bitmap rotateBitmap;
    protected Bitmap flipBitmap;
    protected Bitmap spareBitmap;
    protected Paint paint;
    protected boolean isFlipped = false;
    /**
     * Touch-to-center distance at the previous rotate move. The new distance divided by it gives
     * the scale factor for each move.
     */
    protected float lastDistance;
    protected ItemType type;
    protected ItemListener listener;
    protected int maxHeight;
    protected int maxWidth;
    protected int minWidth;
    /**
     * Handle rectangles (edit, delete, rotate, flip) are in collage coordinates. ACTION_DOWN tests
     * them with inclusive edges, with rotateRect widened by 20 px.
     */
    protected Rect editRect;
    /**
     * Set only when ACTION_DOWN lands inside the bitmap quad and on no handle. A second pointer or
     * a release clears it.
     */
    protected boolean isDragging;
    protected float lastTouchY;
    protected int paddingTop;
    protected float lastTouchX;
    protected int paddingRight;
    protected int alpha;
    protected Rect deleteRect;
    /**
     * Angle from getAngle at the previous rotate event. Each move rotates by twice the change, so
     * a 5 degree finger sweep turns the item 10 degrees.
     */
    protected float lastAngle;
    protected Rect rotateRect;
    protected boolean isSelected;
    protected Rect flipRect;
    protected int cornerRadius;
    protected DisplayMetrics displayMetrics;

    protected BaseItem(CollageView collageView) {
        this.collage = collageView;
        this.context = collageView.getContext();
        // Reads the screen size at construction, so the collage's context must be an
        // EditPhotoMVActivity; any other Context makes readScreenSize throw ClassCastException.
        readScreenSize();
    }

    // The point lies inside when the four triangles it forms with the edges add up to the
    // rectangle's area (triangle areas by Heron's formula).
    private boolean isPointInQuad(float[] xs, float[] ys, float x, float y) {
        // Fewer than four corners cannot form the quad, so the point counts as outside.
        if (xs.length < 4 || ys.length < 4) {
            return false;
        }
        // Edge lengths 0-1, 1-2, 2-3 and 3-0, then the point's distance to each corner. Corners
        // must come in order around the quad so that consecutive indices share an edge.
        double side01 = Math.hypot(xs[0] - xs[1], ys[0] - ys[1]);
        double side12 = Math.hypot(xs[1] - xs[2], ys[1] - ys[2]);
        double side32 = Math.hypot(xs[3] - xs[2], ys[3] - ys[2]);
        double side03 = Math.hypot(xs[0] - xs[3], ys[0] - ys[3]);
        double dist0 = Math.hypot(x - xs[0], y - ys[0]);
        double dist1 = Math.hypot(x - xs[1], y - ys[1]);
        double dist2 = Math.hypot(x - xs[2], y - ys[2]);
        double dist3 = Math.hypot(x - xs[3], y - ys[3]);
        // Semi-perimeters of the triangles point-0-1, point-1-2, point-2-3 and point-3-0.
        double s0 = (side01 + dist0 + dist1) / 2.0d;
        double s1 = (side12 + dist1 + dist2) / 2.0d;
        double s2 = (side32 + dist2 + dist3) / 2.0d;
        double s3 = (side03 + dist3 + dist0) / 2.0d;
        // side01 * side12 is the rectangle's area, and the four triangles sum to it within 0.5
        // square pixels only for a point inside or on an edge. Example: corners (0,0), (100,0),
        // (100,50), (0,50) and point (50,25) give four triangles of 1250 each, totalling 5000 =
        // 100*50. At (150,25) the sum is 7500, so the point is outside.
        return Math.abs(side01 * side12 - (Math.sqrt((s0 - side01) * s0 * (s0 - dist0) * (s0 - dist1))
                + Math.sqrt((s1 - side12) * s1 * (s1 - dist1) * (s1 - dist2))
                + Math.sqrt((s2 - side32) * s2 * (s2 - dist2) * (s2 - dist3))
                + Math.sqrt((s3 - side03) * s3 * (s3 - dist3) * (s3 - dist0)))) < 0.5d;
    }

    private void readScreenSize() {
        // Stores the default display size in pixels in screenWidth and screenHeight.
        Point size = new Point();
        ((EditPhotoMVActivity) context).getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        Log.d("bbbbbbbb","222222222 "+screenWidth+"__"+screenHeight);
    }

    // direction: 1 = above the top, 2 = below the bottom, 3 = left of the left edge, 4 = right of the right edge
    private boolean isOutOfBounds(int direction, float x, float y) {
        int[] location = new int[2];
        this.collage.getLocationOnScreen(location);
        int width = this.collage.getWidth();
        int height = this.collage.getHeight();
        // The tests use the view's own width and height with 0 as the near edge, so x and y must
        // be in collage-local coordinates. Example: direction 2, height 800 and y 820 give true.
        // Any direction outside 1..4 returns false.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    return direction == 4 && x > ((float) width);
                }
                return x < ((float) 0);
            } else if (y > ((float) height)) {
                return true;
            }
        } else if (y < ((float) 0)) {
            return true;
        }
        return false;
    }

    // Center is the midpoint between the transformed origin and the given corner.
    private void setCenter(float cornerX, float cornerY) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        // Mapping (0,0) through the matrix leaves only the translate entries.
        float originX = (values[0] * 0.0f) + (values[1] * 0.0f) + values[2];
        float originY = (values[3] * 0.0f) + (values[4] * 0.0f) + values[5];
        this.center.set((originX + cornerX) / 2.0f, (originY + cornerY) / 2.0f);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The current item of the collage draws its frame and handles. */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled or locked item handles nothing and reports the event as unhandled.
        if (!this.enabled || this.isLocked) {
            return false;
        }
        // Masked action codes are 0 down, 1 up, 2 move, 3 cancel and 5 an extra pointer down.
        // Other codes, such as 6 (pointer up), fall through and return true with no change.
        int action = MotionEventCompat.getActionMasked(motionEvent);
        // Stays 1 unless a move branch accepts a new factor, so a rejected step still calls
        // postScale but changes nothing.
        float scale = 1.0f;
        if (action != 0) {
            if (action == 1 || action == 3) {
                ItemListener itemListener = this.listener;
                // A tap is a drag that never passed the slop. The callback always reports false as
                // the selection flag.
                if (itemListener != null && this.isDragging) {
                    if (!this.isMoved && this.enabled) {
                        itemListener.onItemTapped(this, false);
                    }
                }
                ItemListener releaseListener = this.listener;
                if (releaseListener != null && this.isMoved) {
                    releaseListener.onItemReleased(this);
                }
                // With every gesture flag cleared, the next ACTION_MOVE does nothing until a new
                // ACTION_DOWN picks a gesture.
                this.isRotating = false;
                this.isDragging = false;
                this.isScaling = false;
                this.isReleased = true;
                this.isMoved = false;
            } else if (action != 2) {
                if (action == 5) {
                    // getPointerDistance is 0 unless exactly two pointers are down, so a third
                    // finger turns pinch off. Spans of 20 px or less are ignored as too close to
                    // measure.
                    if (getPointerDistance(motionEvent) > 20.0f) {
                        this.initialDistance = getPointerDistance(motionEvent);
                        this.isScaling = true;
                        updateCenter(motionEvent);
                    } else {
                        this.isScaling = false;
                    }
                    // Pinch takes over from drag and rotate. After the second finger lifts,
                    // isScaling stays set and each move applies factor 1.
                    this.isDragging = false;
                    this.isRotating = false;
                }
            } else if (this.isScaling) {
                float pointerDistance = getPointerDistance(motionEvent);
                float factor;
                if (pointerDistance == 0.0f || pointerDistance < 20.0f) {
                    factor = 1.0f;
                } else {
                    // The span ratio is damped to 9% of its change. Example: initialDistance 100
                    // and a span of 200 give (2 - 1) * 0.09 + 1 = 1.09. Because initialDistance
                    // stays fixed, every move at that span multiplies the matrix by 1.09 again.
                    factor = ((pointerDistance / this.initialDistance) - 1.0f) * 0.09f + 1.0f;
                }
                // The horizontal gap between the flip and rotate handles after this step, relative
                // to startWidth. Steps that shrink below minScale or grow above maxScale are
                // dropped, while steps back toward the range still pass.
                float relativeScale = (Math.abs(this.flipRect.left - this.rotateRect.left) * factor) / this.startWidth;
                if (!((relativeScale <= this.minScale && factor < 1.0f) || (relativeScale >= this.maxScale && factor > 1.0f))) {
                    this.lastDistance = getDistance(motionEvent);
                    scale = factor;
                }
                this.matrix.postScale(scale, scale, this.center.x, this.center.y);
            } else if (this.isRotating) {
                // Change in angle about the transformed origin, doubled.
                float angle = (getAngle(motionEvent) - this.lastAngle) * 2.0f;
                this.matrix.postRotate(angle, this.center.x, this.center.y);
                this.lastAngle = getAngle(motionEvent);
                // Ratio of the finger's distance from center now to its distance at the last move.
                // Example: lastDistance 100 and a distance of 110 now give scale 1.1 about center.
                float distance = getDistance(motionEvent) / this.lastDistance;
                // When the distance relative to baseDistance is past a limit and still moving
                // outward, scaling is skipped and lastDistance is kept. Leaving the widened rotate
                // handle then ends the gesture, though this move's rotation has already been
                // applied.
                if ((getDistance(motionEvent) / this.baseDistance <= ((double) this.minScale) && distance < 1.0f) || (getDistance(motionEvent) / this.baseDistance >= ((double) this.maxScale) && distance > 1.0f)) {
                    if (!isTouchInRotateArea(motionEvent)) {
                        this.isRotating = false;
                    }
                } else {
                    this.lastDistance = getDistance(motionEvent);
                    scale = distance;
                }
                this.matrix.postScale(scale, scale, this.center.x, this.center.y);
            } else if (this.isDragging) {
                float x = motionEvent.getX(0);
                float y = motionEvent.getY(0);
                Log.d(LOG_TAG, "disX = " + (x - this.lastTouchX) + " disY = " + (y - this.lastTouchY));
                // Until the first step of 10 px in x or y, the drag is treated as a possible tap
                // and the matrix does not move. Once isMoved is set, every move translates.
                if (!this.isMoved && Math.abs(x - this.lastTouchX) < 10.0f && Math.abs(y - this.lastTouchY) < 10.0f) {
                    this.isMoved = false;
                } else if (isInsideCollage(motionEvent)) {
                    this.isMoved = true;
                    this.matrix.postTranslate(x - this.lastTouchX, y - this.lastTouchY);
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                }
                ItemListener itemListener = this.listener;
                if (itemListener != null && this.isMoved) {
                    // Fires on every move once the slop has been passed, including moves refused
                    // outside the collage.
                    itemListener.onItemDragged(this);
                }
            }
        } else if (isTouchInRect(motionEvent, this.deleteRect)) {
            // Delete is tested first, so a touch where handles overlap deletes rather than edits,
            // rotates or flips.
            int indexOf = this.collage.getListItem().indexOf(this);
            this.collage.getListItem().remove(indexOf);
            ItemListener itemListener = this.listener;
            if (itemListener != null) {
                itemListener.onItemDeleted(this);
            }
        } else if (isTouchInRect(motionEvent, this.editRect)) {
            ItemListener itemListener = this.listener;
            if (itemListener != null) {
                itemListener.onItemEdit(this);
            }
        } else if (isTouchInRotateArea(motionEvent)) {
            // Rotation starts from the current angle and distance, with center reset to the
            // midpoint of the origin and this touch.
            this.isRotating = true;
            this.lastAngle = getAngle(motionEvent);
            updateCenter(motionEvent);
            this.lastDistance = getDistance(motionEvent);
        } else if (isTouchInRect(motionEvent, this.flipRect)) {
            PointF flipCenter = new PointF();
            computeFlipCenter(flipCenter);
            // Mirrors horizontally about the bitmap's transformed center, so a second flip
            // restores the item; isFlipped tracks the parity.
            this.matrix.postScale(-1.0f, 1.0f, flipCenter.x, flipCenter.y);
            this.isFlipped = !this.isFlipped;
        } else if (isTouchInside(motionEvent)) {
            // A body drag starts only inside the rotated bitmap quad, not its bounding box.
            this.isDragging = true;
            this.lastTouchX = motionEvent.getX(0);
            this.lastTouchY = motionEvent.getY(0);
        } else {
            // A touch outside the item and all its handles redraws the collage, notifies the
            // listener and returns false.
            this.collage.invalidate();
            ItemListener itemListener = this.listener;
            if (itemListener != null) {
                itemListener.onOutsideTouch(this);
            }
            return false;
        }
        return true;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    public void translate(int direction, float dx, float dy) {
        refreshCenter();
        PointF pointF = this.center;
        // The check uses the bitmap's center refreshed from the matrix. Example: with direction 3
        // and center.x at -5 the move is refused, whatever dx is.
        if (!isOutOfBounds(direction, pointF.x, pointF.y)) {
            this.matrix.postTranslate(dx, dy);
        }
    }

    public ItemType getType() {
        return this.type;
    }

    // Angle of the touch point around the transformed origin, in degrees.
    protected float getAngle(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float originX = (values[0] * 0.0f) + (values[1] * 0.0f) + values[2];
        float originY = (values[3] * 0.0f) + (values[4] * 0.0f) + values[5];
        // atan2 gives -180 to 180 degrees, measured with y pointing down as in screen coordinates.
        return (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - originY, motionEvent.getX(0) - originX));
    }

    protected boolean isTouchInRect(MotionEvent motionEvent, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        // Edges are inclusive, and only the first pointer is tested.
        return motionEvent.getX(0) >= ((float) left) && motionEvent.getX(0) <= ((float) right) && motionEvent.getY(0) >= ((float) top) && motionEvent.getY(0) <= ((float) bottom);
    }

    public void adjustToCollageSize() {
        int[] oldSize = this.collage.getOldSize();
        ViewGroup.LayoutParams layoutParams = this.collage.getLayoutParams();
        Log.d(LOG_TAG, "CollageWidth = " + this.collage.getWidth() + " CollageHeight = " + this.collage.getHeight());
        // Only translation is rescaled. Example: an old width of 1000 and a new layout width of
        // 500 halve values[2], so 200 becomes 100, while scale, skew and rotation stay as they
        // were.
        float scaleX = ((float) layoutParams.width) / ((float) oldSize[0]);
        float scaleY = ((float) layoutParams.height) / ((float) oldSize[1]);
        float[] values = new float[9];
        this.matrix.getValues(values);
        Log.d(LOG_TAG, "X_TRANS =" + values[2] + " Y_TRANS = " + values[5]);
        values[2] = values[2] * scaleX;
        values[5] = values[5] * scaleY;
        this.matrix.setValues(values);
        Log.d(LOG_TAG, "Change:  X_TRANS =" + values[2] + " Y_TRANS = " + values[5]);
        this.collage.invalidate();
    }

    public boolean isTouchInside(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float scaleX = values[0];
        float topLeftX = (scaleX * 0.0f) + (values[1] * 0.0f) + values[2];
        float topLeftY = (values[3] * 0.0f) + (values[4] * 0.0f) + values[5];
        // Maps the bitmap corners (0,0), (w,0), (w,h) and (0,h) through the matrix. They are
        // passed in that order so that consecutive corners share an edge.
        float topRightX = (scaleX * this.contentBitmap.getWidth()) + (values[1] * 0.0f) + values[2];
        float topRightY = (values[3] * this.contentBitmap.getWidth()) + (values[4] * 0.0f) + values[5];
        float bottomLeftX = (values[0] * 0.0f) + (values[1] * this.contentBitmap.getHeight()) + values[2];
        float bottomLeftY = (values[3] * 0.0f) + (values[4] * this.contentBitmap.getHeight()) + values[5];
        float bottomRightX = (values[0] * this.contentBitmap.getWidth()) + (values[1] * this.contentBitmap.getHeight()) + values[2];
        float bottomRightY = (values[3] * this.contentBitmap.getWidth()) + (values[4] * this.contentBitmap.getHeight()) + values[5];
        return isPointInQuad(new float[]{topLeftX, topRightX, bottomRightX, bottomLeftX}, new float[]{topLeftY, topRightY, bottomRightY, bottomLeftY}, motionEvent.getX(0), motionEvent.getY(0));
    }

    protected boolean isInsideCollage(MotionEvent motionEvent) {
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        int[] location = new int[2];
        this.collage.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int width = this.collage.getWidth();
        int height = this.collage.getHeight();
        // Raw coordinates are absolute on the screen, so they are compared with the collage's
        // on-screen rectangle, edges included.
        return rawX >= ((float) left) && rawX <= ((float) (left + width)) && rawY >= ((float) top) && rawY <= ((float) (top + height));
    }

    public Bitmap getContentBitmap() {
        return this.contentBitmap;
    }

    public void rotate(float degrees) {
        refreshCenter();
        PointF pointF = this.center;
        // Rotates about the bitmap's current center. UNIT_SCALE is 1, so the degrees pass
        // unchanged.
        this.matrix.postRotate(UNIT_SCALE * degrees, pointF.x, pointF.y);
    }

    // Center becomes the midpoint between the transformed origin and the first touch point.
    protected void updateCenter(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float originX = (values[0] * 0.0f) + (values[1] * 0.0f) + values[2];
        float originY = (values[3] * 0.0f) + (values[4] * 0.0f) + values[5];
        float sumX = originX + motionEvent.getX(0);
        float sumY = originY + motionEvent.getY(0);
        this.center.set(sumX / 2.0f, sumY / 2.0f);
    }

    protected void refreshCenter() {
        float[] values = new float[9];
        this.matrix.getValues(values);
        // Transformed bottom-right corner (w,h). Together with the origin it spans the diagonal,
        // so center lands in the middle of the bitmap even when rotated.
        setCenter((values[0] * this.contentBitmap.getWidth()) + (values[1] * this.contentBitmap.getHeight()) + values[2],
                (values[3] * this.contentBitmap.getWidth()) + (values[4] * this.contentBitmap.getHeight()) + values[5]);
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public void draw(Canvas canvas) {
    }

    public abstract void refresh();

    public abstract float[] getPoints();

    public ItemListener getListener() {
        return this.listener;
    }

    protected float getDistance(MotionEvent motionEvent) {
        // Distance of the first pointer from center, the basis of the rotate branch's scale ratio.
        return (float) Math.hypot(motionEvent.getX(0) - this.center.x, motionEvent.getY(0) - this.center.y);
    }

    protected boolean isTouchInRotateArea(MotionEvent motionEvent) {
        Rect rect = this.rotateRect;
        // Widens rotateRect by 20 px on each side. Example: a handle spanning x 100 to 140 accepts
        // touches from 80 to 160.
        int left = rect.left - 20;
        int top = rect.top - 20;
        int right = rect.right + 20;
        int bottom = rect.bottom + 20;
        return motionEvent.getX(0) >= ((float) left) && motionEvent.getX(0) <= ((float) right) && motionEvent.getY(0) >= ((float) top) && motionEvent.getY(0) <= ((float) bottom);
    }

    protected float getPointerDistance(MotionEvent motionEvent) {
        // Any other pointer count returns 0, which callers treat as below the 20 px minimum.
        if (motionEvent.getPointerCount() == 2) {
            float x = motionEvent.getX(0) - motionEvent.getX(1);
            float y = motionEvent.getY(0) - motionEvent.getY(1);
            return (float) Math.sqrt((x * x) + (y * y));
        }
        return 0.0f;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    protected float getDistanceFromCenter(float x, float y) {
        PointF pointF = this.center;
        return (float) Math.hypot(x - pointF.x, y - pointF.y);
    }

    protected void computeFlipCenter(PointF pointF) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        // The same midpoint of transformed (0,0) and (w,h) that refreshCenter computes, written
        // into the caller's point without changing center.
        float sumX = (((values[0] * 0.0f) + (values[1] * 0.0f)) + values[2]) + (((values[0] * ((float) this.contentBitmap.getWidth())) + (values[1] * ((float) this.contentBitmap.getHeight()))) + values[2]);
        float sumY = (((values[3] * 0.0f) + (values[4] * 0.0f)) + values[5]) + (((values[3] * ((float) this.contentBitmap.getWidth())) + (values[4] * ((float) this.contentBitmap.getHeight()))) + values[5]);
        pointF.set(sumX / 2.0f, sumY / 2.0f);
    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }

    /**
     * Receives the gesture results from onTouchEvent. With no listener set, every callback is
     * skipped.
     */
    public interface ItemListener {
        void onItemDeleted(BaseItem baseItem);

        void onItemDragged(BaseItem baseItem);

        void onItemEdit(BaseItem baseItem);

        void onItemReleased(BaseItem baseItem);

        void onItemTapped(BaseItem baseItem, boolean selected);

        void onOutsideTouch(BaseItem baseItem);
    }

    public enum ItemType {
        TEXT,
        STICKER
    }
}
