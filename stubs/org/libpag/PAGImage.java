// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): see PAGLayer.
package org.libpag;

/** An image for a PAG image layer, taken from a GL texture. */
public class PAGImage {
    private final int textureId;
    private final int width;
    private final int height;
    private int scaleMode = 2;

    private PAGImage(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public static PAGImage FromTexture(int textureId, int textureTarget, int width, int height, boolean flipY) {
        return width > 0 && height > 0 ? new PAGImage(textureId, width, height) : null;
    }

    /** An image of the picture file at [path], without a texture; null when it cannot be read. */
    public static PAGImage FromPath(String path) {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, bounds);
        return bounds.outWidth > 0 && bounds.outHeight > 0 ? new PAGImage(0, bounds.outWidth, bounds.outHeight) : null;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int textureId() {
        return textureId;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void release() {
    }
}
