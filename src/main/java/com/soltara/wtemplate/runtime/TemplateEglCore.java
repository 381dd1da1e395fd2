/*
 * Owns one EGL display, an OpenGL ES 2 context and two surfaces created from a single config: a
 * 1x1 pbuffer and an optional window surface for an Android Surface. initialize must run first.
 * createWindowSurface calls initialize itself and then swaps the window surface in, while
 * makeCurrentWindow and swapBuffers target that surface. releaseSurface drops the window surface
 * but keeps the context, and release tears everything down and returns the fields to their
 * EGL_NO_* values, after which initialize can start again. A failed setup throws after undoing its
 * partial work: initialize releases everything, and createWindowSurface drops the window surface.
 */
package com.soltara.wtemplate.runtime;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateEglCore {
    /**
     * Config shared by the pbuffer and window surfaces; it is null until initialize picks one and
     * again after release.
     */
    @Nullable
    private EGLConfig config;
    /**
     * Size of the current window surface: at least 1 while a window surface exists, and 0
     * otherwise.
     */
    private int width;
    private int height;
    /**
     * EGL handles start as the EGL_NO_* sentinels. hasContext and hasWindowSurface compare against
     * these sentinels rather than null.
     */
    @NotNull
    private EGLDisplay display;
    @NotNull
    private EGLContext context;
    @NotNull
    private EGLSurface pbufferSurface;
    @NotNull
    private EGLSurface windowSurface;

    public TemplateEglCore() {
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        pbufferSurface = EGL14.EGL_NO_SURFACE;
        windowSurface = EGL14.EGL_NO_SURFACE;
    }

    /**
     * Returns false without doing anything when a context already exists, and true after a full
     * setup.
     */
    public final boolean initialize() {
        if (hasContext()) {
            return false;
        }

        try {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (Objects.equals(display, EGL14.EGL_NO_DISPLAY)) {
                throw new IllegalStateException("eglGetDisplay failed");
            }

            if (!EGL14.eglInitialize(display, null, 0, null, 0)) {
                throw new IllegalStateException("eglInitialize failed");
            }

            EGLConfig eglConfig = chooseConfig();
            config = eglConfig;
            if (eglConfig == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Requests an ES 2 context, matching the EGL_OPENGL_ES2_BIT asked of the config, and
            // shares no other context.
            context = EGL14.eglCreateContext(
                    display,
                    eglConfig,
                    EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE},
                    0);
            if (Objects.equals(context, EGL14.EGL_NO_CONTEXT)) {
                throw new IllegalStateException("eglCreateContext failed");
            }

            EGLConfig pbufferConfig = config;
            if (pbufferConfig == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A 1x1 pbuffer keeps the context current while no window surface exists.
            pbufferSurface = EGL14.eglCreatePbufferSurface(
                    display,
                    pbufferConfig,
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE},
                    0);
            if (Objects.equals(pbufferSurface, EGL14.EGL_NO_SURFACE)) {
                throw new IllegalStateException("eglCreatePbufferSurface failed");
            }
            if (!makeCurrentPbuffer()) {
                throw new IllegalStateException("eglMakeCurrent(pbuffer) failed");
            }
            return true;
        } catch (Throwable throwable) {
            release();
            throw throwable;
        }
    }

    /**
     * Replaces any existing window surface with one for the given Surface and makes it current.
     */
    public final void createWindowSurface(@NotNull Surface surface) {
        if (!surface.isValid()) {
            throw new IllegalStateException("Template Surface is invalid");
        }
        // The result is ignored because only the existence of a context matters here, whether it
        // was created now or earlier.
        initialize();
        // Destroys a previous window surface first, after moving the context onto the pbuffer so
        // the old surface is not current while it is destroyed.
        releaseSurface();

        try {
            EGLConfig windowConfig = config;
            if (windowConfig == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            windowSurface = EGL14.eglCreateWindowSurface(
                    display,
                    windowConfig,
                    surface,
                    new int[]{EGL14.EGL_NONE},
                    0);
            if (Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE)) {
                // The EGL error code is printed in hexadecimal; for example, 255 prints as 0xff.
                throw new IllegalStateException(
                        "eglCreateWindowSurface failed: 0x" + Integer.toString(EGL14.eglGetError(), 16));
            }
            if (!makeCurrentWindow()) {
                throw new IllegalStateException("eglMakeCurrent(window) failed");
            }
            // A reported size of 0 becomes 1. If either query fails it throws, and the catch below
            // drops the surface and zeroes both sizes.
            width = Math.max(querySurfaceAttribute(EGL14.EGL_WIDTH), 1);
            height = Math.max(querySurfaceAttribute(EGL14.EGL_HEIGHT), 1);
        } catch (Throwable throwable) {
            // On failure the new window surface is destroyed and the context is kept.
            releaseSurface();
            throw throwable;
        }
    }

    /**
     * Returns false without calling EGL when there is no context or no pbuffer.
     */
    public final boolean makeCurrentPbuffer() {
        return hasContext()
                && !Objects.equals(pbufferSurface, EGL14.EGL_NO_SURFACE)
                && EGL14.eglMakeCurrent(display, pbufferSurface, pbufferSurface, context);
    }

    public final boolean makeCurrentWindow() {
        return hasWindowSurface()
                && EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context);
    }

    /**
     * Posts the window surface. Only an EGL_CONTEXT_LOST error is reported as CONTEXT_LOST; any
     * other failure, or a missing window surface, is reported as SURFACE_LOST.
     */
    @NotNull
    public final SwapResult swapBuffers() {
        if (!hasWindowSurface()) {
            return SwapResult.SURFACE_LOST;
        }
        if (EGL14.eglSwapBuffers(display, windowSurface)) {
            return SwapResult.SUCCESS;
        }
        return EGL14.eglGetError() == EGL14.EGL_CONTEXT_LOST
                ? SwapResult.CONTEXT_LOST
                : SwapResult.SURFACE_LOST;
    }

    /**
     * Does nothing without a context. Otherwise it moves the context to the pbuffer, destroys the
     * window surface if there is one and zeroes the size.
     */
    public final void releaseSurface() {
        if (!hasContext()) {
            return;
        }
        makeCurrentPbuffer();
        if (!Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(display, windowSurface);
            windowSurface = EGL14.EGL_NO_SURFACE;
        }
        width = 0;
        height = 0;
        // Under EGL, eglReleaseThread also unbinds the thread's current context, so a caller that
        // draws next must call makeCurrentPbuffer or makeCurrentWindow first.
        EGL14.eglReleaseThread();
    }

    /**
     * When there is no display, the EGL calls are skipped and only the fields are reset, so a
     * second call does nothing beyond that reset.
     */
    public final void release() {
        if (!Objects.equals(display, EGL14.EGL_NO_DISPLAY)) {
            // Unbinds first so the surfaces and context are not current when they are destroyed.
            EGL14.eglMakeCurrent(
                    display,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            if (!Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, windowSurface);
            }
            if (!Objects.equals(pbufferSurface, EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, pbufferSurface);
            }
            if (!Objects.equals(context, EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        config = null;
        context = EGL14.EGL_NO_CONTEXT;
        pbufferSurface = EGL14.EGL_NO_SURFACE;
        windowSurface = EGL14.EGL_NO_SURFACE;
        width = 0;
        height = 0;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean hasContext() {
        return !Objects.equals(context, EGL14.EGL_NO_CONTEXT);
    }

    public final boolean hasWindowSurface() {
        return !Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE);
    }

    /**
     * Reads one attribute of the window surface and throws if EGL reports failure.
     */
    private int querySurfaceAttribute(int attribute) {
        int[] value = new int[1];
        if (!EGL14.eglQuerySurface(display, windowSurface, attribute, value, 0)) {
            throw new IllegalStateException("Check failed.");
        }
        return value[0];
    }

    /**
     * Asks for at most one config with 8-bit RGBA, no depth buffer and ES 2 rendering. It must
     * also support both pbuffer and window surfaces, because the same config creates both.
     */
    private EGLConfig chooseConfig() {
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        int[] attributes = {
                EGL14.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE,
                EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_RED_SIZE,
                8,
                EGL14.EGL_GREEN_SIZE,
                8,
                EGL14.EGL_BLUE_SIZE,
                8,
                EGL14.EGL_ALPHA_SIZE,
                8,
                EGL14.EGL_DEPTH_SIZE,
                0,
                EGL14.EGL_NONE,
        };
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, configs.length, configCount, 0)) {
            throw new IllegalStateException("Check failed.");
        }
        // eglChooseConfig can succeed yet match nothing, so the count is checked separately.
        if (configCount[0] <= 0) {
            throw new IllegalStateException("No compatible EGL config");
        }
        EGLConfig chosen = configs[0];
        if (chosen == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return chosen;
    }

    /**
     * Outcome of swapBuffers, separating a lost context from a missing or failed window surface.
     */
    public enum SwapResult {
        SUCCESS,
        SURFACE_LOST,
        CONTEXT_LOST
    }
}
