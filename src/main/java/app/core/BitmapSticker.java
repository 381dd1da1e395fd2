/*
 * Draws one collage cell: a bitmap placed by a transform matrix and clipped to a border path, plus
 * a rounded rectangle when a corner radius is set, or a crosshair placeholder when no bitmap is
 * set. Setting a border path recomputes the float bounds, the integer rect used for partial
 * repaints, and the region used to hit-test touches. onTouch turns one-finger drags and two-finger
 * pinches into translate, scale and rotate steps on the matrix, each built from a snapshot taken
 * when the gesture starts. The programmatic scale, rotate, translate, fit and snap calls change
 * that same matrix. getImageCorners maps the bitmap's corners through the matrix so size and angle
 * checks can be made. reset releases bitmaps, paints and paths and nulls the fields that drawing
 * and touch handling read.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.lib.collageview.CollageView;
import com.lib.collageview.R;

public class BitmapSticker extends CollageTool {

    private static final String TAG = "s95";

    private static final boolean ENABLE_DEBUG = false;

    private Bitmap bitmap;
    private Bitmap previousBitmap;

    private Path borderPath;
    private Path pathShape = null;

    private Matrix matrix;
    /**
     * Snapshot of matrix taken at the start of a drag or pinch. Each move restores it and then
     * applies the whole gesture offset, so small per-move errors do not build up.
     */
    private Matrix savedMatrix = new Matrix();

    private Region pathRegion = null;

    private Paint maskPaint;
    private Paint borderPaint;
    private Paint guidePaint;
    private Paint streakPaint;

    public final float minZoomStep = 0.08f;
    public final float maxZoomStep = 8f;

    private final float LIMIT_RATIO_VALUE = 0.7f;

    /**
     * Half-length in pixels of each arm of the placeholder crosshair.
     */
    private float crosshairSize = 25;
    private RectF bounds;
    private Rect boundsRect;


    // for touch event handling
    private static final int ACTION_NONE = 0;
    private static final int ACTION_DRAG = 1;
    private static final int ACTION_ZOOM = 2;
    /**
     * ACTION_DRAG is set when a first finger lands inside the touch region. ACTION_ZOOM is set
     * when a second finger lands more than 10 px from the first. ACTION_NONE is set once any
     * finger lifts.
     */
    private int touchMode;
    private PointF touchDownPoint;
    /**
     * Midpoint of the two fingers when the pinch began. It stays fixed as the scale pivot for the
     * whole pinch.
     */
    private PointF zoomCenter;

    /**
     * Finger spacing at the start of a pinch. The pinch scale is the current spacing divided by
     * this value.
     */
    private float initialDistance;
    /**
     * Angle of the two-finger line at the start of a pinch. Each move rotates by the current angle
     * minus this one.
     */
    private float initialAngle, currentAngle,
            snapAngle = 0f;

    private boolean crosshairEnabled = false;

    public BitmapSticker(CollageView collageView, int index) {
        super(collageView);

        this.index = index;

        touchMode = ACTION_NONE;
        touchDownPoint = new PointF();
        zoomCenter = new PointF();

        initialDistance = 1f;
        initialAngle = 0f;
        currentAngle = 0f;
        initObjects();
    }


    private PointF rotationCenter = new PointF();

    /**
     * Draws a plus sign centered on the cell bounds, each arm crosshairSize long, using the guide
     * paint.
     */
    private void drawCrosshair(Canvas canvas) {

        canvas.drawLine(
                bounds.centerX() - crosshairSize,
                bounds.centerY(),
                bounds.centerX() + crosshairSize,
                bounds.centerY(),
                guidePaint);

        canvas.drawLine(
                bounds.centerX(),
                bounds.centerY() - crosshairSize,
                bounds.centerX(),
                bounds.centerY() + crosshairSize,
                guidePaint
        );
    }


    /**
     * Rotates about the mapped image center and repaints only the cell's rounded bounds. With no
     * bitmap, every corner is zero, so the pivot is the canvas origin.
     */
    public void rotateAroundCenter(float degrees) {
        matrix.postRotate(degrees, getCenter()[0], getCenter()[1]);
        collageView.invalidate(boundsRect);
    }

    /**
     * Copies the path so later edits by the caller do not change this cell. It then recomputes the
     * bounds and the repaint rect, and resets the matrix to a pure translation to the bounds'
     * top-left, dropping any pan, zoom or rotation. Example: a path spanning (40,60)-(240,260)
     * puts the bitmap's top-left at (40,60) at scale 1.
     */
    public void setPathShape(Path validPathData) {
        this.borderPath = new Path(validPathData);

        borderPath.computeBounds(bounds, true);

        bounds.round(boundsRect);

        matrix.setTranslate(bounds.left, bounds.top);

        updateBoundsRegion();
    }

    /**
     * Same as setPathShape but keeps the current matrix, so the image keeps its pan, zoom and
     * rotation when the cell outline changes.
     */
    public void setBorderPathOnly(Path shapePath) {
        this.borderPath = new Path(shapePath);

        borderPath.computeBounds(bounds, true);

        bounds.round(boundsRect);

        updateBoundsRegion();
    }

    private boolean pendingRedraw = false;

    /**
     * Rebuilds roundRectPath from the current bounds and radius. drawBorder and drawHighlight
     * later stroke this same path, so draw calls this first in each pass. REPLACE discards any
     * clip the canvas already had before draw adds the border-path clip. A radius of zero or less
     * leaves both the canvas and roundRectPath as they were.
     */
    private void clipToRoundRect(Canvas canvas) {

        if (cornerRadius <= 0) return;


        roundRectPath.reset();

        roundRectPath.addRoundRect(bounds,
                cornerRadius,
                cornerRadius, Path.Direction.CW);

        CanvasUtil.clipPath(canvas,
                roundRectPath, Region.Op.REPLACE);

    }

    @Override
    public void draw(Canvas canvas) {

        clipToRoundRect(canvas);

        CanvasUtil.clipPath(canvas, borderPath);

        // The bitmap is drawn through the matrix. The crosshair appears only when there is no
        // bitmap and the placeholder is not hidden.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        } else if (!hidePlaceholder) {

            drawCrosshair(canvas);
        }

        // An empty cell is forced back to the default border color; setBorderColor also drops any
        // shader and turns the highlight off. Once a bitmap is set, a border still at the
        // untouched default color becomes transparent, while a custom color or shader is kept.
        if (bitmap == null) {
            setBorderColor(defaultBorderColor);
        } else {
            if (borderPaint.getColor() == defaultBorderColor &&
                    borderPaint.getShader() == null)
                borderPaint.setColor(Color.TRANSPARENT);
        }

        drawBorder(canvas);

        if (bitmap != null) {
            if (highlightEnabled) {
                drawHighlight(canvas);
            }
        }
    }


    /**
     * Returns the zoom factor unchanged while no bitmap is set. Otherwise it checks what the
     * factor would do to the shorter mapped edge relative to the shorter bitmap side.
     */
    private float clampZoom(float zoomFactor) {
        if (bitmap == null)  return zoomFactor;

        float edgeLength1;
        float edgeLength2;
        float bitmapWidth;
        float bitmapHeight;

        float smallestEdge;
        float currentRatio;


        float coords[] = getImageCorners();

        // Corners 0-1 are the mapped bottom-left, 2-3 bottom-right and 6-7 top-left. So
        // edgeLength1 is the mapped width and edgeLength2 the mapped height, each multiplied by
        // the requested factor.
        edgeLength1 = distance(coords[0],
                coords[1],
                coords[2],
                coords[3]) * zoomFactor;

        edgeLength2 = distance(coords[0],
                coords[1],
                coords[6],
                coords[7]) * zoomFactor;

        smallestEdge = edgeLength1;
        if (edgeLength1 > edgeLength2) {
            smallestEdge = edgeLength2;
        }


        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        bitmapWidth = bitmapWidth > bitmapHeight ? bitmapHeight : bitmapWidth;

        currentRatio = smallestEdge / bitmapWidth;

        // A step that would shrink below minScale or grow above maxScale becomes 1, a no-op,
        // rather than being cut back to the limit. Example: a 400x300 bitmap at scale 0.5 with
        // factor 0.9 gives edges 180 and 135, so the ratio is 135/300 = 0.45; with minScale 0.6
        // the result is 1.
        if (currentRatio <= minScale && zoomFactor < 1f) {
            return 1f;
        } else if (currentRatio >= maxScale && zoomFactor > 1f) {
            return 1f;
        }
        return zoomFactor;

    }

    /**
     * The pivot is the mapped bottom-left corner of the bitmap (corners 0 and 1), so that corner
     * stays in place while the image grows or shrinks.
     */
    public void scale(float scaleFactor) {

        float check = clampZoom(scaleFactor);

        matrix.postScale(check, check, getImageCorners()[0], getImageCorners()[1]);

        collageView.invalidate(boundsRect);
    }

    /**
     * fix up bigger image into the specific rect
     */
    public void fitImageToBounds() {

        // Centers the bitmap on the bounds, then scales it about that center by the larger of the
        // width and height ratios, so the image covers the whole cell and any overflow is clipped.
        // Example: bounds 200x100 and a 400x400 bitmap give ratios 0.5 and 0.25; scale 0.5 makes
        // the image 200x200 over a 200x100 cell. It does nothing without bounds or a bitmap, and
        // it does not repaint.
        if (bounds.isEmpty()) return;

        if (bitmap == null) return;

        float centerX = bounds.centerX(),
                centerY = bounds.centerY();

        float dx = centerX - (bitmap.getWidth() / 2),
                dy = centerY - (bitmap.getHeight() / 2);


        float scalarX = bounds.width() / bitmap.getWidth(),
                scalarY = bounds.height() / bitmap.getHeight();

        float scale = scalarX < scalarY ?
                scalarY : scalarX;

        // setTranslate replaces the whole previous transform, rotation included.
        matrix.setTranslate(dx, dy);

        matrix.postScale(scale, scale, centerX, centerY);
    }


    /**
     * Sets a plain border color in place of any shader texture.
     */
    public void setBorderColor(int color) {

        Logger4.log(TAG, "setColorPathBorder=" + color);

        // Paint.reset clears the style and width along with the shader, so the stroke settings are
        // applied again before the color.
        if (borderPaint.getShader() != null) {
            borderPaint.reset();
            borderPaint.setShader(null);

            // refresh
            configureStroke(borderPaint, strokeWidth);
        }

        borderPaint.setColor(color);

        // Any color change hides the highlight until setHighlightEnabled turns it back on.
        highlightEnabled = false;
    }

    /**
     * Strokes the border path with streakPaint. With a corner radius it also strokes the rounded
     * rect built by clipToRoundRect in the same draw pass.
     */
    private void drawHighlight(Canvas canvas) {

        canvas.drawPath(borderPath, streakPaint);

        if (cornerRadius <= 0) return;

        // draw the rounded bounds
        canvas.drawPath(roundRectPath, streakPaint);
    }

    /**
     * Strokes the border path with borderPaint. With a corner radius it also strokes the rounded
     * rect that clipToRoundRect built earlier in the same pass.
     */
    public void drawBorder(Canvas canvas) {

        Logger4.log(TAG, "drawBorderLine");

        canvas.drawPath(borderPath, borderPaint);

        if (cornerRadius <= 0) return;

        // draw the rounded bounds
        canvas.drawPath(roundRectPath, borderPaint);
    }

    /**
     * reset bitmap sticker
     */
    @Override
    public void reset() {

        // Clears and nulls every path, paint, matrix, region, rect and point. It also hands both
        // the bitmap and the border texture bitmap to BitmapUtil.recycle. Drawing and touch
        // handling read these fields, so reset ends the sticker's use.
        if (startMidPoint != null) {
            startMidPoint = null;
        }

        if (midPoint != null) {
            midPoint = null;
        }

        if (preCoords != null) {
            preCoords = null;
        }

        if (curCoords != null) {
            curCoords = null;
        }


        if (savedMatrix != null) {
            savedMatrix.reset();
            savedMatrix = null;
        }

        if (touchDownPoint != null) {
            touchDownPoint = null;
        }


        if (zoomCenter != null) {
            zoomCenter = null;
        }

        if (borderPath != null) {
            borderPath.reset();
            borderPath = null;
        }

        if (pathShape != null) {
            pathShape.reset();
            pathShape = null;
        }


        if (bitmap != null) {
            // The field takes whatever BitmapUtil.recycle returns.
            bitmap = BitmapUtil.recycle(bitmap);
        }

        if (matrix != null) {
            matrix.reset();
            matrix = null;
        }


        if (pathRegion != null) {
            pathRegion.setEmpty();
            pathRegion = null;
        }


        if (bitmapPaint != null) {
            bitmapPaint.reset();
            bitmapPaint = null;
        }


        if (maskPaint != null) {
            maskPaint.reset();
            maskPaint = null;
        }

        if (borderPaint != null) {
            borderPaint.reset();
            borderPaint = null;
        }


        if (guidePaint != null) {
            guidePaint.reset();
            guidePaint = null;
        }


        if (streakPaint != null) {
            streakPaint.reset();
            streakPaint = null;
        }


        if (bounds != null) {
            bounds.setEmpty();
            bounds = null;
        }


        if (boundsRect != null) {
            boundsRect.setEmpty();
            boundsRect = null;
        }


        if (roundRectPath != null) {
            roundRectPath.reset();
            roundRectPath = null;
        }

        if (rotationCenter != null) {
            rotationCenter = null;
        }

        if (listener != null) {
            listener = null;
        }

        if (previousBitmap != null) {
            BitmapUtil.recycle(previousBitmap);
            previousBitmap = null;
        }
    }

    /**
     * Takes over the given bitmap as a repeating border texture. The texture passed in earlier is
     * handed to BitmapUtil.recycle first, so a caller must not keep using it. The paint is reset
     * and its stroke rebuilt before the shader is set, which drops the previous color.
     */
    public void setShaderBitmap(Bitmap shaderBitmap) {


        BitmapUtil.recycle(previousBitmap);

        previousBitmap = shaderBitmap;

        BitmapShader borderShader =
                new BitmapShader(
                        previousBitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT);


        borderPaint.reset();

        //RESET
        configureStroke(borderPaint, strokeWidth);

        borderPaint.setShader(borderShader);

        highlightEnabled = false;
    }

    public void setFlagged() {
        flagged = true;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Rebuilds the hit-test region as the border path limited to the bounds, with the bounds
     * truncated to whole pixels. onTouch tests ACTION_DOWN points against this region.
     */
    private void updateBoundsRegion() {

        pathRegion.setPath(borderPath,
                new Region((int) bounds.left,
                        (int) bounds.top,
                        (int) bounds.right,
                        (int) bounds.bottom));

    }

    /**
     * Called from the constructor after field initializers have run, so strokeWidth holds 275
     * here. The line_size dimension replaces it before the paints read it.
     */
    private void initObjects() {

        borderPath = new Path();
        pathShape = new Path();
        matrix = new Matrix();
        pathRegion = new Region();
        boundsRect = new Rect();
        bounds = new RectF();
        roundRectPath = new Path();

        // 275 marks a stroke width not yet read from the resources
        if (strokeWidth == 275f) {
            strokeWidth = mContext
                    .getResources()
                    .getDimension(R.dimen.line_size);
        }

        initPaints();

        // startMidPoint and midPoint are non-null here because their field initializers run before
        // the constructor body.
        startMidPoint.set(0, 0);
        midPoint.set(0, 0);

        rotationDelta = 0;
    }

    /**
     * Border and highlight paints take their stroke width from strokeWidth. The guide paint reads
     * the line_size dimension directly. defaultBorderColor is read from resources here, replacing
     * its field initializer.
     */
    private void initPaints() {

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        defaultBorderColor = ResourceUtil.getColor(mContext, R.color.grey_4f);
        borderPaint.setColor(defaultBorderColor);
        configureStroke(borderPaint, strokeWidth);

        streakPaint = new Paint();
        streakPaint.setColor(ResourceUtil.getColor(mContext, R.color.darkGray_53));
        configureStroke(streakPaint, strokeWidth);


        guidePaint = new Paint();
        guidePaint.setColor(ResourceUtil.getColor(mContext, R.color.darkGray_53));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(mContext.getResources().getDimension(R.dimen.line_size));
    }

    /**
     * Makes the paint draw outlines only, anti-aliased, at the given width.
     */
    private void configureStroke(Paint stroke, float borderLineSize) {

        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(borderLineSize);
        stroke.setAntiAlias(true);
    }

    /**
     * Adds a translation on top of the current transform and repaints the cell's rect.
     */
    public void translateBy(float mx, float my) {
        matrix.postTranslate(mx, my);
        collageView.invalidate(boundsRect);
    }

    public Path getPathShape() {
        return pathShape;
    }

    /**
     * Stores a copy. In this class pathShape is only returned by getPathShape, never drawn or
     * clipped.
     */
    public void updatePathShape(Path path) {
        pathShape = new Path(path);
    }

    /// DEBUG SECTION  /////////////////////////
    ////////////////////////////////////////////

    private void printCoords(String tag, float[] coords) {
        // Logs only the first two points of the array.
        Logger4.log(TAG, "printCoords++++ of " + tag);
        Logger4.log(TAG, "x1=" + coords[0]);
        Logger4.log(TAG, "y1=" + coords[1]);

        Logger4.log(TAG, "x2=" + coords[2]);
        Logger4.log(TAG, "y2=" + coords[3]);
        Logger4.log(TAG, "print done-------------------");
    }

    private void test() {
        // Logs the translation and a scale taken as the length of the matrix's first column. It
        // also logs an angle from atan2 of the skew-x and scale-x entries, rounded to whole
        // degrees. Example: a pure scale of 2 logs scale 2 and angle 0.
        Logger4.log(TAG, "function test");
        float m[] = new float[9];
        matrix.getValues(m);

        float trx = m[Matrix.MTRANS_X];
        float trY = m[Matrix.MTRANS_Y];

        Logger4.log(TAG, "trans: x=" + trx + "_y=" + trY);

        float x = m[0];
        float y = m[Matrix.MSKEW_Y];

        float scale = (float) Math.sqrt(x * x + y * y);
        double radian = Math.atan2(m[Matrix.MSKEW_X], m[Matrix.MSCALE_X]);

        Logger4.log(TAG, "realScale=" + scale);

        Logger4.log(TAG, "realAngle=" + (float) Math.round(radian * (180 / Math.PI)));
    }

    //////////////////////////////////
    /// END -- DEBUG SECTION

    private float[] getImageCorners() {

        // Maps the bitmap's four corners through the affine entries of the matrix. All eight
        // values stay 0 when the matrix or the bitmap is null.
        float corners[] = new float[8];

        float pts[] = new float[9];

        if (matrix != null && bitmap != null) {
            matrix.getValues(pts);

            float x0 = pts[Matrix.MSCALE_X] * 0 + pts[Matrix.MSKEW_X] * 0 + pts[Matrix.MTRANS_X];
            float y0 = pts[Matrix.MSKEW_Y] * 0 + pts[Matrix.MSCALE_Y] * 0 + pts[Matrix.MTRANS_Y];

            float x1 = pts[Matrix.MSCALE_X] * bitmap.getWidth() + pts[Matrix.MSKEW_X] * 0 + pts[Matrix.MTRANS_X];
            float y1 = pts[Matrix.MSKEW_Y] * bitmap.getWidth() + pts[Matrix.MSCALE_Y] * 0 + pts[Matrix.MTRANS_Y];


            float x2 = pts[Matrix.MSCALE_X] * 0 + pts[Matrix.MSKEW_X] * bitmap.getHeight() + pts[Matrix.MTRANS_X];
            float y2 = pts[Matrix.MSKEW_Y] * 0 + pts[Matrix.MSCALE_Y] * bitmap.getHeight() + pts[Matrix.MTRANS_Y];


            float x3 = pts[Matrix.MSCALE_X] * bitmap.getWidth() + pts[Matrix.MSKEW_X] * bitmap.getHeight() + pts[Matrix.MTRANS_X];
            float y3 = pts[Matrix.MSKEW_Y] * bitmap.getWidth() + pts[Matrix.MSCALE_Y] * bitmap.getHeight() + pts[Matrix.MTRANS_Y];

            // The order in bitmap terms is bottom-left, bottom-right, top-right, top-left.
            // Example: with an identity matrix and a 100x50 bitmap the result is 0,50, 100,50,
            // 100,0, 0,0.
            corners[0] = x2;
            corners[1] = y2;
            corners[2] = x3;
            corners[3] = y3;
            corners[4] = x1;
            corners[5] = y1;
            corners[6] = x0;
            corners[7] = y0;
        }

        return corners;
    }

    // center of the mapped image: midpoint of its top-left and bottom-right corners
    private float[] getCenter() {
        float corners[] = getImageCorners();
        return new float[]{
                (corners[6] + corners[2]) / 2,
                (corners[7] + corners[3]) / 2
        };
    }

    /**
     * Angle in degrees, from -180 to 180, of the line from the first pointer to the second; it is
     * 0 with fewer than two pointers. It points the opposite way to getTwoFingerAngle, so the two
     * differ by 180 degrees.
     */
    public float getPointerAngle(MotionEvent e) {
        float value = 0;

        int pointerCount = e.getPointerCount();
        if (pointerCount >= 2) {
            value = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
        }

        return value;
    }

    // angle in degrees from the image origin to the first pointer
    protected float getAngleFromOrigin(MotionEvent event) {
        // The origin is the mapped bitmap point (0,0), which equals the matrix translation. The
        // result is 0 when the event or the matrix is null.
        if (event != null && matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);

            float originX = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
            float originY = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];

            return (float) Math.toDegrees(Math.atan2(event.getY(0) - originY, event.getX(0) - originX));
        }
        return 0;
    }

    // returns the angle between the previous and the current two-finger line
    private double skewAngleCalculation(MotionEvent event){

        // Overwrites curCoords with the current two pointers and compares them with the pair in
        // preCoords. It builds a normal vector for each pointer line and takes the acos of their
        // absolute normalized dot product, giving radians from 0 to pi/2. Example: a horizontal
        // line then a vertical one gives pi/2. If either pair of pointers coincides, the
        // denominator is zero and the result is NaN.
        Logger4.log(TAG, "skew calculation!");

        curCoords = getPointerCoords(event);


        printCoords("preCoords", preCoords);
        printCoords("curCoords", curCoords);


        float x1 = preCoords[0];
        float y1 = preCoords[1];

        float x2 = preCoords[2];
        float y2 = preCoords[3];

        float x3 = curCoords[0];
        float y3 = curCoords[1];

        float x4 = curCoords[2];
        float y4 = curCoords[3];


        double v = Math.acos(
                Math.abs((y2-y1)*(y4-y3) + (x1-x2)*(x3-x4)) /
                        (Math.hypot(y2-y1, x1-x2) * Math.hypot(y4-y3, x3-x4))
        );

        Logger4.log(TAG, "acos angle=" + v);

        return v;
    }

    /**
     * Needs at least two pointers. It packs them as x0, y0, x1, y1, the layout
     * skewAngleCalculation reads.
     */
    private float[] getPointerCoords(MotionEvent event) {

        return new float[]{
                event.getX(0),
                event.getY(0),
                event.getX(1),
                event.getY(1)
        };
    }

    // midpoint between the first two pointers
    private float[] getMidPoint(MotionEvent event) {
        float[] values = new float[9];
        matrix.getValues(values);

        float x = event.getX(0);
        float y = event.getY(0);

        return new float[]{
                (x + event.getX(1)) / 2,
                (y + event.getY(1)) / 2
        };
    }

    // snap rotation to the closest right angle 0,90,180,270,360
    public void snapRotation() {

        // Measures the image's current tilt and rotates it back about its center. It returns early
        // when the bitmap, matrix, repaint rect or view is missing.
        if (bitmap == null ||
                matrix == null ||
                boundsRect == null ||
                collageView == null) return;

        float angle = 0;

        float corners[] = getImageCorners();

        // isLandscape and the two mapped edges choose which edge gives the angle. With a uniform
        // scale, a non-square bitmap uses the top edge (6-7 to 4-5) and a square one uses the left
        // edge.
        boolean isLandscape = bitmap.getWidth() > bitmap.getHeight();

        // 6 7 4 5
        float upperSide = distance(
                corners[6],
                corners[7],
                corners[4],
                corners[5]

        );

        // 6 7 0 1
        float leftSide = distance(
                corners[6],
                corners[7],
                corners[0],
                corners[1]
        );

        // A left-edge angle is reduced by 90 degrees so it reads like a top-edge angle.
        boolean findAngleFromBottomSide = ((isLandscape &&
                upperSide > leftSide) ||
                (!isLandscape &&
                        upperSide < leftSide)
        );

        if (findAngleFromBottomSide) {
            angle = angleBetween(corners[6], corners[7],
                    corners[4], corners[5]);
        } else {
            angle = angleBetween(corners[6], corners[7],
                    corners[0], corners[1]) - 90;
            // Keeps the left-edge angle within -180 to 180, since subtracting 90 from an atan2
            // result can reach -270.
            if (angle <= -180) angle += 360;
        }

        // Angles that round to a multiple of 90 are left alone.
        if (isRightAngle(angle)) return;

        final float currentAngle = angle;

        float detectedAngle = 0;

        // The correction turns the image to the nearer of 0 and 180. Examples: 30 gives -30 (to
        // 0), 120 gives +60 (to 180), -60 gives +60 (to 0), and -150 gives -30 (to -180).
        if (currentAngle < 0) {

            if (Math.abs(currentAngle) > 90) {
                detectedAngle = -(180 - Math.abs(currentAngle));
            } else {
                detectedAngle = Math.abs(currentAngle);
            }

        } else if (currentAngle > 90) {
            detectedAngle = 180 - currentAngle;
        } else {
            detectedAngle = -currentAngle;
        }

        matrix.postRotate(detectedAngle, getCenter()[0],
                getCenter()[1]);

        collageView.invalidate(boundsRect);
    }

    // true when the rounded angle is a multiple of 90 up to 360
    private boolean isRightAngle(float angle) {
        // Rounds to whole degrees first, so 89.6 counts as 90 and -0.4 counts as 0.
        float rounded = Math.abs(Math.round(angle));
        return rounded == 0 || rounded == 90 || rounded == 180 || rounded == 270 || rounded == 360;
    }

    public RectF getBounds() {
        return bounds;
    }

    /**
     * Takes effect on the next draw, which rebuilds the rounded path. It does not repaint by
     * itself.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    private float cornerRadius = 0.0f;
    public float getCornerRadius() {
        return cornerRadius;
    }

    private Path roundRectPath;

    public float getGuideStrokeWidth() {
        if (guidePaint == null) return 0;
        return guidePaint.getStrokeWidth();
    }

    public void setGuideStrokeWidth(float strokeWidth) {
        guidePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Stores a copy of the given paint, while getBorderPaint returns the live paint that draw
     * changes.
     */
    public void setBorderPaint(Paint paint) {
        this.borderPaint = new Paint(paint);
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }

    /**
     * Degrees of the line from the second pointer to the first. It needs at least two pointers.
     */
    private float getTwoFingerAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    protected float distance(float x, float y, float x2, float y2) {

        float distanceX = x - x2;
        float distanceY = y - y2;

        return (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }

    /**
     * Direction from the first point to the second in degrees, from -180 to 180. Because y grows
     * downward on screen, positive angles turn clockwise.
     */
    public float angleBetween(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    private float strokeWidth = 275f;

    private ItemListener listener = null;

    /**
     * Returns this for chaining. The listener receives index when a touch lands inside the region
     * and on every up event.
     */
    public BitmapSticker setListener(ItemListener listener) {
        this.listener = listener;

        return this;
    }

    private boolean hidePlaceholder = false;

    /**
     * Only affects the crosshair shown while no bitmap is set.
     */
    public void setHidePlaceholder(boolean hide){
        this.hidePlaceholder = hide;
    }

    private boolean rotationLocked = false;

    /**
     * Blocks pinch rotation in onTouch. rotateAroundCenter and snapRotation do not read this flag.
     */
    public void setRotationLocked(boolean rotationLocked){
        this.rotationLocked = rotationLocked;
    }

    public boolean isRotationLocked() {
        return rotationLocked;
    }

    private Paint bitmapPaint;

    /**
     * Returns 0 unless exactly two pointers are down, so a third finger cannot start a zoom.
     */
    protected float getPointerDistance(MotionEvent event) {
        float x = 0, y = 0;
        if (event.getPointerCount() == 2) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF startMidPoint = new PointF();
    private PointF midPoint = new PointF();

    private float rotationDelta = 0f;

    private float rotationAngle = 0f;

    private void rotateBy(float degrees) {

        rotationAngle += degrees;

        matrix.postRotate(rotationAngle, rotationCenter.x, rotationCenter.y);
    }


    private float[] preCoords = new float[4],
            curCoords = new float[4];

    /**
     * Writes the midpoint of the first two pointers into the given PointF instead of allocating a
     * new one.
     */
    private void computeMidPoint(PointF value, MotionEvent e) {
        float x = e.getX(0) + e.getX(1);
        float y = e.getY(0) + e.getY(1);
        value.set(x / 2, y / 2);
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    private boolean highlightEnabled;

    private float clipPadding = 0f;

    private float scaleStep = 0.05f;

    private float scaleOffset = 0f;

    private float skewAngle = 0f;

    private boolean flagged = false;

    public Bitmap getPreviousBitmap() {
        return previousBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Path getBorderPath() {
        return borderPath;
    }


    public Region getTouchRegion(){
        return pathRegion;
    }

    /**
     * Keeps the given instance, so later gestures and transforms change the caller's matrix
     * directly.
     */
    public void setImageMatrix(Matrix _matrix){
        this.matrix = _matrix;
    }

    public Matrix getImageMatrix(){
        return matrix;
    }

    /**
     * The initializer is replaced during construction by the resource color read in initPaints.
     */
    private int defaultBorderColor = Color.WHITE;

    /**
     * Returns false only when the first finger lands outside the touch region; every other event
     * reports as handled.
     */
    @Override
    public boolean onTouch(MotionEvent event) {

        int eventType = event.getAction() & MotionEvent.ACTION_MASK;

        boolean result = true;

        switch (eventType) {
            // event type
            case MotionEvent.ACTION_DOWN:

                // Touch coordinates are truncated to whole pixels before the region test.
                if (pathRegion.contains((int) event.getX(0),
                        (int) event.getY(0))) {

                    // callback
                    if (listener != null) {
                        listener.onTouchDown(index);
                    }

                    // Snapshots the matrix and the down point so each move can be computed from
                    // the gesture start.
                    savedMatrix.set(matrix);
                    touchDownPoint.set(event.getX(), event.getY());
                    touchMode = ACTION_DRAG;

                    collageView.invalidate();

                } else {
                    result = false;
                }
                break;


            case MotionEvent.ACTION_POINTER_DOWN:
                initialDistance = getPointerDistance(event);
                // Fingers 10 px apart or closer would give an unstable scale ratio, so zoom starts
                // only beyond that. The start angle is still recorded.
                if (initialDistance > 10f) {
                    savedMatrix.set(matrix);
                    computeMidPoint(zoomCenter, event);
                    touchMode = ACTION_ZOOM;
                }

                // method which counts the angle;
                initialAngle = getTwoFingerAngle(event);

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture, so a finger left on the screen moves
                // nothing until the next down event.
                touchMode = ACTION_NONE;
                // callback
                if (listener != null) {
                    listener.onTouchUp(index);
                }
                break;

            case MotionEvent.ACTION_MOVE:

                if (touchMode == ACTION_DRAG) {

                    // Example: a down at (100,100) and a move to (130,90) post a translation of
                    // (30,-10) onto the snapshot.
                    matrix.set(savedMatrix);
                    float dx = event.getX() - touchDownPoint.x;
                    float dy = event.getY() - touchDownPoint.y;
                    matrix.postTranslate(dx, dy);
                } else if (touchMode == ACTION_ZOOM) {

                    float newDistance = getPointerDistance(event);

                    if (newDistance > 10f) {

                        matrix.set(savedMatrix);

                        // Example: fingers that started 200 px apart and are now 300 px apart
                        // scale the snapshot by 1.5 about zoomCenter.
                        float scale = (newDistance / initialDistance);

                        matrix.postScale(scale, scale, zoomCenter.x, zoomCenter.y);
                    }

                    // Rotation needs a bitmap, an unlocked rotation and exactly two pointers. It
                    // is posted after the scale and pivots on the center of the image as mapped at
                    // that moment.
                    if (bitmap != null && !rotationLocked && event.getPointerCount() == 2) {

                        currentAngle = getTwoFingerAngle(event);


                        float rotationValue = currentAngle - initialAngle;

                        Logger4.log(TAG, "rotation value="+ rotationValue);

                        float[] values = new float[9];

                        matrix.getValues(values);

                        float scaleFactor = values[Matrix.MSCALE_X];

                        Logger4.log(TAG,"bitmap: w=" + bitmap.getWidth() + "_h=" + bitmap.getHeight());

                        // half of the scaled bitmap size
                        float tx = bitmap.getWidth() / 2 * scaleFactor;
                        float ty = bitmap.getHeight() / 2 * scaleFactor;

                        // pivot: centre of the mapped image
                        float[] pivot = getCenter();
                        matrix.postRotate(rotationValue,
                                pivot[0],
                                pivot[1]);
                    }
                }

                collageView.invalidate();

                break;

            default:
                break;
        }

        return result;
    }

    private float bitmapWidth, bitmapHeight;

    /**
     * Replaces the bitmap without recycling the old one or moving the matrix, then recomputes the
     * zoom limits clampZoom uses.
     */
    @Override
    public void setBitmap(Bitmap b) {
        bitmap = b;

        Logger4.log(TAG, "setBitmap=" + bitmap);

        computeScaleLimits();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Only the border paint gets the new width; the highlight paint keeps the width it had at
     * construction.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        borderPaint.setStrokeWidth(strokeWidth);
    }

    private float minScale, maxScale;

    /**
     * Limits are based on the bitmap's longer side. The minimum lets that side shrink to a quarter
     * of the matching screen dimension, and the maximum lets it grow to the full screen size.
     * Bitmaps already smaller than a quarter, or larger than the screen, get a limit of 1 instead.
     */
    private void computeScaleLimits() {

        if (bitmap == null) return;

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        final int screenWidth = dm.widthPixels,
                screenHeight = dm.heightPixels;


        if (bitmap.getWidth() >= bitmap.getHeight()) {

            if (bitmap.getWidth() < screenWidth / 4) {
                minScale = 1f;
            } else {

                // The screen size divided by 4 uses integer division before the float conversion.
                // Example: width 1080 and a 1000 px bitmap give 270/1000 = 0.27.
                float widthRatio = ((screenWidth / 4) * 1f) / bitmap.getWidth();

                minScale = widthRatio;
            }

            if (bitmap.getWidth() > screenWidth) {
                maxScale = 1f;
            } else {

                float widthRatio = (screenWidth * 1f) / bitmap.getWidth();

                maxScale = widthRatio;
            }
        } else {

            if (bitmap.getHeight() < screenHeight / 4) {
                minScale = 1f;
            } else {

                float heightRatio = ((screenHeight / 4) * 1f) / bitmap.getHeight();

                minScale = heightRatio;
            }

            if (bitmap.getHeight() > screenHeight) {
                maxScale = 1f;
            } else {

                float heightRatio = (screenHeight * 1f) / bitmap.getHeight();

                maxScale = heightRatio;
            }
        }


        // Adds one to the maximum, so the 1000 px example with a 1080 px screen ends at 1.08 + 1 =
        // 2.08.
        maxScale = maxScale + 1f;

    }

    public float getCrosshairSize() {
        return crosshairSize;
    }

    public void setCrosshairSize(float crosshairSize) {
        this.crosshairSize = crosshairSize;
    }
}
