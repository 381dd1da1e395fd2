/*
 * Draws a full-screen textured quad with an OpenGL ES 2.0 program whose shader sources subclasses
 * can override. prepare compiles and links the program through the Companion helpers. draw and
 * drawFrame bind the vertex and texture-coordinate buffers built in the constructor, run queued
 * tasks and call onDrawStart before issuing the draw. release deletes the GL objects. Every GL
 * call needs a current context, so prepare comes before drawing, and all of these run on the
 * thread that owns that context.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.GLUtils;
import android.util.Log;
import android.util.Size;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;

public class GlFilter {
   /**
    * runPendingTasks drains this queue while holding its monitor. LinkedList is not thread-safe,
    * so code that adds tasks from another thread needs the same lock.
    */
   @NotNull
   private final Queue<Runnable> runOnDraw;
   /**
    * These are GL object handles, where 0 means none; release restores that value. GL ignores
    * deleting handle 0, so calling release before the first prepare does no harm.
    */
   private int vertexShader;
   private int fragmentShader;
   private int program;
   private int positionLocation;
   private int texCoordLocation;
   /**
    * Both arrays are copied into the direct buffers once, in the constructor, and the setters
    * replace only the arrays. draw takes its vertex count from vertexCoords.length / 3.
    */
   @NotNull
   private float[] vertexCoords;
   @NotNull
   private float[] textureCoords;
   @NotNull
   private final FloatBuffer vertexBuffer;
   @NotNull
   private final FloatBuffer textureBuffer;
   @NotNull
   public static final Companion helper = new Companion((DefaultConstructorMarker) null);

   protected final void setTextureCoords(@NotNull float[] textureCoords) {
      this.textureCoords = textureCoords;
   }

   @NotNull
   protected String getFragmentSource() {
      return "precision highp float;\nuniform sampler2D u_Texture;\nvarying vec2 v_TexCoordinate;\nvoid main()\n{\n   gl_FragColor = (texture2D(u_Texture, v_TexCoordinate));\n}   ";
   }

   @NotNull
   protected String getVertexSource() {
      return "attribute vec4 a_Position;\nattribute vec2 a_TexCoordinate;\nvarying vec2 v_TexCoordinate;\nvoid main()\n  {\n    v_TexCoordinate = a_TexCoordinate;\n    gl_Position = a_Position;\n  }    ";
   }

   // Default-argument bridge for prepare(): bit 0 drops the bitmap, bit 1 clears the flag.
   public static void prepare$default(GlFilter filter, Bitmap bitmap, boolean recycle, int mask, Object superMarker) {
      // Only a null marker is supported. Example: mask 3 calls prepare(null, false), and mask 0
      // passes both arguments through.
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepare");
      } else {
         if ((mask & 1) != 0) {
            bitmap = null;
         }

         if ((mask & 2) != 0) {
            recycle = false;
         }

         filter.prepare(bitmap, recycle);
      }
   }

   public void prepare(@Nullable Bitmap bitmap, boolean recycle) {
      // The previous shaders and program are deleted first, so repeated prepare calls do not leak
      // GL objects.
      this.release();
      String vertexSource = this.getVertexSource();
      String fragmentSource = this.getFragmentSource();
      // The attribute names get locations 0 and 1 in array order. A failed compile or link leaves program at 0.
      this.vertexShader = helper.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
      this.fragmentShader = helper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
      // The shaders stay in their fields after linking, because linkProgram does not delete them;
      // release deletes them.
      this.program = helper.linkProgram(this.vertexShader, this.fragmentShader, new String[]{"a_Position", "a_TexCoordinate"});
   }

   /**
    * Hook that runs with the program in use and both attributes enabled, just before glDrawArrays;
    * subclasses set uniforms or bind textures here.
    */
   protected void onDrawStart() {
   }

   /**
    * Runs after glUseProgram, so tasks can set uniforms of this program. The loop repeats until
    * the queue is empty, so a task queued by another task runs in the same pass. The monitor is
    * re-entrant, so that enqueue does not block.
    */
   protected final void runPendingTasks() {
      synchronized (this.runOnDraw) {
         while (!this.runOnDraw.isEmpty()) {
            Runnable task = this.runOnDraw.poll();
            if (task != null) {
               task.run();
            }
         }
      }
   }

   public void onOutputSizeChanged(@NotNull Size size) {
   }

   /**
    * The viewport comes from the arguments on each call. For example, draw(1080, 1920, 0, 0) fills
    * a 1080 by 1920 surface from its lower-left corner.
    */
   public void draw(int width, int height, int offsetX, int offsetY) {
      GLES20.glUseProgram(this.program);
      this.runPendingTasks();
      GLES20.glViewport(offsetX, offsetY, width, height);
      // Locations are looked up on each draw. After a successful link they are 0 and 1 from the
      // bindings, and glGetAttribLocation gives -1 for a name the shaders do not use.
      this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_Position");
      this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_TexCoordinate");
      // glVertexAttribPointer reads from the buffer's current position, so rewind first.
      this.vertexBuffer.position(0);
      // Three floats per vertex with stride 0 means tightly packed x, y, z. The texture buffer
      // below uses two floats per vertex.
      GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.positionLocation);
      this.textureBuffer.position(0);
      GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureBuffer);
      GLES20.glEnableVertexAttribArray(this.texCoordLocation);
      this.onDrawStart();
      // Six vertices form two triangles.
      GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.vertexCoords.length / 3);
      // glFinish blocks until the GPU has finished this draw, so the output is complete when draw
      // returns.
      GLES20.glFinish();
   }

   /**
    * Follows the same steps as draw, except the viewport is left as it is currently set.
    */
   public void drawFrame() {
      GLES20.glUseProgram(this.program);
      this.runPendingTasks();
      this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_Position");
      this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_TexCoordinate");
      this.vertexBuffer.position(0);
      GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.positionLocation);
      this.textureBuffer.position(0);
      GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureBuffer);
      GLES20.glEnableVertexAttribArray(this.texCoordLocation);
      this.onDrawStart();
      GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.vertexCoords.length / 3);
      GLES20.glFinish();
   }

   /**
    * Deleting an attached shader only flags it while the program exists; deleting the program
    * afterwards frees all three.
    */
   public void release() {
      GLES20.glDeleteShader(this.vertexShader);
      this.vertexShader = 0;
      GLES20.glDeleteShader(this.fragmentShader);
      this.fragmentShader = 0;
      GLES20.glDeleteProgram(this.program);
      this.program = 0;
   }

   @JvmStatic
   public static final int loadShader(int type, @Nullable String source) {
      return helper.compileShader(type, source);
   }

   @JvmStatic
   public static final int createProgram(int vertexShader, int fragmentShader, @Nullable String[] attributes) {
      return helper.linkProgram(vertexShader, fragmentShader, attributes);
   }

   @JvmStatic
   public static final void deleteTexture(int texture) {
      helper.deleteTexture(texture);
   }

   /**
    * Returns -1 for a null or recycled bitmap, 0 if GL gives no texture name, and otherwise the
    * new texture id.
    */
   @JvmStatic
   public static final int createTexture(@Nullable Bitmap bitmap, boolean recycle, int level) {
      return helper.loadTexture(bitmap, recycle, level);
   }

   @JvmStatic
   public static final void setTextureParams() {
      helper.applyTextureParams();
   }

   @JvmStatic
   @NotNull
   public static final String checkGlError(@NotNull String contentCheck) {
      return helper.checkError(contentCheck);
   }

   @NotNull
   protected final Queue<Runnable> getRunOnDraw() {
      return this.runOnDraw;
   }

   protected final int getVertexShader() {
      return this.vertexShader;
   }

   protected final void setVertexShader(int vertexShader) {
      this.vertexShader = vertexShader;
   }

   protected final int getFragmentShader() {
      return this.fragmentShader;
   }

   protected final void setFragmentShader(int fragmentShader) {
      this.fragmentShader = fragmentShader;
   }

   protected final int getProgram() {
      return this.program;
   }

   protected final void setProgram(int program) {
      this.program = program;
   }

   protected final int getPositionLocation() {
      return this.positionLocation;
   }

   protected final void setPositionLocation(int positionLocation) {
      this.positionLocation = positionLocation;
   }

   protected final int getTexCoordLocation() {
      return this.texCoordLocation;
   }

   protected final void setTexCoordLocation(int texCoordLocation) {
      this.texCoordLocation = texCoordLocation;
   }

   @NotNull
   protected final float[] getVertexCoords() {
      return this.vertexCoords;
   }

   protected final void setVertexCoords(@NotNull float[] vertexCoords) {
      this.vertexCoords = vertexCoords;
   }

   @NotNull
   protected final float[] getTextureCoords() {
      return this.textureCoords;
   }

   @NotNull
   protected final FloatBuffer getVertexBuffer() {
      return this.vertexBuffer;
   }

   @NotNull
   protected final FloatBuffer getTextureBuffer() {
      return this.textureBuffer;
   }

   /**
    * GL reads vertex data from direct buffers in native byte order. 18 floats at 4 bytes each give
    * 72 bytes for positions, and 12 floats give 48 bytes for texture coordinates.
    */
   protected GlFilter() {
      this.runOnDraw = new LinkedList<>();
      // Full-screen quad drawn as two triangles (x, y, z per vertex).
      this.vertexCoords = new float[]{-1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F};
      // Each vertex pairs with one (u, v). The top edge (y = 1) gets v = 0 and the bottom edge
      // gets v = 1, so row 0 of an uploaded bitmap lands at the top of the screen.
      this.textureCoords = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F};

      this.vertexBuffer = ByteBuffer.allocateDirect(this.vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      // put leaves the position at the end of the buffer, so it is reset to 0 for the first draw.
      this.vertexBuffer.put(this.vertexCoords).position(0);

      this.textureBuffer = ByteBuffer.allocateDirect(this.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      this.textureBuffer.put(this.textureCoords).position(0);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Trilinear minification, linear magnification, then rebuild mipmaps of the bound 2D texture.
      @JvmStatic
      public final void applyTextureParams() {
         // Acts on whatever texture is currently bound to GL_TEXTURE_2D, so bind it first.
         GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
         GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
         // glGenerateMipmap builds the smaller levels from level 0 of the bound texture; the
         // LINEAR_MIPMAP_LINEAR filter needs them to sample.
         GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
      }

      public static String checkError$default(Companion companion, String contentCheck, int mask, Object marker) {
         // Bit 0 of mask replaces contentCheck with the default label. deleteTexture passes mask
         // 0, so its own label is used.
         if ((mask & 1) != 0) {
            contentCheck = "";
         }

         return companion.checkError(contentCheck);
      }

      public static int loadTexture$default(Companion companion, Bitmap bitmap, boolean recycle, int level, int mask, Object marker) {
         // Bit value 2 forces recycle to false and bit value 4 forces level to 0, while bitmap is
         // never replaced. Example: mask 6 calls loadTexture(bitmap, false, 0).
         if ((mask & 2) != 0) {
            recycle = false;
         }

         if ((mask & 4) != 0) {
            level = 0;
         }

         return companion.loadTexture(bitmap, recycle, level);
      }

      @JvmStatic
      public final int loadTexture(@Nullable Bitmap bitmap, boolean recycle, int level) {
         // There are three outcomes: -1 when there is no usable bitmap, 0 when glGenTextures
         // fails, and otherwise the texture id, which is left bound to GL_TEXTURE_2D.
         if (bitmap != null && !bitmap.isRecycled()) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            int textureId = textures[0];
            if (textureId == 0) {
               Log.e("www", "failed to create texture");
               return 0;
            } else {
               GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
               GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
               GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
               // texImage2D copies the pixels into GL, so the bitmap can be recycled right
               // afterwards when recycle is true.
               GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, level, bitmap, 0);
               GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
               if (recycle) {
                  bitmap.recycle();
               }

               return textures[0];
            }
         } else {
            return -1;
         }
      }

      /**
       * Returns 0 when the shader cannot be created or fails to compile. A failed shader is
       * deleted here, so callers own only nonzero results.
       */
      @JvmStatic
      public final int compileShader(int type, @Nullable String source) {
         int shader = GLES20.glCreateShader(type);
         if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
               String infoLog = GLES20.glGetShaderInfoLog(shader);
               if (infoLog == null) {
                  infoLog = "no info log";
               }

               // The message also carries the current GL error from checkError, which reads and
               // clears that error.
               Log.e("www", checkError("== www compile shader compileStatus " + compileStatus[0] + " - error = " + infoLog));
               GLES20.glDeleteShader(shader);
               shader = 0;
            }
         }

         return shader;
      }

      @JvmStatic
      public final int linkProgram(int vertexShader, int fragmentShader, @Nullable String[] attributes) {
         int program = GLES20.glCreateProgram();
         int result;
         if (program != 0) {
            // Attribute bindings take effect only at the next link, so they are set before
            // glLinkProgram. Index i goes to attributes[i].
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            if (attributes != null) {
               for (int index = 0, count = attributes.length; index < count; ++index) {
                  GLES20.glBindAttribLocation(program, index, attributes[index]);
               }
            }

            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] == 0) {
               // On link failure the program is deleted and 0 is returned. The shaders are not
               // deleted here and stay with the caller.
               GLES20.glDeleteProgram(program);
               result = 0;
            } else {
               result = program;
            }
         } else {
            result = 0;
         }

         if (result == 0) {
            Log.e("www", "failed to create and link program");
         }

         return result;
      }

      @JvmStatic
      public final void deleteTexture(int texture) {
         if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            checkError$default(this, "release texture", 0, (Object)null);
         }

      }

      @JvmStatic
      @NotNull
      public final String checkError(@NotNull String contentCheck) {
         // glGetError returns one pending error and resets it, so each call reports at most one.
         // The text is returned, not logged.
         String errorText = GLU.gluErrorString(GLES20.glGetError());

         return "glGetError " + contentCheck + ": " + errorText;
      }
   }
}
