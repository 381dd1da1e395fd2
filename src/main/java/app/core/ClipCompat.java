/*
 * Wraps Canvas clipping calls so that a canvas throwing UnsupportedOperationException is logged
 * and reported as false instead of the exception propagating; true means the clip was applied. The
 * two overlap queries return false for any argument.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;

public class ClipCompat {
    private static String TAG;

    public static boolean clipPath2(Canvas canvas, Path path) {
        try {
            canvas.clipPath(path);
            return true;
        } catch (UnsupportedOperationException e) {
            LogCompat.warn(TAG, "clipPath() not supported");
            return false;
        }
    }

    public static boolean clipPathWithOp(Canvas canvas, Path path, Region.Op op) {
        try {
            canvas.clipPath(path, op);
            return true;
        } catch (UnsupportedOperationException e) {
            LogCompat.warn(TAG, "clipPath() not supported");
            return false;
        }
    }

    public static boolean clipRect(Canvas canvas, int left, int top, int right, int bottom) {
        try {
            canvas.clipRect(left, top, right, bottom);
            return true;
        } catch (UnsupportedOperationException e) {
            LogCompat.warn(TAG, "clipPath() not supported");
            return false;
        }
    }

    public static boolean hasOverlappingChildren(ViewGroup group) {
        return false;
    }

    public static boolean hasOverlappingRendering(View view) {
        return false;
    }
    static {
        // TAG is assigned in the static initializer, which runs before any clip method can log
        // with it.
        TAG = "dh0";
    }
}
