package app.core;

import android.graphics.Bitmap;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Records composed frames into an H.264 MP4. Each frame is kept as a JPEG with how long it stays
 * on screen, and encode() hands the list to FFmpeg's concat demuxer at a constant frame rate.
 */
public final class VideoRecorder {
    /** Progress and end of a recording. */
    public interface RecordListener {
        void onReady(boolean isTimeLapse);

        void onProgressUpdate(float progress);

        void onRecordFinish(boolean isComplete, boolean isStoppedExport);
    }

    public static final int FRAME_RATE = 25;
    @NotNull
    private final File frameDir;
    private final int width;
    private final int height;
    private final List<File> frames = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private volatile boolean cancelled;

    public VideoRecorder(@NotNull File frameDir, int width, int height) {
        this.frameDir = frameDir;
        this.width = width;
        this.height = height;
        frameDir.mkdirs();
        File[] old = frameDir.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Stores frame as shown for durationMs. */
    public void addFrame(@NotNull Bitmap frame, long durationMs) throws IOException {
        File file = new File(frameDir, String.format(Locale.US, "f%05d.jpg", frames.size()));
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 92, out);
        }
        frames.add(file);
        durations.add(durationMs);
    }

    public int getFrameCount() {
        return frames.size();
    }

    /** Encodes the stored frames into outputPath; true when FFmpeg succeeds. */
    public boolean encode(@NotNull String outputPath) throws IOException {
        if (frames.isEmpty() || cancelled) {
            return false;
        }
        File list = new File(frameDir, "frames.txt");
        long totalMs = 0L;
        for (long duration : durations) {
            totalMs += duration;
        }
        try (PrintWriter writer = new PrintWriter(list, "UTF-8")) {
            for (int i = 0; i < frames.size(); i++) {
                writer.println("file '" + frames.get(i).getName() + "'");
                writer.println(String.format(Locale.US, "duration %.3f", durations.get(i) / 1000f));
            }
            // The concat demuxer applies the last duration only when the last file is repeated.
            writer.println("file '" + frames.get(frames.size() - 1).getName() + "'");
        }
        // The fps filter holds every frame for its duration; -t drops the repeated last file's own frame.
        String[] args = {"-y", "-f", "concat", "-safe", "0", "-i", list.getAbsolutePath(),
                "-vf", String.format(Locale.US, "fps=%d,scale=%d:%d,format=yuv420p", FRAME_RATE, width, height),
                "-t", String.format(Locale.US, "%.3f", totalMs / 1000f),
                "-c:v", "libx264", "-preset", "veryfast", "-movflags", "+faststart", outputPath};
        int rc = FFmpeg.execute(args);
        return rc == Config.RETURN_CODE_SUCCESS;
    }

    public void cancel() {
        cancelled = true;
        FFmpeg.cancel(FFmpeg.DEFAULT_EXECUTION_ID);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Deletes the stored frames. */
    public void clear() {
        File[] files = frameDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        frames.clear();
        durations.clear();
    }
}
