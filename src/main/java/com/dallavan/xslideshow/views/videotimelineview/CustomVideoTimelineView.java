/*
 * Draws a horizontal trim bar: a strip of thumbnails from a video file or an image list, a left
 * and right handle that pick a range, dim masks outside it, and time labels above it. Thumbnails
 * load lazily: the first onDraw with no frames starts the chain at index 0. Each delivered bitmap
 * is appended to frames and schedules the next index, until the strip is full. release and
 * cancelTasks stop the chain by clearing the current task's running flag, then recycle the stored
 * bitmaps. Touch events move the handles, and each change is reported to an
 * OnProgressChangeListener as times in milliseconds.
 */
package com.dallavan.xslideshow.views.videotimelineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AsyncTask2;
import app.core.BitmapUtils2;
import app.core.DensityUtils;
import app.core.IntFlag;
import androidx.core.content.ContextCompat;

import app.core.TimeFormat;

public class CustomVideoTimelineView extends View {
    public static final int MODE_FRAMES = 0;
    public static final int MODE_LIST = 1;
    private static final String TAG = "video_timeline";
    /**
     * Static, so this one lock is shared by every instance; only the retriever release in
     * release() takes it.
     */
    private static final Object LOCK = new Object();

    @IntFlag
    protected int rangeColor;
    @IntFlag
    protected int maskColor;

    @IntFlag
    protected int borderColor;
    @IntFlag
    protected int textColor;

    protected Paint rangePaint;
    public Drawable leftThumb;
    public Drawable rightThumb;

    protected Paint maskPaint;
    protected Paint borderPaint;
    protected Paint whitePaint;

    /**
     * Picks the loader chain that onDraw and frameCallback use: video frames from the retriever,
     * or thumbnails decoded from imagePaths.
     */
    protected int mode = MODE_FRAMES;
    protected String videoPath;
    boolean dirty;
    Rect bounds = new Rect();

    /**
     * Milliseconds. It comes from the caller or from METADATA_KEY_DURATION, and frameStep
     * multiplies by 1000 to get the microseconds getFrameAtTime expects.
     */
    protected long videoLength = 0;

    /**
     * Fractions of the strip width in [0, 1]; touch clamping keeps leftProgress at or below
     * rightProgress.
     */
    protected float leftProgress = 0;

    protected float rightProgress = 1;

    protected boolean draggingLeft = false;

    protected boolean draggingRight = false;
    protected boolean showPlayTime = true;
    protected boolean showTimeLabels = true;
    /**
     * Distance from the finger to the handle at ACTION_DOWN, subtracted while moving so the handle
     * does not jump to the finger.
     */
    private float touchOffset = 0;

    private boolean useTimelineThumbs = true;

    protected MediaMetadataRetriever retriever = null;

    private final List<String> imagePaths = new ArrayList<>();
    /**
     * A frame's position in this list is its slot on the strip; onDraw places slot n at 32dp + n *
     * frameWidth.
     */
    protected final ArrayList<Bitmap> frames = new ArrayList<>();

    protected AsyncTask2 loader = null;
    protected VideoFrameTask videoTask = null;
    protected ThumbnailTask thumbTask = null;
    /**
     * These are computed only when index 0 is loaded and are reused by every later task in the
     * same chain.
     */
    protected long frameStep = 0;
    protected int frameWidth = 0;
    protected int frameHeight = 0;
    protected int frameCount = 0;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    protected int textY;
    /**
     * Vertical layout from initAttributes: labels sit above barTop, and the bar is as tall as a
     * frame.
     */
    protected int barTop, barBottom;

    private OnProgressChangeListener progressListener = null;

    public CustomVideoTimelineView(Context context) {

        super(context);
        initAttributes(context, null);
    }

    // Each loaded frame triggers loading of the next one until the strip is full.
    final AsyncTask2.Callback<Bitmap> frameCallback = new AsyncTask2.Callback<Bitmap>() {
        @Override
        public void onSuccess(Bitmap result) {
            if (result != null) {
                // frames.size() before the add is the slot of this result, so the next slot is
                // derived from the list, not from the task's own index. A null result or a failure
                // schedules nothing, which ends the chain.
                final int index = frames.size();
                frames.add(result);
                if (index < frameCount) {
                    if (mode == MODE_FRAMES)
                        loadVideoFrame(index + 1);
                    if (mode == MODE_LIST)
                        loadListThumbnail(index + 1);
                }
                invalidate();
            }
        }

        @Override
        public void onFailure(Exception e) {
        }
    };

