package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decodes slide bitmaps ahead of the renderer on its own thread: the slide asked for and the one
 * after it go into a small cache. When no request is left the thread marks itself ready and
 * notifies every thread waiting on this object, which is how the renderer waits for seeks.
 */
public abstract class DecodeThread extends Thread {
    protected final List<TransitionEffect> effects;
    protected final LruCache<String, Bitmap> cache = new LruCache<>(4);
    /** 1 once the cache has been trimmed around the current slide. */
    protected int cleanupState;
    /** Index of the slide being decoded; getImgPath reads it. */
    protected final AtomicInteger randomSupplier = new AtomicInteger(0);
    @Nullable
    private final Context context;
    private final int width;
    private final int height;
    private final boolean export;
    private final LinkedBlockingQueue<Integer> requests = new LinkedBlockingQueue<>();
    private volatile boolean ready;
    private volatile boolean cancelled;
    private volatile boolean finished;
    private int current;

    protected DecodeThread(@NotNull List<TransitionEffect> effects, @Nullable Context context, int width, int height, boolean export) {
        super("SlideDecode");
        this.effects = effects;
        this.context = context;
        this.width = width;
        this.height = height;
        this.export = export;
        setDaemon(true);
        requests.offer(0);
    }

    @Override
    public void run() {
        while (!cancelled) {
            Integer index;
            try {
                index = requests.take();
            } catch (InterruptedException e) {
                break;
            }
            current = index;
            decodeAt(index);
            decodeAt(index + 1);
            String keep = pathAt(index);
            if (keep != null && cache.size() > 2) {
                removeAllExcept(keep);
                decodeAt(index + 1);
            }
            synchronized (this) {
                ready = requests.isEmpty();
                if (ready) {
                    notifyAll();
                }
            }
        }
        // A waiter whose seek was still queued when cancel came wakes here.
        synchronized (this) {
            notifyAll();
        }
    }

    @Nullable
    private String pathAt(int index) {
        if (index < 0 || index >= effects.size()) {
            return null;
        }
        return effects.get(index).getImagePath().getPath();
    }

    private void decodeAt(int index) {
        if (index < 0 || index >= effects.size()) {
            return;
        }
        randomSupplier.set(index);
        ImagePath path = getImgPath();
        if (cache.get(path.getPath()) == null) {
            Bitmap bitmap = path.loadBitmap(context, width, height);
            if (bitmap != null) {
                cache.put(path.getPath(), bitmap);
            }
        }
    }

    /** The image of the slide at randomSupplier; an empty storage path when there is none. */
    @NotNull
    protected ImagePath getImgPath() {
        return new ImagePath.Storage("");
    }

    /** Drops every cached bitmap except the one under keepPath. */
    protected void removeAllExcept(@NotNull String keepPath) {
        Bitmap keep = cache.get(keepPath);
        cache.evictAll();
        if (keep != null) {
            cache.put(keepPath, keep);
        }
        cleanupState = 1;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isExport() {
        return export;
    }

    /** The cached bitmap for path, decoded now when the decoder has not reached it yet. */
    @Nullable
    public Bitmap decodeBitmap(@NotNull String path) {
        Bitmap bitmap = cache.get(path);
        if (bitmap == null) {
            bitmap = new ImagePath.Storage(path).loadBitmap(context, width, height);
            if (bitmap != null) {
                cache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    /** Decodes slideIndex and the one after it; waiters are notified when done. */
    public void seekTo(int slideIndex) {
        synchronized (this) {
            ready = false;
            requests.offer(Math.max(slideIndex, 0));
        }
    }

    public void requestSeek(int slideIndex) {
        seekTo(slideIndex);
    }

    /** Moves the decoding one slide on. */
    public void advance() {
        requests.offer(Math.min(current + 1, Math.max(effects.size() - 1, 0)));
    }

    /** The last slide has been reached; nothing further is decoded ahead. */
    public void finish() {
        finished = true;
    }

    public void cancel() {
        cancelled = true;
        interrupt();
    }
}
