/*
 * Rounded bitmap drawable, marked for SDK 21. It passes the mipmap flag through to its bitmap,
 * places content with Gravity.apply using layout direction 0, and reports a rounded-rectangle
 * outline built from its current bounds and corner radius.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

@RequiresSdk(21)
class MipmapRoundedBitmapDrawable extends RoundedBitmapDrawableBase {
   protected MipmapRoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
      super(resources, bitmap);
   }

   @Override
   public boolean hasMipmap() {
      Bitmap bitmap = this.bitmap;
      return bitmap != null && bitmap.hasMipMap();
   }

   @Override
   public void setMipmap(boolean mipmap) {
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
         bitmap.setHasMipMap(mipmap);
         // Invalidating makes the next draw use the new mipmap setting. Without a bitmap the call
         // does nothing.
         this.invalidateSelf();
      }
   }

   @Override
   void applyGravity(int gravity, int width, int height, Rect container, Rect outRect) {
      Gravity.apply(gravity, width, height, container, outRect, 0);
   }

   @Override
   public void getOutline(@NonNull2 Outline outline) {
      // Bounds are refreshed first so the outline matches the current size and gravity.
      this.updateBounds();
      outline.setRoundRect(this.bounds, this.getCornerRadius());
   }
}
