package app.core;

/**
 * Maps the adjust slider (0 to 100, 50 in the middle for the centred ones) to filter values.
 */
public final class AdjustValues {
    private AdjustValues() {
    }

    /** 0 to 100 gives brightness -0.5 to 0.5 (0 at 50); the adjust screen's first tab. */
    public static float toBrightness(int value) {
        return (value - 50) / 100f;
    }

    /** 0 to 100 gives a contrast change of -0.3 to 0.3 (none at 50). */
    public static float toContrast(int value) {
        return (value - 50) * 0.006f;
    }

    /** 0 to 100 gives -180 to 180 degrees (0 at 50). */
    public static float toHue(int value) {
        return (value - 50) * 3.6f;
    }

    /** 0 to 100 gives saturation 0 to 2 (1 at 50). */
    public static float toSaturation(int value) {
        return value / 50f;
    }

    /** 0 to 100 gives tone -1 to 1 (0 at 50). */
    public static float toTone(int value) {
        return (value - 50) / 50f;
    }

    /** 0 to 100 gives warmth -0.2 to 0.2 (0 at 50). */
    public static float toWarmth(int value) {
        return (value - 50) * 0.004f;
    }

    /** 0 to 100 gives fade 0 to 1. */
    public static float toFade(int value) {
        return value / 100f;
    }

    /** 0 gives no vignette (start 1.0); 100 starts the darkening at 0.3 from the centre. */
    public static float toVignette(int value) {
        return 1.0f - value * 0.007f;
    }
}
