/*
 * Extends PixelSink with a method that writes a pixel region from src into dst.
 */
package app.core;

public interface PixelWriter  extends PixelSink {
        public void writePixels(int destX, int destY, int width, int height, @Nullable2 int[] src, int start, @NonNull2 int[] dst);
    }
