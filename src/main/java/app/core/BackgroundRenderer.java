/*
 * Draws a template document's background. Any thread may set the background, but the render thread
 * calls updateBackground before draw. For a picture, updateBackground starts a single decode per
 * path on the executor and returns false until the bitmap arrives through the decoded slot. After
 * that the bitmap is kept, and draw uploads it as a texture when first needed. A generation
 * counter is raised on every background change or cancel, which marks older decodes as stale so
 * their bitmaps are recycled rather than shown. releaseGlResources frees GL objects while the
 * context is current, and invalidate only forgets them after the context is lost.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.soltara.wtemplate.runtime.QuadRenderer;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws a template document's background into the scene target: a solid colour, or a picture
 * decoded on the asset executor and drawn to cover the target. The blurred-photos background has
 * no picture of its own here and clears to opaque black. GL calls run on the render thread.
 */
public final class BackgroundRenderer {
    @NotNull
    private final ExecutorService executor;
    @NotNull
    private final Function0<Unit> requestRender;
    @NotNull
    private final AtomicReference<TemplateBackground> background = new AtomicReference<>(null);
    /**
     * A decode records this value when it is queued, and publishes its result only if the value is
     * unchanged by then.
     */
    @NotNull
    private final AtomicInteger generation = new AtomicInteger(0);
    // Picture decoded off the GL thread for the current generation, or the error decoding it.
    @NotNull
    private final AtomicReference<Object> decoded = new AtomicReference<>(null);
    @NotNull
    private final QuadRenderer quadRenderer = new QuadRenderer();
    /**
     * loadingPath is the path whose decode is in flight. loadedPath is the path whose bitmap is
     * currently held.
     */
    @Nullable
    private String loadingPath;
    @Nullable
    private String loadedPath;
    @Nullable
    private Bitmap bitmap;
    private int textureId;

    public BackgroundRenderer(@NotNull ExecutorService executor, @NotNull Function0<Unit> requestRender) {
        this.executor = executor;
        this.requestRender = requestRender;
    }

    public void setBackground(@Nullable TemplateBackground value) {
        TemplateBackground previous = background.getAndSet(value);
        // Only a real change cancels, so setting an equal background again leaves a decode in
        // flight untouched.
        if (!Objects.equals(previous, value)) {
            cancelPending();
        }
    }

    /** False while a picture background is still being decoded; a decode failure is thrown here. */
    public boolean updateBackground(int width, int height) {
        TemplateBackground current = background.get();
        if (!(current instanceof TemplateBackground.ImageBackground)) {
            return true;
        }
        String path = ((TemplateBackground.ImageBackground) current).getSource().getPath();
        if (path.equals(loadedPath) && (bitmap != null || textureId != 0)) {
            return true;
        }
        // getAndSet consumes the result, so each decoded bitmap or error is taken exactly once.
        Object result = decoded.getAndSet(null);
        if (result instanceof Throwable) {
            // Clearing loadingPath lets the call after this exception queue a fresh decode.
            loadingPath = null;
            throw new IllegalStateException("Background picture cannot be decoded: " + path, (Throwable) result);
        }
        if (result instanceof Bitmap) {
            // The old texture and bitmap belong to the previous picture. They are dropped so the
            // next draw uploads the new one.
            deleteTexture();
            BitmapRecycler.recycle(bitmap);
            bitmap = (Bitmap) result;
            loadedPath = path;
            loadingPath = null;
            return true;
        }
        // A decode is queued only if none is already running for this path, and it is tagged with
        // the current generation.
        if (!path.equals(loadingPath)) {
            loadingPath = path;
            int tag = generation.get();
            try {
                executor.execute(() -> decode(path, width, height, tag));
            } catch (RejectedExecutionException rejected) {
                // If the executor refuses the task, loadingPath is cleared so the next frame tries
                // again, and this call still reports not ready.
                loadingPath = null;
            }
        }
        return false;
    }

