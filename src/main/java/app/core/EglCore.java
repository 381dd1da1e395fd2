/*
 * Sets up an EGL display, an RGBA8888 config that is ES 2 renderable, window-capable and
 * recordable, and an ES 2 context, all inside the constructor. Each step throws an
 * IllegalStateException if it fails, so a constructed instance holds valid handles. Callers read
 * the getters to create surfaces and call makeCurrent to bind one. release unbinds the context,
 * destroys it, frees the thread's EGL state and terminates the display.
 */
package app.core;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugInfo("SMAP\nTemplateEglEncoderSurface.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEglEncoderSurface.kt\ncom/example/wtemplate/export/TemplateEglEncoderCore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,90:1\n1#2:91\n*E\n")
public final class EglCore {
   @NotNull
   private final EGLConfig config;
   @NotNull
   private final EGLContext context;
   @NotNull
   private final EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

   public EglCore() {
      if (Intrinsics.areEqual(this.display, EGL14.EGL_NO_DISPLAY)) {
         throw new IllegalStateException("Unable to get EGL display");
      } else if (!EGL14.eglInitialize(
         this.display,
         null,
         0,
         null,
         0
      )) {
         throw new IllegalStateException("eglInitialize failed");
      } else {
         EGLConfig[] configs = new EGLConfig[1];
         // eglChooseConfig fills this with the number of matches, capped at the single slot
         // requested.
         int[] numConfigs = new int[1];
         // RGBA8888, OpenGL ES 2 renderable, window surface, recordable
         if (!EGL14.eglChooseConfig(
            this.display,
            new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE},
            0,
            configs,
            0,
            1,
            numConfigs,
            0
         )) {
            throw new IllegalStateException("eglChooseConfig failed");
         } else if (numConfigs[0] <= 0) {
            throw new IllegalStateException("No recordable RGBA8888 EGL config");
         } else {
            EGLConfig chosen = configs[0];
            if (chosen == null) {
               throw new IllegalArgumentException("Required value was null.");
            } else {
               this.config = chosen;
               // OpenGL ES 2 context
               this.context = EGL14.eglCreateContext(this.display, this.config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
               if (Intrinsics.areEqual(this.context, EGL14.EGL_NO_CONTEXT)) {
                  throw new IllegalStateException("eglCreateContext failed");
               }
            }
         }
      }
   }

   @NotNull
   public final EGLConfig getConfig() {
      return this.config;
   }

   @NotNull
   public final EGLContext getContext() {
      return this.context;
   }

   @NotNull
   public final EGLDisplay getDisplay() {
      return this.display;
   }

   public final void makeCurrent(@NotNull EGLSurface surface) {
      // The same surface is used as both the draw target and the read target.
      if (!EGL14.eglMakeCurrent(
         this.display,
         surface,
         surface,
         this.context
      )) {
         throw new IllegalStateException("eglMakeCurrent failed");
      }
   }

   public final void release() {
      EGLDisplay display = this.display;
      EGLSurface surface = EGL14.EGL_NO_SURFACE;
      // Unbinding first means the context is destroyed at once, because destroying a context that
      // is still current is deferred.
      EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT);
      EGL14.eglDestroyContext(this.display, this.context);
      // Per-thread EGL state is released before the display is terminated.
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(this.display);
   }
}