    /**
     * Callable run by loader; running starts true and is cleared by cancelTasks so stale work can
     * be dropped.
     */
    private abstract class FrameTask implements Callable<Bitmap> {
        public int index;
        public final AtomicBoolean running = new AtomicBoolean(true);

        FrameTask(int index) {
            this.index = index;
        }

        public void setRunning(boolean running) {
            this.running.set(running);
        }

        /**
         * Center-crops source into a frameWidth x frameHeight bitmap by scaling with the larger of
         * the two ratios. Example: a 1920x1080 source into 100x100 scales by 100/1080, giving
         * about 177x100 drawn from x = -38, so the sides are cut. It returns null if anything
         * throws.
         */
        public Bitmap fitFrame(Bitmap source) {
            Bitmap res = null;

            try {
                Bitmap bmp = Bitmap.createBitmap(frameWidth, frameHeight, source.getConfig());

                Canvas canvas = new Canvas(bmp);

                float scaleX = (float) frameWidth / source.getWidth();
                float scaleY = (float) frameHeight / source.getHeight();

                float scale = Math.max(scaleX, scaleY);

                int width = (int) (source.getWidth() * scale);
                int height = (int) (source.getHeight() * scale);

                Rect src = new Rect(0, 0, source.getWidth(), source.getHeight());
                Rect dst = new Rect((frameWidth - width) / 2, (frameHeight - height) / 2,
                        (frameWidth - width) / 2 + width, (frameHeight - height) / 2 + height);

                canvas.drawBitmap(source, src, dst, null);

                // The source is recycled here, so callers must not touch the bitmap they passed in
                // afterwards.
                source.recycle();

                res = bmp;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return res;
        }
    }

    public class VideoFrameTask extends FrameTask {

        VideoFrameTask(int index) {
            super(index);
        }

