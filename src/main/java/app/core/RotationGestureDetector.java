/*
 * Turns a two-finger touch into step-by-step rotation angles passed to a callback. When a second
 * pointer goes down, it records the angle of the line from pointer 0 to pointer 1 as a baseline.
 * Each move while rotating computes the new angle and reports the signed change since the last
 * one. Lifting any pointer, or a cancel, stops rotation. onTouchEvent returns true for every
 * event.
 */
package app.core;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RotationGestureDetector {

    @NotNull
    private final Function1<Float, Unit> onRotation;

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    private float lastAngle = 0f;
    private boolean isRotating = false;

    public RotationGestureDetector(@NotNull Function1<? super Float, Unit> onRotation) {
        Intrinsics.checkNotNullParameter(onRotation, "onRotation");
        this.onRotation = (Function1<Float, Unit>) onRotation;
    }

    /**
     * Returns atan2 in degrees, from -180 to 180, with 0 along +x; since screen y grows downward,
     * positive angles turn clockwise on screen.
     */
    private final float angleBetween(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.toDegrees((float) Math.atan2(dy, dx));
    }

    public final boolean onTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN -> {
                // Only the step to exactly two pointers sets a baseline; a third pointer going
                // down changes nothing.
                if (ev.getPointerCount() == 2) {
                    firstX = ev.getX(0);
                    firstY = ev.getY(0);
                    secondX = ev.getX(1);
                    secondY = ev.getY(1);
                    lastAngle = angleBetween(firstX, firstY, secondX, secondY);
                    isRotating = true;
                }
            }

            case MotionEvent.ACTION_MOVE -> {
                if (isRotating && ev.getPointerCount() >= 2) {
                    float angle = angleBetween(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    float delta = angle - lastAngle;
                    // The change is folded into -180..180 so crossing the atan2 seam is not read
                    // as a near full turn: last 170 and new -170 give -340, corrected to +20.
                    if (delta > 180f) {
                        delta -= 360f;
                    } else if (delta < -180f) {
                        delta += 360f;
                    }
                    lastAngle = angle;
                    onRotation.invoke(delta);
                }
            }

            // Lifting one of three fingers also stops rotation, and it starts again only when a
            // pointer goes down and exactly two are on screen.
            case MotionEvent.ACTION_POINTER_UP,
                 MotionEvent.ACTION_UP,
                 MotionEvent.ACTION_CANCEL -> {
                isRotating = false;
            }
        }
        return true;
    }
}
