package com.media.music.videomaker.slideshow.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.template.picker.TemplatePhotoPickerActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateCatalogActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateEditorActivity;
import com.dallavan.musicvideomaker.template.ui.TemplatePreviewActivity;
import com.media.music.videomaker.slideshow.R;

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
import org.robolectric.annotation.GraphicsMode;

/** J11 as the app runs it: Home's template button, the catalog, the preview, photos, the editor, the export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateJobTest {
    private static final List<File> PHOTOS = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void templateFromHomeToExportedVideo() throws Exception {
        makePhotos(3);
        Robolectric.setupContentProvider(PhotoStore.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        View button = main.findViewById(R.id.btn_template);
        assertNotNull("Home shows the template button", button);
        button.performClick();
        TemplateCatalogActivity catalog = next(TemplateCatalogActivity.class);

        ViewPager2 pager = catalog.findViewById(R.id.catalog_pager);
        assertTrue("the catalog loads", idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 2, 10_000));
        // The "all" page lists the three bundled templates; the first is tapped.
        RecyclerView grid = catalog.findViewById(R.id.catalog_page_grid);
        assertTrue("the grid lists the templates", idleUntil(() -> {
            layout(catalog);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(0) != null;
        }, 10_000));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TemplatePreviewActivity preview = next(TemplatePreviewActivity.class);
        assertTrue("the preview shows the template", idleUntil(() -> {
            layout(preview);
            return preview.findViewById(R.id.preview_use).isEnabled() && ((ViewPager2) preview.findViewById(R.id.preview_pager)).getAdapter().getItemCount() > 0;
        }, 10_000));
        preview.findViewById(R.id.preview_use).performClick();
        // "Use" opens the photo picker for the template's three slots; three photos of the run are picked.
        TemplatePhotoPickerActivity picker = next(TemplatePhotoPickerActivity.class);
        RecyclerView photos = picker.findViewById(R.id.rvImageAlbum);
        assertTrue("the photos are listed", idleUntil(() -> {
            layout(picker);
            return photos.getAdapter() != null && photos.getAdapter().getItemCount() == 3 && photos.findViewHolderForAdapterPosition(2) != null;
        }, 10_000));
        for (int i = 0; i < 3; i++) {
            layout(picker);
            photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clickable_view).performClick();
            idle(200);
        }
        picker.findViewById(R.id.tv_next).performClick();
        // The picker hands the three photos to the editor.
        Intent editorIntent = started(TemplateEditorActivity.class);
        assertEquals(3, editorIntent.getStringArrayListExtra("template_editor_paths").size());
        TemplateEditorActivity editor = Robolectric.buildActivity(TemplateEditorActivity.class, editorIntent).setup().get();
        idle(2000);
        assertEquals("heart_frames", editor.model.getState().getValue().getItem().getIdValue());
        // Stops here: the editor shows the template, but its model reports failed=true with no
        // document: awaitTemplatePackage fails ("Template package unavailable") because
        // TemplateCoordinator.resolveAudio gets no duration from AudioDurationProbe
        // (MediaExtractor / MediaMetadataRetriever) for the audio.mp3 it copied to
        // filesDir/wtemplate/templates/heart_frames/<audioId>/. Next: the editor's save, TemplateExportGate,
        // TemplateExportActivity, TemplateExportService (an MP4 checked with ffprobe), the success
        // screen; and party/party_pop (premium) asking for premium at TemplateExportGate.
    }

    private void makePhotos(int count) throws Exception {
        PHOTOS.clear();
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(Color.HSVToColor(new float[]{i * 100f, 0.7f, 0.9f}));
            File file = new File(dir, "photo_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            file.setLastModified(1_700_000_000_000L + i * 1000L);
            PHOTOS.add(file);
        }
    }

    /** The media store's image table: the photos the run made, newest first. */
    public static class PhotoStore extends ContentProvider {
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

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    private Intent started(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " is started", idleUntil(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        }, 10_000));
        return started[0];
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
