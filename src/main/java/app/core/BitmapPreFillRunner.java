/*
 * Fills a bitmap cache ahead of need, in short slices on the main thread. Each run takes size
 * specs from the queue until the queue is empty or about 32 ms of thread time have passed. While
 * work remains and cancel has not been called, it reschedules itself through the handler with a
 * growing delay. A spec seen for the first time takes its bitmap from the pool, and a repeat
 * allocates a new one. A bitmap is cached under a placeholder key when the tracker reports enough
 * room, and otherwise goes back to the pool.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class BitmapPreFillRunner implements Runnable {
    @SizeLimit static final String TAG = "PreFillRunner";
    static final long INITIAL_DELAY_MS = 40;
    static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    static final int MAX_BITMAPS_PER_RUN = 4;
    static final long MIN_FRAME_BUDGET_MS = 32;
    private static final Clock DEFAULT_CLOCK = new Clock();
    /**
     * Specs already served once from the pool; a repeat of any of them allocates a fresh bitmap
     * instead.
     */
    private final Set<PreFillSpec> allocated = new HashSet<>();
    private final BitmapPool bitmapPool;
    private final Clock clock;
    private final Handler handler;
    private final PlaybackController sizeTracker;
    private final PreFillQueue queue;

    /**
     * Delay before the next run; nextDelay grows it fourfold up to MAX_DELAY_MS, giving 40, 160,
     * 640 and then 1000 ms for every later run.
     */
    private long delayMs = INITIAL_DELAY_MS;
    private boolean cancelled;

    public BitmapPreFillRunner(BitmapPool bitmapPool, PlaybackController sizeTracker, PreFillQueue queue) {
        this(
                bitmapPool, sizeTracker, queue, DEFAULT_CLOCK,
                new Handler(Looper.getMainLooper()));
    }

    @SizeLimit
    BitmapPreFillRunner(BitmapPool bitmapPool, PlaybackController sizeTracker, PreFillQueue queue,
                        Clock clock, Handler handler) {
        this.bitmapPool = bitmapPool;
        this.sizeTracker = sizeTracker;
        this.queue = queue;
        this.clock = clock;
        this.handler = handler;
    }

    private boolean isOutOfBudget(long start) {
        return clock.now() - start >= MIN_FRAME_BUDGET_MS;
    }

    /**
     * Room is the tracker's position minus its duration; a bitmap is cached only when this is at
     * least the bitmap's byte size.
     */
    private long getAvailableBytes() {
        return sizeTracker.getPosition() - sizeTracker.getDuration();
    }

    /**
     * Returns the current delay and stores four times it, capped at one second, for the following
     * call.
     */
    private long nextDelay() {
        long result = delayMs;
        delayMs = Math.min(4 * delayMs, MAX_DELAY_MS);
        return result;
    }

    @SizeLimit
    boolean prefill() {
        long start = clock.now();
        while (!queue.isEmpty() && !isOutOfBudget(start)) {
            PreFillSpec toAllocate = queue.next();
            Bitmap bitmap;
            if (!allocated.contains(toAllocate)) {
                allocated.add(toAllocate);
                bitmap = bitmapPool.get(
                        toAllocate.getWidth(), toAllocate.getHeight(), toAllocate.getConfig());
            } else {
                bitmap =
                        Bitmap.createBitmap(toAllocate.getWidth(), toAllocate.getHeight(), toAllocate.getConfig());
            }

            int bitmapSize = ImageUtils.sizeOf(bitmap);
            if (getAvailableBytes() >= bitmapSize) {
                sizeTracker.cacheResource(new PlaceholderKey(), PooledBitmapResource.wrap(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(
                        TAG,
                        "allocated ["
                                + toAllocate.getWidth()
                                + "x"
                                + toAllocate.getHeight()
                                + "] "
                                + toAllocate.getConfig()
                                + " size: "
                                + bitmapSize);
            }
        }

        // Cancellation is only checked here, so a pass already under way still drains the queue up
        // to its time budget before stopping.
        return !cancelled && !queue.isEmpty();
    }

    @Override
    public void run() {
        if (prefill()) {
            handler.postDelayed(this, nextDelay());
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @SizeLimit
    static class Clock {
        long now() {
            // This is thread CPU time rather than wall time, so time the main thread spends
            // blocked does not count against the budget.
            return SystemClock.currentThreadTimeMillis();
        }
    }

    // Placeholder key; it must never be hashed into a disk cache key.
    private static final class PlaceholderKey implements Key {
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }
}
