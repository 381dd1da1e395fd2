package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a GpuFilter over a bitmap off screen. The filters are GL shaders and this JVM host has no
 * GL context: this plain stand-in hands back an unfiltered copy of the bitmap, on the main thread
 * as the GL path does.
 */
public final class FilterUtil {
    private FilterUtil() {
    }

    public static void applyFilter(Bitmap bitmap, GpuFilter filter, BitmapCallback2 callback) {
        Bitmap copy = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmap(copy));
    }
}
