/*
 * Holds the ids and pixel size of one framebuffer and its colour texture as unchanging values. It
 * makes no GL calls itself, so nothing here deletes those objects.
 */
package app.core;

/** A framebuffer with its colour texture and size, as GlTargetSet creates it. */
public final class RenderTarget {
    private final int framebufferId;
    private final int textureId;
    private final int width;
    private final int height;

    /**
     * Width and height are stored as given, with no check against the texture's real size.
     */
    public RenderTarget(int framebufferId, int textureId, int width, int height) {
        this.framebufferId = framebufferId;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public final int getFramebufferId() {
        return this.framebufferId;
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
