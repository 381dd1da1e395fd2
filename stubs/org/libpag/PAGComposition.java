// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): see PAGLayer.
package org.libpag;

import android.graphics.RectF;

/** A composition: a canvas with layers. */
public class PAGComposition extends PAGLayer {
    final int width;
    final int height;

    PAGComposition(int width, int height, long duration) {
        super("", LayerTypePreCompose, -1, new RectF(0, 0, width, height), 0L, duration);
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
