/*
 * Holds one GL program and a direct buffer of interleaved quad vertices, and draws the given
 * texture with them on each draw call. Calls must come in order: construct, init on a thread with
 * a current GL context, draw per frame, then release to delete the program. The vertex shader
 * scales x by the aspect value before applying the MVP matrix, and maps texture coordinates
 * through the texture matrix. textureTarget is the target each texture id is bound to.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Draws a texture on a unit quad placed by an MVP matrix, for the slideshow scene. */
public final class SceneRenderer {
    private static final String VERTEX = "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nuniform float uAspect;\n"
            + "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\n"
            + "void main() {\n  vec4 p = aPosition;\n  p.x = p.x * uAspect;\n  gl_Position = uMVPMatrix * p;\n"
            + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
    private static final String FRAGMENT = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
            + "void main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
    private final int textureTarget;
    private final FloatBuffer vertices;
    private int program;
    private int width;
    private int height;

    public SceneRenderer(int textureTarget) {
        this.textureTarget = textureTarget;
        // x, y, z, u, v for the four corners of a triangle strip.
        float[] data = {-1f, -1f, 0f, 0f, 0f, 1f, -1f, 0f, 1f, 0f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f, 1f, 1f};
        // 20 floats at 4 bytes each make an 80-byte direct buffer in native order, which GL can
        // read from directly.
        vertices = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(data).position(0);
    }

    public void init() {
        GlFilter.Companion gl = GlFilter.helper;
        program = gl.linkProgram(gl.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX), gl.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT),
                new String[]{"aPosition", "aTextureCoord"});
    }

    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(int textureId, float[] mvpMatrix, float[] textureMatrix, float aspect) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        vertices.position(0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        // The stride of 20 bytes is five floats, so each vertex step skips over the two texture
        // floats.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(position);
        // Position 3 is the first u value, so texture coordinates are read from the same buffer,
        // interleaved with the positions.
        vertices.position(3);
        int coord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, textureMatrix, 0);
        // With aspect 2, the quad's x range of -1 to 1 becomes -2 to 2 before the MVP matrix is
        // applied.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAspect"), aspect);
        // Four strip vertices give two triangles that cover the square from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(textureTarget, 0);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        // GL ignores a request to delete program 0, so calling release twice does nothing the
        // second time.
        program = 0;
    }
}
