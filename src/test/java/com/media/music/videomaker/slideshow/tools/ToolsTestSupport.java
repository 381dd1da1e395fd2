/*
 * Shared helpers for the tools tests. makeVideo makes real clips with ffmpeg and registers their
 * length with Robolectric's media shadows. startHome grants media access, reports free storage,
 * and points the "media" authority at FakeVideoStore, which lists the files in the static VIDEOS
 * list; files must therefore be made before they are passed to startHome. The remaining helpers
 * drive screens by tapping, laying out the window, and pumping the paused main looper, and they
 * read clip facts back with ffprobe.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Videos the run makes with ffmpeg, a media store that lists them, Home, and waiting. */
final class ToolsTestSupport {
    /**
     * Filled by startHome and read by FakeVideoStore.query, so the provider lists exactly the
     * files given to the last startHome call.
     */
    static final List<File> VIDEOS = new ArrayList<>();

    private ToolsTestSupport() {
    }

    /** The app as Home shows it, with video access granted and the given videos in the store. */
    static MainActivity startHome(File... videos) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the four media read permissions, so the app can read the store without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The arguments are a total of 1_000_000 blocks with 500_000 free and 500_000 available,
        // so a free-space check sees room on the storage.
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        // Each start replaces the files of any earlier start, and with no arguments the store
        // lists nothing.
        VIDEOS.clear();
        VIDEOS.addAll(List.of(videos));
        // MediaStore's content URIs use the "media" authority, so the app's media queries reach
        // FakeVideoStore.
        Robolectric.setupContentProvider(FakeVideoStore.class, "media");
        // setup() takes the activity through create, start and resume, and the 2 s idle runs the
        // work Home posts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        return main;
    }

    /** A tap on Home's button, then the screen that opens in the main container. */
    static Fragment tapHome(FragmentActivity main, int buttonId, Class<? extends Fragment> expected) {
        View button = main.findViewById(buttonId);
        // Fails with a message if Home has no view with this id.
        assertNotNull("Home shows the button", button);
        button.performClick();
        return awaitScreen(main, expected, Duration.ofSeconds(10));
    }

    static Fragment awaitScreen(FragmentActivity main, Class<? extends Fragment> expected, Duration timeout) {
        // Polls until the shown screen is of the expected class, then looks it up again to return
        // it.
        assertTrue(expected.getSimpleName() + " opens", idleUntil(() -> expected.isInstance(shown(main)), timeout));
        return shown(main);
    }

    /** The screen in the main container, under the premium offer that non-premium users get over a result. */
    static Fragment shown(FragmentActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Walks the manager's fragments from the end of the list and skips the two offer classes.
        // It returns null if no other fragment sits in main_container.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getId() == R.id.main_container
                    && !(fragment instanceof app.core.PremiumFragment || fragment instanceof app.core.IapFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Taps the close button of the premium offer over the result, which must be shown. */
    static void closeOffer(FragmentActivity main) {
        Fragment offer = null;
        // Keeps the last BasePremiumFragment in the list, and the assertion fails if there is
        // none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.core.BasePremiumFragment) offer = fragment;
        }
        assertNotNull("the premium offer covers the result", offer);
        offer.requireView().findViewById(R.id.btn_close).performClick();
        idle(Duration.ofSeconds(1));
    }

    /**
     * Unlike shown, this returns whatever main_container holds, an offer included.
     */
    static Fragment current(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Taps the row at the position of the list, laid out first so its rows exist. */
    static void tapRow(FragmentActivity main, RecyclerView list, int position) {
        row(main, list, position).performClick();
        // Lets the click's work run before the next step.
        idle(Duration.ofMillis(400));
    }

    /** The row at the position of the list, once laid out. */
    static View row(FragmentActivity main, RecyclerView list, int position) {
        // A RecyclerView makes view holders only in layout, so each poll measures and lays out the
        // whole window before it looks for the row.
        assertTrue("row " + position + " is listed", idleUntil(() -> {
            layout(main.getWindow().getDecorView());
            return list.findViewHolderForAdapterPosition(position) != null;
        }, Duration.ofSeconds(10)));
        // Asked again because the holder found inside the lambda cannot be returned from it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers yes in the app's message dialog shown under the tag. */
    static void confirm(FragmentActivity main, String tag) {
        // Looked up by tag, so only a dialog shown under exactly that tag is found.
        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is shown", dialog);
        dialog.requireDialog().findViewById(R.id.btn_ok).performClick();
        idle(Duration.ofMillis(500));
    }

    static void layout(View root) {
        // Exact measure specs force a 1080x1920 area whatever the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static void idle(Duration duration) {
        // idleFor advances the paused looper's clock by the duration and runs every task that
        // falls due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds or the time is up (ffmpeg runs for real). */
    static boolean idleUntil(BooleanSupplier condition, Duration timeout) {
        // The deadline is in real time, because work such as ffmpeg runs on real threads and not
        // on the looper. Each round runs 100 ms of looper time and then sleeps 20 ms of real time.
        // An interrupt restores the interrupt flag and gives up with false.
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return condition.getAsBoolean();
    }

    /** An H.264/AAC test pattern of the given length and size, made by ffmpeg, in DCIM/Camera. */
    static File makeVideo(String name, int seconds, int width, int height) throws Exception {
        // DCIM/Camera matches the "Camera" bucket name that FakeVideoStore reports.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        // Mixes a lavfi test pattern of the given size at 25 fps with a 440 Hz sine tone of the
        // same length, and -y overwrites an earlier file. For example, ("VC_cut.mp4", 2, 320, 240)
        // gives a 2 s 320x240 H.264/AAC clip.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getAbsolutePath());
        // The retriever shadow reports the length in milliseconds, for example "2000" for 2
        // seconds.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        // Robolectric's media player plays it (the cut screen's preview), as long as the file.
        org.robolectric.shadows.ShadowMediaPlayer.MediaInfo info = new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(seconds * 1000, 0);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(file.getAbsolutePath()), info);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                RuntimeEnvironment.getApplication(), Uri.fromFile(file)), info);
        return file;
    }

    /** ffprobe's length in seconds. */
    static double duration(File file) throws Exception {
        // With nw=1 and nk=1 ffprobe prints the bare number; output that is not a number makes
        // parseDouble throw.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).trim());
    }

    /** ffprobe's "WIDTHxHEIGHT" of the first video stream. */
    static String resolution(File file) throws Exception {
        // The csv=s=x:p=0 format joins the width and height with "x", giving for example
        // "320x240".
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=s=x:p=0", file.getAbsolutePath()).trim();
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, so one read drains both before waitFor. A nonzero exit
        // throws with the command line and its output.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + ": " + out);
        return out;
    }

    /** The media store's video table: the videos the run made, newest first. */
    public static class FakeVideoStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A null projection falls back to the _ID and DATA columns.
            String[] columns = projection != null ? projection : new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Queries for images or audio get an empty cursor with the asked columns.
            if (!uri.toString().contains("video")) return cursor;
            // Walks VIDEOS from the end, so the last file passed to startHome is the first row.
            for (int i = VIDEOS.size() - 1; i >= 0; i--) {
                File video = VIDEOS.get(i);
                // The selection text itself is not read: when a selection and args are given, only
                // the file whose absolute path equals args[0] is listed.
                if (selection != null && args != null && args.length > 0 && !video.getAbsolutePath().equals(args[0])) continue;
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = value(columns[c], i, video);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private static Object value(String column, int index, File video) {
            switch (column) {
                // The id is the position in VIDEOS plus 1, so the first file passed has id 1 even
                // though it is listed last.
                case MediaStore.Video.Media._ID: return index + 1;
                case MediaStore.Video.Media.DATA: return video.getAbsolutePath();
                case MediaStore.Video.Media.DISPLAY_NAME: case MediaStore.Video.Media.TITLE: return video.getName();
                case MediaStore.Video.Media.SIZE: return video.length();
                case MediaStore.Video.Media.MIME_TYPE: return "video/mp4";
                case MediaStore.Video.Media.RESOLUTION: return "";
                case MediaStore.Video.Media.BUCKET_DISPLAY_NAME: return "Camera";
                case MediaStore.Video.Media.DURATION:
                    try {
                        // Runs ffprobe on every query and turns seconds into ms, so 2.0 gives
                        // 2000; if ffprobe fails, the length is 0.
                        return Math.round(duration(video) * 1000);
                    } catch (Exception e) {
                        return 0;
                    }
                // Every column not listed above gets the file's last-modified time in seconds.
                default: return video.lastModified() / 1000L;
            }
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        /**
         * The store is read-only: insert returns null, and delete and update report 0 rows.
         */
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
