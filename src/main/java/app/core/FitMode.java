package app.core;

/**
 * How an image of one size is scaled into a target of another size, as x and y factors of the
 * full-target quad.
 */
public enum FitMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP;

    /** The whole image shows, with bars on the shorter side. The first argument is unused. */
    public static float[] fitScale(int rotation, int imageWidth, int imageHeight, int targetWidth, int targetHeight) {
        float scale = Math.min(targetWidth * 1f / imageWidth, targetHeight * 1f / imageHeight);
        return new float[]{imageWidth * scale / targetWidth, imageHeight * scale / targetHeight};
    }

    /** The image fills the target, cut on the longer side. The first argument is unused. */
    public static float[] cropScale(int rotation, int imageWidth, int imageHeight, int targetWidth, int targetHeight) {
        float scale = Math.max(targetWidth * 1f / imageWidth, targetHeight * 1f / imageHeight);
        return new float[]{imageWidth * scale / targetWidth, imageHeight * scale / targetHeight};
    }
}
