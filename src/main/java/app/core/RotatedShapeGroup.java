/*
 * Draws each child through the group matrix shifted by the pivot, and rotates that matrix by the
 * negated angle.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public class RotatedShapeGroup extends DrawableGroup {
    @Override
    public void draw(Canvas canvas) {
        for (DrawableChild drawableChild : this.children) {
            // Copies the matrix for each child so that the pivot translation never accumulates
            // into the shared transform.
            Matrix matrix = new Matrix(this.matrix);
            PointF pointF = this.pivot;
            matrix.postTranslate(pointF.x, pointF.y);
            drawableChild.draw(canvas, matrix);
        }
    }

    @Override
    public void rotate(float degrees, float px, float py) {
        this.matrix.postRotate(-degrees, px, py);
    }
}
