/*
 * Animates eight dots around a circle as a loading indicator. createAnimators builds a pair of
 * repeating scale and alpha animators per dot, each writing into that dot's slot in dotScales and
 * dotAlphas. drawDots reads those slots on every draw, so the two arrays are the state shared
 * between animation and drawing.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class LoadingDotsView extends BaseDotsView {
    public static final float MAX_SCALE = 1.0f;
    public static final int MAX_ALPHA = 255;
    /**
     * One scale and one alpha per dot, indexed like the angle index in drawDots; both start at
     * full size and full opacity.
     */
    float[] dotScales = new float[]{MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE,};
    int[] dotAlphas = new int[]{MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA,};

    /**
     * Рисует восемь точек, равномерно расположенных по кругу
     */
    @Override
    public void drawDots(Canvas canvas, Paint paint) {
        // With integer division, a width of 100 gives dotRadius 10 and circleRadius 40, so a
        // full-size dot at angle 0 reaches the right edge exactly.
        float dotRadius = getWidth() / 10;
        float circleRadius = (getWidth() / 2) - dotRadius;

        double angleStep = Math.PI / 4;

        for (int i = 0; i < 8; i++) {
            double angle = i * angleStep;

            // save and restore keep one dot's translate and scale from piling onto the next dot.
            canvas.save();
            Point2 point = calcDotPosition(getWidth(), getHeight(), circleRadius, angle);
            canvas.translate(point.posX, point.posY);//сместим в нужную точку и скалируем
            // Scaling after translating shrinks the dot about its own center, because the circle
            // is then drawn at the origin.
            canvas.scale(dotScales[i], dotScales[i]);

            paint.setAlpha(dotAlphas[i]);
            canvas.drawCircle(0, 0, dotRadius, paint);//отрисуем точку начиная с 0,0

            canvas.restore();
        }
    }

    /**
     * Функция для вычисления позиции точки по умолчанию.
     */
    Point2 calcDotPosition(int width, int height, float dotsCircleRadius, double angle) {
        // Width 100, radius 40 and angle 0 give x 90 and y at the vertical center; larger angles
        // move clockwise on screen because y grows downward.
        float posX = (float) (width / 2 + dotsCircleRadius * Math.cos(angle));
        float posY = (float) (height / 2 + dotsCircleRadius * Math.sin(angle));

        return new Point2(posX, posY);
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animatorList = new ArrayList<>();
        // Index i picks the start delay of dot i: the first seven are 120 ms apart, the eighth
        // follows 60 ms after the seventh.
        int[] dotsBeginTimes = new int[]{0, 120, 240, 360, 480, 600, 720, 780, 840};

        for (int i = 0; i < 8; i++) {
            // Each dot shrinks to 0.4 and back while its alpha drops to 77 and returns, both over
            // 1000 ms and repeating forever.
            ValueAnimator dotScalingAnimator = ValueAnimator.ofFloat(MAX_SCALE, 0.4f, MAX_SCALE);
            dotScalingAnimator.setDuration(1000);
            dotScalingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotScalingAnimator.setStartDelay(dotsBeginTimes[i]);

            // A final copy of the loop index lets each listener write only its own dot's slot.
            final int index = i;
            addAnimator(dotScalingAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotScales[index] = (float) animation.getAnimatedValue();
                    runPendingOnDraw();
                }
            });

            ValueAnimator dotAlphaAnimator = ValueAnimator.ofInt(MAX_ALPHA, 77, MAX_ALPHA);
            dotAlphaAnimator.setDuration(1000);
            dotAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotAlphaAnimator.setStartDelay(dotsBeginTimes[i]);

            addAnimator(dotAlphaAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotAlphas[index] = (int) animation.getAnimatedValue();
                    runPendingOnDraw();
                }
            });

            animatorList.add(dotScalingAnimator);
            animatorList.add(dotAlphaAnimator);
        }

        return animatorList;
    }

    final class Point2 {
        public float posX;
        public float posY;

        public Point2(float posX, float posY) {
            this.posX = posX;
            this.posY = posY;
        }
    }
}