        @Override
        public Bitmap call() throws Exception {
            Bitmap res = null;

            // The body runs only if the task has not been cancelled. A later
            // setRunning(false) is seen by the rechecks, and the decoded frame is then dropped as
            // null.
            if (running.get()) {
                try {
                    // Example: frameStep 1428 ms and index 3 ask for 4,284,000 µs.
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, which can differ from
                    // that exact time.
                    Bitmap frame = retriever.getFrameAtTime(frameStep * 1000 * index, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                    // Cancellation during the slow decode is checked here before the cost of
                    // scaling.
                    if (!running.get())
                        return null;

                    if (frame != null) {
                        res = fitFrame(frame);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return res;
        }
    }

    public class ThumbnailTask extends FrameTask {
        ThumbnailTask(int index) {
            super(index);
        }


        // Maps the strip position onto the image list proportionally.
        public String getImagePathAt() {
            // Example: 5 paths, frameCount 14 and index 7 give round(35 / 14 = 2.5) = 3. Index 14
            // gives 5, which min limits to the last index, 4. An empty list makes the index -1, so
            // get throws and call returns null.
            final int size = imagePaths.size();

            return imagePaths.get(
                    Math.min(
                            size - 1,
                            Math.round((float) index * size / frameCount)
                    )
            );
        }

        @Override
        public Bitmap call() throws Exception {
            Bitmap res = null;

            if (running.get()) {
                try {

                    final String path = getImagePathAt();

                    Bitmap frame = BitmapUtils2.decodeRotatedFile(path, frameWidth, frameHeight);

                    if (!running.get())
                        return null;
                    if (frame != null) {
                        res = fitFrame(frame);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return res;
        }

    }

    public CustomVideoTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomVideoTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Only the latest task of each kind is tracked; clearing its flag makes both call and guard
     * drop its result. Nulling the fields lets onDraw restart loading once frames is empty.
     */
    private void cancelTasks() {
        if (videoTask != null) {
            videoTask.setRunning(false);
            videoTask = null;
        }

        if (thumbTask != null) {
            thumbTask.setRunning(false);
            thumbTask = null;
        }
    }

    /**
     * The flag is read when the result is delivered, so a frame decoded before cancellation but
     * delivered after it is not added. Failures are forwarded regardless.
     */
    protected AsyncTask2.Callback<Bitmap> guard(final FrameTask task) {
        return new AsyncTask2.Callback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                if (task.running.get())
                    frameCallback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception e) {
                frameCallback.onFailure(e);
            }
        };
    }

    /**
     * The caller supplies the length in milliseconds. release runs first so old frames and the old
     * retriever are dropped. Above Android Q a content-style call with a file Uri is used,
     * otherwise the raw path. A failed setDataSource is only logged, so later frame requests
     * return null and the chain stops.
     */
    public void loadVideoWithLength(Context context, String path, long length) {
        videoLength = length;
        mode = MODE_FRAMES;
        videoPath = path;
        release();

        retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.fromFile(new File(path));
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && uri != null)
                retriever.setDataSource(context, uri);
            else
                retriever.setDataSource(path);

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        resetProgress();

    }

    public void resetProgress() {
        leftProgress = 0;
        rightProgress = 1;
    }

    /**
     * Unlike release, this keeps the retriever and invalidates, so the next onDraw starts loading
     * again from index 0.
     */
    public void clearFrames() {

        cancelTasks();

        for (Bitmap bitmap : frames)
            if (bitmap != null)
                bitmap.recycle();

        frames.clear();
        invalidate();
    }

    protected void loadListThumbnail(int index) {

        if (index == 0) {
            // Example: width 1080 px, 32dp = 84 px and a 131 px frame height leave 996 px. 996 /
            // 131 = 7, doubled to 14 frames, each ceil(996 / 14) = 72 px wide.
            frameHeight = getResources().getDimensionPixelOffset(R.dimen._50sdp);
            frameCount = ((getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32)) / (frameHeight)) * 2;
            frameWidth = (int) Math.ceil((float) ((getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32))) / frameCount);
        }

        thumbTask = new ThumbnailTask(index);

        loader.execute(thumbTask, guard(thumbTask));
    }

    /**
     * Duration is read from METADATA_KEY_DURATION in milliseconds. If it is missing or not a
     * number, the exception is logged and videoLength keeps its previous value.
     */
    public void loadVideoFromUri(Context context, String path, Uri uri) {
        videoPath = path;
        mode = MODE_FRAMES;
        release();

        retriever = new MediaMetadataRetriever();

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && uri != null)
                retriever.setDataSource(context, uri);
            else
                retriever.setDataSource(path);

            videoLength = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        resetProgress();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    /**
     * Example: leftProgress 0.25 and videoLength 20000 give 5000 ms.
     */
    public float getLeftTime() {
        return (leftProgress * videoLength);
    }

    public float getPlayTime() {
        return getRightTime() - getLeftTime();
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public float getRightTime() {
        return (rightProgress * videoLength);
    }

    /**
     * The time getters return float, so these labels truncate to whole milliseconds before
     * formatting.
     */
    public String getTextEnd() {
        return TimeFormat.formatDuration((long) (getRightTime()));
    }

    public String getTextPlayTime() {
        return TimeFormat.formatDuration((long) (getPlayTime()));
    }

    public String getTextStart() {
        return TimeFormat.formatDuration((long) (getLeftTime()));
    }

    public long getVideoLength() {
        return videoLength;
    }

    /**
     * Every constructor calls this, so each view owns its own loader. Without attrs the colors
     * stay 0 (fully transparent) and the flags keep their field defaults.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
        loader = new AsyncTask2();
        if (attrs != null) {
            // Attributes are read from the CustomVideoTimelineView styleable, and each has a default
            // used when it is absent.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomVideoTimelineView, 0, 0);
            try {
                borderColor = ta.getColor(R.styleable.CustomVideoTimelineView_tl_borderColor, Color.WHITE);
                showPlayTime = ta.getBoolean(R.styleable.CustomVideoTimelineView_tl_showPlayTime, true);
                showTimeLabels = ta.getBoolean(R.styleable.CustomVideoTimelineView_tl_showTimeLabels, true);
                useTimelineThumbs = ta.getBoolean(R.styleable.CustomVideoTimelineView_tl_useTimelineThumbs, true);
                rangeColor = ta.getColor(R.styleable.CustomVideoTimelineView_tl_rangeColor, Color.TRANSPARENT);
                maskColor = ta.getColor(R.styleable.CustomVideoTimelineView_tl_maskColor, getResources().getColor(R.color.color_none_select));
                textColor = ta.getColor(R.styleable.CustomVideoTimelineView_tl_textColor, Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ta.recycle();
            }
        }

        // The handle style is fixed here. The plain style uses one line drawable for both sides,
        // tinted with borderColor, and onDraw sizes it 2dp wide instead of 20dp.
        if (useTimelineThumbs) {
            leftThumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_time_line_view_thumb_left);
            rightThumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_time_line_view_thumb_right);
        } else {
            leftThumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_line_left);
            rightThumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_line_left);

            leftThumb.setTint(borderColor);
            rightThumb.setTint(borderColor);
        }

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);

        rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangePaint.setColor(rangeColor);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);

        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        final int ts = getResources().getDimensionPixelSize(R.dimen._12ssp);
        textPaint.setTextSize(ts);

        // The label baseline area is the text size plus 10dp. The bar below it is as tall as a
        // frame (_50sdp), so thumbnails fill it exactly.
        barTop = textY = ts + DensityUtils.dpToPx(getContext(), 10);
        barBottom = barTop + getResources().getDimensionPixelOffset(R.dimen._50sdp);
    }

    /**
     * The paths are copied into this view's own list. duration only drives the time labels and
     * listener values, since list thumbnails are not time based.
     */
    public void setImageList(List<String> images, long duration) {
        release();

        imagePaths.clear();
        imagePaths.addAll(images);

        videoLength = duration;

        mode = MODE_LIST;

        resetProgress();
    }

    protected void loadVideoFrame(int index) {
        // After release the retriever is null, so nothing loads until a video is set again.
        if (retriever == null)
            return;

        if (index == 0) {
            frameHeight = getResources().getDimensionPixelOffset(R.dimen._50sdp);
            frameCount = ((getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32)) / (frameHeight)) * 2;
            // A view that is not measured yet, or is too narrow for one frame, gets frameCount 0.
            // Returning leaves videoTask null, so a later onDraw retries.
            if (frameCount <= 0)
                return;
            frameWidth = (int) Math.ceil((float) ((getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32))) / frameCount);
            // Integer division in milliseconds: 20000 ms over 14 frames gives 1428 ms between
            // frames.
            frameStep = (videoLength) / frameCount;

        }

        videoTask = new VideoFrameTask(index);

        loader.execute(videoTask, guard(videoTask));
    }

