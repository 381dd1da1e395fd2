/*
 * Interpolates linearly between evenly spaced table samples, clamping input to 0 and 1; the table
 * needs at least two entries.
 */
package app.core;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float[] table;
    private final float step;

    protected LookupTableInterpolator(final float[] values) {
        this.table = values;
        this.step = 1.0f / (float) (values.length - 1);
    }

    @Override
    public float getInterpolation(final float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Example with five entries and step 0.25: input 0.6 gives position 2, weight 0.4, result
        // table[2] + 0.4 × (table[3] − table[2]); the min keeps position + 1 in bounds.
        final int position = Math.min((int) (input * (table.length - 1)), table.length - 2);
        final float quantized = position * step;
        final float difference = input - quantized;
        final float weight = difference / step;
        return table[position] + weight * (table[position + 1] - table[position]);
    }
}
