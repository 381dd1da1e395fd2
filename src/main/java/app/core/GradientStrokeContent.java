/*
 * Supplies a gradient shader to a stroke drawn by the superclass. The LinearGradient or
 * RadialGradient is rebuilt only when the animated start point, end point or colour stops reach a
 * new quantised progress step. The constructor registers this object as a listener on three
 * animations and passes each to the layer. At draw time the progress of all three is folded into
 * an integer key that selects a cached shader of the configured gradient type. An optional colour
 * callback can replace the animated colours before a gradient is built.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;

public class GradientStrokeContent extends yk {
    /**
     * Two caches are kept because the same progress key is reused for both shader types.
     */
    private final GradientCache<LinearGradient> linearGradientCache = new GradientCache<>();
    private final GradientCache<RadialGradient> radialGradientCache = new GradientCache<>();
    private final RectF bounds = new RectF();
    private final String layerName;
    private final pq2 gradientType;
    private final boolean hidden;
    /**
     * Number of progress steps per animation used when building cache keys; more steps means finer
     * reuse granularity and more distinct shaders.
     */
    private final int cacheSteps;
    private final AbstractConverter<fq2, fq2> colorAnimation;
    private final AbstractConverter<PointF, PointF> startPointAnimation;
    private final AbstractConverter<PointF, PointF> endPointAnimation;

    /**
     * Set through lMBPdK for the cv3.ZFAedv property; while null the animated colours are used
     * unchanged.
     */
    @Nullable
    private nr7 colorCallback;

    private static final int SIZE_DIVISOR = 32;
    public GradientStrokeContent(com.airbnb.lottie.EWZPWYUK lottieDrawable, jk layer,
                                 mq2 fill) {
        super(lottieDrawable, layer, fill.VTDGYE().VTDGYE(),
                fill.ubxEUf().VTDGYE(),
                fill.jnsMnB(), fill.ZISLoB(),
                fill.UDRxqt(), fill.KohkdU(), fill.vIgvYr());
        this.layerName = fill.ILaDbH();
        this.gradientType = fill.WBmDia();
        this.hidden = fill.UbRGMW();

        // Integer truncation applies, so a value of 100 gives 100 / 32 = 3.125, stored as 3 steps.
        cacheSteps = (int) (lottieDrawable.zRcAJi().lMBPdK() / (float) SIZE_DIVISOR);

        colorAnimation = fill.htbcks().lsMnbA();
        // The same register-and-hand-to-layer sequence is repeated for the start and end point
        // animations below.
        colorAnimation.addListener(this);
        layer.jnsMnB(colorAnimation);

        startPointAnimation = fill.ealvzx().lsMnbA();
        startPointAnimation.addListener(this);
        layer.jnsMnB(startPointAnimation);

        endPointAnimation = fill.lMBPdK().lsMnbA();
        endPointAnimation.addListener(this);
        layer.jnsMnB(endPointAnimation);
    }

    @Override
    public String getName() {
        return layerName;
    }

    /**
     * Checks the cache under the current progress key first. On a miss it builds a clamped
     * gradient from the current points and colour stops and stores it under that key, so every
     * frame within the same step reuses one shader.
     */
    private LinearGradient createLinearGradient() {
        int gradientHash = computeGradientHash();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        fq2 gradientColor = colorAnimation.getValue();
        // Colours pass through applyColorStops so a callback can override them; positions always
        // come from the animated value.
        int[] colors = applyColorStops(gradientColor.vIgvYr());
        float[] positions = gradientColor.lMBPdK();
        gradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient createRadialGradient() {
        int gradientHash = computeGradientHash();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        fq2 gradientColor = colorAnimation.getValue();
        int[] colors = applyColorStops(gradientColor.vIgvYr());
        float[] positions = gradientColor.lMBPdK();
        // The radius is the distance from start to end point; for example, start (0,0) and end
        // (3,4) give 5.
        float radius = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        gradient =
                new RadialGradient(
                        startPoint.x, startPoint.y, radius, colors, positions, Shader.TileMode.CLAMP);

        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }


    /**
     * Without a callback the array is returned as given. With one, the callback's Integer values
     * are copied in place when the lengths match, which alters the array that was passed in.
     * Otherwise a new array of the callback's length is filled; for example, 3 animated colours
     * and a 2-entry callback yield a fresh 2-element array.
     */
    private int[] applyColorStops(int[] colors) {
        if (colorCallback != null) {
            Integer[] callbackColors = (Integer[]) colorCallback.KohkdU();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }

        return colors;
    }

    /**
     * Rounds each animation's progress to a step number and multiplies the non-zero steps into a
     * key that starts at 17. Zero steps are skipped, so an animation at its start does not zero
     * the key. Example: with 10 steps and progress 0.5, 0 and 0.2, the steps are 5, 0 and 2, and
     * the key is 17*31*5*31*2 = 163370.
     */
    private int computeGradientHash() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * Draws nothing when hidden. Otherwise it calls WBmDia with the bounds and the parent matrix,
     * and picks a linear shader for pq2.LINEAR or a radial one for any other type. It then applies
     * the parent matrix to that shader and sets it on jnsMnB before the superclass call, so that
     * call sees the current shader.
     */
    @Override
    public void KohkdU(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        WBmDia(bounds, parentMatrix, false);

        Shader shader;
        if (gradientType == pq2.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        shader.setLocalMatrix(parentMatrix);
        jnsMnB.setShader(shader);
        super.KohkdU(canvas, parentMatrix, parentAlpha);
    }

    /**
     * After the superclass handling, the cv3.ZFAedv property replaces colorCallback. Any previous
     * callback is first passed to WBmDia.yESuVw. A null callback then restores the animated
     * colours, while a non-null one is wrapped in nr7, has lsMnbA called with this, and is passed
     * to WBmDia.jnsMnB.
     */
    @Override
    public <T> void lMBPdK(T property, @Nullable mv3<T> callback) {
        super.lMBPdK(property, callback);

        if (property == cv3.ZFAedv) {
            if (colorCallback != null) {
                WBmDia.yESuVw(colorCallback);
            }

            if (callback == null) {
                colorCallback = null;
            } else {
                colorCallback = new nr7<>(callback);
                colorCallback.lsMnbA(this);
                WBmDia.jnsMnB(colorCallback);
            }
        }
    }
}