    /**
     * The retriever is released under LOCK, then running tasks are cancelled and the bitmaps
     * recycled. Unlike clearFrames, this does not invalidate and keeps videoLength and imagePaths.
     */
    public void release() {

        synchronized (LOCK) {
            try {
                if (retriever != null) {
                    retriever.release();
                    retriever = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        cancelTasks();

        for (Bitmap bitmap : frames)
            if (bitmap != null)
                bitmap.recycle();

        frames.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The strip spans from 32dp to width - 32dp. Example: width 1080 and 32dp = 84 give w =
        // 912, and leftProgress 0.25 puts x1 at 228 + 84 = 312.
        final int w = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 64);
        int x1 = (int) (leftProgress * w) + DensityUtils.dpToPx(getContext(), 32);
        int x2 = (int) (rightProgress * w) + DensityUtils.dpToPx(getContext(), 32);
        canvas.save();
        // Frames, masks and borders are clipped to the strip plus 3dp below it, so the last frame
        // cannot spill past the right edge.
        canvas.clipRect(DensityUtils.dpToPx(getContext(), 32), barTop, w + DensityUtils.dpToPx(getContext(), 32), barBottom + DensityUtils.dpToPx(getContext(), 3));
        if (frames.isEmpty()) {
            // Loading starts lazily from the first draw with no frames and no task. A chain that
            // ended on a null frame leaves its task set, so it is not restarted here.
            if (mode == MODE_FRAMES && videoTask == null)
                loadVideoFrame(0);

            if (mode == MODE_LIST && thumbTask == null)
                loadListThumbnail(0);

        } else {
            Log.d(TAG, "frames.size = " + frames.size());
            int offset = 0;
            for (Bitmap bmp : frames) {
                if (bmp != null) {
                    canvas.drawBitmap(bmp, DensityUtils.dpToPx(getContext(), 32) + frameWidth * offset, barTop, null);
                }
                offset++;
            }
        }

        // The areas outside the range are dimmed with maskPaint, and the selected range is filled
        // with rangePaint inset by 2dp.
        canvas.drawRect(DensityUtils.dpToPx(getContext(), 32), barTop, x1, barBottom, maskPaint);
        canvas.drawRect(x2, barTop, DensityUtils.dpToPx(getContext(), 32) + w, barBottom, maskPaint);
        canvas.drawRect(x1, barTop + DensityUtils.dpToPx(getContext(), 2), x2, barBottom - DensityUtils.dpToPx(getContext(), 2), rangePaint);

        // Top and bottom border lines, each 2dp thick, run only between the two handles.
        canvas.drawRect(x1, barTop, x2, barTop + DensityUtils.dpToPx(getContext(), 2), borderPaint);
        canvas.drawRect(x1, barBottom - DensityUtils.dpToPx(getContext(), 2), x2, barBottom, borderPaint);
        canvas.restore();
        // Handles are drawn after restore so they can reach outside the clip: the left one sits
        // just left of x1 and the right one just right of x2.
        if (useTimelineThumbs) {
            leftThumb.setBounds(x1 - DensityUtils.dpToPx(getContext(), 20), barTop, x1, barBottom);
            leftThumb.draw(canvas);

            rightThumb.setBounds(x2, barTop, x2 + DensityUtils.dpToPx(getContext(), 20), barBottom);
            rightThumb.draw(canvas);
        } else {

            leftThumb.setBounds(x1 - DensityUtils.dpToPx(getContext(), 2), barTop, x1, barBottom);
            leftThumb.draw(canvas);

            rightThumb.setBounds(x2, barTop, x2 + DensityUtils.dpToPx(getContext(), 2), barBottom);
            rightThumb.draw(canvas);

        }

        if (showTimeLabels) {
            String textStart = getTextStart();
            String textEnd = getTextEnd();
            String textPlayTime = getTextPlayTime();

            Rect textRect = new Rect();
            textPaint.getTextBounds(textStart, 0, textStart.length(), textRect);

            int textWidthStart = textRect.width();

            textRect = new Rect();
            textPaint.getTextBounds(textEnd, 0, textEnd.length(), textRect);
            int textWidthEnd = textRect.width();

            textPaint.setAlpha(127);
            // The start label is centered so its left edge lands 18dp from the view's left. w +
            // 64dp is the full width, so the end label's right edge lands 18dp from the right.
            canvas.drawText(textStart, textWidthStart / 2 + DensityUtils.dpToPx(getContext(), 2) + DensityUtils.dpToPx(getContext(), 16), textY - (textPaint.getTextSize() / 2), textPaint);
            canvas.drawText(textEnd, w + DensityUtils.dpToPx(getContext(), 64) - textWidthEnd / 2 - DensityUtils.dpToPx(getContext(), 16), textY - (textPaint.getTextSize() / 2), textPaint);

            textPaint.setAlpha(255);
            // The start and end labels are half transparent; alpha goes back to full before the
            // centered play time is drawn.
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            if (showPlayTime)
                canvas.drawText(textPlayTime, getWidth() / 2, textY - (textPaint.getTextSize() / 2), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the labels and bar plus a _10ssp margin, capped by the parent's size
        // unless the spec is UNSPECIFIED. The width is left as super measured it.
        int desiredHeight = barBottom + getResources().getDimensionPixelSize(R.dimen._10ssp);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int finalHeight;
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            finalHeight = Math.min(desiredHeight, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            finalHeight = desiredHeight;
        }

        setMeasuredDimension(getMeasuredWidth(), finalHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled())
            return false;

        if (ev == null)
            return false;

        float touchX = ev.getX();
        float touchY = ev.getY();

        final int w = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 64);
        int x1 = (int) (leftProgress * w) + DensityUtils.dpToPx(getContext(), 32);
        int x2 = (int) (rightProgress * w) + DensityUtils.dpToPx(getContext(), 32);

        if ((ev.getAction() == MotionEvent.ACTION_DOWN)) {
            // The left hit zone runs from 32dp before x1 to 8dp after it; the right one mirrors
            // this around x2. The left is tested first, so when the handles touch, a press there
            // drags the left one.
            if (x1 - DensityUtils.dpToPx(getContext(), 32) <= touchX && touchX <= (x1 + DensityUtils.dpToPx(getContext(), 32) / 4f) && (touchY >= 0 && touchY <= getMeasuredHeight())) {
                draggingLeft = true;
                touchOffset = (int) (touchX - x1);
                // Stops a scrolling parent from taking over the gesture while a handle is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);

                if (progressListener != null) {
                    progressListener.onStartTracking(true);
                }
                invalidate();
                return true;
            } else if ((x2 - DensityUtils.dpToPx(getContext(), 32) / 4f) <= touchX && touchX <= (x2 + DensityUtils.dpToPx(getContext(), 32)) && (touchY >= 0 && touchY <= getMeasuredHeight())) {
                draggingRight = true;
                touchOffset = (int) (touchX - x2);
                getParent().requestDisallowInterceptTouchEvent(true);

                if (progressListener != null) {
                    progressListener.onStartTracking(false);
                }
                invalidate();
                return true;
            } else {
                // Returning false for ACTION_DOWN here means Android sends this view no further
                // events of the gesture.
                draggingLeft = draggingRight = false;
            }
        } else if ((ev.getAction() == MotionEvent.ACTION_UP) ||
                (ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            if (draggingLeft) {
                draggingLeft = false;

                if (progressListener != null) {
                    progressListener.onStopTracking(true);
                }

                return true;
            }
            if (draggingRight) {
                draggingRight = false;

                if (progressListener != null) {
                    progressListener.onStopTracking(false);
                }

                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (draggingLeft) {
                // The left handle is clamped between the strip start and the right handle, so
                // leftProgress never passes rightProgress.
                int clampedX = (int) (touchX - touchOffset);

                if (clampedX < DensityUtils.dpToPx(getContext(), 32)) {
                    clampedX = DensityUtils.dpToPx(getContext(), 32);
                } else {
                    if (clampedX > x2) {
                        clampedX = x2;
                    }
                }
                // Converts the pixel position back to a fraction of w; the listener then gets both
                // ends in milliseconds, truncated to long.
                this.leftProgress = (float) (clampedX - DensityUtils.dpToPx(getContext(), 32)) / (float) w;
                if (progressListener != null) {
                    progressListener.onProgressChanged(true, (long) (leftProgress * videoLength), (long) (rightProgress * videoLength));
                }

                invalidate();
                return true;
            } else if (draggingRight) {
                // Mirrors the left handle: it is clamped between x1 and the strip end, so
                // rightProgress never drops below leftProgress.
                int clampedX = (int) (touchX - touchOffset);

                if (clampedX < x1) {
                    clampedX = x1;
                } else {
                    if (clampedX > w + DensityUtils.dpToPx(getContext(), 32)) {
                        clampedX = w + DensityUtils.dpToPx(getContext(), 32);
                    }
                }
                this.rightProgress = (float) (clampedX - DensityUtils.dpToPx(getContext(), 32)) / (float) w;
                if (progressListener != null) {
                    progressListener.onProgressChanged(false, (long) (leftProgress * videoLength), (long) (rightProgress * videoLength));
                }

                invalidate();
                return true;
            }
        }

        return false;
    }

    public void setLeftProgress(float progress) {
        // Clamped only to [0, 1] and not compared with rightProgress; it redraws but does not
        // notify the listener.
        this.leftProgress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressListener = listener;
    }

    public void setRightProgress(float progress) {
        this.rightProgress = Math.min(1, Math.max(0, progress));
        invalidate();
    }

    public @interface ColorAttr {
    }

    /**
     * isLeft names the handle that moved. Start and stop bracket a drag, and onProgressChanged
     * reports both ends in milliseconds on every move.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(boolean isLeft, long leftTime, long rightTime);

        void onStartTracking(boolean isLeft);

        void onStopTracking(boolean isLeft);
    }
}
