/*
 * Turns the chosen list of media items into numbered JPEG frames for the selected theme, so the
 * frames can later be played in order as a slideshow video. onHandleIntent reads the theme name
 * and the items, then createImages walks each neighbouring pair of items and renders the
 * transition from one to the next, frame by frame. Each saved frame path is added to StringCache,
 * and updateProgress reports the progress to the application's listener on the main thread. The
 * run stops early when storage runs low, the user stops it, or another theme is selected. At the
 * end a broadcast tells listeners whether the run failed or finished.
 */
package com.dallavan.musicvideomaker.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.dallavan.musicvideomaker.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import app.core.BitmapLoader;
import app.core.CollageLog;
import app.core.ItemStore;
import app.core.MediaFiles;
import app.core.MediaItem;
import app.core.PlaybackListener2;
import app.core.StorageUtils;
import app.core.StringCache;
import app.core.ThemeLayers;
import app.core.ThemeManager;

/**
 * Set to false when a run begins and back to true when it ends or is aborted, so other code can
 * poll it without binding to the service.
 */
public class ImageCreatorService extends IntentService {
    public static final String EXTRA_SELECTED_THEME = "selected_theme";
    public static boolean jobFinished;
    private MyApplication app;
    private boolean failed = false;
    private List<MediaItem> items;
    /**
     * The theme this run was started for; compared with the theme currently selected so a theme
     * change stops the run.
     */
    private String selectedTheme;
    /**
     * Item count captured at the start of createImages and used as the base for progress
     * percentages.
     */
    private int totalCount;
    /**
     * Marks a stop caused by low storage, so the end of createImages skips the usual success or
     * failure broadcast.
     */
    private boolean storageLow = false;

    public ImageCreatorService() {
        this(ImageCreatorService.class.getName());
    }

    public ImageCreatorService(String name) {
        super(name);
    }

