/*
 * Export runs in two phases: the constructor and builder-style setters gather slides, stickers and
 * output settings, then run starts one background thread that draws every frame and hands it, with
 * its duration, to a VideoRecorder before asking it to encode the file. The caller's thread and
 * the render thread share the volatile stopped flag and recorder reference, which stop uses to end
 * the work early. Progress, readiness and the final result go to the listener captured when
 * rendering begins, so setters must be called before run. Staged frames are cleared whether the
 * export succeeds, fails or is stopped.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.util.Size;

import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.dallavan.xslideshow.model.XCanvasRatio;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders the slideshow for export. Each slide is composed on a Canvas at the output size (its
 * background per scale mode, the photo fitted or cropped), shown for its photo duration, then
 * blended into the next one over its transition duration; stickers are drawn over the frames
 * that fall inside their time range. Frames go to a VideoRecorder, which encodes them with
 * FFmpeg. The GL filter is not applied on this path.
 */
public final class SlideshowExportComposer implements Runnable {
    private static final String TAG = "SlideshowExportComposer";
    @NotNull
    private final Context context;
    @NotNull
    private final String outputPath;
    private final int quality;
    @NotNull
    private final XCanvasRatio ratio;
    @NotNull
    private final BitmapLoader.ScaleMode scaleType;
    /**
     * Filled from the constructor's list, so later changes to the caller's list do not affect the
     * export.
     */
    @NotNull
    private final List<StickerItem3> stickers = new ArrayList<>();
    @NotNull
    private final List<TransitionEffect> slides = new ArrayList<>();
    @NotNull
    private BackgroundData background = BackgroundData.None.INSTANCE;
    @Nullable
    private GlFilter2 filter;
    /**
     * Feeds the downscale factor in blurred; the default 10 gives a factor of 14.
     */
    private float blurRadius = 10f;
    @Nullable
    private VideoRecorder.RecordListener listener;
    @Nullable
    private volatile VideoRecorder recorder;
    /**
     * Written by stop on the caller's thread and read between frames on the render thread, hence
     * volatile.
     */
    private volatile boolean stopped;
    /**
     * Guarded by the lock in run so that only the first call launches a render thread.
     */
    private volatile boolean started;
    /**
     * Filled once at the start of render; a sticker without an entry is never drawn.
     */
    private final Map<StickerItem3, Bitmap> stickerBitmaps = new HashMap<>();

    public SlideshowExportComposer(@NotNull Context context, @NotNull String outputPath, int quality, @NotNull XCanvasRatio ratio,
                                   @NotNull BitmapLoader.ScaleMode scaleType, @NotNull List<? extends StickerItem3> stickers) {
        this.context = context;
        this.outputPath = outputPath;
        this.quality = quality;
        this.ratio = ratio;
        this.scaleType = scaleType;
        this.stickers.addAll(stickers);
    }

    @NotNull
    public SlideshowExportComposer setSlides(@NotNull List<TransitionEffect> slides) {
        this.slides.clear();
        this.slides.addAll(slides);
        return this;
    }

    @NotNull
    public SlideshowExportComposer setBackground(@NotNull BackgroundData background) {
        this.background = background;
        return this;
    }

    @NotNull
    public SlideshowExportComposer setFilter(@Nullable GlFilter2 filter) {
        this.filter = filter;
        return this;
    }

    @NotNull
    public SlideshowExportComposer setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @NotNull
    public SlideshowExportComposer setListener(@Nullable VideoRecorder.RecordListener listener) {
        this.listener = listener;
        return this;
    }

    /** Sets the listener; run() then starts the export. */
    @NotNull
    public SlideshowExportComposer start(@Nullable VideoRecorder.RecordListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        run();
    }

    /** Starts rendering on its own thread; a second call does nothing. */
    @Override
    public void run() {
        // The check and the set happen under one lock so two concurrent calls cannot both get past
        // it.
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        Thread thread = new Thread(this::render, "SlideExport");
        thread.start();
    }

    public void stop() {
        // The flag is set first so the render loops stop at their next check and encoding is
        // skipped; when no recorder exists yet, the flag alone does that.
        stopped = true;
        VideoRecorder current = recorder;
        if (current != null) {
            current.cancel();
        }
    }

    /** The output length: every slide's photo and transition time, the last without one. */
    public long getTotalDurationMs() {
        // Example: three slides of 3000 ms with 500 ms transitions give 3500 + 3500 + 3000 = 10000
        // ms, because the last slide's transition is dropped.
        long total = 0L;
        for (int i = 0; i < slides.size(); i++) {
            total += slides.get(i).getPhotoDurationMs() + transitionOf(i);
        }
        return total;
    }

    private long transitionOf(int index) {
        // The last slide has nothing to blend into, so its transition time counts as zero.
        return index < slides.size() - 1 ? slides.get(index).getTransDurationMs() : 0L;
    }