    private void decode(String path, int width, int height, int tag) {
        Object result;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            // Picks the largest power of two that keeps the decoded picture at least as large as
            // the target in both directions. For example, a 4000x3000 file with a 1000x700 target
            // gives sample 4 and decodes at 1000x750, because sample 8 would give 500 wide.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap picture = BitmapFactory.decodeFile(path, options);
            // A null decode is turned into an error, so updateBackground throws instead of waiting
            // forever.
            result = picture != null ? picture : new IllegalArgumentException("Cannot decode " + path);
        } catch (Throwable error) {
            result = error;
        }
        // Publishing here replaces a result nobody has read yet, and that older bitmap is
        // recycled.
        if (generation.get() == tag) {
            Object previous = decoded.getAndSet(result);
            if (previous instanceof Bitmap) {
                BitmapRecycler.recycle((Bitmap) previous);
            }
            // If cancelPending ran between the check and the set, the result is taken back (only
            // while still unread) and recycled. Otherwise a frame is requested so the render
            // thread picks the result up.
            if (generation.get() != tag && decoded.compareAndSet(result, null)) {
                if (result instanceof Bitmap) {
                    BitmapRecycler.recycle((Bitmap) result);
                }
                return;
            }
            requestRender.invoke();
        } else if (result instanceof Bitmap) {
            BitmapRecycler.recycle((Bitmap) result);
        }
    }

    /** Clears the target to the background and draws the picture over it, covering the target. */
    public void draw(@NotNull RenderTarget target) {
        TemplateBackground current = background.get();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.getFramebufferId());
        GLES20.glViewport(0, 0, target.getWidth(), target.getHeight());
        GLES20.glDisable(GLES20.GL_BLEND);
        // Unpacks ARGB into GL floats; 0xFF336699, for example, clears to 0.2, 0.4, 0.6 with alpha
        // 1. Every background that is not a solid colour clears to opaque black.
        int argb = current instanceof TemplateBackground.SolidColorBackground ? ((TemplateBackground.SolidColorBackground) current).getArgb() : 0xFF000000;
        GLES20.glClearColor((argb >>> 16 & 0xff) / 255f, (argb >>> 8 & 0xff) / 255f, (argb & 0xff) / 255f, (argb >>> 24 & 0xff) / 255f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Until a bitmap exists, ensureTexture returns false and only the clear colour shows.
        if (current instanceof TemplateBackground.ImageBackground && ensureTexture()) {
            Bitmap picture = bitmap;
            float pictureWidth = picture != null ? picture.getWidth() : target.getWidth();
            float pictureHeight = picture != null ? picture.getHeight() : target.getHeight();
            // The larger ratio makes the picture fill the target, and the overflow is centred
            // off-screen by the viewport. For example, a 1000x750 picture on a 1080x1920 target
            // scales by 2.56 to 2560x1920 with x offset -740.
            float scale = Math.max(target.getWidth() / pictureWidth, target.getHeight() / pictureHeight);
            int drawWidth = Math.round(pictureWidth * scale);
            int drawHeight = Math.round(pictureHeight * scale);
            GLES20.glViewport((target.getWidth() - drawWidth) / 2, (target.getHeight() - drawHeight) / 2, drawWidth, drawHeight);
            quadRenderer.drawTexture(textureId, false, QuadRenderer.TextureOrigin.TOP_LEFT);
            // The full-target viewport is restored for whatever draws after the background.
            GLES20.glViewport(0, 0, target.getWidth(), target.getHeight());
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private boolean ensureTexture() {
        if (textureId != 0) {
            return true;
        }
        Bitmap picture = bitmap;
        if (picture == null || picture.isRecycled()) {
            return false;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        if (ids[0] == 0) {
            return false;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The bitmap is kept after upload, so invalidate can force a new upload from it after the
        // context is lost.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, picture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        textureId = ids[0];
        return true;
    }

    private void deleteTexture() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    /** Drops a decode in flight or waiting; its result is recycled when it arrives. */
    public void cancelPending() {
        // Raising the generation makes any decode in flight see a mismatch and recycle its own
        // result.
        generation.incrementAndGet();
        loadingPath = null;
        Object previous = decoded.getAndSet(null);
        if (previous instanceof Bitmap) {
            BitmapRecycler.recycle((Bitmap) previous);
        }
    }

    /** Needs the GL context current. The decoded picture is kept for a later upload. */
    public void releaseGlResources() {
        deleteTexture();
        quadRenderer.release();
    }

    /** The context is gone with its objects: forget the texture and upload again on the next draw. */
    public void invalidate() {
        // No glDeleteTextures call is made here, because the lost context already took the texture
        // with it.
        textureId = 0;
        quadRenderer.onContextLost();
    }
}
