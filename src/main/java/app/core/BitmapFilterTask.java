/*
 * Applies an optional filter to a bitmap on a background thread and hands the result back through
 * a Handler. runFilter creates a task, calls setup to store the inputs and then calls start, which
 * spawns a thread running FilterRunnable. That runnable writes resultBitmap and posts
 * ResultRunnable, which passes the bitmap to the callback. When no filter provider or no source is
 * given, the source bitmap itself is delivered unchanged.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;

public class BitmapFilterTask {
    Bitmap resultBitmap;
    private BitmapListener callback;
    private Paint paint;
    private Context context;
    private MediaResource filterProvider;
    private MediaResource maskProvider;
    private MediaResource overlayProvider;
    private Bitmap sourceBitmap;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the task; constructing it on a thread without a Looper throws, and callbacks run
     * on that constructing thread.
     */
    private final Handler mainHandler = new Handler();

    public BitmapFilterTask() {
        resultBitmap = null;
    }

    public static void runFilter(Context context, Bitmap source,
                                 MediaResource filterProvider,
                                 MediaResource maskProvider,
                                 MediaResource overlayProvider,
                                 BitmapListener callback) {
        BitmapFilterTask task = new BitmapFilterTask();
        task.setup(context, source, filterProvider, maskProvider, overlayProvider, callback);
        task.start();
    }

    public void setup(Context context, Bitmap source,
                      MediaResource filterProvider,
                      MediaResource maskProvider,
                      MediaResource overlayProvider,
                      BitmapListener callback) {
        this.context = context;
        this.sourceBitmap = source;
        this.filterProvider = filterProvider;
        this.maskProvider = maskProvider;
        this.overlayProvider = overlayProvider;
        this.callback = callback;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    /**
     * Must follow setup: without it the worker sees only null fields and delivers nothing, because
     * callback is null.
     */
    public void start() {
        FilterRunnable runnable = new FilterRunnable();
        new Thread(runnable).start();
    }

    class FilterRunnable implements Runnable {
        @Override
        public void run() {
            try {
                resultBitmap = sourceBitmap;

                if (sourceBitmap != null && filterProvider != null) {
                    // The provider must be a BaseFilterTask; any other type throws
                    // ClassCastException and ends in the catch path.
                    BaseFilterTask task = (BaseFilterTask) filterProvider;

                    resultBitmap = FilterFactory.apply(context, sourceBitmap, task.createFilter());
                }

                mainHandler.post(new ResultRunnable());

            } catch (Exception e) {
                // On failure the original bitmap is delivered through mainHandler.
                resultBitmap = sourceBitmap;
                mainHandler.post(new ResultRunnable());
            }
        }

        class ResultRunnable implements Runnable {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onBitmapReady(resultBitmap);
                }
            }
        }
    }
}
