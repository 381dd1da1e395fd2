/*
 * Draws eight dots evenly spaced on a circle and animates each dot's size and opacity. draw reads
 * the scales and alphas arrays, one entry per dot, and onCreateAnimators builds two looping
 * animators per dot. Their update listeners write those entries and call postInvalidate, so the
 * next draw picks up the new values.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class LoadingDotsDrawable extends IndicatorDrawable {
    public static final int MAX_ALPHA = 255;
    public static final float FULL_SCALE = 1.0f;

    float[] scales = new float[]{
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE,
            FULL_SCALE
    };
    int[] alphas = new int[]{
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA,
            MAX_ALPHA
    };

    /**
     * Returns the point at angle degree (in radians) on a circle centered in the bounds; for
     * example, 100 by 100 with radius 40 and angle 0 gives (90, 50).
     */
    Point2 computeCirclePoint(int maxWidth, int maxHeight, float radius, double degree) {
        float x = (float) (maxWidth / 2 + radius * Math.cos(degree));
        float y = (float) (maxHeight / 2 + radius * Math.sin(degree));
        return new Point2(x, y);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A dot radius of one tenth of the width, with a ring radius of half the width minus that,
        // keeps the dots inside the bounds: width 100 gives dots of radius 10 on a ring of radius
        // 40.
        float circleRadius = getWidth() / 10;

        // Steps of PI/4 place the dots 45 degrees apart; because the canvas y axis points down, i
        // = 2 lands at the bottom.
        for (int i = 0; i < 8; i++) {
            canvas.save();

            // Draw the circle at the appropriate position
            Point2 circlePosition = computeCirclePoint(
                    getWidth(), getHeight(),
                    getWidth() / 2 - circleRadius,
                    Math.PI / 4 * i
            );
            // Translating and then scaling makes each dot shrink about its own center; save and
            // restore undo both before the next dot.
            canvas.translate(circlePosition.x, circlePosition.y);

            // Apply the dot's current scale
            final float scale = scales[i];
            canvas.scale(scale, scale);

            // Set the alpha value of the paint
            paint.setAlpha(alphas[i]);
            // Drawn at the origin because the canvas is already moved to the dot's position.
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animations = new ArrayList<>();
        int[] delays = new int[]{};
        for (int i = 0; i < 8; i++) {
            final int index = i;

            // Scale goes 1 to 0.4 and back over 1000 ms, repeating without end.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(FULL_SCALE, .4f, FULL_SCALE);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            // index is copied per iteration, so each listener writes only its own dot's entry.
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            // Alpha goes 255 to 77 and back on the same timing, so each dot fades as it shrinks.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(MAX_ALPHA, 77, MAX_ALPHA);
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setStartDelay(delays[i]);
            addUpdateListener(alphaAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            // The list ends with 16 animators, scale then alpha for each dot.
            animations.add(scaleAnim);
            animations.add(alphaAnim);
        }

        return animations;
    }

    final class Point2 {
        public float x;
        public float y;

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
