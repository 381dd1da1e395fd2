/*
 * Extends a video timeline view so a selected range can be held to a minimum length, shown and
 * snapped in whole seconds, and backed by a frame cache. When a touch is released, the dragged
 * handle is first rounded to a full second and then pushed out if the selection is shorter than
 * templateTime. Every draw repeats that widening step. Frame and thumbnail loads go through a
 * shared BitmapCache keyed by path, so a stored bitmap is reused before any new decode.
 */
package com.dallavan.xslideshow.views.videotimelineview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Locale;

import app.core.BitmapCache;
import app.core.DensityUtils;
import app.core.TimeFormat;

public class TemplateVideoTimelineView extends CustomVideoTimelineView {
    private final BitmapCache bitmapCache = BitmapCache.getInstance();
    /**
     * Minimum selection length, in the same units as the play time; at the default of 0 the
     * widening check passes only for a negative play time, so nothing is widened.
     */
    private long templateTime = 0;
    /**
     * When true, the start, end and play-time labels and the released handle are rounded to whole
     * seconds; when false, the superclass labels are used unchanged.
     */
    private boolean stepBySecond = true;

    public TemplateVideoTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TemplateVideoTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateVideoTimelineView(Context context) {
        super(context);
    }

    public void setStepBySecond(boolean stepBySecond) {
        this.stepBySecond = stepBySecond;
    }

    @Override
    public String getTextStart() {
        if (stepBySecond) {
            return TimeFormat.formatDuration(roundToSecond((long) getLeftTime()));
        }
        return super.getTextStart();
    }

    @Override
    public String getTextEnd() {
        if (stepBySecond) {
            return TimeFormat.formatDuration(roundToSecond((long) getRightTime()));
        }
        return super.getTextEnd();
    }

    @Override
    public String getTextPlayTime() {
        if (stepBySecond) {
            return TimeFormat.formatDuration(roundToSecond((long) getPlayTime()));
        }
        return super.getTextPlayTime();
    }

    /**
     * Rounds half up to the nearest 1000, so 1499 gives 1000 and 1500 gives 2000.
     */
    public long roundToSecond(long time) {
        return Math.round(time / 1000f) * 1000L;
    }

    public void setTemplateTime(long templateTime) {
        this.templateTime = templateTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Runs before the superclass handles the release, so it sees the dragging state from
            // the gesture. Snapping comes first, so the selection stays at least templateTime.
            snapProgressToSecond();
            syncTemplateProgress();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        syncTemplateProgress();
        super.onDraw(canvas);
    }

    private void snapProgressToSecond() {
        if (!stepBySecond) return;

        // Only the handle being dragged is snapped; with neither flag set, nothing moves.
        if (draggingRight) {
            float time = getRightTime();
            float snappedTime = Math.round(time / 1000f) * 1000f;
            // The snapped time is turned back into a fraction of videoLength, so 4600 of 10000
            // becomes 5000 and a progress of 0.5.
            setRightProgress(snappedTime / videoLength);
        } else if (draggingLeft) {
            float time = getLeftTime();
            float snappedTime = Math.round(time / 1000f) * 1000f;
            setLeftProgress(snappedTime / videoLength);
        }
    }

    /**
     * Widens the selection by moving the dragged handle when it is shorter than the template time.
     */
    public void syncTemplateProgress() {
        if (!(getPlayTime() < templateTime)) {
            return;
        }

        // The dragged handle moves away from the fixed one by templateTime; with videoLength 10000
        // and templateTime 3000, a leftProgress of 0.2 gives a rightProgress of 0.5, while 0.8
        // gives 1.1, clamped to 1, so near the ends the selection can stay shorter.
        if (draggingRight) {
            setRightProgress(Math.min(1, leftProgress + toProgressFraction(templateTime)));
        } else if (draggingLeft) {
            setLeftProgress(Math.max(0, rightProgress - toProgressFraction(templateTime)));
        }
    }

    private float toProgressFraction(long time) {
        return ((float) time) / videoLength;
    }

    private String formatCacheKey(String path, int index, boolean isVideoFrame) {
        // Video frame keys include the frame index because one path yields many frames; thumbnail
        // keys use the path alone.
        if (isVideoFrame) {
            return String.format(Locale.US, "vtv_cache_%d_%s", index, path);
        }
        return String.format(Locale.US, "vtv_cache_%s", path);
    }

    private void putCachedBitmap(String key, Bitmap bitmap) {
        bitmapCache.put(key, bitmap);
    }

    private Bitmap lookupCache(String key) {
        return bitmapCache.get(key);
    }

    @Override
    protected void loadVideoFrame(int index) {
        if (retriever == null) {
            return;
        }
        // Frame sizes are worked out once, for the first index, and later indices reuse them.
        if (index == 0) {
            Resources res = getResources();
            frameHeight = res.getDimensionPixelOffset(com.media.music.videomaker.slideshow.R.dimen._50sdp);
            int width = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32);
            // The integer division comes first: a width of 900 (the measured width less 32dp) and
            // a frameHeight of 150 give 6 * 2 = 12 frames, and then frameWidth is ceil(900 / 12) =
            // 75.
            frameCount = width / frameHeight * 2;
            // A width below frameHeight gives zero frames, and returning here avoids dividing by
            // zero below.
            if (frameCount <= 0)
                return;
            frameWidth = (int) Math.ceil((float) width / frameCount);
            frameStep = videoLength / frameCount;
        }
        videoTask = new TemplateVideoTimelineView.TemplateFrameLoader(index);
        loader.submit(videoTask, guard(videoTask));
    }

    @Override
    protected void loadListThumbnail(int index) {
        if (index == 0) {
            Resources res = getResources();
            frameHeight = res.getDimensionPixelOffset(com.media.music.videomaker.slideshow.R.dimen._50sdp);
            int width = getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 32);
            frameCount = width / frameHeight * 2;
            frameWidth = (int) Math.ceil((float) width / frameCount);
        }
        thumbTask = new FrameLoader(index);
        loader.submit(thumbTask, guard(thumbTask));
    }

    private class FrameLoader extends ThumbnailTask {
        FrameLoader(int index) {
            super(index);
        }

        @Override
        public Bitmap call() throws Exception {
            String key = formatCacheKey(getImagePathAt(), index, false);
            // A cached bitmap skips decoding; on a miss the superclass task decodes the bitmap and
            // the result is stored under the key.
            Bitmap bitmap = lookupCache(key);
            if (bitmap == null) {
                bitmap = super.call();
                putCachedBitmap(key, bitmap);
            }
            return bitmap;
        }
    }

    private class TemplateFrameLoader extends VideoFrameTask {
        TemplateFrameLoader(int index) {
            super(index);
        }

        @Override
        public Bitmap call() throws Exception {
            String key = formatCacheKey(videoPath, index, true);
            Bitmap bitmap = lookupCache(key);
            if (bitmap == null) {
                bitmap = super.call();
                putCachedBitmap(key, bitmap);
            }
            return bitmap;
        }
    }

}
