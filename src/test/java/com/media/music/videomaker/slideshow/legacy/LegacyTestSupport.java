package com.media.music.videomaker.slideshow.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Photos the run makes, a media store that lists them, and waiting on the app's threads. */
public final class LegacyTestSupport {
    static final List<File> PHOTOS = new ArrayList<>();

    private LegacyTestSupport() {
    }

    /** Writes count JPEG photos of the given size, each a different colour with a disc on it. */
    public static List<File> makePhotos(Context context, int count, int width, int height) throws Exception {
        int[][] sizes = new int[count][];
        java.util.Arrays.fill(sizes, new int[]{width, height});
        return makePhotos(context, sizes);
    }

    /** The same with a size {width, height} for each photo. */
    static List<File> makePhotos(Context context, int[]... sizes) throws Exception {
        int count = sizes.length;
        PHOTOS.clear();
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN};
        for (int i = 0; i < count; i++) {
            int width = sizes[i][0];
            int height = sizes[i][1];
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(colours[i % colours.length]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(width * (i + 1f) / (count + 1f), height / 2f, Math.min(width, height) / 4f, paint);
            File file = new File(dir, "photo_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            file.setLastModified(1_700_000_000_000L + i * 1000L);
            PHOTOS.add(file);
        }
        return new ArrayList<>(PHOTOS);
    }

    /** Runs the main looper until the condition holds or the time is up; true if it held. */
    static boolean idleUntil(BooleanSupplier condition, Duration timeout) throws InterruptedException {
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Starts the services the app asked for (IntentServices then work on their own threads) and
     * returns their names; Robolectric records startService calls without running them.
     */
    @SuppressWarnings("unchecked")
    static List<String> runStartedServices(android.app.Application app) throws Exception {
        List<String> started = new ArrayList<>();
        android.content.Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends android.app.Service> type =
                    (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.Robolectric.buildService(type, intent).create().startCommand(0, started.size() + 1);
            started.add(type.getSimpleName());
        }
        return started;
    }

    static String ffprobe(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,codec_name,width,height:format=duration", "-of", "compact", file.getAbsolutePath())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    /** A device with 2 GB free on its external storage (the renderer needs 100 MiB). */
    public static void freeStorage() {
        org.robolectric.shadows.ShadowStatFs.registerStats(
                Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
    }

    /**
     * Puts the public DCIM folder inside external storage, as on a device (Robolectric keeps them
     * apart), so the FileProvider's external root holds the saved videos.
     */
    static void deviceStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
    }

    /** Lets Robolectric's media player play the file, as long as the given length. */
    public static void registerMusic(File file, int durationMs) {
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(file.getAbsolutePath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** A tone of the given length, written by ffmpeg as an MP3. */
    static File makeTone(File file, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds, "-ac", "2", "-b:a", "128k", file.getAbsolutePath())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(out);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        registerMusic(file, seconds * 1000);
        return file;
    }

    /** A short H.264/AAC video, as the export writes it. */
    static File makeVideo(File file, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error",
                "-f", "lavfi", "-i", "testsrc=size=640x360:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getAbsolutePath())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(out);
        return file;
    }

    /** The colour of the pixel at x, y of the video's frame at the given second, as ffmpeg decodes it. */
    static int pixel(File video, double second, int x, int y) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", video.getAbsolutePath(),
                "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0 || rgb.length < 3) throw new IllegalStateException(new String(p.getErrorStream().readAllBytes()));
        return Color.rgb(rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff);
    }

    static double duration(File file) throws Exception {
        return Double.parseDouble(ffprobe(file).replaceAll("(?s).*format\\|duration=([0-9.]+).*", "$1"));
    }

    /** A PNG of the activity's window under target/screens/. */
    public static void screenshot(android.app.Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The index-th choice on the editor tab at position page (transition, effect, slide time). */
    static View chip(androidx.fragment.app.FragmentActivity editor, int page, int index) {
        androidx.fragment.app.Fragment tab = editor.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + com.media.music.videomaker.slideshow.R.id.viewPager + ":" + page);
        ViewGroup row = (ViewGroup) ((ViewGroup) tab.getView()).getChildAt(0);
        return row.getChildAt(index);
    }

    /**
     * The result screen, once shown; a free user first gets a premium screen over it
     * (VideoPreviewFragment's showRandomPremium), which is closed here as its close button does.
     */
    static androidx.fragment.app.Fragment resultScreen(androidx.fragment.app.FragmentActivity activity) {
        closePremium(activity);
        androidx.fragment.app.Fragment top = activity.getSupportFragmentManager()
                .findFragmentById(com.media.music.videomaker.slideshow.R.id.main_container);
        return top instanceof app.core.VideoPreviewFragment ? top : null;
    }

    /** Closes a premium screen shown over the activity's main container, if there is one. */
    static void closePremium(androidx.fragment.app.FragmentActivity activity) {
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.Fragment top = fm.findFragmentById(com.media.music.videomaker.slideshow.R.id.main_container);
        if (top instanceof app.core.BasePremiumFragment) ((app.core.BasePremiumFragment<?>) top).dismiss();
        fm.executePendingTransactions();
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The media store's image table, holding the photos the run made, newest first. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection
                    : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            if (!uri.toString().contains("images")) return cursor;
            for (int i = PHOTOS.size() - 1; i >= 0; i--) {
                File photo = PHOTOS.get(i);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                        case MediaStore.Images.Media.DATA: row[c] = photo.getAbsolutePath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[c] = photo.getName(); break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = "Camera"; break;
                        default: row[c] = photo.lastModified() / 1000L;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
