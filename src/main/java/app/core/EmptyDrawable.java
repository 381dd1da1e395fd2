/*
 * A singleton drawable that paints nothing, ignores alpha and color filters, and reports
 * TRANSPARENT opacity. getConstantState returns one shared rzc built with null, so every request
 * for its state gets the same object.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

final class EmptyDrawable extends Drawable {
    private static final EmptyDrawable INSTANCE = new EmptyDrawable();
    private static final rzc EMPTY_CONSTANT_STATE = new rzc(null);

    private EmptyDrawable() {}

    static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void draw(Canvas canvas) {}

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {}

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return EMPTY_CONSTANT_STATE;
    }
}
