/*
 * Draws a two-texture transition as a full-screen quad with OpenGL ES 2.0: the fragment shader
 * samples a from and a to texture and mixes them using a progress uniform. init must run with a
 * current GL context before draw, since it builds the program that draw binds. Each draw first
 * runs the actions queued on runOnDraw, then uploads the quad, binds both textures and the
 * progress value, and draws. Vertex and texture-coordinate data live in direct native-order float
 * buffers filled once in the constructor.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object which handles OpenGL 2.0 rendering for Transitions.
 */
public final class TransitionRenderer2 {

    /**
     * Gives static-style access to the two default shader sources.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Default vertex shader to use if one is not provided.
     */
    @NotNull
    private static final String defaultVertexShader = "attribute vec4 a_Position;\n"
        + "attribute vec2 a_TexCoordinate;\n"
        + "varying vec2 v_TexCoordinate;\n\n"
        + "void main() {\n"
        + "    v_TexCoordinate = vec2(a_TexCoordinate.x, a_TexCoordinate.y);\n"
        + "    gl_Position = a_Position;\n"
        + "}";

    /**
     * Default fragment shader to use if one is not provided.
     *
     * Contains a %s placeholder for the transition function.
     */
    @NotNull
    private static final String defaultFragmentShader = "precision highp float;\n"
        + "uniform sampler2D from;\n"
        + "uniform sampler2D to;\n"
        + "uniform float progress;\n"
        + "varying vec2 v_TexCoordinate;\n\n"
        + "vec4 getFromColor(vec2 uv) {\n"
        + "    return texture2D(from, vec2(uv.x, 1.0 - uv.y));\n"
        + "}\n\n"
        + "vec4 getToColor(vec2 uv) {\n"
        + "    return texture2D(to, vec2(uv.x, 1.0 - uv.y));\n"
        + "}\n\n"
        + "%s\n\n"
        + "void main() {\n"
        + "    gl_FragColor = transition(v_TexCoordinate);\n"
        + "}";

    /**
     * Program handle; zero until fetchLocations or setProgram assigns it.
     */
    private int program;
    /**
     * Vertex shader to use.
     */
    @NotNull
    private String vertexShader;
    /**
     * Fragment shader to use.
     */
    @NotNull
    private String fragmentShader;
    /**
     * Queue of actions to be run on OpenGL thread. This may include initialization requirements.
     */
    @NotNull
    private final Queue<Runnable> runOnDraw;
    /**
     * Vertices of the triangles to draw.
     */
    @NotNull
    private float[] vertices;
    /**
     * Texture coordinates. Mapped to vertices.
     */
    @NotNull
    private float[] textureCoords;
    /**
     * Buffer to fill the with vertices.
     */
    @NotNull
    private final FloatBuffer vertexBuffer;
    /**
     * Buffer to fill the with texture coordinates.
     */
    @NotNull
    private final FloatBuffer textureBuffer;
    /**
     * Attribute and uniform handles; fetchLocations fills them and draw looks most of them up
     * again each frame. GL returns -1 for a name the shader does not declare.
     */
    private int positionLocation;
    private int texCoordLocation;
    private int fromTextureLocation;
    private int toTextureLocation;
    private int progressLocation;
    /**
     * Set only by fetchLocations or setRatioLocation; draw itself sends no ratio value.
     */
    private int ratioLocation;
    /**
     * Should be from 0 to 1. Indicates how far the transition has progressed.
     */
    private float progress;
    /**
     * Set true by fetchLocations; in this class it is read only through isInitialized.
     */
    private boolean initialized;
    /**
     * Width:height ratio.
     */
    private float ratio;

