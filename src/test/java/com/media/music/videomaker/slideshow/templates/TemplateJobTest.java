/*
 * Drives the app's template flow under Robolectric, from Home's button to a published video and
 * the intents its success screen sends. Screens are reached through Robolectric's queue of started
 * activities: started() drains that queue up to the expected class, next() builds that activity,
 * and idleUntil() advances the main looper while real time passes for the app's background work.
 * The static PHOTOS and MUSIC hold the files the run makes. PhotoStore reads them to answer media
 * queries, and the shadows describe them by running ffprobe, which must be on the path along with
 * ffmpeg.
 */
package com.media.music.videomaker.slideshow.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.exoplayer.EPlayerActivity;
import com.dallavan.musicvideomaker.template.export.TemplateExportActivity;
import com.dallavan.musicvideomaker.template.export.TemplateExportService;
import com.dallavan.musicvideomaker.template.music.TemplateMusicActivity;
import com.dallavan.musicvideomaker.template.picker.TemplatePhotoPickerActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateCatalogActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateEditorActivity;
import com.dallavan.musicvideomaker.template.ui.TemplatePreviewActivity;
import com.media.music.videomaker.slideshow.R;
import app.core.SelectMusicFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The template flow as the app runs it: Home's template button, the catalog, the preview, photos and a tune the
 * run makes, the editor, its music screen, the export service, the video published to
 * DCIM/MVMaker and the success screen's play and share. The shadows below give Robolectric what a
 * device has and it lacks: a shown surface, EGL's window size, rename(2), media decoders (answered
 * from the real files by Debian's ffprobe).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {TemplateJobTest.ShownSurfaceView.class, TemplateJobTest.WindowEgl.class, TemplateJobTest.ProbedRetriever.class, TemplateJobTest.ProbedExtractor.class, TemplateJobTest.RenamingLinux.class})
public class TemplateJobTest {
    // Shared with the static PhotoStore, which lists these files as image rows; makePhotos clears
    // and refills it on each run.
    private static final List<File> PHOTOS = new ArrayList<>();
    // A one-element holder so the static provider can reach the tune; while it is null, PhotoStore
    // returns no audio row.
    private static final File[] MUSIC = new File[1];
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void templateFromHomeToExportedVideo() throws Exception {
        // libcore's Os may have been made by an earlier test of this JVM, with that test's shadow.
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("libcore.io.Libcore"), "os",
                org.robolectric.util.ReflectionHelpers.callConstructor(Class.forName("libcore.io.Linux")));
        // The photos and the tune exist before Home starts, so the picker and the music list can
        // find them later.
        makePhotos(3);
        makeMusic();
        // Registers PhotoStore under the authority "media", the one MediaStore's content URIs use,
        // so the app's media queries, inserts and updates land in it.
        Robolectric.setupContentProvider(PhotoStore.class, "media");
        // Granted up front, so the app finds the media permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // StatFs then reports 500,000 of 1,000,000 blocks free and available on both the external
        // storage and the files directory.
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 1_000_000, 500_000, 500_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time let Home finish the work it posts while starting.
        idle(2000);
        View button = main.findViewById(R.id.btn_template);
        assertNotNull("Home shows the template button", button);
        button.performClick();
        TemplateCatalogActivity catalog = next(TemplateCatalogActivity.class);