    private void render() {
        // Read once, so a listener set after rendering starts is not used for this run.
        VideoRecorder.RecordListener callback = listener;
        boolean success = false;
        try {
            Size size = ratio.computeSize(quality);
            int width = size.getWidth();
            int height = size.getHeight();
            // The output size comes from the ratio and quality; frames are staged in a folder
            // under the cache directory.
            VideoRecorder videoRecorder = new VideoRecorder(new File(context.getCacheDir(), "xslide_export_frames"), width, height);
            recorder = videoRecorder;
            if (callback != null) {
                // onReady is sent before the slide check, so an empty slideshow still gets onReady
                // and then a failed finish.
                callback.onReady(false);
            }
            if (slides.isEmpty()) {
                // Caught below, logged and reported as a failure.
                throw new IllegalStateException("no slides");
            }
            for (StickerItem3 sticker : stickers) {
                Bitmap bitmap = sticker.createBitmap();
                if (bitmap != null) {
                    stickerBitmaps.put(sticker, bitmap);
                }
            }
            // At least 1 so report never divides by zero.
            long total = Math.max(getTotalDurationMs(), 1L);
            long time = 0L;
            // Only the current and the next composed slide are held at a time.
            Bitmap current = composeSlide(0, width, height);
            for (int i = 0; i < slides.size() && !stopped; i++) {
                long photo = slides.get(i).getPhotoDurationMs();
                addStill(videoRecorder, current, time, time + photo, width, height);
                time += photo;
                report(callback, time, total);
                long trans = transitionOf(i);
                // Runs only when a next slide exists; a zero transition gives a hard cut with no
                // blended frames.
                if (i + 1 < slides.size()) {
                    Bitmap next = composeSlide(i + 1, width, height);
                    if (trans > 0L) {
                        addTransition(videoRecorder, current, next, slides.get(i).getTransType(), time, trans, width, height);
                        time += trans;
                        report(callback, time, total);
                    }
                    current = next;
                }
            }
            // A stop during rendering skips encoding, so success stays false.
            if (!stopped) {
                success = videoRecorder.encode(outputPath);
            }
        } catch (Exception e) {
            Log.e(TAG, "export failed", e);
            success = false;
        } finally {
            // Frames are cleared on every path; a failure while clearing is only logged, so the
            // listener is still told the result.
            VideoRecorder created = recorder;
            if (created != null) {
                try {
                    created.clear();
                } catch (Exception e) {
                    Log.e(TAG, "clearing frames failed", e);
                }
            }
        }
        if (callback != null) {
            // A stopped run reports success false with the stopped flag true, even if encoding had
            // already completed.
            callback.onRecordFinish(success && !stopped, stopped);
        }
    }

    private static void report(@Nullable VideoRecorder.RecordListener callback, long time, long total) {
        if (callback != null) {
            // Clamped to 1; e.g. 3500 ms of 10000 ms gives 0.35.
            callback.onProgressUpdate(Math.min(1f, time * 1f / total));
        }
    }

    /** The still part of a slide, split wherever a sticker appears or disappears. */
    private void addStill(VideoRecorder videoRecorder, Bitmap slide, long from, long to, int width, int height) throws java.io.IOException {
        // Cut points split the slide's time into intervals in which the set of visible stickers
        // does not change; the TreeSet keeps them sorted and without duplicates.
        TreeSet<Long> cuts = new TreeSet<>();
        cuts.add(from);
        cuts.add(to);
        for (StickerItem3 sticker : stickers) {
            long start = startOf(sticker);
            long end = endOf(sticker);
            if (start > from && start < to) {
                cuts.add(start);
            }
            // A sticker's end is inclusive, because withStickers hides it only after end, so it
            // disappears at end + 1. A slide from 0 to 3000 with a sticker from 1000 to 1999 gives
            // cuts 0, 1000, 2000 and 3000, and so three 1000 ms frames, only the middle one with
            // the sticker.
            if (end + 1 > from && end + 1 < to) {
                cuts.add(end + 1);
            }
        }
        Long previous = null;
        for (Long cut : cuts) {
            if (previous != null && cut > previous) {
                if (stopped) {
                    return;
                }
                // One frame per interval, with stickers chosen at the interval's start time and
                // held for its whole length.
                videoRecorder.addFrame(withStickers(slide, previous, width, height), cut - previous);
            }
            previous = cut;
        }
    }

