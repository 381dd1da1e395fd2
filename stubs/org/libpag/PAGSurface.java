// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): see PAGLayer.
package org.libpag;

/** A render target backed by a GL texture. */
public class PAGSurface {
    private final int textureId;
    private final int width;
    private final int height;

    private PAGSurface(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public static PAGSurface FromTexture(int textureId, int width, int height, boolean flipY) {
        return width > 0 && height > 0 ? new PAGSurface(textureId, width, height) : null;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public void release() {
    }
}
