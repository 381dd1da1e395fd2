package com.media.music.videomaker.slideshow.xslide;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.core.HomeFragment;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.dallavan.xslideshow.service.SlideExportService;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The user's steps in the new slideshow editor, done through its screens: photos made by the run
 * are picked in the picker, and the editor's tabs, buttons and lists are clicked.
 */
final class XSlideSteps {
    /** A phone's screen, so the editor's preview has a phone's size (Robolectric's default is 320x470 px). */
    static final String PHONE = "w393dp-h851dp-xxhdpi";
    /** Solid colours of the photos the run makes, in file-name order. */
    static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    private XSlideSteps() {
    }

    /** Writes one 640x480 photo per colour into the public Pictures folder and returns them. */
    static List<File> makePhotos() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(COLORS[i]);
            File file = new File(dir, "photo_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file);
        }
        return photos;
    }

    /**
     * The app's start: Home (MainActivity with HomeFragment) with the media access it asks for
     * granted, a tap on its new-slideshow button, and the activity that tap starts.
     */
    static ActivityController<XSlideshowActivity> openEditor() {
        bindExportService();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment)) {
            throw new AssertionError("Home is not shown");
        }
        main.findViewById(R.id.iv_new_slideshow).performClick();
        idle();
        Intent started;
        while ((started = shadowOf(main).getNextStartedActivity()) != null
                && !XSlideshowActivity.class.getName().equals(started.getComponent().getClassName())) {
            // Screens Home opened before (none is the editor) are passed over.
        }
        if (started == null) {
            throw new AssertionError("Home's new-slideshow button started no editor");
        }
        ActivityController<XSlideshowActivity> controller = Robolectric.buildActivity(XSlideshowActivity.class, started).setup();
        idle();
        return controller;
    }

    /**
     * Robolectric binds no service by itself: the export service is created as Android would and
     * its binder is handed to whoever binds it.
     */
    static void bindExportService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SlideExportService.class);
        IBinder binder = Robolectric.buildService(SlideExportService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SlideExportService.class), binder);
        // Robolectric starts no androidx.startup initializer; WorkManager is set up as it would be.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // The storage holds 1 GB free, as a device would report it (Robolectric reports none).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 18, 1 << 18, 1 << 18);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper until done says so, for at most seconds. */
    static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** The fragment shown in the activity's main container. */
    static Fragment top(XSlideshowActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    static XSlideshowFragment editor(XSlideshowActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof XSlideshowFragment) {
                return (XSlideshowFragment) fragment;
            }
        }
        return null;
    }

    /** Clicks the item views of list at the given adapter positions, in that order. */
    static void clickItems(RecyclerView list, int... positions) {
        for (int position : positions) {
            list.scrollToPosition(position);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new AssertionError("no item " + position + " in " + list);
            }
            holder.itemView.performClick();
            idle();
        }
    }

    /** Picks the photos at the picker's positions, in that order, and confirms. */
    static void pick(XSlideshowActivity activity, int... positions) {
        View picker = top(activity).requireView();
        clickItems(picker.findViewById(R.id.recyclerView), positions);
        picker.findViewById(R.id.doneButton).performClick();
        idle();
    }

    /** Clicks the editor's bottom tab whose label is nameRes. */
    static void clickTab(XSlideshowFragment editor, int nameRes) {
        RecyclerView tabs = editor.requireView().findViewById(R.id.recyclerViewControl);
        String name = editor.getString(nameRes);
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            tabs.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = tabs.findViewHolderForAdapterPosition(i);
            if (holder != null && name.contentEquals(((TextView) holder.itemView.findViewById(R.id.name)).getText())) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The view with id in the shown page of the editor's pager or its control panel. */
    static <T extends View> T find(View root, int id) {
        List<T> found = new ArrayList<>();
        collect(root, id, found);
        for (T view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        if (view.getId() == id) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** Types text into the text input screen and submits it. */
    static void enterText(XSlideshowActivity activity, String text) {
        View input = top(activity).requireView();
        ((EditText) input.findViewById(R.id.editText)).setText(text);
        input.findViewById(R.id.submitButton).performClick();
        idle();
    }

    /**
     * The editing steps from an opened editor: picks the three photos as blue, red, green, moves red to
     * the end on the sort screen, gives every slide 2 s, picks the 9:16 canvas, adds the text
     * "Hello" and picks music through the music tab's picker. Returns the editor.
     */
    static XSlideshowFragment buildSlideshow(XSlideshowActivity activity, File music) throws InterruptedException {
        pick(activity, 2, 0, 1);
        XSlideshowFragment editor = editor(activity);
        if (editor == null) {
            throw new AssertionError("the editor did not open after picking");
        }
        idle();

        clickTab(editor, R.string.xs_tab_sort);
        Fragment sort = top(activity);
        RecyclerView sortList = sort.requireView().findViewById(R.id.recyclerView);
        ((app.core.SlideSortAdapter) sortList.getAdapter()).onItemMove(1, 2, null);
        sort.requireView().findViewById(R.id.btnDone).performClick();
        idle();

        clickTab(editor, R.string.xs_tab_edit);
        find(editor.requireView(), R.id.settingsButton).performClick();
        idle();
        com.google.android.material.slider.Slider slider = find(editor.requireView(), R.id.slider);
        slider.setValue(2000f);
        idle();
        find(editor.requireView(), R.id.applyAllButton).performClick();
        idle();
        find(editor.requireView(), R.id.closeButton).performClick();
        idle();

        editor.requireView().findViewById(R.id.quickCanvas).performClick();
        idle();
        RecyclerView ratios = editor.requireView().findViewById(R.id.recyclerViewQuickCanvas);
        for (int i = 0; i < ratios.getAdapter().getItemCount(); i++) {
            ratios.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = ratios.findViewHolderForAdapterPosition(i);
            if (holder != null && "9:16".contentEquals(((TextView) holder.itemView.findViewById(R.id.name)).getText())) {
                holder.itemView.performClick();
                idle();
                break;
            }
        }

        clickTab(editor, R.string.xs_tab_text);
        find(editor.requireView(), R.id.placeholder).performClick();
        idle();
        enterText(activity, "Hello");

        // The music tab opens the picker; the tune listed there is cut whole and handed to the editor.
        clickTab(editor, R.string.xs_tab_music);
        find(editor.requireView(), R.id.chooseButton).performClick();
        idle();
        View picker = top(activity).requireView();
        clickItems(find(picker, R.id.rv_musics), 0);
        picker.findViewById(R.id.btn_select_music).performClick();
        if (!waitFor(() -> top(activity) == editor && editor.getEditorState().getAudioModel() != null, 30)) {
            throw new AssertionError("the picked music did not reach the editor");
        }
        return editor;
    }

    /** A 12 s sine tone made with ffmpeg, listed among the music picker's recent tracks. */
    static File makeMusic(File dir) throws IOException, InterruptedException {
        dir.mkdirs();
        File music = new File(dir, "tone.m4a");
        Process process = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=12",
                "-c:a", "aac", music.getAbsolutePath()).redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0 || !music.isFile()) {
            throw new IOException("ffmpeg could not make " + music);
        }
        // Robolectric's media player and retriever know the tune's length as a device's would.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(music.getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                music.getAbsolutePath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12000, 0));
        app.core.RecentMusicStore.addRecent(RuntimeEnvironment.getApplication(),
                new app.core.MusicItem(1L, "tone", music.getAbsolutePath(), 12000L));
        return music;
    }
}