        ViewPager2 pager = catalog.findViewById(R.id.catalog_pager);
        // The condition asks for more than two pages in the catalog's pager before the grid is
        // looked up.
        assertTrue("the catalog loads", idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 2, 10_000));
        // The "all" page lists the three bundled templates; the first is tapped.
        RecyclerView grid = catalog.findViewById(R.id.catalog_page_grid);
        assertTrue("the grid lists the templates", idleUntil(() -> {
            // Laid out on every poll, since findViewHolderForAdapterPosition answers null until
            // the RecyclerView has laid out that row.
            layout(catalog);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(0) != null;
        }, 10_000));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TemplatePreviewActivity preview = next(TemplatePreviewActivity.class);
        assertTrue("the preview shows the template", idleUntil(() -> {
            layout(preview);
            // Use must be enabled and the preview pager must have at least one page before Use is
            // tapped.
            return preview.findViewById(R.id.preview_use).isEnabled() && ((ViewPager2) preview.findViewById(R.id.preview_pager)).getAdapter().getItemCount() > 0;
        }, 10_000));
        preview.findViewById(R.id.preview_use).performClick();
        // "Use" opens the photo picker for the template's three slots; three photos of the run are picked.
        TemplatePhotoPickerActivity picker = next(TemplatePhotoPickerActivity.class);
        RecyclerView photos = picker.findViewById(R.id.rvImageAlbum);
        assertTrue("the photos are listed", idleUntil(() -> {
            layout(picker);
            // A holder at position 2 means all three rows are laid out and can be tapped.
            return photos.getAdapter() != null && photos.getAdapter().getItemCount() == 3 && photos.findViewHolderForAdapterPosition(2) != null;
        }, 10_000));
        for (int i = 0; i < 3; i++) {
            // Laid out again before each tap so the holder at position i is bound; the 200 ms idle
            // lets the selection's posted work run.
            layout(picker);
            photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clickable_view).performClick();
            idle(200);
        }
        picker.findViewById(R.id.tv_next).performClick();
        // The picker hands the three photos to the editor.
        Intent editorIntent = started(TemplateEditorActivity.class);
        // The editor gets exactly the three picked photos' paths.
        assertEquals(3, editorIntent.getStringArrayListExtra("template_editor_paths").size());
        // Built from the intent checked above, which started() has already taken from the queue.
        TemplateEditorActivity editor = Robolectric.buildActivity(TemplateEditorActivity.class, editorIntent).setup().get();
        idle(2000);
        // The first template in the grid has the id heart_frames.
        assertEquals("heart_frames", editor.model.getState().getValue().getItem().getIdValue());
        // The document loads in the background, so this waits up to 20 seconds of real time for
        // it.
        assertTrue("the editor shows the document", idleUntil(() -> editor.model.getState().getValue().getDocument() != null, 20_000));
        View save = editor.findViewById(R.id.editorSave);
        // The window shows the player's surface, as the device does once the view is laid out.
        View player = ((android.view.ViewGroup) editor.findViewById(R.id.editorPlayerContainer)).getChildAt(0);
        ShownSurfaceView surface = org.robolectric.shadow.api.Shadow.extract(player);
        // Iterates a copy, so a callback that adds or removes callbacks during these calls does
        // not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getFakeSurfaceHolder());
            // The 720x1280 size matches the ImageReader surface and WindowEgl's answer.
            callback.surfaceChanged(surface.getFakeSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
        }
        // Save becomes enabled once the preview plays, which needs the surface handed over above.
        assertTrue("the preview plays", idleUntil(save::isEnabled, 20_000));
        // Music: the editor's music tab opens the template music screen, where the run's tune is picked.
        tap(editor, editor.findViewById(R.id.editorMusicTab));
        tap(editor, editor.findViewById(R.id.editorReplaceMusic));
        Intent musicIntent = started(TemplateMusicActivity.class);
        TemplateMusicActivity music = Robolectric.buildActivity(TemplateMusicActivity.class, musicIntent).setup().get();
        idle(500);
        // The music screen is the SelectMusicFragment placed in main_layout.
        SelectMusicFragment musicScreen = (SelectMusicFragment) music.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue("the device's music is listed", idleUntil(() -> {
            layout(music);
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // position 1 is the pager's second page.
            androidx.fragment.app.Fragment page = musicScreen.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
            RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_musics);
            // Returns false until the page, its view and its first row exist; once they do, that
            // row, the tune from PhotoStore's audio row, is tapped.
            if (list == null || list.findViewHolderForAdapterPosition(0) == null) return false;
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            return true;
        }, 20_000));
        View select = music.findViewById(R.id.btn_select_music);
        assertTrue("the tune is loaded and its cut offered", idleUntil(select::isEnabled, 20_000));
        select.performClick();
        assertTrue(music.isFinishing());
        // The two activities were built separately, so the music screen's result code and intent
        // are handed to the editor by hand.
        shadowOf(editor).receiveResult(musicIntent, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        // The editor takes the tune (copied into its workspace) as the template's audio, cut to the whole tune.
        long tuneMs = Math.round(probe(MUSIC[0]).getJSONObject("format").getDouble("duration") * 1000);
        assertTrue("the editor plays the tune", idleUntil(() -> {
            app.core.AudioClip audio = editor.model.getState().getValue().getDocument().getAudio();
            // "Test tone" is the title PhotoStore gives the tune's audio row.
            return audio != null && "Test tone".equals(audio.getTitle()) && audio.getEndUs() == tuneMs * 1000 && save.isEnabled();
        }, 60_000));
        tap(editor, save);
        // The export screen starts the export service; the service renders, encodes and publishes.
        TemplateExportActivity export = next(TemplateExportActivity.class);
        // Robolectric records the started service without running it.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(TemplateExportService.class.getName(), serviceIntent.getComponent().getClassName());
        // Creates the service and delivers one start command (flags 0, start id 1), so the render
        // runs in this test.
        Robolectric.buildService(TemplateExportService.class, serviceIntent).create().startCommand(0, 1);
        View play = export.findViewById(R.id.iv_play);
        // Rendering, encoding and publishing get up to two minutes of real time.
        assertTrue("the success screen shows", idleUntil(() -> play.getVisibility() == View.VISIBLE, 120_000));
        TextView savedTo = export.findViewById(R.id.text_2);
        // The path is the text from its first '/' onward; anything before it is dropped.
        File video = new File(savedTo.getText().toString().substring(savedTo.getText().toString().indexOf('/')));
        // PhotoStore.insert places the file under the RELATIVE_PATH it is given, so this checks
        // that the app asked for DCIM/MVMaker.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/MVMaker"), video.getParentFile());
        JSONObject info = probe(video);
        assertNotNull("the published video has a picture", stream(info, "video"));
        assertNotNull("the published video has the tune", stream(info, "audio"));
        assertTrue("the published video has a duration", info.getJSONObject("format").getDouble("duration") > 0);
        // The success screen plays the video and shares it.
        tap(export, play);
        // The next activity the export screen started must be the player, given the video's file
        // URI.
        Intent played = shadowOf(export).getNextStartedActivity();
        assertEquals(EPlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(Uri.fromFile(video), played.getParcelableExtra("EXTRA_VIDEO_URI"));
        tap(export, export.findViewById(R.id.btn_other));
        Intent chooser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is resolved through PhotoStore, and its DATA column must be the published
        // file's path.
        try (Cursor row = app.getContentResolver().query(shared, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(video.getPath(), row.getString(0));
        }
    }

    /** A SurfaceView whose holder has the window's surface (Robolectric's holder has none). */
    @Implements(SurfaceView.class)
    public static class ShownSurfaceView extends ShadowSurfaceView {
        /**
         * getHolder and getFakeSurfaceHolder return this same holder, so the callbacks the app
         * adds through getHolder are the ones the test fires.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            // An ImageReader of two RGBA images gives a real Surface with the same 720x1280 size
            // that getSurfaceFrame reports.
            private final Surface surface = android.media.ImageReader.newInstance(720, 1280, PixelFormat.RGBA_8888, 2).getSurface();

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public android.graphics.Rect getSurfaceFrame() {
                return new android.graphics.Rect(0, 0, 720, 1280);
            }
        };

        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }
    }

    /** EGL as Robolectric shadows it, and the size of a window surface, which it doesn't answer. */
    @Implements(android.opengl.EGL14.class)
    public static class WindowEgl extends org.robolectric.shadows.ShadowEGL14 {
        @Implementation
        protected static boolean eglQuerySurface(android.opengl.EGLDisplay display, android.opengl.EGLSurface surface, int attribute, int[] value, int offset) {
            // Any attribute other than EGL_WIDTH gets 1280, so a height query answers 1280; the
            // answer goes to value[offset].
            value[offset] = attribute == android.opengl.EGL14.EGL_WIDTH ? 720 : 1280;
            return true;
        }
    }

    /** The device's media decoders as Debian's ffprobe reads the file (Robolectric's retriever decodes nothing). */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbedRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Only existing files get metadata; any other path reaches the default shadow with
            // nothing added.
            if (new File(path).isFile()) {
                JSONObject info = probe(new File(path));
                // ffprobe's seconds become whole milliseconds as text, e.g. 2.5 s gives "2500".
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(info.optJSONObject("format").optDouble("duration") * 1000)));
                JSONObject video = stream(info, "video");
                // Width and height are added only when the file has a video stream; an audio-only
                // file gets just its duration.
                if (video != null) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, video.optString("width"));
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, video.optString("height"));
                }
            }
            // The default shadow then takes this path as its source, so the metadata just
            // registered under it is what the retriever answers.
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            // File URIs go through the path overload so they are probed too; other URIs keep
            // Robolectric's behaviour.
            if ("file".equals(uri.getScheme())) setDataSource(uri.getPath());
            else super.setDataSource(context, uri);
        }
    }

    /** The device's media extractor: the file's tracks as Debian's ffprobe reads them. */
    @Implements(MediaExtractor.class)
    public static class ProbedExtractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            File file = new File(path);
            if (file.isFile()) {
                JSONObject info = probe(file);
                JSONArray streams = info.optJSONArray("streams");
                // One track per stream ffprobe lists, in ffprobe's order.
                for (int i = 0; i < streams.length(); i++) {
                    JSONObject stream = streams.optJSONObject(i);
                    MediaFormat format = new MediaFormat();
                    // The MIME type is ffprobe's codec type and name, e.g. an h264 video stream
                    // gives "video/h264".
                    format.setString(MediaFormat.KEY_MIME, stream.optString("codec_type") + "/" + stream.optString("codec_name"));
                    // Each track gets the container's duration in microseconds, e.g. 10.0 s gives
                    // 10,000,000.
                    format.setLong(MediaFormat.KEY_DURATION, Math.round(info.optJSONObject("format").optDouble("duration") * 1e6));
                    // Only streams that report channels get a channel count.
                    if (stream.has("channels")) format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, stream.optInt("channels"));
                    // The source is keyed by path and modification time, so a file rewritten at
                    // the same path becomes a new source; tracks carry formats but no sample
                    // bytes.
                    addTrack(DataSource.toDataSource(path + "#" + file.lastModified()), format, new byte[0]);
                }
                super.setDataSource(path + "#" + file.lastModified());
            } else {
                super.setDataSource(path);
            }
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, java.util.Map<String, String> headers) {
            if ("file".equals(uri.getScheme())) setDataSource(uri.getPath());
            else super.setDataSource(context, uri, headers);
        }
    }

    /** The platform's rename(2) (Robolectric's libcore leaves it a no-op). */
    @Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
    public static class RenamingLinux extends org.robolectric.shadows.ShadowLinux {
        @Implementation
        protected void rename(String oldPath, String newPath) throws android.system.ErrnoException {
            try {
                // REPLACE_EXISTING overwrites an existing target, as rename(2) does.
                java.nio.file.Files.move(new File(oldPath).toPath(), new File(newPath).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                // Any I/O failure surfaces as EIO, the error type callers of the platform's rename
                // expect.
                throw new android.system.ErrnoException("rename", android.system.OsConstants.EIO);
            }
        }
    }

    /** The streams and the duration that Debian's ffprobe reads from a media file. */
    private static JSONObject probe(File media) {
        try {
            // Only errors are logged, and the JSON output holds just these stream fields and the
            // container's duration.
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,codec_name,width,height,channels:format=duration", "-of", "json", media.getPath()).start();
            // Standard output is read to its end before waitFor, so a large output cannot fill the
            // pipe and stall the process.
            String out = new String(process.getInputStream().readAllBytes());
            // A nonzero exit fails the test, as does any exception via the AssertionError below.
            assertEquals(0, process.waitFor());
            return new JSONObject(out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // Returns the first stream of the given codec type, or null when the file has none.
    private static JSONObject stream(JSONObject info, String type) {
        JSONArray streams = info.optJSONArray("streams");
        for (int i = 0; i < streams.length(); i++) {
            if (type.equals(streams.optJSONObject(i).optString("codec_type"))) return streams.optJSONObject(i);
        }
        return null;
    }

    /** A 10 s tune the run makes with Debian's ffmpeg, in the device's Music folder. */
    private void makeMusic() throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.mp3");
        file.getParentFile().mkdirs();
        // ffmpeg's lavfi source makes a 440 Hz sine for 10 seconds in two channels; -y overwrites
        // a tone left by an earlier run.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=10",
                "-ac", "2", file.getPath()).redirectErrorStream(true).start();
        assertEquals(0, process.waitFor());
        MUSIC[0] = file;
    }

    private void makePhotos(int count) throws Exception {
        // Cleared so only this run's photos are listed.
        PHOTOS.clear();
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
            // Hues 0, 100 and 200 give each photo a distinct colour.
            new Canvas(bitmap).drawColor(Color.HSVToColor(new float[]{i * 100f, 0.7f, 0.9f}));
            File file = new File(dir, "photo_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Times one second apart, so photo_2 is the newest and PhotoStore lists it first.
            file.setLastModified(1_700_000_000_000L + i * 1000L);
            PHOTOS.add(file);
        }
    }

    /** The media store: its image table holds the photos the run made (newest first); videos are published into it. */
    public static class PhotoStore extends ContentProvider {
        /**
         * Published video rows; a row's id is its index plus 1.
         */
        private static final List<ContentValues> VIDEOS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Cleared when the provider is created, so ids restart at 1 on each run.
            VIDEOS.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Without a projection, a query gets the ID, path and date-added columns.
            String[] columns = projection != null ? projection
                    : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            // A video URI gets its row if its id maps to one; a column the row lacks comes back
            // null.
            if (uri.toString().contains("video") && video(uri) != null) {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) row[c] = video(uri).get(columns[c]);
                cursor.addRow(row);
            }
            // An audio URI gets the tune's single row; columns other than path, title, artist and
            // duration get 1.
            if (uri.toString().contains("audio") && MUSIC[0] != null) {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Audio.Media.DATA: row[c] = MUSIC[0].getPath(); break;
                        case MediaStore.Audio.Media.TITLE: row[c] = "Test tone"; break;
                        case MediaStore.Audio.Media.ARTIST: row[c] = "Run"; break;
                        // The duration is probed on every query and given in milliseconds.
                        case MediaStore.Audio.Media.DURATION: row[c] = Math.round(probe(MUSIC[0]).optJSONObject("format").optDouble("duration") * 1000); break;
                        default: row[c] = 1;
                    }
                }
                cursor.addRow(row);
            }
            // Only URIs containing "images" go on to get the photo rows.
            if (!uri.toString().contains("images")) return cursor;
            // Walks backwards, so photo_2 with _ID 3 comes first and photo_0 with _ID 1 last.
            for (int i = PHOTOS.size() - 1; i >= 0; i--) {
                File photo = PHOTOS.get(i);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                        case MediaStore.Images.Media.DATA: row[c] = photo.getAbsolutePath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[c] = photo.getName(); break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = "Camera"; break;
                        // Every other column, such as DATE_ADDED, gets the file's time in seconds.
                        default: row[c] = photo.lastModified() / 1000L;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private static ContentValues video(Uri uri) {
            // Id 1 maps to index 0; an id of 0 or beyond the list gives null.
            int index = (int) ContentUris.parseId(uri) - 1;
            return index >= 0 && index < VIDEOS.size() ? VIDEOS.get(index) : null;
        }

        @Override
        public String getType(Uri uri) {
            return uri.toString().contains("video") ? "video/mp4" : "image/jpeg";
        }

        /** A new video row: its file is DCIM/MVMaker/<name> on the external storage. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row copies the given values and adds DATA, the file's path under the external
            // storage.
            ContentValues row = new ContentValues(values);
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            row.put(MediaStore.MediaColumns.DATA, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
            VIDEOS.add(row);
            // The id is the list size after the add, so the first inserted video is ".../1".
            return ContentUris.withAppendedId(uri, VIDEOS.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The row's DATA path is opened in the requested mode; a "w" mode includes create and
            // truncate, so writing makes the file.
            return ParcelFileDescriptor.open(new File(video(uri).getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        /** A renamed row moves its file, as the media store does. */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // An unknown id changes nothing and reports 0 rows.
            ContentValues row = video(uri);
            if (row == null) return 0;
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (name != null) {
                File from = new File(row.getAsString(MediaStore.MediaColumns.DATA));
                File to = new File(from.getParentFile(), name);
                // Fails the test if the file cannot be moved to its new name in the same folder.
                assertTrue(from.renameTo(to));
                row.put(MediaStore.MediaColumns.DATA, to.getPath());
            }
            // The given values are merged last, on top of the updated DATA path.
            row.putAll(values);
            return 1;
        }
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Forces a measure and layout of the whole window at 1080x1920, so views get sizes and
        // lists bind their visible rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger's tap on the middle of the view, delivered through the window as on a device. */
    private static void tap(Activity activity, View view) {
        layout(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Fails with the view's resource name if the view is hidden or has no size, since a tap
        // would then miss it.
        assertTrue(activity.getResources().getResourceEntryName(view.getId()) + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the view's centre, e.g. a 200x100 view at (40, 1700) is touched at
            // (140, 1750).
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // Dispatched from the decor view, so the window's touch handling, parents included,
            // runs as on a device.
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The 100 ms idle runs the click that View posts after the up event.
        idle(100);
    }

    private <T extends Activity> T next(Class<T> type) {
        // Waits for an intent to the given activity, then creates, starts and resumes that
        // activity from it.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    private Intent started(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " is started", idleUntil(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so intents to other
            // activities are dropped on the way.
            while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        }, 10_000));
        return started[0];
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is in real time, while each poll also advances the looper by 100 ms.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            try {
                // The short real sleep gives the app's background threads time between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        // A last check after the deadline, so a condition met at the very end still counts.
        return condition.getAsBoolean();
    }
}
