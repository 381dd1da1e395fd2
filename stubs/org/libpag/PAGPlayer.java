// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): see PAGLayer. The native renderer draws the
// composition into the surface's GL texture; here a flush only records what would be drawn, as GL
// has no device under the JVM.
package org.libpag;

/** Plays a composition into a surface. */
public class PAGPlayer {
    private PAGComposition composition;
    private PAGSurface surface;
    private double progress;
    private float maxFrameRate = 60f;
    private int scaleMode = 1;
    private long flushes;

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public void setMaxFrameRate(float rate) {
        this.maxFrameRate = rate;
    }

    public void setScaleMode(int mode) {
        this.scaleMode = mode;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0d, Math.min(1d, progress));
    }

    public double getProgress() {
        return progress;
    }

    /** Renders the current frame; true when there was a composition and a surface to render to. */
    public boolean flush() {
        if (composition == null || surface == null) {
            return false;
        }
        flushes++;
        return true;
    }

    public void release() {
        composition = null;
        surface = null;
    }
}
