/*
 * Animatable point whose x and y come from two independent float values, each animated on its own.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    private final AnimatableFloatValue animatableX;
    private final AnimatableFloatValue animatableY;

    public AnimatableSplitPathValue(AnimatableFloatValue animatableX, AnimatableFloatValue animatableY) {
        this.animatableX = animatableX;
        this.animatableY = animatableY;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds fresh x and y animations and joins them into a single point animation.
        return new SplitDimensionPathKeyframeAnimation(this.animatableX.createAnimation(), this.animatableY.createAnimation());
    }

    @Override
    public boolean isStatic() {
        // The point is static only when both coordinates are static.
        return this.animatableX.isStatic() && this.animatableY.isStatic();
    }

    @Override
    public List<Keyframe2<PointF>> getKeyframes() {
        // Keyframes exist only per coordinate, so asking for a combined list always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
