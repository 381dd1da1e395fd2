/*
 * Builds a slideshow MP4 with mobile-ffmpeg on the IntentService worker thread. onHandleIntent
 * sets up the temp and output paths, registers a cancel receiver and a log callback, then calls
 * createVideo. createVideo first joins the first music track into audio.mp3, waits for that and
 * for ImageCreatorService.jobFinished, writes the image concat list, optionally renders frame and
 * effect overlay PNGs, and runs one FFmpeg encode through executeFfmpeg. On success the temp video
 * is renamed to the output path and registered in the media store and the app database.
 * Cancellation is shared through the stop preference, which the log callback, the wait loops and
 * the checks after each step all read; progress comes from FFmpeg "time=" log lines.
 */
package com.dallavan.musicvideomaker.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.dallavan.musicvideomaker.MyApplication;
import com.media.music.videomaker.slideshow.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.MediaFiles;
import app.core.Preferences;
import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.PlaybackListener2;
import app.core.VideoItem;
import app.core.ScaleSettings;
import app.core.MusicVideoDatabase;
import app.core.Logger3;
import app.core.StringCache;
import app.core.BitmapScaler;
import app.core.FrameItem;
import app.core.AppSettings;
import app.core.MusicManager;
import app.core.LogMessage;
import app.core.DurationFormatter;
import app.core.PreferenceStore;
import app.core.Analytics;
import app.core.ReceiverUtils;

public class CreateVideoService extends IntentService {
    /**
     * Notification id that cancelNotification, handleLog and executeFfmpeg remove once the export
     * ends or is stopped.
     */
    public static final int NOTIFICATION_ID = 1001;
    private BroadcastReceiver localBroadcastReceiver;

    private NotificationManager notificationManager = null;
    /**
     * Matches FFmpeg progress text such as "time=00:01:05.50"; the unescaped dot before the
     * hundredths matches any character.
     */
    private final String timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    /**
     * Last percentage computed by parseProgress, returned unchanged for log lines that carry no
     * time.
     */
    private      int    lastProgress      = 0;
    private      String videoName         = null;
    private      String outputPath        = null;
    private      String tempVideoPath     = null;
    private      String tempDirectory     = null;
    /**
     * Target length in seconds, used for the -t limit, the audio loop count and the progress
     * percentage.
     */
    private      float  videoDuration;
    private      File   audioFile;
    private      File   audioListFile;
    /**
     * True while the audio concat run is in progress; it makes handleLog skip progress parsing and
     * tells executeFfmpeg which run just finished.
     */
    private      boolean audioConversion = false;
    /**
     * Set once the audio step is done, or at once when there is no music; it releases the first
     * wait loop in createVideo.
     */
    private      boolean imageDone       = false;
    /**
     * Set after the temp video has been renamed into place, so later log lines only cancel the
     * notification.
     */
    private      boolean exportComplete = false;
    /**
     * Guards finishService against running twice from repeated log callbacks, and makes
     * createVideo return when the audio run failed.
     */
    private boolean serviceStopping = false;
    /**
     * Set by either overlay builder when decoding or writing its PNG throws; createVideo then
     * reports failure instead of encoding.
     */
    private boolean imageFailed = false;

    public CreateVideoService() {
        // The class name becomes the IntentService worker thread name.
        this(CreateVideoService.class.getName());
    }

    public CreateVideoService(String name) {
        super(name);
    }

    public void registerLogCallback() {
        // Every FFmpeg log line from both the audio and the video run is routed to handleLog.
        Config.enableLogCallback(session -> this.handleLog(session));
    }

    public void cancelNotification() {
        this.notificationManager.cancel(NOTIFICATION_ID);
    }

