package app.core;

/** The export sizes the encoder takes. */
public final class ResolutionUtils {
    private ResolutionUtils() {
    }

    /** A positive, even size that x264 with yuv420p can encode. */
    public static boolean isValidResolution(int size) {
        return size > 0 && size % 2 == 0;
    }
}
