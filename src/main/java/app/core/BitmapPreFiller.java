/*
 * Pre-allocates bitmaps for queued requests in batches on the main looper. Each run calls
 * fillBatch, which takes requests until the queue is empty or the batch's time budget is spent.
 * Each bitmap goes into the memory cache if it fits and back to the pool otherwise. While requests
 * remain and cancel has not been called, run reposts itself with a delay that grows after every
 * post, up to one second.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Allocates bitmaps for queued pre-fill requests in time-boxed batches on the main looper,
 * backing off between batches while requests remain.
 */
final class BitmapPreFiller implements Runnable {
    private static final Clock2 DEFAULT_CLOCK = new Clock2();

    @TestVisible
    static final String TAG = "PreFillRunner";

    /**
     * Per-batch budget: no new request starts once 32 ms of thread time have passed since the
     * batch began.
     */
    static final long MAX_ELAPSED_MS = 32;
    static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * First repost delay, 32 + 8 = 40 ms.
     */
    static final long INITIAL_DELAY_MS = MAX_ELAPSED_MS + 8;

    static final int BACKOFF_MULTIPLIER = 4;

    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;

    /**
     * The first request for a key reuses a pool bitmap via getDirty; any repeat of that key
     * allocates a new bitmap with createBitmap.
     */
    private final Set<PreFillRequest> requestedKeys = new HashSet<>();
    private final BitmapPreFiller.Clock2 clock;
    private final Handler handler;
    private final RequestQueue requestQueue;

    /**
     * Never reset, so the backoff keeps growing across all batches of this instance.
     */
    private long nextDelayMs = INITIAL_DELAY_MS;
    /**
     * Checked only when a batch ends, so a running batch still completes after cancel.
     */
    private boolean cancelled;

    public BitmapPreFiller(BitmapPool bitmapPool, MemoryCache memoryCache, RequestQueue requestQueue) {
        this(bitmapPool, memoryCache, requestQueue, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
    }

    @TestVisible
    BitmapPreFiller(
            BitmapPool bitmapPool,
            MemoryCache memoryCache,
            RequestQueue requestQueue,
            BitmapPreFiller.Clock2 clock,
            Handler handler) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.requestQueue = requestQueue;
        this.clock = clock;
        this.handler = handler;
    }

    public void cancel() {
        cancelled = true;
    }

    @TestVisible
    boolean fillBatch() {
        long start = clock.getTimeMs();
        while (!requestQueue.isEmpty() && !isOutOfTime(start)) {
            PreFillRequest key = requestQueue.next();

            Bitmap bitmap;
            if (!requestedKeys.contains(key)) {
                requestedKeys.add(key);
                bitmap = bitmapPool.getDirty(key.getWidth(), key.getHeight(), key.getConfig());
            } else {
                bitmap = Bitmap.createBitmap(key.getWidth(), key.getHeight(), key.getConfig());
            }

            int size = BitmapUtil.getSizeInBytes(bitmap);
            // A bitmap fits if its size is at most maxSize minus currentSize; e.g. with 3,000 free
            // bytes, a 4,000-byte bitmap goes back to the pool.
            if (getAvailableMemory() >= size) {
                DigestUpdater updater = new DigestUpdater();
                //noinspection unchecked
                memoryCache.put(updater, BitmapResource.obtain(bitmap, bitmapPool));
            } else {
                // Put back if it doesn't fit.
                bitmapPool.put(bitmap);
            }
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "allocated [" + key.getWidth() + "x" + key.getHeight() + "] " + key.getConfig() +
                        " size: " + size);
            }
        }
        return !cancelled && !requestQueue.isEmpty();
    }

    private boolean isOutOfTime(long start) {
        return clock.getTimeMs() - start >= MAX_ELAPSED_MS;
    }

    private long getNextDelay() {
        long result = nextDelayMs;
        // Returns the current delay, then multiplies it by 4 with a cap: 40, 160, 640, then
        // min(2560, 1000) = 1000 ms for every later post.
        nextDelayMs = Math.min(nextDelayMs * BACKOFF_MULTIPLIER, MAX_DELAY_MS);
        return result;
    }

    @Override
    public void run() {
        if (fillBatch()) {
            handler.postDelayed(this, getNextDelay());
        }
    }

    @TestVisible
    static class Clock2 {
        long getTimeMs() {
            // currentThreadTimeMillis counts only time this thread spent running, so time the main
            // thread is blocked does not use up the batch budget.
            return SystemClock.currentThreadTimeMillis();
        }
    }

    private long getAvailableMemory() {
        return memoryCache.getMaxSize() - memoryCache.getCurrentSize();
    }

    private static final class DigestUpdater implements Route {
        @Override
        public void updateDigest(@NonNull2 MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }
}
