/*
 * Throttles SurfaceTexture frame callbacks. A minimum gap, fetched in milliseconds through f5e at
 * construction, decides which frames post the listener's zzi through efl.ealvzx. The first frame
 * after construction or reset always passes.
 */
package app.core;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

import app.core.efl;
import app.core.f5e;
import app.core.fee;
import app.core.v8f;

public final class FrameThrottler {

    private final long minIntervalNanos;
    private long lastTimestamp;
    private boolean firstFrame;

    FrameThrottler() {
        long configMs = (Long) f5e.vIgvYr().lMBPdK(fee.PzPJVx);
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(configMs);
        this.firstFrame = true;
    }

    public final void onFrameAvailable(SurfaceTexture texture, v8f listener) {
        if (listener == null) {
            return;
        }
        long timestamp = texture.getTimestamp();

        if (!firstFrame) {
            long delta = timestamp - lastTimestamp;
            // The gap is measured from the last posted frame, not the last seen one; with a 33 ms
            // minimum, a frame 20 ms away in either direction is dropped.
            if (Math.abs(delta) < minIntervalNanos) {
                return;
            }
        }

        firstFrame = false;
        lastTimestamp = timestamp;
        efl.ealvzx.post(listener::zzi);
    }

    public final void reset() {
        firstFrame = true;
    }

}
