/*
 * Builds scale animators for views entering and leaving a scene. onAppear and onDisappear return
 * null when disabled; otherwise the reverse flag picks a pair of factors that createScaleAnimator
 * multiplies by the view's current scale. The factor fields and flags are plain mutable state read
 * at each call, so a setter only affects animators created after it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScaleVisibilityTransition implements VisibilityTransition {
    /**
     * dimScale and dimScaleEnd, 0.8 and 1.0 once constructed, form the appear pair when reverse is
     * set and the disappear pair, swapped, when it is not.
     */
    private float dimScale;
    private float dimScaleEnd;
    private boolean enabled = true;
    /**
     * scaleFrom and scaleTo, 1.0 and 1.1, form the other pair: with reverse the view disappears
     * from 1.0 to 1.1, otherwise it appears from 1.1 down to 1.0.
     */
    private float scaleFrom = 1.0f;
    private float scaleTo = 1.1f;
    private boolean reverse;

    /**
     * Defaults to reverse true, so a leaving view grows to 1.1 and an entering view grows from 0.8
     * to 1.0.
     */
    public ScaleVisibilityTransition() {
        this(true);
    }

    public ScaleVisibilityTransition(boolean reverse) {
        this.reverse = reverse;
        this.dimScale = 0.8f;
        this.dimScaleEnd = 1.0f;
    }

    /**
     * The factors are relative: a view at scale 2.0 with factors 0.8 and 1.0 animates from 1.6 to
     * 2.0 on both axes.
     */
    private static Animator createScaleAnimator(View param, float startElevation, float disappearElevation) {
        float saveScaleX = param.getScaleX();
        float saveScaleY = param.getScaleY();
        float scaleX1 = startElevation * saveScaleX;
        float scaleX2 = disappearElevation * saveScaleX;
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(param, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{scaleX1, scaleX2}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{startElevation * saveScaleY, disappearElevation * saveScaleY}));
        // Restores the original scale once the animation ends.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                param.setScaleX(saveScaleX);
                param.setScaleY(saveScaleY);
            }
        });
        return animator;
    }

    public final void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public final boolean isReverse() {
        return this.reverse;
    }

    public final void setEnabled(boolean transition) {
        this.enabled = transition;
    }

    public final void setScaleTo(float param) {
        this.scaleTo = param;
    }

    public final void setScaleFrom(float param) {
        this.scaleFrom = param;
    }

    public final float getScaleTo() {
        return this.scaleTo;
    }

    public final float getScaleFrom() {
        return this.scaleFrom;
    }

    public final void setDimScaleEnd(float param) {
        this.dimScaleEnd = param;
    }

    public final void setDimScale(float param) {
        this.dimScale = param;
    }

    public final float getDimScale() {
        return this.dimScale;
    }

    public final float getDimScaleEnd() {
        return this.dimScaleEnd;
    }

    @Override
    @Nullable
    public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        if (!this.enabled) {
            return null;
        }
        if (this.reverse) {
            return createScaleAnimator(view, this.scaleFrom, this.scaleTo);
        }
        // With the default factors and reverse off, the view shrinks from 1.0 to 0.8 of its scale
        // as it leaves.
        return createScaleAnimator(view, this.dimScaleEnd, this.dimScale);
    }

    @Override
    @Nullable
    public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        if (!this.enabled) {
            return null;
        }
        if (this.reverse) {
            return createScaleAnimator(view, this.dimScale, this.dimScaleEnd);
        }
        return createScaleAnimator(view, this.scaleTo, this.scaleFrom);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