    private void addTransition(VideoRecorder videoRecorder, Bitmap from, Bitmap to, TransitionCatalog.TransitionType type,
                               long start, long duration, int width, int height) throws java.io.IOException {
        // Integer division: with a 40 ms step, a 500 ms transition gives 12 frames, 11 of 40 ms
        // and a last one of 60 ms, so the frames add up to the full duration.
        long step = 1000L / VideoRecorder.FRAME_RATE;
        // At least one frame, so a transition shorter than the step still shows a blend.
        int count = (int) Math.max(1L, duration / step);
        long used = 0L;
        for (int k = 0; k < count && !stopped; k++) {
            long frameDuration = k == count - 1 ? duration - used : step;
            // Progress is sampled at the middle of each frame, so it never reaches 0 or 1; with 12
            // frames it runs from about 0.04 to 0.96.
            float progress = (k + 0.5f) / count;
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawTransition(new Canvas(frame), from, to, type, progress, width, height);
            // Stickers are checked at the frame's start time in the timeline.
            videoRecorder.addFrame(withStickers(frame, start + used, width, height), frameDuration);
            used += frameDuration;
        }
    }

    /**
     * When a sticker shows. An editor sticker keeps its span as fractions of the slideshow, so they
     * are laid over this export's length (the preview's total can leave out a transition).
     */
    private long startOf(StickerItem3 sticker) {
        // Example: a start fraction of 0.25 over a 10000 ms export starts the sticker at 2500 ms;
        // other stickers use their own millisecond times.
        return sticker instanceof StickerModel
                ? (long) (((StickerModel) sticker).getStartFraction() * getTotalDurationMs()) : sticker.getStartMs();
    }

    private long endOf(StickerItem3 sticker) {
        return sticker instanceof StickerModel
                ? (long) (((StickerModel) sticker).getEndFraction() * getTotalDurationMs()) : sticker.getEndMs();
    }

    /** A copy of frame with every sticker visible at timeMs drawn into its output rectangle. */
    private Bitmap withStickers(Bitmap frame, long timeMs, int width, int height) {
        Bitmap out = null;
        Canvas canvas = null;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        for (StickerItem3 sticker : stickers) {
            Bitmap bitmap = stickerBitmaps.get(sticker);
            if (bitmap == null || sticker.isHidden() || timeMs < startOf(sticker) || timeMs > endOf(sticker)) {
                continue;
            }
            if (out == null) {
                // Copied only once a visible sticker is found. A frame with no visible sticker is
                // returned as given, and the source slide is never drawn on, so it can be reused
                // for the next interval.
                out = frame.copy(Bitmap.Config.ARGB_8888, true);
                canvas = new Canvas(out);
            }
            // The port's y is measured from the bottom edge of the output.
            int left = sticker.getPortX();
            // Example: height 1920, port y 100 and port height 300 give a top edge of 1520.
            int top = height - sticker.getPortY() - sticker.getPortH();
            canvas.drawBitmap(bitmap, null, new Rect(left, top, left + sticker.getPortW(), top + sticker.getPortH()), paint);
        }
        return out != null ? out : frame;
    }

