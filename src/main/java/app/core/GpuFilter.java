/*
 * Draws a textured quad through a GLES 2.0 shader program; the default shaders copy the input
 * texture through a transform matrix. init compiles the program, looks up attribute and uniform
 * locations, then queues the stored uniform values. Uniform setters make no GL call directly: they
 * queue runnables on a synchronized list that onDraw drains after binding the program, so values
 * set elsewhere reach GL on the drawing thread at the next draw. Subclasses may supply their own
 * shaders, set extra state in onPreDraw and free resources in onDestroy.
 */
package app.core;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GpuFilter {
    /**
     * Maps each vertex through transformMatrix and passes the texture coordinate on unchanged; w
     * is forced to 1, so only xyz of position matter.
     */
    public static final String VERTEX_SHADER = "attribute vec4 position;\n" +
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

    public static final String PASSTHROUGH_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            " \n" +
            "uniform sampler2D inputImageTexture;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";
    /**
     * Kept in Java fields so applyValues can queue them again after init creates a new program.
     */
    protected float mixturePercent = 1f;
    /**
     * Identity matrix, uploaded with transpose off, so by default positions pass through
     * unchanged.
     */
    protected float[] transformMatrix = new float[]{
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f};
    protected int program;
    protected int textureLocation;
    protected int mixturePercentLocation;
    protected int transformLocation;
    protected int texCoordLocation;
    protected int positionLocation;
    public int outputWidth;
    public int outputHeight;
    private boolean initialized;
    private final String vertexShader;
    private final String fragmentShader;
    /**
     * Pending GL calls, guarded by synchronizing on the list itself and run in the order they were
     * queued.
     */
    private final LinkedList<Runnable> runOnDrawQueue = new LinkedList<>();

    public void setOutputSize(final int width, final int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public void onDestroy() {
    }

    public GpuFilter() {
        this(VERTEX_SHADER, PASSTHROUGH_FRAGMENT_SHADER);
    }

    public GpuFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Locations must exist before values are queued, because each queued runnable captures the
     * location number at queue time.
     */
    public final void init() {
        initLocations();
        applyValues();
    }

    public void initLocations() {
        program = GlUtils.createProgram(vertexShader, fragmentShader);

        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        texCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        // The default fragment shader declares no mixturePercent uniform, so this lookup yields -1
        // there, and GL ignores uniform calls at location -1.
        mixturePercentLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
        transformLocation = GLES20.glGetUniformLocation(getProgram(), "transformMatrix");

        initialized = true;
    }

    public void applyValues() {
        setMixturePercent(mixturePercent);
        setTransformMatrix(transformMatrix);
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getProgram() {
        return this.program;
    }

    public void setMixturePercent(float mixturePercent) {
        this.mixturePercent = mixturePercent;
        setUniform1f(mixturePercentLocation, mixturePercent);
    }

    /**
     * Both buffers must hold two floats per vertex for four vertices, drawn as a triangle strip,
     * such as the corners of a full-screen quad.
     */
    public void onDraw(final int textureId,
                       final FloatBuffer cubeBuffer,
                       final FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        // Queued uniforms run after glUseProgram because glUniform targets the program in use;
        // they run even when the filter is not initialized.
        runPendingOnDraw();
        if (!initialized) {
            return;
        }

        ((Buffer) cubeBuffer).position(0);
        // Each buffer is rewound first because glVertexAttribPointer reads client memory from the
        // buffer's current position.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // A textureId of -1 skips binding and leaves whatever texture is already bound; otherwise
        // unit 0 is bound and wired to inputImageTexture.
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation, 0);
        }
        // Runs after attributes and texture are set and before the draw, so subclasses can bind
        // extra textures or uniforms here.
        onPreDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        // Disabling the arrays and unbinding the texture keeps this draw's state from leaking into
        // later drawing.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    protected void onPreDraw() {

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
     * Clears initialized first, so a later onDraw returns before drawing with the deleted program;
     * init must run again to reuse the filter.
     */
    public final void destroy() {
        initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    protected void setUniform1i(final int location, final int value) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                GLES20.glUniform1i(location, value);
            }
        });
    }

    protected void setUniform1f(final int location, final float value) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                GLES20.glUniform1f(location, value);
            }
        });
    }

    protected void setUniformPoint(final int location, final PointF point) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // The point's fields are read when the runnable runs, not when it is queued, so GL
                // receives whatever values the point holds at the next draw.
                GLES20.glUniform2fv(location, 1, new float[]{point.x, point.y}, 0);
            }
        });
    }

    protected void setUniform1fv(final int location, final float[] value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // Uploads value.length floats as an array uniform, reading the array at draw time,
                // so later edits before that draw are what GL receives.
                GLES20.glUniform1fv(location, value.length, FloatBuffer.wrap(value));
            }
        });
    }

    protected void setUniform2fv(final int location, final float[] value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // A count of one sends a single vec2 made from the first two floats of the array.
                GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(value));
            }
        });
    }

    protected void setUniform3fv(final int location, final float[] value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(value));
            }
        });
    }

    protected void setUniform4fv(final int location, final float[] value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(value));
            }
        });
    }

    protected void setUniformMatrix3f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                GLES20.glUniformMatrix3fv(location, 1, false, matrix, 0);
            }
        });
    }

    protected void setUniformMatrix4f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
            }
        });
    }

    /**
     * Stores the caller's array itself, so later edits to it also change what applyValues sends
     * again.
     */
    public void setTransformMatrix(float[] transformMatrix) {
        this.transformMatrix = transformMatrix;
        setUniformMatrix4f(transformLocation, transformMatrix);
    }

    protected void runPendingOnDraw() {
        synchronized (runOnDrawQueue) {
            while (!runOnDrawQueue.isEmpty()) {
                // Tasks run while the lock is held, so a task that queues another on this thread
                // is run in the same drain.
                runOnDrawQueue.removeFirst().run();
            }
        }
    }

    protected void runOnDraw(final Runnable runnable) {
        synchronized (runOnDrawQueue) {
            runOnDrawQueue.addLast(runnable);
        }
    }

    public int getTextureLocation() {
        return textureLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }
}
