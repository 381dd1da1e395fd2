/*
 * Wraps a bitmap as an OpenGL ES texture drawn by the GlFilter base, and carries a timestamp, a
 * duration and an image path as plain data. prepare records the bitmap size, lets the base class
 * prepare, uploads the texture and may recycle the bitmap. onDrawStart binds that texture to the
 * u_Texture sampler each time a draw begins. draw and drawFrame do nothing until a texture exists,
 * and release deletes the texture and resets the id so later draws are skipped.
 */
package app.core;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitmapTexture extends GlFilter {
   /**
    * GL texture name set by prepare; 0 means no texture, which makes draw and drawFrame do
    * nothing.
    */
   private int textureId;
   /**
    * Looked up again in every onDrawStart, so the stored value is the one from the latest draw.
    */
   private int uniformLocation;
   @Nullable
   private Bitmap bitmap;
   private long duration;
   private long timestamp;
   private int width;
   private int height;
   @NotNull
   private String imagePath;

   protected final int getTextureId() {
      return this.textureId;
   }

   protected final void setTextureId(int textureId) {
      this.textureId = textureId;
   }

   protected final int getUniformLocation() {
      return this.uniformLocation;
   }

   protected final void setUniformLocation(int uniformLocation) {
      this.uniformLocation = uniformLocation;
   }

   @Nullable
   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   public final void setBitmap(@Nullable Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public final int getWidth() {
      return this.width;
   }

   public final void setWidth(int width) {
      this.width = width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final void setHeight(int height) {
      this.height = height;
   }

   @NotNull
   public final String getImagePath() {
      return this.imagePath;
   }

   public final void setImagePath(@NotNull String imagePath) {
      this.imagePath = imagePath;
   }

   @Override
   public void release() {
      int[] textures = new int[]{this.textureId};
      GLES20.glDeleteTextures(1, textures, 0);
      // Zeroing the id after deletion keeps draw and drawFrame from using a texture name that no
      // longer exists.
      this.textureId = 0;
      super.release();
   }

   @Override
   public void prepare(@Nullable Bitmap bitmap, boolean recycle) {
      int size;
      // A null bitmap gives a 1 by 1 size, the same size a newly built instance starts with.
      if (bitmap != null) {
         size = bitmap.getWidth();
      } else {
         size = 1;
      }

      this.width = size;
      if (bitmap != null) {
         size = bitmap.getHeight();
      } else {
         size = 1;
      }

      this.height = size;
      // The base prepare runs before the texture upload and gets the same bitmap and recycle flag.
      super.prepare(bitmap, recycle);
      int texture;
      // Without a bitmap the id stays 0, so this instance will not draw.
      if (bitmap == null) {
         texture = 0;
      } else {
         // The mask 6 leaves the last two parameters at their default values.
         texture = GlFilter.Companion.loadTexture$default(GlFilter.helper, bitmap, false, 0, 6, null);
      }

      this.textureId = texture;
      // Recycling happens only after loadTexture has used the bitmap, and is skipped if the caller
      // passed false or the bitmap is already recycled.
      if (recycle && bitmap != null && !bitmap.isRecycled()) {
         bitmap.recycle();
      }

   }

   @Override
   public void draw(int x, int y, int w, int h) {
      if (this.textureId > 0) {
         super.draw(x, y, w, h);
      }
   }

   @Override
   public void drawFrame() {
      if (this.textureId > 0) {
         super.drawFrame();
      }
   }

   @Override
   protected void onDrawStart() {
      // The uniform location is fetched from the current program on every draw, then textureId is
      // bound and the sampler u_Texture set to 0 before the base class continues.
      this.uniformLocation = GLES20.glGetUniformLocation(this.getProgram(), "u_Texture");
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, this.textureId);
      GLES20.glUniform1i(this.uniformLocation, 0);
      super.onDrawStart();
   }

   // Replaces each argument whose bit is set in the mask with its default value.
   public BitmapTexture(long timestamp, long duration, String imgPath, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? 0L : duration, (mask & 4) != 0 ? "" : imgPath);
   }

   public BitmapTexture() {
      // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: timestamp 0,
      // duration 0 and an empty image path.
      this(0L, 0L, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public BitmapTexture(long timestamp, long duration, @NotNull String imgPath) {
      super();
      this.timestamp = timestamp;
      this.duration = duration;
      this.imagePath = imgPath;
      // The size stays 1 by 1 until prepare sees a real bitmap.
      this.width = 1;
      this.height = 1;
   }
}
