/*
 * Draws a texture as a full-screen quad with GLES20, multiplying each sampled colour, alpha
 * included, by the opacity. The constructor fills a direct buffer of interleaved positions and
 * texture coordinates. init compiles and links the program through GlFilter.helper and must run on
 * the GL thread before drawTexture. release deletes the program.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Draws a texture over the whole target with an opacity, blending over what is there. */
public final class QuadRenderer {
    private static final String VERTEX = "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\n"
            + "void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }\n";
    private static final String FRAGMENT = "precision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\nuniform float uOpacity;\n"
            + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord) * uOpacity; }\n";
    private final boolean flipY;
    private final FloatBuffer vertices;
    private int program;
    private float opacity = 1f;

    public QuadRenderer(boolean flipY) {
        this.flipY = flipY;
        // flipY swaps the v values of the bottom and top edges. Without it the texture's first row
        // lands at the bottom of the target; with it, at the top.
        float bottom = flipY ? 1f : 0f;
        float top = flipY ? 0f : 1f;
        // Four vertices as x, y, u, v in the order bottom-left, bottom-right, top-left, top-right,
        // which GL_TRIANGLE_STRIP draws as two triangles covering all of clip space.
        float[] data = {-1f, -1f, 0f, bottom, 1f, -1f, 1f, bottom, -1f, 1f, 0f, top, 1f, 1f, 1f, top};
        // A direct buffer in native byte order, 4 bytes per float, because glVertexAttribPointer
        // reads client-side arrays straight from native memory.
        vertices = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(data).position(0);
    }

    /** Bit 1 of mask gives flipY its default, false. */
    public QuadRenderer(boolean flipY, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with flipY true still builds an unflipped quad.
        this((mask & 1) != 0 ? false : flipY);
    }

    public void init() {
        GlFilter.Companion gl = GlFilter.helper;
        program = gl.linkProgram(gl.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX), gl.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT),
                new String[]{"aPosition", "aTexCoord"});
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    /** Texture id 0 draws nothing. */
    public void drawTexture(int textureId) {
        if (textureId == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        vertices.position(0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        // The stride of 16 bytes is four floats per vertex; buffer position 0 points at x and y.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(position);
        // Position 2 counts floats, not bytes, and moves to u and v of the same interleaved
        // vertices.
        vertices.position(2);
        int coord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uOpacity"), opacity);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Only the texture is unbound afterwards; the program and both attribute arrays stay
        // enabled.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        // Zeroing program means a second release deletes program 0, which GL silently ignores.
        program = 0;
    }
}
