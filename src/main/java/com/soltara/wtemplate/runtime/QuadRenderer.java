/*
 * Draws a 2D texture as a full-viewport quad with one shader program. The program is compiled on
 * first draw and kept in program until release deletes it or onContextLost forgets it. Two
 * prebuilt vertex buffers choose whether texture row 0 lands at the bottom or the top of the
 * viewport. Each draw sets its own GL state and resets it afterward: program, texture binding,
 * vertex attributes and blending.
 */
package com.soltara.wtemplate.runtime;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nQuadRenderer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuadRenderer.kt\ncom/soltara/wtemplate/runtime/QuadRenderer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,106:1\n1#2:107\n*E\n")
public final class QuadRenderer {
    @NotNull
    private final FloatBuffer bottomLeftVertices;
    @NotNull
    private final FloatBuffer topLeftVertices;
    /**
     * A value of 0 means not yet created, deleted, or dropped with a lost context.
     */
    private int program;
    /**
     * Same text as the vertex shader in createProgram: passes the position through and forwards
     * the texture coordinate.
     */
    @Deprecated
    @NotNull
    public static final String VERTEX_SHADER_SOURCE = "\n            attribute vec4 aPosition; attribute vec2 aTexCoord; varying vec2 vTexCoord;\n            void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }\n        ";
    /**
     * Same text as the fragment shader in createProgram: outputs the sampled uTexture color
     * unchanged.
     */
    @Deprecated
    @NotNull
    public static final String FRAGMENT_SHADER_SOURCE = "\n            precision mediump float; varying vec2 vTexCoord; uniform sampler2D uTexture;\n            void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n        ";
    @NotNull
    private static final QuadRenderer.ConstructorMarker companionMarker = new QuadRenderer.ConstructorMarker(null);

    public QuadRenderer() {
        super();
        this.bottomLeftVertices = toFloatBuffer(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 1.0F, -1.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F});
        this.topLeftVertices = toFloatBuffer(new float[]{-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F});
    }

    /**
     * Compiles both shaders, links them, and deletes the shader objects right after linking; GL
     * keeps them alive while they are attached to the program. Throws with the link log if linking
     * fails.
     */
    private final int createProgram() {
        int vertexShader = this.compileShader(GLES20.GL_VERTEX_SHADER, "\n            attribute vec4 aPosition; attribute vec2 aTexCoord; varying vec2 vTexCoord;\n            void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }\n        ");
        int fragmentShader = this.compileShader(GLES20.GL_FRAGMENT_SHADER, "\n            precision mediump float; varying vec2 vTexCoord; uniform sampler2D uTexture;\n            void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n        ");
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String infoLog = GLES20.glGetProgramInfoLog(program);
            Intrinsics.checkNotNullExpressionValue(infoLog, "glGetProgramInfoLog(...)");
            throw new IllegalStateException(infoLog);
        } else {
            return program;
        }
    }

    /**
     * Direct, native-order storage, because GL reads vertex pointers from native memory. At 4
     * bytes per float, 16 values take 64 bytes. The position is reset to 0 so reads start at the
     * first value.
     */
    private final FloatBuffer toFloatBuffer(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        ((Buffer) buffer).position(0);
        Intrinsics.checkNotNullExpressionValue(buffer, "apply(...)");
        return buffer;
    }

    /**
     * Mask bit 4 defaults textureOrigin to BOTTOM_LEFT.
     */
    public static void drawTexture$default(QuadRenderer renderer, int textureId, boolean blend, QuadRenderer.TextureOrigin textureOrigin, int mask, Object marker) {
        if ((mask & 4) != 0) {
            textureOrigin = QuadRenderer.TextureOrigin.BOTTOM_LEFT;
        }

        renderer.drawTexture(textureId, blend, textureOrigin);
    }

    /**
     * Throws IllegalStateException carrying the compile log, so a shader error surfaces at the
     * first draw.
     */
    private final int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0) {
            String infoLog = GLES20.glGetShaderInfoLog(shader);
            Intrinsics.checkNotNullExpressionValue(infoLog, "glGetShaderInfoLog(...)");
            throw new IllegalStateException(infoLog);
        } else {
            return shader;
        }
    }

    /**
     * No delete call: the handle belonged to a context that is gone, so it is only zeroed, and the
     * next draw builds a new program.
     */
    public final void onContextLost() {
        this.program = 0;
    }

    /**
     * Needs the owning context current; a second call finds 0 and does nothing.
     */
    public final void release() {
        int currentProgram = this.program;
        if (currentProgram != 0) {
            GLES20.glDeleteProgram(currentProgram);
        }

        this.program = 0;
    }

    /**
     * Covers the whole current viewport, and a textureId of 0 draws nothing. With blend true it
     * uses ONE and ONE_MINUS_SRC_ALPHA, which treats the texture as premultiplied alpha. Blending
     * is disabled afterward in both cases.
     */
    public final void drawTexture(int textureId, boolean blend, @NotNull QuadRenderer.TextureOrigin textureOrigin) {
        Intrinsics.checkNotNullParameter(textureOrigin, "textureOrigin");
        if (textureId != 0) {
            FloatBuffer vertexBuffer;
            // Ordinal 0 is BOTTOM_LEFT and 1 is TOP_LEFT, following the enum's declaration order.
            switch(textureOrigin.ordinal()) {
            case 0:
                vertexBuffer = this.bottomLeftVertices;
                break;
            case 1:
                vertexBuffer = this.topLeftVertices;
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }

            // The program is created lazily and rebuilt after the GL context was lost.
            Integer cachedProgram = this.program != 0 ? this.program : null;
            int program;
            if (cachedProgram != null) {
                program = cachedProgram;
            } else {
                program = this.createProgram();
                this.program = program;
            }
            if (blend) {
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            } else {
                GLES20.glDisable(GLES20.GL_BLEND);
            }

            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            // Points the sampler at texture unit 0, where the texture was just bound.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
            int positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
            int texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
            vertexBuffer.position(0);
            GLES20.glEnableVertexAttribArray(positionLocation);
            // A stride of 16 bytes is four floats per vertex. Buffer position 0 feeds x and y, and
            // the position of 2 set next feeds u and v.
            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
            vertexBuffer.position(2);
            GLES20.glEnableVertexAttribArray(texCoordLocation);
            GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(positionLocation);
            GLES20.glDisableVertexAttribArray(texCoordLocation);
            // Resets texture, program and blend, so the next pass starts from a known state.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(0);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    /**
     * Declaration order matters, because drawTexture switches on the ordinal.
     */
    public static enum TextureOrigin {
        BOTTOM_LEFT,
        TOP_LEFT;

        private static final EnumEntries entries;

        private TextureOrigin() {
        }

        static {
            // Built once from values() and returned by getEntries.
            entries = EnumEntriesKt.enumEntries(values());
        }

        @NotNull
        public static EnumEntries<QuadRenderer.TextureOrigin> getEntries() {
            return entries;
        }
    }

    private static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }

        private ConstructorMarker() {
        }
    }
}