    /**
     * @param mVertexShader vertex shader to use for the transition
     * @param mFragmentShader fragment shader to use for the transition. Should implement a function:
     *     vec4 transition (vec2 uv) which calls getFromColor and getToColor for corresponding pixels
     */
    public TransitionRenderer2(@NotNull String mVertexShader, @NotNull String mFragmentShader) {
        // These checks throw at once on a null shader, which is why the no-arg constructor goes
        // through the mask constructor instead of passing nulls here.
        Intrinsics.checkNotNullParameter(mVertexShader, "mVertexShader");
        Intrinsics.checkNotNullParameter(mFragmentShader, "mFragmentShader");
        vertexShader = mVertexShader;
        fragmentShader = mFragmentShader;
        // LinkedList is not thread-safe; runPendingActions locks on this queue, so code adding
        // actions from another thread must lock on the same object.
        runOnDraw = (Queue) (new LinkedList());
        // Two triangles covering clip space from -1 to 1, three floats per vertex: 18 floats, 6
        // vertices.
        vertices = new float[]{
            -1.0F, 1.0F, 0.0F,
            -1.0F, -1.0F, 0.0F,
            1.0F, 1.0F, 0.0F,
            -1.0F, -1.0F, 0.0F,
            1.0F, -1.0F, 0.0F,
            1.0F, 1.0F, 0.0F
        };
        // Two floats per vertex, matching the six vertices above; (0,0) pairs with the top-left
        // vertex (-1,1), and the default fragment shader flips y with 1.0 - uv.y when sampling.
        textureCoords = new float[]{
            0.0F, 0.0F,
            0.0F, 1.0F,
            1.0F, 0.0F,
            0.0F, 1.0F,
            1.0F, 1.0F,
            1.0F, 0.0F
        };
        // Four bytes per float, so 18 vertex floats need 72 bytes. Direct native-order memory is
        // required because glVertexAttribPointer reads the buffer outside the Java heap.
        FloatBuffer buffer = ByteBuffer.allocateDirect(this.vertices.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "asFloatBuffer(...)");
        vertexBuffer = buffer;
        // Starts halfway through the transition, with a square 1:1 ratio.
        progress = 0.5F;
        ratio = 1.0F;
        ((Buffer) this.vertexBuffer.put(this.vertices)).position(0);
        // Texture coordinates get the same kind of buffer: 12 floats, 48 bytes. put leaves the
        // position at the end, so it is rewound to 0 so GL reads from the first float.
        buffer = ByteBuffer.allocateDirect(this.textureCoords.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) buffer.put(this.textureCoords)).position(0);
        textureBuffer = buffer;
    }

    // Bit 1 of mask selects the default vertex shader, bit 2 the default fragment shader.
    public TransitionRenderer2(String vertex, String fragment, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 3, as the no-arg constructor passes, replaces both arguments; mask 1 replaces only
        // the vertex shader, so a null passed for a masked-out argument never reaches the checked
        // constructor.
        this((mask & 1) != 0 ? defaultVertexShader : vertex, (mask & 2) != 0 ? defaultFragmentShader : fragment);
    }

    public TransitionRenderer2() {
        this(null, null, 3, null);
    }

    @NotNull
    public static final String getDefaultVertexShader() {
        return defaultVertexShader;
    }

    @NotNull
    public static final String getDefaultFragmentShader() {
        return defaultFragmentShader;
    }

    /**
     * Hook called by draw after the textures and progress are set and just before glDrawArrays;
     * empty here.
     */
    public void onPreDraw() {
    }

    /**
     * Builds the program and looks up its attribute and uniform locations.
     */
    public void fetchLocations() {
        // The program is built from the current shader strings, so changes made with
        // setVertexShader or setFragmentShader take effect only on the next fetchLocations call.
        program = GlUtils.createProgram(vertexShader, fragmentShader);
        progressLocation = GLES20.glGetAttribLocation(program, "progress");
        ratioLocation = GLES20.glGetUniformLocation(program, "ratio");
        // Get handles to attributes and uniforms
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
        fromTextureLocation = GLES20.glGetUniformLocation(program, "from");
        toTextureLocation = GLES20.glGetUniformLocation(program, "to");
        progressLocation = GLES20.glGetUniformLocation(program, "progress");
        initialized = true;
    }

    /**
     * Needs a current GL context and must precede the first draw, since draw binds the program
     * made here.
     */
    public final void init() {
        this.fetchLocations();
    }

    public final void draw(int fromTexture, int toTexture) {
        // The program is bound first so the queued actions and the uniform uploads below apply to
        // it.
        GLES20.glUseProgram(this.program);
        this.runPendingActions();
        // Locations are looked up again every frame, which picks up a program swapped in through
        // setProgram.
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_Position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_TexCoordinate");
        this.fromTextureLocation = GLES20.glGetUniformLocation(this.program, "from");
        this.toTextureLocation = GLES20.glGetUniformLocation(this.program, "to");
        this.progressLocation = GLES20.glGetUniformLocation(this.program, "progress");
        ((Buffer) this.vertexBuffer).position(0);
        // Three floats per position with stride 0, meaning tightly packed; the buffer was rewound
        // just above, so reading starts at the first vertex.
        GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        ((Buffer) this.textureBuffer).position(0);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        // The from texture goes to unit 0 and the to texture to unit 1; each sampler uniform
        // receives the unit number, not the texture name.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fromTexture);
        GLES20.glUniform1i(this.fromTextureLocation, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toTexture);
        GLES20.glUniform1i(this.toTextureLocation, 1);
        // progress is sent unclamped, so a value outside 0 to 1 reaches the shader unchanged.
        GLES20.glUniform1f(this.progressLocation, this.progress);
        GLES20.glUseProgram(this.program);
        this.onPreDraw();
        // Vertex count is floats divided by 3: 18 / 3 = 6 vertices, two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.vertices.length / 3);
    }

    /**
     * @param progress The progress of the transition from 0 (from screen) to 1 (to screen)
     */
    public final void setProgress(float progress) {
        // Takes effect at the next draw; no range check is applied.
        this.progress = progress;
    }

    protected final float getProgress() {
        return progress;
    }

    protected final void updateProgress(float value) {
        this.progress = value;
    }

    protected final boolean isInitialized() {
        return initialized;
    }

    protected final void setInitialized(boolean value) {
        this.initialized = value;
    }

    @NotNull
    protected final String getVertexShader() {
        return vertexShader;
    }

    protected final void setVertexShader(@NotNull String shader) {
        Intrinsics.checkNotNullParameter(shader, "<set-?>");
        vertexShader = shader;
    }

    @NotNull
    protected final String getFragmentShader() {
        return fragmentShader;
    }

    protected final void setFragmentShader(@NotNull String shader) {
        Intrinsics.checkNotNullParameter(shader, "<set-?>");
        fragmentShader = shader;
    }

    protected final int getProgramHandle() {
        return program;
    }

    protected final int getProgram() {
        return program;
    }

    protected final void setProgram(int handle) {
        program = handle;
    }

    protected final int getProgressLocation() {
        return progressLocation;
    }

    protected final void setProgressLocation(int location) {
        progressLocation = location;
    }

    protected final int getRatioLocation() {
        return ratioLocation;
    }

    protected final void setRatioLocation(int location) {
        ratioLocation = location;
    }

    protected final int getPositionLocation() {
        return positionLocation;
    }

    protected final void setPositionLocation(int location) {
        positionLocation = location;
    }

    protected final int getTexCoordLocation() {
        return texCoordLocation;
    }

    protected final void setTexCoordLocation(int location) {
        texCoordLocation = location;
    }

    protected final int getFromTextureLocation() {
        return fromTextureLocation;
    }

    protected final void setFromTextureLocation(int location) {
        fromTextureLocation = location;
    }

    protected final int getToTextureLocation() {
        return toTextureLocation;
    }

    protected final void setToTextureLocation(int location) {
        toTextureLocation = location;
    }

    @NotNull
    protected final Queue<Runnable> getRunOnDraw() {
        return runOnDraw;
    }

    /**
     * Drains the queue while holding its lock, so other threads posting to it wait until draining
     * ends. An action that adds to the queue on this thread is run in the same pass, because the
     * lock is reentrant and the loop checks for emptiness again.
     */
    protected final void runPendingActions() {
        synchronized (runOnDraw) {
            while(!runOnDraw.isEmpty()) {
                Runnable action = runOnDraw.poll();
                // LinkedList accepts null elements; a queued null is removed and skipped.
                if (action != null) {
                    action.run();
                }
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }

    @NotNull
    protected final float[] getVertices() {
        return vertices;
    }

    protected final void setVertices(@NotNull float[] values) {
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        vertices = values;
    }

    @NotNull
    protected final float[] getTextureCoords() {
        return textureCoords;
    }

    protected final void setTextureCoords(@NotNull float[] values) {
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        textureCoords = values;
    }

    /**
     * Returns the live buffer; draw rewinds its position to 0 before use, so callers that read or
     * write it need not restore the position.
     */
    @NotNull
    protected final FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    @NotNull
    protected final FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    protected final void setRatio(float value) {
        ratio = value;
    }

    protected final float getRatio() {
        return ratio;
    }

    /**
     * Holds the static access points for the default shader sources.
     */
    public static final class Companion {
        /**
         * Used only by the static Companion field initializer, which passes null; it delegates to
         * the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getDefaultVertexShader() {
            return TransitionRenderer2.getDefaultVertexShader();
        }

        @NotNull
        public final String getDefaultFragmentShader() {
            return TransitionRenderer2.getDefaultFragmentShader();
        }

        private Companion() {
        }
    }
}