    @Override
    public void onDestroy() {
        // Unregisters the cancel receiver and clears the FFmpeg log callback so later log lines no
        // longer reach this instance.
        BroadcastReceiver broadcastReceiver = this.localBroadcastReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        Config.enableLogCallback(null);
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The receiver is registered once per service instance; it only sets the stop preference,
        // which the rest of the export polls.
        if (this.localBroadcastReceiver == null) {
            ReceiverUtils.registerReceiver(this, this.localBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("MVMakeraction_cancel_create_video".equals(intent.getAction())) {
                        Preferences.setStopService(CreateVideoService.this.getApplicationContext(), true);
                    }
                }
            }, new IntentFilter("MVMakeraction_cancel_create_video"), Context.RECEIVER_NOT_EXPORTED);
        }
        // The temp directory is created up front because the concat lists, audio.mp3 and video.mp4
        // are all written into it.
        this.tempDirectory = DurationFormatter.getTempDirectory(getApplicationContext());
        File file = new File(this.tempDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.videoName = DurationFormatter.createVideoFileName();
        this.outputPath = DurationFormatter.getOutputDirectory() + File.separator + this.videoName + ".mp4";
        this.tempVideoPath = DurationFormatter.getTempDirectory(this) + File.separator + "video.mp4";
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        registerLogCallback();
        createVideo();
    }

    private void createVideo() {
        String[] strArr;
        // Length is scale times the gaps between slides, e.g. scale 2.0 with 6 items gives 2.0 * 5
        // = 10 seconds.
        this.videoDuration = ScaleSettings.getInstance().getCurrentScale() * (ItemStore.getInstance().size() - 1.0f);
        // FFmpeg.execute is synchronous, so the audio file is complete or has failed by the time
        // this returns.
        prepareAudio();
        // serviceStopping is set here only when the audio run failed with a code other than 255.
        if (this.serviceStopping) {
            return;
        }
        Logger3.log("xxx wait create audio file");
        // Block until the audio track is ready or the export is cancelled
        while (!Preferences.isServiceStopped(getApplicationContext()) && !this.imageDone) {

        }
        Logger3.log("xxx wait image created");
        // Block until all slide images are written or the export is cancelled
        while (!Preferences.isServiceStopped(getApplicationContext()) && !ImageCreatorService.jobFinished) {
        }
        Logger3.log("xxx image created");
        // The list is deleted first because appendVideoListEntry appends, so lines from an earlier
        // export would otherwise be encoded again.
        File file = new File(this.tempDirectory + "/video.txt");
        if (file.exists()) {
            file.delete();
        }
        for (int i = 0; i < StringCache.getInstance().size(); i++) {
            appendVideoListEntry(String.format("file '%s'", StringCache.getInstance().getItems().get(i)));
        }
        // With both overlays, inputs are slides, effect and frame; the chained overlay filter puts
        // the effect over the slides and the frame over that, both at the top-left corner.
        if (AppSettings.getInstance().isFrameEnabled() && AppSettings.getInstance().isBackgroundEnabled()) {
            createOverlayImage();
            createBackgroundImage();
            if (MusicManager.getInstance().size() >= 1) {
                // Input rate 50/scale sets how long each listed image lasts, e.g. scale 2.0 gives
                // 25, so 0.04 s per entry; output is resampled to 50 fps, cut at videoDuration and
                // encoded as H.264 yuv420p.
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-i", MediaFiles.getEffectFile(this).getAbsolutePath(), "-i", MediaFiles.getFrameFile(this).getAbsolutePath(), "-i", this.audioFile.getAbsolutePath(), "-filter_complex", "overlay= 0:0,overlay= 0:0", "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            } else {
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-i", MediaFiles.getEffectFile(this).getAbsolutePath(), "-i", MediaFiles.getFrameFile(this).getAbsolutePath(), "-filter_complex", "overlay= 0:0,overlay= 0:0", "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            }
        } else if (AppSettings.getInstance().isFrameEnabled() || AppSettings.getInstance().isBackgroundEnabled()) {
            if (AppSettings.getInstance().isFrameEnabled()) {
                createOverlayImage();
            } else {
                createBackgroundImage();
            }
            // Only one overlay is active here, so the single overlay input is the frame PNG when
            // frames are enabled, otherwise the effect PNG.
            String absolutePath = (AppSettings.getInstance().isFrameEnabled() ? MediaFiles.getFrameFile(this) : MediaFiles.getEffectFile(this)).getAbsolutePath();
            if (MusicManager.getInstance().size() >= 1) {
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-i", absolutePath, "-i", this.audioFile.getAbsolutePath(), "-filter_complex", "overlay= 0:0", "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            } else {
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-i", absolutePath, "-filter_complex", "overlay= 0:0", "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            }
        } else {
            // Neither overlay is enabled, so the slides are encoded directly, with audio.mp3 as a
            // second input only when music exists.
            if (MusicManager.getInstance().size() >= 1) {
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-i", this.audioFile.getAbsolutePath(), "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            } else {
                strArr = new String[]{"-r", String.valueOf(50.0f / ScaleSettings.getInstance().getCurrentScale()), "-f", "concat", "-safe", "0", "-i", file.getAbsolutePath(), "-strict", "experimental", "-r", "50", "-t", String.valueOf(this.videoDuration), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-ac", "2", this.tempVideoPath};
            }
        }
        // The stop flag is checked once more after building the overlays, so a cancel during that
        // work removes any output and ends the service.
        System.gc();
        if (Preferences.isServiceStopped(getApplicationContext())) {
            finishService();
            return;
        }
        // An overlay PNG failed, so the export is reported as failed without running FFmpeg.
        if (this.imageFailed) {
            reportExportFailed();
            stopSelf();
            return;
        }
        // The command has no overwrite flag, so a leftover video.mp4 is removed before FFmpeg
        // writes to the same path.
        File tempVideoFile = new File(this.tempVideoPath);
        if (tempVideoFile.exists()) {
            tempVideoFile.delete();
        }
        executeFfmpeg(strArr);
    }

    // Cancels FFmpeg, removes the partial output file and stops the service
    private void reportExportFailed() {
        // Shows the failure toast, broadcasts the failure action and logs an analytics event;
        // callers stop the service themselves.
        Toast.makeText(getApplicationContext(), R.string.create_video_faild, Toast.LENGTH_SHORT).show();
        sendBroadcast(new Intent("MVMakeraction_faild_create_video"));
        Analytics.logEvent("export_video_failed");
    }

    private void finishService() {
        // Set first so handleLog, which may be called again while FFmpeg is cancelled, does not
        // re-enter this method.
        serviceStopping = true;
        Logger3.log("xxx sstop service");
        // Cancelling makes a running FFmpeg.execute return, which executeFfmpeg treats as code
        // 255.
        FFmpeg.cancel();
        // Only the final output path is deleted here, along with its media store entry; temp files
        // stay in place.
        if (this.outputPath != null) {
            File file = new File(this.outputPath);
            if (file.exists()) {
                file.delete();
                MediaHelper.deleteFromMediaStore(getApplicationContext(), this.outputPath);
            }
        }
        stopSelf();
    }

    private void handleLog(LogMessage fFmpegSession) {
        // The stop preference is read on every log line, so a cancel takes effect while FFmpeg is
        // still running.
        if (Preferences.isServiceStopped(getApplicationContext())) {
            if (!this.serviceStopping){
                notificationManager.cancel(NOTIFICATION_ID);
                finishService();
            }
        } else if (!this.audioConversion) {
            // After a successful rename no more progress is parsed; any further log line just
            // clears the notification.
            if(this.exportComplete) {
                notificationManager.cancel(NOTIFICATION_ID);
            } else {
                parseProgress(fFmpegSession.getText());
            }
        }
    }

    private void createBackgroundImage() {
        // The effect PNG is reused if it already exists, so a changed theme only shows once that
        // file has been removed.
        if (!MediaFiles.getEffectFile(this).exists()) {
            try {
                Logger3.log("xxx 111111111 create bitmap");
                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), AppSettings.getInstance().getEffectTheme().getResId());
                // Images whose size differs from the video size are scaled so the overlay covers
                // the frame exactly at 0:0.
                if (decodeResource.getWidth() != MyApplication.videoWidth || decodeResource.getHeight() != MyApplication.videoHeight) {
                    decodeResource = BitmapScaler.scale(decodeResource, MyApplication.videoWidth, MyApplication.videoHeight);
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(MediaFiles.getEffectFile(this))) {
                    decodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                decodeResource.recycle();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written PNG is deleted so the existence check above does not reuse it
                // next time.
                MediaFiles.getEffectFile(this).delete();
                this.imageFailed = true;
            }
        }
    }

    private void executeFfmpeg(final String[] command) {
        String path;
        // Shared by the audio and video runs; the audioConversion flag set before the call tells
        // them apart.
        int rc = FFmpeg.execute(command);
        if (rc != 0) {
            // 255 means the run was cancelled
            if (rc != 255) {
                // Any failure other than a cancel removes the output file, reports the failure and
                // marks the service as stopping.
                File video = new File(outputPath);
                if (video.exists()) {
                    video.delete();
                }
                reportExportFailed();
                this.serviceStopping = true;
                stopSelf();
            }
            return;
        }
        // A run can finish cleanly after the user cancelled, so the stop flag is checked before
        // its result is used.
        if (Preferences.isServiceStopped(getApplicationContext())) {
            finishService();
            return;
        }
        // Success of the audio run only releases the first wait loop in createVideo; the video
        // encode has not started yet.
        if (this.audioConversion) {
            this.audioConversion = false;
            this.imageDone = true;
            return;
        }
        Logger3.log("xxx create successssssssss 111111111111111");
        File file = new File(this.outputPath);
        // The video is encoded to the temp path and moved into the output folder only after FFmpeg
        // succeeds, so a failed encode never leaves a partial file there.
        if (new File(this.tempVideoPath).renameTo(file)) {
            this.exportComplete = true;
            PreferenceStore.getInstance().put("key_export_complete", Boolean.TRUE);
            String resolution = MyApplication.videoWidth + "x" + MyApplication.videoHeight;
            // The media store entry gets the planned length in milliseconds, e.g. 10 s becomes
            // 10000.
            DurationFormatter.addVideoToMediaStore(getApplicationContext(), this.outputPath, this.videoName, resolution, (long) (this.videoDuration * 1000.0f));
            // The database row uses the duration measured from the written file and its size in
            // bytes, stamped with the current time.
            VideoItem videoItem = new VideoItem(path = this.outputPath, this.videoName, DurationFormatter.getVideoDuration(path), new File(this.outputPath).length(), System.currentTimeMillis());
            videoItem.resolution = resolution;
            MusicVideoDatabase.getInstance(getApplicationContext()).insertVideo(videoItem);
            cancelNotification();
            sendBroadcast(new Intent("MVMakerFinish_create").putExtra("File_path", this.outputPath));
            Analytics.logEvent("export_video_success");
        } else {
            reportExportFailed();
        }
        // Log forwarding stops here, whether or not the rename succeeded.
        Config.enableLogCallback(null);
        stopSelf();

    }

    private void prepareAudio() {
        String format;
        // Only the first MusicManager track is used, repeated in a concat list and stream-copied
        // into audio.mp3.
        if (MusicManager.getInstance().size() >= 1) {
            this.audioListFile = new File(this.tempDirectory + "/audio.txt");
            this.audioFile = new File(this.tempDirectory + "/audio.mp3");
            // Old audio.mp3 and audio.txt are removed because FFmpeg writes the first without an
            // overwrite flag and appendAudioListEntry appends to the second.
            if (this.audioFile.exists()) {
                this.audioFile.delete();
            }
            if (this.audioListFile.exists()) {
                this.audioListFile.delete();
            }
            int i = 0;
            // Repeat the first track until it covers the whole video
            while (true) {
                // Single quotes in the path are written as '\'' so the concat demuxer reads the
                // quoted file name correctly.
                format = String.format("file '%s'", MusicManager.getInstance().get(0).path.replace("'", "'\\''"));
                // The loop body runs once, so each pass adds exactly one list line.
                for (int i2 = 0; i2 < 1; i2++) {
                    appendAudioListEntry(format);
                }
                // Track duration is compared with videoDuration * 1000, so it is in milliseconds;
                // for a 10 s video and a 4000 ms track, i goes 0, 1, 2, 3 and the list ends with
                // four entries.
                if (this.videoDuration * 1000.0f > MusicManager.getInstance().get(0).duration * i) {
                    i++;
                } else {
                    this.audioConversion = true;
                    executeFfmpeg(new String[]{"-f", "concat", "-safe", "0", "-i", this.audioListFile.getAbsolutePath(), "-c", "copy", "-ac", "2", this.audioFile.getAbsolutePath()});
                    return;
                }
            }
        } else {
            // Without music there is nothing to wait for, so the audio wait loop in createVideo
            // exits at once.
            this.audioConversion = false;
            this.imageDone = true;
        }
    }

    private int parseProgress(String logText) {
        // The matcher is built before the empty check; the check below reads only logText, so the
        // matcher is not used in that case.
        Matcher matcher = Pattern.compile(this.timePattern).matcher(logText);
        int progress = this.lastProgress;
        // Lines without "time=" leave the progress unchanged and return the last value.
        if (TextUtils.isEmpty(logText) || !logText.contains("time=")) {
            return progress;
        }
        progress = 0;
        while (matcher.find()) {
            String group = matcher.group();
            String[] split = group.substring(group.lastIndexOf('=') + 1).split(":");
            // Hours, minutes and seconds are summed, e.g. "00:01:05.50" gives 0 * 3600 + 1 * 60 +
            // 5.50 = 65.5 s.
            float seconds = (Float.parseFloat(split[0]) * 3600.0f) + (60.0f * Float.parseFloat(split[1])) + Float.parseFloat(split[2]);
            // With videoDuration 131, 65.5 s gives 100 * 65.5 / 131 = 50 percent; each match in
            // the line is also published.
            progress = (int) ((100.0f * seconds) / this.videoDuration);
            publishProgress(seconds);
        }
        // When several time values appear in one line, the last match decides the stored progress.
        this.lastProgress = progress;
        return progress;
    }

    private void createOverlayImage() {
        // Like the effect PNG, the frame PNG is built only when missing and otherwise reused as
        // is.
        if (!MediaFiles.getFrameFile(this).exists()) {
            try {
                Logger3.log("xxx 111111111 create bitmap 2222222222");
                FrameItem frameItem = AppSettings.getInstance().getCurrentFrame();
                Bitmap bitmap;
                if (frameItem != null) {
                    if (frameItem.isResource) {
                        bitmap = BitmapFactory.decodeResource(getResources(), frameItem.resourceId);
                    } else {
                        bitmap = BitmapFactory.decodeFile(frameItem.localPath, new BitmapFactory.Options());
                    }
                    if (bitmap.getWidth() != MyApplication.videoWidth || bitmap.getHeight() != MyApplication.videoHeight) {
                        bitmap = BitmapScaler.scale(bitmap, MyApplication.videoWidth, MyApplication.videoHeight);
                    }
                } else {
                    // With no frame selected, a blank ARGB_8888 bitmap of video size is written,
                    // so the overlay input still exists but is fully transparent.
                    bitmap = Bitmap.createBitmap(MyApplication.videoWidth, MyApplication.videoHeight, Bitmap.Config.ARGB_8888);
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(MediaFiles.getFrameFile(this))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                bitmap.recycle();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the effect builder, the frame file is left as is on failure; imageFailed
                // alone stops the encode.
                this.imageFailed = true;
            }
        }
    }

    private void publishProgress(float seconds) {
        // Percent is recomputed in double precision from the same seconds value used by
        // parseProgress.
        double percent = seconds * 100.0 / this.videoDuration;
        // Listener calls are posted to the main looper because this runs on the FFmpeg log
        // callback.
        new Handler(Looper.getMainLooper()).post(() -> updateProgressListener(percent));
    }

    private static void updateProgressListener(double percent) {
        // The listener is taken from the application on each update, so nothing is sent when none
        // is set.
        PlaybackListener2 progressListener = MyApplication.getInstance().getProgressListener();
        if (progressListener != null) {
            progressListener.onVideoProgress((float) percent);
        }
    }

    public void appendVideoListEntry(String line) {
        String tempVideoDirPath = this.tempDirectory;
        File directory = new File(tempVideoDirPath);
        if (!directory.exists()) {
            new File(tempVideoDirPath).mkdirs();
        }
        // The list sits at the fixed name video.txt, the same file createVideo deletes and passes
        // to FFmpeg as the concat input.
        File listFile = new File(tempVideoDirPath + "/video.txt");
        Logger3.logTagged("FFMPEG", "File append " + line);
        if (!listFile.exists()) {
            try {
                listFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Each call opens the file in append mode, writes one line with a line break and
            // closes it, so entries keep the order of the calls.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(listFile, true));
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like appendVideoListEntry but writes to audio.txt and does not log each line.
     */
    public void appendAudioListEntry(String line) {
        String tempAudioDirPath = this.tempDirectory;
        File directory = new File(tempAudioDirPath);
        if (!directory.exists()) {
            new File(tempAudioDirPath).mkdirs();
        }
        File listFile = new File(tempAudioDirPath + "/audio.txt");
        if (!listFile.exists()) {
            try {
                listFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(listFile, true));
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
