/*
 * Mutable keyframe record holding a frame range, start and end values, a progress range and an
 * interpolator number, all written at once by setValues and read back through getters.
 */
package app.core;

public class Keyframe<T> {
    private T endValue;
    private float endProgress;
    private float endFrame;
    private float interpolator;
    private float startFrame;
    private float startProgress;
    private T startValue;

    /**
     * Overwrites all seven fields and returns this so calls can chain. Until it runs, both values
     * are null and every number is 0.
     */
    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public Keyframe<T> setValues(float startFrame, float endFrame, T startValue, T endValue, float startProgress, float endProgress, float interpolator) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.interpolator = interpolator;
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
