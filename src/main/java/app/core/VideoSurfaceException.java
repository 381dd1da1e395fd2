/*
 * Render error that records the output surface's identity hash code and whether it was valid at
 * construction.
 */
package app.core;

import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

@Keep
public class VideoSurfaceException
extends RenderException {
    public final int surfaceHashCode;
    public final boolean surfaceValid;

    public VideoSurfaceException(Throwable cause, @Nullable Format format, @Nullable Surface surface) {
        super(cause, format);
        this.surfaceHashCode = System.identityHashCode(surface);
        // A null surface counts as valid, and its identity hash code is 0.
        boolean valid = surface == null || surface.isValid();
        this.surfaceValid = valid;
    }
}
