package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GLSurfaceView renderer base that draws the subclass's scene into an offscreen framebuffer, then
 * draws that framebuffer's texture to the window with a TextureDrawer. onSurfaceCreated creates
 * the framebuffer and drawer, then calls onConfigChosen. onSurfaceChanged first runs every queued
 * event, then resizes the framebuffer and drawer and calls onViewportChanged. onDrawFrame calls
 * drawScene into the framebuffer, rebinds the window, clears it and draws the texture. Events
 * added by queueEvent run only in onSurfaceChanged. The queue is guarded by synchronizing on the
 * queue itself.
 */
public abstract class SurfaceRenderer implements GLSurfaceView.Renderer {
    @Nullable
    private TextureDrawer overlay;
    @Nullable
    private FrameBuffer frameBuffer;

    @NotNull
    private final Queue<Runnable> eventQueue = new LinkedList();

    protected SurfaceRenderer() {}

    public abstract void drawScene(@Nullable FrameBuffer frameBuffer);

    public abstract void onConfigChosen(@Nullable EGLConfig eGLConfig);

    public abstract void onViewportChanged(int width, int height);

    public final void queueEvent(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        synchronized (this.eventQueue) {
            this.eventQueue.add(runnable);
        }
    }

    @NotNull
    protected final Queue<Runnable> getEventQueue() {
        return this.eventQueue;
    }

    @Override
    public void onDrawFrame(@NotNull GL10 gl10) {
        Intrinsics.checkNotNullParameter(gl10, "gl");
        FrameBuffer framebuffer = this.frameBuffer;
        // frameBuffer is null until onSurfaceCreated runs, and until then no frame is drawn.
        if (framebuffer != null) {
            framebuffer.bind();
            drawScene(framebuffer);
            // Binding 0 returns drawing to the window surface.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The viewport is reset to the framebuffer size, which onSurfaceChanged sets to the
            // surface size, before the texture is copied.
            GLES20.glViewport(0, 0, framebuffer.getWidth(), framebuffer.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            TextureDrawer drawer = this.overlay;
            if (drawer != null) {
                drawer.draw(framebuffer.getTextureId(), null);
            }
        }
    }

    @Override
    public void onSurfaceChanged(@NotNull GL10 gl10, int width, int height) {
        Intrinsics.checkNotNullParameter(gl10, "gl");
        synchronized (this.eventQueue) {
            // The whole queue is drained under the lock, so queueEvent callers block meanwhile. A
            // runnable that queues another re-enters the lock, since it is reentrant, and the new
            // one runs in this same drain.
            while (true) {
                if (this.eventQueue.isEmpty()) {
                    break;
                }
                this.eventQueue.poll().run();
            }
        }
        FrameBuffer framebuffer = this.frameBuffer;
        // Before onSurfaceCreated there is no framebuffer, so resizing and onViewportChanged are
        // skipped for this call.
        if (framebuffer != null) {
            framebuffer.setSize(width, height);
            TextureDrawer drawer = this.overlay;
            if (drawer != null) {
                drawer.onSizeChanged(width, height);
            }
            onViewportChanged(width, height);
            GLES20.glViewport(0, 0, framebuffer.getWidth(), framebuffer.getHeight());
        }
    }

    @Override
    public void onSurfaceCreated(@NotNull GL10 gl10, @NotNull EGLConfig eGLConfig) {
        Intrinsics.checkNotNullParameter(gl10, "gl");
        Intrinsics.checkNotNullParameter(eGLConfig, "config");
        // Each new surface gets a new framebuffer and drawer, replacing the previous ones.
        this.frameBuffer = new FrameBuffer();
        TextureDrawer drawer = new TextureDrawer(null, null, 3, null);
        this.overlay = drawer;
        drawer.init();
        onConfigChosen(eGLConfig);
    }
}
