/*
 * Animates a PointF between a keyframe's start and end points. A value callback may override the
 * result; otherwise x and y are interpolated with separate progress values.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    private final PointF tempPoint = new PointF();

    public PointFKeyframeAnimation(List<AnimationKeyframe<PointF>> list) {
        super(list);
    }

    @Override
    protected PointF interpolateValue(AnimationKeyframe<PointF> keyframe, float f, float f2, float f3) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            // Both endpoints are required; a keyframe with either one missing fails here.
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF pointF = (PointF) keyframe.startValue;
        PointF pointF2 = (PointF) keyframe.endValue;
        if (this.valueCallback != null) {
            PointF value = this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, f, getLinearCurrentKeyframeProgress(), getCurrentKeyframeProgress());
            if (value != null) {
                // A non-null callback result replaces the interpolation; a null one falls through
                // to it.
                return value;
            }
        }
        // Example: start (0,0), end (10,20), f2 0.5 and f3 0.25 give (5,5). The same tempPoint is
        // reused by every call, so callers should copy it before the next call.
        this.tempPoint.set((pointF.x + (f2 * (pointF2.x - pointF.x))), (pointF.y + (f3 * (pointF2.y - pointF.y))));
        return this.tempPoint;
    }

    @Override
    public PointF getValue(AnimationKeyframe<PointF> keyframe, float f) {
        // Uses one progress value for both axes.
        return interpolateValue(keyframe, f, f, f);
    }
}
