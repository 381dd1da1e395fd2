package app.core;

import android.opengl.GLES20;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/** Draws a texture over the whole viewport, optionally through a texture matrix. */
public final class TextureDrawer extends GlFilter {
    @Nullable
    private final String vertexSource;
    @Nullable
    private final String fragmentSource;
    private int width;
    private int height;

    public TextureDrawer(@Nullable String vertexSource, @Nullable String fragmentSource) {
        super();
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /** Bits 1 and 2 of mask fall back to the plain shaders of GlFilter. */
    public TextureDrawer(String vertexSource, String fragmentSource, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : vertexSource, (mask & 2) != 0 ? null : fragmentSource);
    }

    @Override
    protected String getVertexSource() {
        return vertexSource != null ? vertexSource : super.getVertexSource();
    }

    @Override
    protected String getFragmentSource() {
        return fragmentSource != null ? fragmentSource : super.getFragmentSource();
    }

    public void init() {
        prepare(null, false);
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Binds the texture to unit 0 and draws it at the last size given. */
    public void draw(int textureId, @Nullable float[] textureMatrix) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        draw(width, height, 0, 0);
    }
}
