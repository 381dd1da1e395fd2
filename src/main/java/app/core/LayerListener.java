package app.core;

import android.graphics.Bitmap;

/**
 * Callbacks from the photo editor's layer panels.
 */
public final class LayerListener {
    private LayerListener() {
    }

    /** Receives the photo with a filter effect applied (FilterFragment). */
    public interface Listener {
        void onEffectApplied(Bitmap result);
    }
}
