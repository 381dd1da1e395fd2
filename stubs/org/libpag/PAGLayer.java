// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): the served library's Java classes call a
// native renderer that cannot load on the JVM. This stand-in keeps the calls the app makes; a
// ".pag" file here is the stand-in description that PAGFile reads (see PAGFile).
package org.libpag;

import android.graphics.RectF;

/** A layer of a PAG composition: its name, type, place on the canvas and time on the timeline. */
public class PAGLayer {
    public static final int LayerTypeUnknown = 0;
    public static final int LayerTypeNull = 1;
    public static final int LayerTypeSolid = 2;
    public static final int LayerTypeText = 3;
    public static final int LayerTypeShape = 4;
    public static final int LayerTypeImage = 5;
    public static final int LayerTypePreCompose = 6;

    final String name;
    final int type;
    final int editableIndex;
    final RectF bounds;
    final long startTime;
    final long duration;

    PAGLayer(String name, int type, int editableIndex, RectF bounds, long startTime, long duration) {
        this.name = name;
        this.type = type;
        this.editableIndex = editableIndex;
        this.bounds = bounds;
        this.startTime = startTime;
        this.duration = duration;
    }

    public String layerName() {
        return name;
    }

    public int layerType() {
        return type;
    }

    public int editableIndex() {
        return editableIndex;
    }

    /** The layer's bounds on the canvas, in pixels. */
    public RectF getBounds() {
        return new RectF(bounds);
    }

    /** Microseconds from the composition's start to the layer's first frame. */
    public long startTime() {
        return startTime;
    }

    /** How long the layer shows, in microseconds. */
    public long duration() {
        return duration;
    }

    public void release() {
    }
}
