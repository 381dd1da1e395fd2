/*
 * Defines animatable property handles for View, one for each alpha, pivot, translation, rotation,
 * scale, position and scroll attribute. Each handle reads and writes its value through
 * ViewHelper.wrap(object) instead of calling the View directly. Float attributes use
 * FloatViewProperty and the two scroll attributes use IntViewProperty; the string passed to each
 * constructor is the property's name. The class only holds these static instances.
 */
package app.core;

import android.view.View;

final class ViewProperties {
    /**
     * Private so the holder is never instantiated; callers reach the properties through the static
     * fields.
     */
    private ViewProperties() {
    }

    /**
     * set receives a primitive float, while get boxes the wrapper's value with Float.valueOf, so
     * callers of get always receive a Float object. Every float property below follows the same
     * pattern.
     */
    static ViewProperty<View, Float> ALPHA = new FloatViewProperty<View>("alpha") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setAlpha(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getAlpha());
        }
    };
    /**
     * Each pivot axis is its own handle, with its own name string and its own pair of wrapper
     * accessors.
     */
    static ViewProperty<View, Float> PIVOT_X = new FloatViewProperty<View>("pivotX") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setPivotX(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getPivotX());
        }
    };
    static ViewProperty<View, Float> PIVOT_Y = new FloatViewProperty<View>("pivotY") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setPivotY(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getPivotY());
        }
    };
    /**
     * The name string matches the wrapper accessor it uses (translationX with setTranslationX and
     * getTranslationX), a convention every field in this class follows.
     */
    static ViewProperty<View, Float> TRANSLATION_X = new FloatViewProperty<View>("translationX") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setTranslationX(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getTranslationX());
        }
    };
    static ViewProperty<View, Float> TRANSLATION_Y = new FloatViewProperty<View>("translationY") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setTranslationY(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getTranslationY());
        }
    };
    /**
     * ROTATION, ROTATION_X and ROTATION_Y are three separate attributes, each backed by its own
     * wrapper getter and setter, so animating one leaves the other two untouched.
     */
    static ViewProperty<View, Float> ROTATION = new FloatViewProperty<View>("rotation") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setRotation(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getRotation());
        }
    };
    static ViewProperty<View, Float> ROTATION_X = new FloatViewProperty<View>("rotationX") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setRotationX(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getRotationX());
        }
    };
    static ViewProperty<View, Float> ROTATION_Y = new FloatViewProperty<View>("rotationY") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setRotationY(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getRotationY());
        }
    };
    /**
     * Scale is split per axis like pivot and translation; a uniform scale needs both SCALE_X and
     * SCALE_Y driven together.
     */
    static ViewProperty<View, Float> SCALE_X = new FloatViewProperty<View>("scaleX") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setScaleX(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getScaleX());
        }
    };
    static ViewProperty<View, Float> SCALE_Y = new FloatViewProperty<View>("scaleY") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setScaleY(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getScaleY());
        }
    };
    /**
     * X and Y use the wrapper's setX/getX and setY/getY, not the translation accessors, so they
     * are handles separate from TRANSLATION_X and TRANSLATION_Y.
     */
    static ViewProperty<View, Float> X = new FloatViewProperty<View>("x") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setX(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getX());
        }
    };
    static ViewProperty<View, Float> Y = new FloatViewProperty<View>("y") {
        @Override
        public void set(View object, float value) {
            ViewHelper.wrap(object).setY(value);
        }

        @Override
        public Float get(View object) {
            return Float.valueOf(ViewHelper.wrap(object).getY());
        }
    };
    /**
     * Integer-valued: IntViewProperty passes a primitive int to set and get boxes the value with
     * Integer.valueOf, so an animator driving this property works in whole units, not fractions.
     */
    static ViewProperty<View, Integer> SCROLL_X = new IntViewProperty<View>("scrollX") {
        @Override
        public void set(View object, int value) {
            ViewHelper.wrap(object).setScrollX(value);
        }

        @Override
        public Integer get(View object) {
            return Integer.valueOf(ViewHelper.wrap(object).getScrollX());
        }
    };
    /**
     * Mirrors SCROLL_X for the vertical axis through setScrollY and getScrollY.
     */
    static ViewProperty<View, Integer> SCROLL_Y = new IntViewProperty<View>("scrollY") {
        @Override
        public void set(View object, int value) {
            ViewHelper.wrap(object).setScrollY(value);
        }

        @Override
        public Integer get(View object) {
            return Integer.valueOf(ViewHelper.wrap(object).getScrollY());
        }
    };
}
