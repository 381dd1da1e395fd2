/*
 * Loads a cached bitmap for the owner activity, optionally blurs it with RenderScript, and hands
 * the resulting drawable to the main thread. If the cache has no bitmap for the key, run() posts
 * nothing. A blur failure falls back to the unblurred bitmap, so a drawable is still delivered.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.zzl;

import java.util.Objects;

final class BlurredImageTask extends BackgroundTask {
  /**
   * Supplies the context, the cache key and the blur settings read in run().
   */
  final ActivityBase owner;
  
  BlurredImageTask(ActivityBase owner, byte[] unused) {
    super();
    // A null owner throws NullPointerException at construction rather than later in run().
    this.owner = Objects.requireNonNull(owner);
  }
  
  @Override
  public final void run() {
    BitmapDrawable drawable;
    ActivityBase activityBase = this.owner;
    // The cache lookup is keyed by params.uHwXNd; a null result ends run() with nothing posted.
    Bitmap bitmap = Analytics.getImageCache().getBitmap(activityBase.adConfig.params.uHwXNd);
    if (bitmap != null) {
      Analytics.getRuntime();
      Context context = activityBase.context;
      zzl params = activityBase.adConfig.params;
      boolean blurEnabled = params.UzGgfd;
      float f = params.OqmsFp;
      // Blur only when enabled and the radius is within (0, 25].
      if (blurEnabled && !(f <= 0.0F) && !(f > 25.0F)) {
        try {
          // Scaling to the same width and height produces a separate input bitmap, and
          // createBitmap copies that again to serve as the output buffer.
          Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
          Bitmap bitmap2 = Bitmap.createBitmap(bitmap1);
          RenderScript renderScript = RenderScript.create(context);
          try {
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation allocation1 = Allocation.createFromBitmap(renderScript, bitmap1);
            Allocation allocation2 = Allocation.createFromBitmap(renderScript, bitmap2);
            scriptIntrinsicBlur.setRadius(f);
            scriptIntrinsicBlur.setInput(allocation1);
            // The blur reads allocation1 and writes into allocation2, which copyTo then moves back
            // into bitmap2.
            scriptIntrinsicBlur.forEach(allocation2);
            allocation2.copyTo(bitmap2);
            allocation1.destroy();
            allocation2.destroy();
            scriptIntrinsicBlur.destroy();
          } finally {
            // The RenderScript context is released even if the allocation or blur steps throw.
            renderScript.destroy();
          }
          drawable = new BitmapDrawable(context.getResources(), bitmap2);
        } catch (RuntimeException runtimeException) {
          // Any RuntimeException during blurring falls back to the original bitmap, so the UI
          // still receives an image.
          drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
      } else {
        drawable = new BitmapDrawable(context.getResources(), bitmap);
      }
      // The drawable is delivered through the main-thread handler because the view work inside
      // DrawableReadyRunnable must not run on this background thread.
      MainThread.handler.post(new DrawableReadyRunnable(this, drawable));
    } 
  }
}
