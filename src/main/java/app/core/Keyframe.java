package app.core;

/**
 * Plain holder for one keyframe span: start and end frame, start and end value, start and end
 * progress, and an interpolator value.
 */
public class Keyframe<T> {
    private T endValue;
    private float endProgress;
    private float endFrame;
    private float interpolator;
    private float startFrame;
    private float startProgress;
    private T startValue;

    /**
     * Argument order is start frame, end frame, start value, end value, start progress, end
     * progress, interpolator. Returns this so calls can be chained.
     */
    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public Keyframe<T> setValues(float f, float f2, T t, T t2, float f3, float f4, float f5) {
        this.startFrame = f;
        this.endFrame = f2;
        this.startValue = t;
        this.endValue = t2;
        this.startProgress = f3;
        this.endProgress = f4;
        this.interpolator = f5;
        return this;
    }

    public T getEndValue() {
        return this.endValue;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public float getInterpolator() {
        return this.interpolator;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public T getStartValue() {
        return this.startValue;
    }

    public float getEndProgress() {
        return this.endProgress;
    }
}
