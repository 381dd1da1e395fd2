/*
 * Tests picking music in the editor's music tab and the recent-music list. Setup puts three
 * 720x406 photos in the shared ItemStore and registers the bundled default track as 28 s with
 * Robolectric's media player. It also writes a 20 s tone through ffmpeg, which
 * LegacyTestSupport.makeTone registers as 20000 ms, and records that tone as the only recent
 * track. The main test opens the music picker, taps that track, trims it and waits for
 * MusicManager to hold the cut in place of the default music. It then checks the cut's length both
 * as stored and as ffprobe measures the file. Both tools must be on the PATH.
 */
package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.MediaSource;
import app.core.MusicItem;
import app.core.MusicManager;
import app.core.RecentMusicStore;
import app.core.SelectMusicFragment;

/** From the music tab, a track is picked, cut to a range through ffmpeg and becomes the slideshow's music. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutMusicTest {
    private Application app;
    /**
     * The 20 s MP3 in the app's Download folder; its path becomes the recent track's path.
     */
    private File tone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The reported free space has to pass the app's storage check before the editor renders.
        LegacyTestSupport.freeStorage();
        // ItemStore is a singleton, so it is emptied to leave only this test's three photos.
        ItemStore.getInstance().clear();
        for (File photo : LegacyTestSupport.makePhotos(app, 3, 720, 406)) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        MyApplication.videoWidth = 720;
        MyApplication.videoHeight = 406;
        MediaHelper.copyRawMusicToMusicDir(app, R.raw.music_default);
        // Registers the default track's 28000 ms with the shadow player; otherwise the shadow
        // player has no media info for this file.
        LegacyTestSupport.registerMusic(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3"), 28000);
        tone = LegacyTestSupport.makeTone(new File(app.getExternalFilesDir("Download"), "tone.mp3"), 20);
        // With this entry the recent list holds one track, which is why the rows below must reach
        // exactly one.
        RecentMusicStore.addRecent(app, new MusicItem(7, "Tone", tone.getAbsolutePath(), 20000));
    }

    @Test
    public void cutsATrackIntoTheSlideshow() throws Exception {
        PreviewActivity editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        View root = editor.findViewById(android.R.id.content);
        ViewPager tabs = editor.findViewById(R.id.viewPager);
        tabs.setCurrentItem(4, false);
        // Measures and lays out the window at 1080x1920 so the newly shown tab has real view
        // sizes.
        LegacyTestSupport.layout(root);
        editor.findViewById(R.id.btn_add_music).performClick();
        // A condition that is never true makes this a plain 300 ms run of the main looper.
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        LegacyTestSupport.layout(root);
        Fragment picker = editor.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue(picker instanceof SelectMusicFragment);

        // The recent tab lists the track; a tap loads it with the whole length selected.
        RecyclerView rows = findRows(picker.requireView());
        // Lays out again on each poll because RecyclerView creates its rows only during layout.
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1;
        }, Duration.ofSeconds(5)));
        rows.getChildAt(0).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        View view = picker.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_music_playing).getVisibility());
        LegacyTestSupport.screenshot(editor, "legacy-music");

        // 3 s off the start and 7 s off the end: a 10 s cut.
        for (int i = 0; i < 3; i++) view.findViewById(R.id.btn_plus_start).performClick();
        for (int i = 0; i < 7; i++) view.findViewById(R.id.btn_minus_end).performClick();
        view.findViewById(R.id.btn_select_music).performClick();

        // The cut runs through ffmpeg off the main thread, so this polls up to 30 s. It passes
        // once the single track is no longer the default file.
        assertTrue("the cut replaces the default music", LegacyTestSupport.idleUntil(() ->
                MusicManager.getInstance().size() == 1
                        && !MusicManager.getInstance().get(0).path.endsWith("Default music1.mp3"),
                Duration.ofSeconds(30)));
        MediaSource clip = MusicManager.getInstance().get(0);
        assertEquals("Tone", clip.title);
        // The stored duration is in milliseconds. The next line checks the written file itself
        // within 0.3 s.
        assertEquals(10000, clip.duration);
        assertEquals(10.0, LegacyTestSupport.duration(new File(clip.path)), 0.3);
        // The picker leaving main_layout shows the selection closed it.
        assertTrue(LegacyTestSupport.idleUntil(() ->
                editor.getSupportFragmentManager().findFragmentById(R.id.main_layout) == null, Duration.ofSeconds(5)));
    }

    // A recent track saved without a title does not hide the tracks after it.
    @Test
    public void recentKeepsTracksAfterOneWithoutTitle() {
        // Trace: Tone was added in setUp and this untitled entry second, so the loaded list is
        // [untitled, Tone] and Tone must still appear at index 1.
        RecentMusicStore.addRecent(app, new MusicItem(8, null, new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3").getPath(), 28000));
        assertEquals(2, RecentMusicStore.loadRecent(app).size());
        assertEquals("Tone", RecentMusicStore.loadRecent(app).get(1).title);
    }

    /**
     * Returns the first match in depth-first order, or null when none is shown.
     */
    private static RecyclerView findRows(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rv_musics && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRows(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
