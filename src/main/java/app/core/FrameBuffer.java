/*
 * Wraps one GL framebuffer object whose only colour attachment is an RGBA texture of the stored
 * size, so drawing after bind lands in that texture and getTextureId can feed it to a later pass.
 * allocate builds both objects, setSize calls allocate only when needed, and release deletes them
 * and zeroes the size. Id 0 means "none" throughout, and every method that issues GLES20 commands
 * needs a current GL context on the calling thread.
 */
package app.core;

import android.opengl.GLES20;

/** An offscreen framebuffer with one RGBA texture attached as its color buffer. */
public final class FrameBuffer {
    private int width;
    private int height;
    private int framebufferId;
    private int textureId;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    /** Creates the texture and framebuffer at width x height, dropping any earlier ones. */
    public void allocate(int width, int height) {
        // Any earlier texture and framebuffer are freed first, so reallocating does not leak GL
        // objects.
        release();
        this.width = width;
        this.height = height;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // A null pixel buffer reserves width x height RGBA storage without uploading any data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GlFilter.helper.applyTextureParams();
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        // Both bindings are cleared, so the default framebuffer stays current until a caller calls
        // bind.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Reallocates only when the size changes. */
    public void setSize(int width, int height) {
        // framebufferId 0 means the buffer was never allocated or has been released, so even a
        // matching size still allocates.
        if (width != this.width || height != this.height || framebufferId == 0) {
            allocate(width, height);
        }
    }

    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
    }

    public void release() {
        if (framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = 0;
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
        width = 0;
        height = 0;
    }
}