    /**
     * Renders one transition per pair (i, i + 1), so the loop runs for i up to size - 2 and a list
     * of n items gives n - 1 transitions. The next bitmap of one pair becomes the current bitmap
     * of the following pair, so each image is decoded once unless it was recycled in the meantime.
     * The checks on storage, the stop flag and the theme are repeated at several points so that a
     * long run can end quickly.
     */
    private void createImages() {
        this.totalCount = this.items.size();
        Bitmap next = null;
        int i = 0;
        while (i < this.items.size() - 1) {
            MyApplication.isCreatingImages = true;
            long availableBytes = StorageUtils.getAvailableBytes();
            // 104857600 bytes is 100 MiB, the least free space the loop needs before it starts
            // another transition.
            if (availableBytes < 104857600L) {
                CollageLog.error("available storage: " + availableBytes);
                sendBroadcast(new Intent("MVMakeraction_not_enough_space_storage"));
                MyApplication.isImageCreationStopped = true;
                storageLow = true;
                failed = false;
                stopSelf();
                break;
            } else if (!isSelectedThemeActive() || MyApplication.isImageCreationStopped) {
                break;
            }
            // Each transition gets its own output directory, found from the theme name and the
            // pair index.
            File targetDir = MediaFiles.getImageDir(getApplicationContext(), ThemeManager.getInstance().getSelectedTheme().toString(), i);
            Bitmap current;
            if (i == 0) {
                try {
                    current = BitmapLoader.loadBitmap(this.items.get(i).path, MyApplication.videoWidth, MyApplication.videoHeight);
                } catch (Exception e) {
                    failed = true;
                    current = null;
                }
            } else {
                // From the second pair on, current reuses the bitmap loaded as next in the
                // previous pair; it is decoded again only if it was already recycled.
                if (next.isRecycled()) {
                    try {
                        next = BitmapLoader.loadBitmap(this.items.get(i).path, MyApplication.videoWidth, MyApplication.videoHeight);
                    } catch (Exception e) {
                        failed = true;
                    }
                }
                current = next;
            }
            if (MyApplication.isImageCreationStopped) {
                break;
            }
            // Under the loop bound, i + 1 is always a valid index, so nextIndex resolves to i + 1.
            int nextIndex = 0;
            try {
                if (this.items.size() - 1 < i + 1) {
                    nextIndex = this.items.size() - 1;
                } else if (i + 1 < this.items.size()) {
                    nextIndex = i + 1;
                } else {
                    nextIndex = this.items.size() - 1;
                }
            } catch (Exception e) {
                failed = true;
            }
            if (failed) {
                break;
            }
            if (nextIndex >= 0 && nextIndex < this.items.size()) {
                next = BitmapLoader.loadBitmap(this.items.get(nextIndex).path, MyApplication.videoWidth, MyApplication.videoHeight);
            }
            ThemeLayers.init();
            // Layers cycle with the pair index; with 3 layers, pair 4 uses layer 4 % 3 = 1.
            ThemeLayers.Layer layer = ThemeManager.getInstance().getSelectedTheme().getLayers().get(i % ThemeManager.getInstance().getSelectedTheme().getLayers().size());
            if (layer.usesCustomBlend()) {
                try {
                    layer.blend(current, next);
                } catch (Exception e) {
                    failed = true;
                }
            }
            if (current == null || next == null) {
                failed = true;
                break;
            }
            int imageIndex = 0;
            // Renders ThemeLayers.FRAME_COUNT frames for this pair, numbered from 0.
            while (imageIndex < ThemeLayers.FRAME_COUNT && !MyApplication.isImageCreationStopped && isSelectedThemeActive() && !MyApplication.isImageCreationStopped) {
                Bitmap saveBmp = null;
                try {
                    if (layer.usesCustomBlend()) {
                        saveBmp = layer.renderFrame(current, next, imageIndex);
                    } else {
                        // Cut the mask out of the current image and lay the rest over the next one
                        Bitmap cutBitmap = Bitmap.createBitmap(MyApplication.videoWidth, MyApplication.videoHeight, Bitmap.Config.ARGB_8888);
                        // DST_OUT clears the destination wherever the mask is opaque.
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        Canvas redCanvas = new Canvas(cutBitmap);
                        redCanvas.drawBitmap(current, 0.0f, 0.0f, null);
                        Bitmap bmpAlpha = layer.createMask(MyApplication.videoWidth, MyApplication.videoHeight, imageIndex);
                        try {
                            redCanvas.drawBitmap(bmpAlpha, 0.0f, 0.0f, paint);
                        } finally {
                            bmpAlpha.recycle();
                        }
                        saveBmp = Bitmap.createBitmap(MyApplication.videoWidth, MyApplication.videoHeight, Bitmap.Config.ARGB_8888);
                        Canvas frameCanvas = new Canvas(saveBmp);
                        frameCanvas.drawBitmap(next, 0.0f, 0.0f, null);
                        frameCanvas.drawBitmap(cutBitmap, 0.0f, 0.0f, new Paint());
                        if (!cutBitmap.isRecycled()) {
                            cutBitmap.recycle();
                        }
                    }
                } catch (Exception e) {
                    failed = true;
                }
                if (failed || saveBmp == null) {
                    // Stops the run so the closing failure broadcast is sent below.
                    failed = true;
                    if (saveBmp != null && !saveBmp.isRecycled()) {
                        saveBmp.recycle();
                    }
                    break;
                }
                // The continue goes back to the loop condition, which ends the loop because the
                // theme is no longer the active one.
                if (!isSelectedThemeActive()) {
                    continue;
                }
                // Two-digit file names keep the frames in sort order, for example img00.jpg,
                // img07.jpg.
                String fileName = String.format("img%02d.jpg", new Object[]{Integer.valueOf(imageIndex)});
                File file = new File(targetDir, fileName);
                try {
                    if (file.exists()) {
                        // Removes any frame left from an earlier run at the same path before
                        // writing the new one.
                        file.delete();
                    }
                    try (OutputStream os = new FileOutputStream(file)) {
                        saveBmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    }
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                } finally {
                    // Recycled in finally, so the frame's memory is freed whether or not the write
                    // succeeded.
                    if (!saveBmp.isRecycled()) {
                        saveBmp.recycle();
                    }
                }
                if (failed || !isSelectedThemeActive() || MyApplication.isImageCreationStopped) {
                    break;
                }
                // Only frames that were written, while the run is still live, are added to the
                // playback list.
                StringCache.getInstance().add(file.getAbsolutePath());
                updateProgress();
                // The first and last frame of each transition are held longer
                if (imageIndex == 0 || imageIndex == ThemeLayers.FRAME_COUNT - 1) {
                    // The path is added 14 more times, so the first and last frames each fill 15
                    // entries of the list.
                    int j = 0;
                    while (j < 14 && isSelectedThemeActive() && !MyApplication.isImageCreationStopped) {
                        StringCache.getInstance().add(file.getAbsolutePath());
                        updateProgress();
                        j++;
                    }
                }
                imageIndex++;
            }
            i++;
            // The current bitmap is freed after each pair; next is kept, because it is the current
            // bitmap of the following pair.
            if (!current.isRecycled()) {
                current.recycle();
            }
            if (failed) {
                break;
            }
        }
        // After the loop only the last next bitmap can still be held, so it is freed here.
        if (!(next == null || next.isRecycled())) {
            next.recycle();
        }
        if (storageLow) {
            // The low-space broadcast was sent already, so no other end-of-run broadcast follows.
            return;
        }
        if (failed) {
            sendBroadcast(new Intent("MVMakeraction_create_image_failed_v2"));
            failed = false;
        } else {
            sendBroadcast(new Intent("MVMakeraction_change_theme"));
        }
        MyApplication.isCreatingImages = false;
        jobFinished = true;
        isSelectedThemeActive();
        stopSelf();
    }

    private void updateProgress() {
        // The percentage is the number of cached paths against (totalCount - 1) * 50 entries; with
        // 5 items the base is 200, so 100 cached paths give 50%.
        float progress = (((float) StringCache.getInstance().size()) * 100.0f) / ((float) ((this.totalCount - 1) * 50));
        // Posted to the main looper because the service runs on a worker thread and the listener
        // is called from the UI side.
        new Handler(Looper.getMainLooper()).post(() -> reportProgress(progress));
    }

    /**
     * Used when there are too few items to render; it marks the job finished and sends the stop
     * broadcast without writing any frames.
     */
    private void abortService() {
        this.failed = false;
        jobFinished = true;
        sendBroadcast(new Intent("MVMakerfail_stop_service"));
        stopSelf();
    }

    private void reportProgress(float progress) {
        // The listener can be null when no screen is listening; progress is then dropped.
        PlaybackListener2 callback = app.getProgressListener();
        if (callback != null) {
            callback.onImageProgress(progress);
        }
    }

    private boolean isSelectedThemeActive() {
        return this.selectedTheme.equals(ThemeManager.getInstance().getSelectedTheme().toString());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; work is started only through intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.app = MyApplication.getInstance();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.selectedTheme = intent.getStringExtra(EXTRA_SELECTED_THEME);
        this.items = ItemStore.getInstance().getItems();
        jobFinished = false;
        // At least 3 items are needed to start a run; with fewer, the service aborts.
        if (this.items.size() < 3) {
            abortService();
        } else {
            createImages();
        }
    }
}
