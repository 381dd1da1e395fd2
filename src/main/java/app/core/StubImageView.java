/*
 * ImageView subclass whose constructor passes a null context, and whose onDraw and onMeasure both
 * throw a NullPointerException through throw null.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class StubImageView extends ImageView {
    @Override
    protected final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    protected StubImageView() {
        super(null);
    }
}
