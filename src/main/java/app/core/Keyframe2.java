/*
 * Holds one animation keyframe: start and end values, a start frame and an optional end frame, up
 * to three interpolators, and lazily computed progress positions. Progress is measured from the
 * Composition's start frame and divided by its frame rate; without a composition the keyframe
 * spans 0 to 1. Float and int views of the values are unboxed once and cached in fields that start
 * at sentinel values, so every constructor sets those sentinels before any getter can run. The
 * single-value and two-value constructors build static keyframes with no composition and no
 * interpolators.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe2<T> {
    // Sentinel values marking caches that are not filled yet.
    private static final int UNSET_INT = 784923401;
    private static final float UNSET_FLOAT = -3987645.8f;
    /**
     * Holds Float.MIN_VALUE until getEndProgress computes and stores the real value.
     */
    private float cachedEndProgress;
    private float cachedEndValue;
    private int cachedEndValueInt;
    @Nullable
    private final Composition composition;
    /**
     * Starts null in every constructor.
     */
    public PointF endPoint;
    @Nullable
    public T endValue;
    @Nullable
    public Float endFrame;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    private float cachedStartProgress;
    private float cachedStartValue;
    private int cachedStartValueInt;
    public PointF startPoint;
    @Nullable
    public final T startValue;
    public final float startFrame;

    /**
     * A null endFrame gives 1. Otherwise start progress plus frame span over frame rate: start 10,
     * composition start 0, end 40 at 30 fps gives 10/30 + 30/30, about 1.333. The result is cached
     * once, so a later change to endFrame is not seen.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        } else if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1f;
            } else {
                this.cachedEndProgress = this.getStartProgress() + ((this.endFrame - this.startFrame) / this.composition.getFrameRate());
            }
        }
        return this.cachedEndProgress;
    }

    public boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public float getStartValueFloat() {
        // Unboxes startValue on the first call; it must be a Float, or the cast throws
        // ClassCastException, and a null value throws NullPointerException.
        if (this.cachedStartValue == -3987645.8f) {
            this.cachedStartValue = (Float) this.startValue;
        }
        return this.cachedStartValue;
    }

    /**
     * The range is half-open, so a progress exactly equal to the end progress returns false.
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Computes (startFrame - composition start frame) / frame rate, for example (45 - 15) / 30 =
     * 1.0, and caches it on the first call.
     */
    public float getStartProgress() {
        if (this.composition == null) {
            return 0f;
        } else if (this.cachedStartProgress == Float.MIN_VALUE) {
            this.cachedStartProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getFrameRate();
        }
        return this.cachedStartProgress;
    }

    /**
     * Returns a static keyframe holding only the new values; this keyframe's composition, frames
     * and interpolators are not carried over.
     */
    public Keyframe2<T> withValues(T startValue, T endValue) {
        return new Keyframe2(startValue, endValue);
    }

    /**
     * Every constructor with a composition delegates here; the sentinels set first are what tell
     * the getters that their caches are empty.
     */
    protected Keyframe2(Composition composition, @Nullable T start, @Nullable T end, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.cachedStartValue = -3987645.8f;
        this.cachedEndValue = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and leaves the single interpolator null.
     */
    public Keyframe2(Composition composition, @Nullable T start, @Nullable T end, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this(composition, start, end, null, xInterpolator, yInterpolator, startFrame, endFrame);
    }

    /**
     * Uses one interpolator and leaves the x and y interpolators null.
     */
    public Keyframe2(Composition composition, @Nullable T start, @Nullable T end, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this(composition, start, end, interpolator, null, null, startFrame, endFrame);
    }

    /**
     * Static keyframe whose start and end are the same value; with no composition its progress
     * range is 0 to 1.
     */
    public Keyframe2(T value) {
        this.cachedStartValue = -3987645.8f;
        this.cachedEndValue = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    private Keyframe2(T startValue, T endValue) {
        this.cachedStartValue = -3987645.8f;
        this.cachedEndValue = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public int getStartValueInt() {
        // Uses the same lazy unboxing as the float getters, but the value must be an Integer.
        if (this.cachedStartValueInt == 784923401) {
            this.cachedStartValueInt = (Integer) this.startValue;
        }
        return this.cachedStartValueInt;
    }

    public int getEndValueInt() {
        if (this.cachedEndValueInt == 784923401) {
            this.cachedEndValueInt = (Integer) this.endValue;
        }
        return this.cachedEndValueInt;
    }

    public float getEndValueFloat() {
        if (this.cachedEndValue == -3987645.8f) {
            this.cachedEndValue = (Float) this.endValue;
        }
        return this.cachedEndValue;
    }
}
