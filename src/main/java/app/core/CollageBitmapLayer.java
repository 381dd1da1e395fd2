/*
 * Draws a collage layer's bitmap through its transform matrix and, when handles are enabled, an
 * outline of the transformed bitmap with a handle image centred on each of its four corners.
 * setBitmap must run first: it stores the bitmap, resets the matrix, and scales the bitmap so its
 * area becomes one twenty-fifth of the view's. It then offsets the bitmap and invalidates the view
 * so draw runs again. The matrix, bitmap, handle rects, handle sizes and paints are fields shared
 * with BaseCollageLayer.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lib.collageview.CollageView;

public class CollageBitmapLayer extends  BaseCollageLayer {
    public CollageBitmapLayer(CollageView cv) {
        super(cv);
        this.dragMode = 0;
        setDefaultScale();
    }

    public CollageBitmapLayer (CollageView cv, int index) {
        super(cv);
        this.overlayIndex = index;
        this.dragMode = 0;
        setDefaultScale();
    }

    private void setDefaultScale () {
        defaultScale = 1.2f;
    }

    @Override
    public void draw(Canvas canvas) {

        // Nothing is drawn, not even the bitmap, until setBitmap has stored a bitmap and a matrix
        // exists.
        if (sourceBitmap == null || transformMatrix == null)
            return;
        canvas.drawBitmap(sourceBitmap, transformMatrix, bitmapPaint);

        if (handlesEnabled) {
            if (rect0 == null || rect1 == null || rect3 == null || rect2 == null
                    || handleBitmap0 == null || handleBitmap1 == null || handleBitmap2 == null
                    || handleBitmap3 == null)
                return;
            // Each corner is mapped by hand with the affine part of the 3x3 matrix, x = m[0]*u +
            // m[1]*v + m[2] and y = m[3]*u + m[4]*v + m[5]. Corner 0 is (0,0), 1 is (width,0), 2
            // is (0,height) and 3 is (width,height); with an identity matrix and a 100x50 bitmap,
            // corner 3 lands at (100,50).
            transformMatrix.getValues(matrixValues);
            float x0 = 0.0f * matrixValues[0] + 0.0f * matrixValues[1] + matrixValues[2];
            float y0 = 0.0f * matrixValues[3] + 0.0f * matrixValues[4] + matrixValues[5];
            float x1 = sourceBitmap.getWidth() * matrixValues[0] + 0.0f * matrixValues[1] + matrixValues[2];
            float y1 = sourceBitmap.getWidth() * matrixValues[3] + 0.0f * matrixValues[4] + matrixValues[5];
            float x2 = 0.0f * matrixValues[0] + sourceBitmap.getHeight() * matrixValues[1] + matrixValues[2];
            float y2 = 0.0f * matrixValues[3] + sourceBitmap.getHeight() * matrixValues[4] + matrixValues[5];
            float x3 = sourceBitmap.getWidth() * matrixValues[0] + sourceBitmap.getHeight() * matrixValues[1] + matrixValues[2];
            float y3 = sourceBitmap.getWidth() * matrixValues[3] + sourceBitmap.getHeight() * matrixValues[4] + matrixValues[5];
            // Each handle rect is centred on a corner by using half its size (>>1) on each side:
            // rect0 on corner 1, rect1 on corner 3, rect2 on corner 0 and rect3 on corner 2. A
            // handleWidth0 of 40 at x1 = 200 gives left 180 and right 220.
            rect0.left = (int) (x1 - (handleWidth0 >> 1));
            rect0.right = (int) ((handleWidth0 >> 1) + x1);
            rect0.top = (int) (y1 - (handleHeight0 >> 1));
            rect0.bottom = (int) ((handleHeight0 >> 1) + y1);
            rect1.left = (int) (x3 - (handleWidth1 >> 1));
            rect1.right = (int) ((handleWidth1 >> 1) + x3);
            rect1.top = (int) (y3 - (handleHeight1 >> 1));
            rect1.bottom = (int) ((handleHeight1 >> 1) + y3);
            rect2.left = (int) (x0 - (handleWidth2 >> 1));
            rect2.right = (int) ((handleWidth2 >> 1) + x0);
            rect2.top = (int) (y0 - (handleHeight2 >> 1));
            rect2.bottom = (int) ((handleHeight2 >> 1) + y0);
            rect3.left = (int) (x2 - (handleWidth3 >> 1));
            rect3.right = (int) ((handleWidth3 >> 1) + x2);
            rect3.top = (int) (y2 - (handleHeight3 >> 1));
            rect3.bottom = (int) (y2 + (handleHeight3 >> 1));
            // The four edges follow the transformed quad, so they stay aligned under rotation or
            // skew; the handles are drawn afterwards so they cover the line ends.
            canvas.drawLine(x0, y0, x1, y1, linePaint);
            canvas.drawLine(x1, y1, x3, y3, linePaint);
            canvas.drawLine(x2, y2, x3, y3, linePaint);
            canvas.drawLine(x2, y2, x0, y0, linePaint);
            canvas.drawBitmap(handleBitmap0, null, rect0, null);
            canvas.drawBitmap(handleBitmap1, null, rect1, null);
            canvas.drawBitmap(handleBitmap2, null, rect2, null);
            canvas.drawBitmap(handleBitmap3, null, rect3, null);
        }
    }

    @Override
    public void setBitmap(Bitmap sourceBitmap) {
        // If any of these is missing, the call does nothing and the previous bitmap and matrix are
        // kept.
        if (transformMatrix == null || sourceBitmap == null || collageView == null)
            return;
        // The matrix is cleared first so that repeated calls do not compound earlier scales and
        // translations.
        transformMatrix.reset();
        this.sourceBitmap = sourceBitmap;
        prepareBitmap();
        prepareHandles();
        int bitmapWidth = this.sourceBitmap.getWidth();
        int bitmapHeight = this.sourceBitmap.getHeight();

        // The ratio is the square root of the area ratio. A 1000x1000 view gives 40000; a 400x400
        // bitmap has 160000, so the ratio is sqrt(0.25) = 0.5, applied about the bitmap centre
        // (200,200).
        float newArea = collageView.getWidth() * collageView.getHeight() /25.0f;
        float oldBitmapArea = bitmapWidth * bitmapHeight;
        float ratio = (float)Math.sqrt(newArea/oldBitmapArea);

        transformMatrix.postScale(ratio,ratio,bitmapWidth/2.0f,bitmapHeight/2.0f);
        // Applied after the scale, so the offset is in view pixels. With a 1000x1000 view and a
        // 400x400 bitmap, the translation is (150, 300).
        transformMatrix.postTranslate(collageView.getWidth()/4f - bitmapWidth/4f,
                collageView.getHeight()/2.0f - bitmapHeight/2.0f);
        // The view is invalidated so it redraws the layer at its new placement.
        collageView.invalidate();
    }


    @Override
    public void reset() {
        super.reset();
    }

}
