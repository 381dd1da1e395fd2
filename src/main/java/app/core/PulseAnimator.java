/*
 * Scales a view between 100% and 106% on both axes, 700 ms each way, forever. start builds the
 * animator once and reuses it. stop cancels it and resets the scale. release also drops the
 * animator, so the next start builds a fresh one.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/** Makes a button beat gently (grow a little and back, over and over) to draw the eye to it. */
public final class PulseAnimator {
    private final View view;
    private ObjectAnimator animator;

    public PulseAnimator(View view) {
        this.view = view;
    }

    public void start() {
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f));
            animator.setDuration(700L);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // Skipping an already started animator keeps a repeated start from restarting the pulse
        // from its beginning.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancel leaves the view at whatever scale it had reached, so both axes are set back to 1.
        // This also runs when start never did.
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    public void release() {
        stop();
        animator = null;
    }
}
