/*
 * GLSurfaceView that uses an OpenGL ES 2 context and redraws only on request. When the renderer
 * set on it is a SlideshowRenderer, the view also hands itself to that renderer, so the two hold
 * references to each other.
 */
package com.alroren.xslide.core.dwrenderer.slideshow;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.core.SlideshowRenderer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class SlideshowSurfaceView extends GLSurfaceView {

    @Nullable
    private Renderer renderer;
    private final int eglContextClientVersion;

    public SlideshowSurfaceView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.eglContextClientVersion = 2;
        // The ES version has to be chosen before setRenderer is called, which is why the
        // constructor sets it.
        setEGLContextClientVersion(2);
    }

    @Override // android.opengl.GLSurfaceView
    public void setRenderer(@Nullable Renderer renderer) {
        // super.setRenderer starts the GL thread, and setRenderMode needs that thread, so this
        // call must come first.
        super.setRenderer(renderer);
        this.renderer = renderer;
        // render only when requested
        setRenderMode(0);
        SlideshowRenderer slideshowRenderer = renderer instanceof SlideshowRenderer ? (SlideshowRenderer) renderer : null;
        if (slideshowRenderer != null) {
            slideshowRenderer.setGlView(this);
        }
    }

    public SlideshowSurfaceView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask drops the given attribute set and passes null in its place.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
