/*
 * Draws one textured quad with an OpenGL ES 2.0 shader program, by default a pass-through of the
 * input texture under a 4x4 transform matrix. init compiles and links the program through
 * OpenGlUtils.loadProgram, looks up attribute and uniform locations, then queues the mixture
 * percent and transform values. The uniform setters never call GL directly: they append Runnables
 * to a queue that both draw methods drain right after glUseProgram, so values reach the program
 * only at the next draw. The queue is guarded by its own lock, so setters and draws may run on
 * different threads. destroy clears the initialized flag and deletes the program.
 */
package app.core;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import org.jetbrains.annotations.Nullable;

public class GlFilter2 {
    /**
     * Multiplies each position by transformMatrix with w forced to 1.0 and passes the texture
     * coordinate through unchanged.
     */
    public static final String NO_FILTER_VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            " \n" +
            "uniform mat4 transformMatrix;\n" +
            "\n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = transformMatrix * vec4(position.xyz, 1.0);\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";
    /**
     * Samples inputImageTexture at the interpolated coordinate, so the output is an unaltered copy
     * of the input.
     */
    public static final String NO_FILTER_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            " \n" +
            "uniform sampler2D inputImageTexture;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";
    /**
     * The program handle and locations are filled by onInit and hold 0 until it runs.
     */
    protected int program;
    protected int inputImageTextureLocation;
    protected int textureCoordinateLocation;
    protected int positionLocation;
    protected int mixturePercentLocation;
    protected int transformMatrixLocation;
    /**
     * Starts at 1 and is queued again by resetUniforms on every init.
     */
    protected float mixturePercent = 1;
    /**
     * Identity matrix in column-major order, so the default vertex shader leaves positions
     * unchanged until setTransform replaces it.
     */
    protected float transform[] = new float[]{
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };
    /**
     * Pending GL calls, run first-in first-out; the list also serves as the lock for adding and
     * draining.
     */
    private final LinkedList<Runnable> runOnDraw;
    private final String vertexShader;
    private final String fragmentShader;
    /**
     * Set at the end of onInit and cleared by destroy; while false, the draw methods still drain
     * queued tasks but skip drawing.
     */
    protected boolean initialized;
    public int outputWidth;
    public int outputHeight;

    public GlFilter2() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    /**
     * Like every array setter here, it captures the array by reference, so edits made to it before
     * the next draw are what gets uploaded.
     */
    protected void setUniformMatrix3f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniformMatrix3fv(location, 1, false, matrix, 0);
            }
        });
    }

    protected void setUniform3fv(final int location, final float[] vec) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(vec));
            }
        });
    }

    public void onDestroy() {
    }

    public void setMixturePercent(float percent) {
        this.mixturePercent = percent;
        setFloat(this.mixturePercentLocation, this.mixturePercent);
    }

    /**
     * onInit must create the program and look up locations before resetUniforms queues values
     * against those locations; the values are uploaded at the first draw.
     */
    public final void init() {
        onInit();
        resetUniforms();
    }

    public void setTransform(float m[]) {
        this.transform = m;
        setUniformMatrix4f(transformMatrixLocation, this.transform);
    }

    /**
     * Queues the current values again, so a subclass that overrides onInit still has them sent.
     */
    public void resetUniforms() {
        setMixturePercent(mixturePercent);
        setTransform(transform);
    }

    protected void onInitialized() {
    }

    protected void setUniform4fv(final int location, final float[] vec) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(vec));
            }
        });
    }

    public void onInit() {
        program = OpenGlUtils.loadProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        inputImageTextureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordinateLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        // The default shaders declare no mixturePercent uniform, so this lookup yields -1, and GL
        // ignores uniform calls made with location -1.
        mixturePercentLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
        transformMatrixLocation = GLES20.glGetUniformLocation(getProgram(), "transformMatrix");
        initialized = true;
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getProgram() {
        return program;
    }

    protected void setUniform1i(final int location, final int value) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniform1i(location, value);
            }
        });
    }

    protected void setUniform2fv(final int location, final float[] vec) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(vec));
            }
        });
    }

    /**
     * glUseProgram comes first because the queued glUniform calls apply to whichever program is
     * current.
     */
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        runPendingOnDrawTasks();
        if (!initialized) {
            return;
        }
        ((Buffer) cubeBuffer).position(0);
        // Each vertex is two tightly packed floats (stride 0), and the buffer position is reset
        // just above because GL reads from the current position; the four-vertex strip below needs
        // at least 8 floats.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateLocation);
        // Passing -1 skips binding, so sampler unit 0 keeps whatever texture was already bound
        // there.
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(inputImageTextureLocation, 0);
        }
        // Runs after attributes and texture are set and just before the draw, so subclasses can
        // bind extra textures or set uniforms for this frame.
        onInitialized();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordinateLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Tasks run while the lock is held, and Java monitors are reentrant, so a task that queues
     * another task on this thread has it run in the same drain because the loop checks isEmpty
     * again.
     */
    protected void runPendingOnDrawTasks() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
    }

    /**
     * Same steps as onDraw, except that callback runs after onInitialized and just before
     * glDrawArrays, so it can set per-draw GL state directly.
     */
    public void onDrawWithCallback(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, @Nullable Runnable callback) {
        GLES20.glUseProgram(program);
        runPendingOnDrawTasks();
        if (!initialized) {
            return;
        }
        ((Buffer) cubeBuffer).position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateLocation);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(inputImageTextureLocation, 0);
        }
        onInitialized();
        if (callback != null) {
            callback.run();
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordinateLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    /**
     * The flag is cleared before the program is deleted, so later draws skip drawing; the
     * onDestroy hook runs last.
     */
    public final void destroy() {
        initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    /**
     * The point's coordinates are read when the task runs, not when it is queued.
     */
    protected void setPoint(final int location, final PointF point) {
        runOnDraw(new Runnable() {

            public void run() {
                float[] vec2 = new float[2];
                vec2[0] = point.x;
                vec2[1] = point.y;
                GLES20.glUniform2fv(location, 1, vec2, 0);
            }
        });
    }

    protected void runOnDraw(final Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    protected void setUniform1fv(final int location, final float[] floatArray) {
        runOnDraw(new Runnable() {

            public void run() {
                // The element count is the array length, so a 3-element array fills a 3-element
                // float array uniform.
                GLES20.glUniform1fv(location, floatArray.length, FloatBuffer.wrap(floatArray));
            }
        });
    }

    public int getInputImageTextureLocation() {
        return inputImageTextureLocation;
    }

    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public int getTextureCoordinateLocation() {
        return textureCoordinateLocation;
    }

    protected void setFloat(final int location, final float floatValue) {
        runOnDraw(new Runnable() {

            public void run() {
                GLES20.glUniform1f(location, floatValue);
            }
        });
    }

    protected void setUniformMatrix4f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {

            public void run() {
                // Transpose is false, so the matrix must already be in column-major order, as the
                // default transform is.
                GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
            }
        });
    }

    /**
     * Stores the shader sources only and makes no GL calls; compiling waits for init.
     */
    public GlFilter2(String vertexShader, String fragmentShader) {
        this.runOnDraw = new LinkedList<Runnable>();
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }
}
