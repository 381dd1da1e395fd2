/*
 * Turns a bitmap into a PAG image backed by a new GL texture, exactly once. acquire takes the
 * bitmap out of the field, checks its size against the GL limit, uploads it through uploadTexture
 * and wraps the texture id in a PAGImage returned inside an ImageSlot. On failure the partial
 * PAGImage and texture are freed before the error propagates, and the bitmap is recycled on every
 * path. All GL calls need a current context on the calling thread.
 */
package app.core;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.text.CharsKt;

/**
 * Holds a decoded {@link Bitmap} that replaces an image in a PAG composition. The bitmap is
 * uploaded into a fresh OpenGL texture when the replacement is consumed.
 */
@SourceDebugExtension({"SMAP\nPagReplacementResources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PagReplacementResources.kt\ncom/soltara/wtemplate/runtime/PreparedTextureReplacement\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,185:1\n1#2:186\n*E\n"})
final class PreparedTexture implements ImageHolder {

    // Null once acquire has taken the bitmap or release has run; acquire relies on this to refuse
    // a second call.
    @Nullable
    private Bitmap bitmap;

    public PreparedTexture(@Nullable final Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // Returns the new texture name or throws; on failure the texture is deleted, and in every case
    // GL_TEXTURE_2D is left unbound.
    private final int uploadTexture(final Bitmap bitmap) {
        while (true) {
            // glGetError reports queued errors one per call until it returns 0, so draining here
            // keeps older errors from being blamed on this upload by the check after texImage2D.
            int stale = GLES20.glGetError();
            if (stale == 0) {
                break;
            } else {
                String hex = Integer.toString(stale, CharsKt.checkRadix(16));
                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                Log.w("WTemplateRuntime", "www clearing stale GL error 0x" + hex + " before upload");
            }
        }

        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        int textureId = textureIds[0];
        // glGenTextures never hands out 0 as a texture name, so 0 signals failure.
        if (textureId == 0) {
            throw new IllegalStateException("glGenTextures returned 0 for PAG replacement");
        } else {
            try {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                // Linear filtering without mipmaps plus clamp-to-edge wrapping keep the texture
                // complete under OpenGL ES 2.0, even when the bitmap's sides are not powers of
                // two.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                int err = GLES20.glGetError();
                if (err != GLES20.GL_NO_ERROR) {
                    String hex = Integer.toString(err, CharsKt.checkRadix(16));
                    Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                    throw new IllegalStateException(("Texture upload failed with GL error 0x" + hex).toString());
                } else {
                    return textureIds[0];
                }
            } catch (Throwable throwable) {
                // The name is deleted before rethrowing so a failed upload does not leak it.
                GLES20.glDeleteTextures(1, textureIds, 0);
                throw throwable;
            } finally {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }
        }
    }

    @Override
    @NotNull
    public ImageSlot acquire(int slotId) {
        // The field is cleared before any GL work, so acquire stays one-shot even when it throws;
        // the finally block recycles the bitmap.
        Bitmap source = this.bitmap;
        if (source == null) {
            throw new IllegalStateException("Texture replacement was already consumed");
        }
        this.bitmap = null;
        int textureId = 0;
        PAGImage pagImage = null;
        try {
            int[] maxSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            Integer glMaxTextureSize = maxSize[0];
            // A non-positive result, including the 0 left in the array when nothing is written,
            // falls back to 4096.
            if (glMaxTextureSize <= 0) {
                glMaxTextureSize = null;
            }

            int maxTextureSize = glMaxTextureSize != null ? glMaxTextureSize : 4096;
            int width = source.getWidth();
            // Both sides must lie between 1 and the limit. For example, a 5000x300 bitmap with a
            // limit of 4096 falls through to the IllegalArgumentException below, and so does a
            // bitmap 0 pixels wide.
            if (1 <= width && width <= maxTextureSize) {
                int height = source.getHeight();
                if (1 <= height && height <= maxTextureSize) {
                    textureId = uploadTexture(source);
                    // 3553 is GL_TEXTURE_2D, the target uploadTexture used; false leaves the image
                    // unflipped, as the log line records.
                    PAGImage image = PAGImage.FromTexture(textureId, 3553, source.getWidth(), source.getHeight(), false);
                    pagImage = image;

                    if (image == null) {
                        throw new IllegalStateException(("PAGImage.FromTexture returned null for slot " + slotId).toString());
                    } else {
                        image.setScaleMode(3);
                        Log.i("WTemplateRuntime", "www PAGImage.FromTexture slot=" + slotId
                                + " size=" + source.getWidth()
                                + "x"
                                + source.getHeight()
                                + " target=GL_TEXTURE_2D flipY=false config="
                                + source.getConfig());
                        // On success the slot holds both the PAG image and the texture id, so
                        // neither is freed here.
                        ImageSlot favorite = new ImageSlot(image, textureId);
                        return favorite;
                    }
                }
            }
            throw new IllegalArgumentException(("Replacement " + source.getWidth() + "x" + source.getHeight() + " exceeds GL max texture size " + maxTextureSize).toString());
        } catch (Throwable throwable) {
            // A failure in pagImage.release is caught and kept as a result value, so the original
            // throwable is the one that propagates.
            if (pagImage != null) {
                Object releaseResult;
                try {
                    Result2.Companion companion = Result2.Companion;
                    pagImage.release();
                    releaseResult = Result2.wrap(Unit.INSTANCE);
                } catch (Throwable releaseError) {
                    Result2.Companion companion = Result2.Companion;
                    releaseResult = Result2.wrap(ResultKt.createFailure(releaseError));
                }
                Result2.of(releaseResult);
            }

            // textureId stays 0 until uploadTexture succeeds, so only a texture created in this
            // call gets deleted.
            if (textureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            }

            throw throwable;
        } finally {
            BitmapRecycler.recycle(source);
        }
    }

    @Override
    public void release() {
        // After acquire the field is already null, so this only recycles a bitmap that was never
        // uploaded.
        Bitmap source = this.bitmap;
        if (source != null) {
            BitmapRecycler.recycle(source);
        }

        this.bitmap = null;
    }
}
