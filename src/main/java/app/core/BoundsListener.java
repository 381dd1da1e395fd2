/*
 * Callback that receives the new rectangle whenever bounds change.
 */
package app.core;

import android.graphics.RectF;

public interface BoundsListener {

    void onBoundsChanged(RectF bounds);
}
