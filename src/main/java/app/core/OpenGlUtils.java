/*
 * loadProgram compiles the vertex shader and then the fragment shader through loadShader, and
 * links them into a program. Every failure returns 0 after deleting the objects already made. GL
 * calls need a current GL context on the calling thread.
 */
package app.core;

import android.opengl.GLES20;
import android.util.Log;

/** Compiles and links a GL program from vertex and fragment sources; 0 on failure. */
public final class OpenGlUtils {
    private OpenGlUtils() {
    }

    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        if (vertex == 0) {
            return 0;
        }
        int fragment = loadShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);
        if (fragment == 0) {
            // The vertex shader already compiled, so it is deleted here before giving up.
            GLES20.glDeleteShader(vertex);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Runs whether linking succeeded or not. Shaders still attached are only flagged for
        // deletion and are freed along with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        // GL_FALSE is 0, so any nonpositive status counts as a failed link.
        if (status[0] <= 0) {
            Log.d("OpenGlUtils", "link failed");
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    public static int loadShader(String source, int type) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // On a compile failure the info log is written to the debug log before the shader is
        // deleted.
        if (status[0] == 0) {
            Log.d("OpenGlUtils", "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
