/*
 * Drawable group holding a transform matrix, a rotation angle and an optional
 * MatrixChangeListener. Scale and zoom gestures post-multiply the shared matrix and rotation
 * gestures change the angle. Size, level and release events also go to the listener when one is
 * set. Drawing rotates the canvas about its center offset by the pivot and draws each child with a
 * pivot-translated copy of the matrix. After the canvas is restored, the listener's position is
 * updated and it draws on top.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

public class ZoomableImageView extends DrawableGroup {
    private MatrixChangeListener matrixListener;
    private float rotation;

    @Override
    public void scale(float dx, float dy) {
        matrix.postScale(dx, dy);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
    }

    @Override
    public void release() {
        for (DrawableChild child : children) {
            child.release();
        }
        if (this.matrixListener != null) {
            matrixListener.release();
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        if (this.matrixListener != null) {
            this.matrixListener.setWidth(width);
            this.matrixListener.setHeight(height);
        }
    }

    @Override
    public void zoomAt(float deltaZoomX, float deltaZoomY, float x, float y) {
        // Scaling about (x, y) keeps that point fixed on screen, whereas scale works about the
        // origin.
        matrix.postScale(deltaZoomX, deltaZoomY, x, y);
    }

    @Override
    public void onLevelChanged(int level) {
        super.onLevelChanged(level);
        if (this.matrixListener != null) {
            // The listener's size is scaled by level as a percentage and truncated: size 200 at
            // level 50 becomes 100, and at level 33 becomes 66.
            this.matrixListener.setSize((int) ((this.matrixListener.getSize() * level) / 100.0f));
        }
    }

    public void setMatrixListener(MatrixChangeListener listener) {
        this.matrixListener = listener;
    }

    public MatrixChangeListener getMatrixListener() {
        return this.matrixListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // restoreToCount later removes this layer and the rotation, so the listener draws outside
        // them.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, 31);
        canvas.rotate(this.rotation, ((float) (canvas.getWidth() / 2)) + this.pivot.x, ((float) (canvas.getHeight() / 2)) + this.pivot.y);
        for (DrawableChild drawMesh : this.children) {
            // Each child gets its own copy, so the pivot translation never builds up in the shared
            // matrix.
            Matrix matrix = new Matrix(this.matrix);
            matrix.postTranslate(this.pivot.x, this.pivot.y);
            drawMesh.draw(canvas, matrix);
        }
        canvas.restoreToCount(saveCount);
        if (this.matrixListener != null) {
            if (this.hasTranslation) {
                this.matrixListener.setPosition(new PointF(this.position.x + this.pivot.x, this.position.y + this.pivot.y));
            } else {
                this.matrixListener.setPosition(this.position);
            }
            this.matrixListener.draw(canvas, this.matrix);
        }
    }

    @Override
    public void onRotate(float dr, float cx, float cy) {
        // Subtracting the delta makes the canvas turn opposite to the reported rotation.
        this.rotation -= dr;
    }
}
