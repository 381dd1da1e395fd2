package com.evtavel.core.pframe.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

/**
 * Paints a text sticker's background shape in place of the default rounded rectangle, and tells
 * how much room around the text that shape needs.
 */
public interface BackgroundRenderer {
    void draw(@NotNull Canvas canvas, int width, int height, @NotNull Paint paint);

    @NotNull
    Rect measurePadding(float width, float height);
}
