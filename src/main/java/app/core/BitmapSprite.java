/*
 * Wraps a Bitmap as a drawable sprite with an ordering value, caching the bitmap's pixel size so
 * the width, height and bounds getters stay cheap. Replacing the bitmap through setBitmap
 * refreshes that cached size.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapSprite extends BaseSprite {
   private int order;
   @Nullable
   private Bitmap bitmap;
   /**
    * Width and height are copied from the bitmap in the constructor and in setBitmap, so they must
    * be refreshed whenever the bitmap changes.
    */
   private int width;
   private int height;

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.width;
   }

   public BitmapSprite(@NotNull String id, int order, @NotNull Bitmap bitmap) {
      super(id);
      this.order = order;
      this.bitmap = bitmap;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
   }

   @Override
   protected void draw(@NotNull Canvas canvas, @Nullable Paint paint) {
      Bitmap current = this.bitmap;
      // The field is nullable, so draw does nothing when no bitmap is set.
      if (current != null) {
         Bitmap bm = current;
         // The bitmap is drawn at the canvas origin, matching the bounds that getBounds reports.
         canvas.drawBitmap(bm, 0.0F, 0.0F, paint);
      }

   }

   public final int getOrder() {
      return this.order;
   }

   public final void setOrder(int order) {
      this.order = order;
   }

   @Nullable
   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   @Override
   @NotNull
   public RectF getBounds() {
      // The bounds start at the origin; for example, a 64x32 bitmap gives RectF(0, 0, 64, 32).
      return new RectF(0.0F, 0.0F, this.width, this.height);
   }

   public final void setBitmap(@NotNull Bitmap bm) {
      this.bitmap = bm;
      this.width = bm.getWidth();
      this.height = bm.getHeight();
   }
}
