/*
 * Mutable width, height and scale fields; the byte-array constructor leaves them at zero.
 */
package app.core;

final class ImageMetrics {
    public int height;
    public float scale;
    public int width;

    private ImageMetrics() {
        throw null;
    }

    ImageMetrics(byte[] bytes) {
    }
}
