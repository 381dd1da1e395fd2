package app.core;

import android.opengl.GLES20;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGImage;

/**
 * A PAG image in use by a slot, the GL texture behind it (0 when PAG read the file itself) and the
 * proxy lease that keeps its file from being dropped.
 */
public final class ImageSlot {
    @NotNull
    private final PAGImage image;
    private int textureId;
    @Nullable
    private Closeable lease;

    public ImageSlot(@NotNull PAGImage image, int textureId) {
        this.image = image;
        this.textureId = textureId;
    }

    @NotNull
    public PAGImage getImageHolder() {
        return image;
    }

    public void attach(@NotNull ReadLease readLease) {
        this.lease = readLease;
    }

    /** The texture is deleted only with a live GL context; otherwise it went with the context. */
    public void dispose(boolean glContextAlive) {
        try {
            image.release();
        } catch (Throwable ignored) {
        }
        if (glContextAlive && textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = 0;
        Closeable held = lease;
        lease = null;
        if (held != null) {
            try {
                held.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