    private Bitmap composeSlide(int index, int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Black is the base for every mode, and it is the whole result when the photo fails to
        // load.
        canvas.drawColor(Color.BLACK);
        Bitmap photo = slides.get(index).getImagePath().loadBitmap(context, width, height);
        if (photo == null) {
            return out;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // CENTER_CROP fills the frame; FIT_XY fits the whole photo inside over the background; any
        // other mode fits it over a blurred, cropped copy of itself.
        switch (scaleType) {
            case CENTER_CROP:
                canvas.drawBitmap(photo, null, cropRect(photo, width, height), paint);
                break;
            case FIT_XY:
                drawBackground(canvas, width, height);
                canvas.drawBitmap(photo, null, fitRect(photo, width, height), paint);
                break;
            default:
                canvas.drawBitmap(blurred(photo, width, height), null, new RectF(0, 0, width, height), paint);
                canvas.drawBitmap(photo, null, fitRect(photo, width, height), paint);
                break;
        }
        return out;
    }

    /** A cropped copy of photo, shrunk by the blur radius and drawn back up smoothly. */
    private Bitmap blurred(Bitmap photo, int width, int height) {
        // The factor is at least 4. The default radius 10 gives 14, so a 1080 by 1920 frame is
        // drawn at 77 by 137, and the filtered upscale in composeSlide softens it.
        float factor = Math.max(4f, 4f + blurRadius);
        // Sides are at least 1, so very large factors still give a valid bitmap.
        int w = Math.max(1, Math.round(width / factor));
        int h = Math.max(1, Math.round(height / factor));
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(small).drawBitmap(photo, null, cropRect(photo, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return small;
    }

    private void drawBackground(Canvas canvas, int width, int height) {
        // Only linear gradients paint here; any other background leaves the black fill.
        if (background instanceof BackgroundData.LinearGradient) {
            int[] colors = ((BackgroundData.LinearGradient) background).getColors();
            if (colors.length >= 2) {
                Paint paint = new Paint();
                // Start and end are fractions of the frame scaled to pixels; colors are spread
                // evenly because the positions are null.
                paint.setShader(new LinearGradient(background.getStart().getFirst() * width, background.getStart().getSecond() * height,
                        background.getEnd().getFirst() * width, background.getEnd().getSecond() * height, colors, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, width, height, paint);
            } else if (colors.length == 1) {
                // One color fills solid; an empty array draws nothing.
                canvas.drawColor(colors[0]);
            }
        }
    }

    private static RectF fitRect(Bitmap photo, int width, int height) {
        // The smaller scale keeps the whole photo visible: a 4000 by 3000 photo in 1080 by 1920
        // scales by 0.27 to 1080 by 810, placed 555 px from the top.
        float scale = Math.min(width * 1f / photo.getWidth(), height * 1f / photo.getHeight());
        float w = photo.getWidth() * scale;
        float h = photo.getHeight() * scale;
        return new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
    }

    private static RectF cropRect(Bitmap photo, int width, int height) {
        // The larger scale covers the frame and lets the rest spill past the edges: the same 4000
        // by 3000 photo scales by 0.64 to 2560 by 1920, starting 740 px left of the frame.
        float scale = Math.max(width * 1f / photo.getWidth(), height * 1f / photo.getHeight());
        float w = photo.getWidth() * scale;
        float h = photo.getHeight() * scale;
        return new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
    }

    /** Canvas forms of the transitions the preview draws with shaders. */
    private static void drawTransition(Canvas canvas, Bitmap from, Bitmap to, TransitionCatalog.TransitionType type,
                                       float p, int width, int height) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        switch (type) {
            case NONE:
                canvas.drawBitmap(p < 1f ? from : to, 0, 0, paint);
                break;
            case WIPE_LEFT:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.save();
                // Reveals the incoming slide from the right edge; WIPE_RIGHT grows it from the
                // left, WIPE_UP from the bottom and WIPE_DOWN from the top.
                canvas.clipRect((1f - p) * width, 0, width, height);
                canvas.drawBitmap(to, 0, 0, paint);
                canvas.restore();
                break;
            case WIPE_RIGHT:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.save();
                canvas.clipRect(0, 0, p * width, height);
                canvas.drawBitmap(to, 0, 0, paint);
                canvas.restore();
                break;
            case WIPE_UP:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.save();
                canvas.clipRect(0, (1f - p) * height, width, height);
                canvas.drawBitmap(to, 0, 0, paint);
                canvas.restore();
                break;
            case WIPE_DOWN:
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.save();
                canvas.clipRect(0, 0, width, p * height);
                canvas.drawBitmap(to, 0, 0, paint);
                canvas.restore();
                break;
            case SLIDE_LEFT:
                // Both slides move left together by p of the width, so the incoming one ends where
                // the outgoing one began.
                canvas.drawBitmap(from, -p * width, 0, paint);
                canvas.drawBitmap(to, (1f - p) * width, 0, paint);
                break;
            case ZOOM_IN: {
                canvas.save();
                // The outgoing slide grows around the center toward twice its size while the
                // incoming one fades in on top.
                canvas.scale(1f + p, 1f + p, width / 2f, height / 2f);
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.restore();
                paint.setAlpha(Math.round(255 * p));
                canvas.drawBitmap(to, 0, 0, paint);
                break;
            }
            case CIRCLE_OPEN: {
                canvas.drawBitmap(from, 0, 0, paint);
                Path circle = new Path();
                // The radius grows with p up to 1.2 times the height at p = 1.
                circle.addCircle(width / 2f, height / 2f, p * 1.2f * height, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(circle);
                canvas.drawBitmap(to, 0, 0, paint);
                canvas.restore();
                break;
            }
            case PIXELIZE: {
                // s rises from 0 to 1 at the midpoint and falls back, so the cells across go from
                // 200 down to 10 there; e.g. a 1080 by 1920 frame at p = 0.5 is drawn from 10 by
                // 18 blocks.
                float s = 1f - Math.abs(p * 2f - 1f);
                int cells = Math.max(2, Math.round(200f + (10f - 200f) * s));
                int w = Math.max(1, cells);
                int h = Math.max(1, Math.round(cells * height * 1f / width));
                // No filter flag, so the small bitmaps are scaled up as hard blocks.
                Paint blocky = new Paint();
                canvas.drawBitmap(Bitmap.createScaledBitmap(from, w, h, false), null, new Rect(0, 0, width, height), blocky);
                blocky.setAlpha(Math.round(255 * p));
                canvas.drawBitmap(Bitmap.createScaledBitmap(to, w, h, false), null, new Rect(0, 0, width, height), blocky);
                break;
            }
            default:
                // Any other type falls back to a crossfade by alpha.
                canvas.drawBitmap(from, 0, 0, paint);
                paint.setAlpha(Math.round(255 * p));
                canvas.drawBitmap(to, 0, 0, paint);
                break;
        }
    }
}
