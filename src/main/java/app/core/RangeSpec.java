/*
 * Immutable min/max size pair with an inclusive flag; exact() sets inclusive false and flexible()
 * sets it true, the constructor being private.
 */
package app.core;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
class RangeSpec {
    final boolean inclusive;
    final int maxSize;
    final int minSize;

    private RangeSpec(int min, int max, boolean inclusive2) {
        this.minSize = min;
        this.maxSize = max;
        this.inclusive = inclusive2;
    }

    static RangeSpec exact(int min, int max) {
        return new RangeSpec(min, max, false);
    }

    static RangeSpec flexible(int min, int max) {
        return new RangeSpec(min, max, true);
    }
}
