/*
 * Animates a point along a path through a single float. set turns a fraction of the path's
 * measured length into a position and passes it to the wrapped PointF property. get reports the
 * last fraction that was set, not a value read from the target.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

class PathKeyframeProperty<T> extends Property<T, Float> {
    private float currentFraction;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final Property<T, PointF> pointProperty;
    private final float[] tmpPosition = new float[2];
    private final PointF tmpPoint = new PointF();

    PathKeyframeProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.pointProperty = property;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        this.pathMeasure = pathMeasure;
        // Measured once here and reused by every set call.
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public Float get(T t) {
        return Float.valueOf(this.currentFraction);
    }

    @Override
    public void set(T t, Float value) {
        this.currentFraction = value.floatValue();
        // Fraction 0 maps to the start of the path and 1 to its end; with a length of 200, a value
        // of 0.25 asks for the position 50 units along. No tangent is needed, so null is passed
        // for it.
        this.pathMeasure.getPosTan(this.pathLength * value.floatValue(), this.tmpPosition, null);
        PointF pointF = this.tmpPoint;
        float[] position = this.tmpPosition;
        pointF.x = position[0];
        pointF.y = position[1];
        // The same PointF instance is passed on every call and is overwritten by the next set.
        this.pointProperty.set(t, this.tmpPoint);
    }
}
