/*
 * Tests exporting an edited slideshow. It renders frames, applies a transition, frame, slide time
 * and a 10 s music cut, then uses the save dialog twice. First it picks the 1080p row, which for a
 * free user must open PremiumActivity. Then it picks the 720p row, which sets the video size to
 * 1280x720 and starts ProgressActivity for a result. That activity's CreateVideoService is run
 * until the result fragment appears. The written MP4 is then checked with ffprobe for codec, size,
 * audio and length, and with single decoded pixels for the frame border and photo fitting.
 */
package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.activity.ProgressActivity;
import com.dallavan.musicvideomaker.service.ImageCreatorService;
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
import org.robolectric.shadows.ShadowDialog;

import app.core.AppTheme;
import app.core.DurationFormatter;
import app.core.MediaFiles;
import app.core.MusicItem;
import app.core.RecentMusicStore;
import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.StringCache;
import app.core.VideoPreviewFragment;

/**
 * A slideshow edited with a transition, a frame, a slide time and a cut of music is exported
 * through the resolution dialog to an MP4 with video and audio of the expected length.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportVideoTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LegacyTestSupport.freeStorage();
        ItemStore.getInstance().clear();
        // A portrait photo, a smaller landscape one and one of the export's size.
        for (File photo : LegacyTestSupport.makePhotos(app, new int[]{720, 1280}, new int[]{960, 540}, new int[]{1280, 720})) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        MyApplication.videoWidth = 720;
        MyApplication.videoHeight = 406;
        MediaHelper.copyRawMusicToMusicDir(app, R.raw.music_default);
        LegacyTestSupport.registerMusic(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3"), 28000);
        File tone = LegacyTestSupport.makeTone(new File(app.getExternalFilesDir("Download"), "tone.mp3"), 20);
        RecentMusicStore.addRecent(app, new MusicItem(7, "Tone", tone.getAbsolutePath(), 20000));
    }

    @Test
    public void exportsAnMp4() throws Exception {
        PreviewActivity editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Runs the renderer the editor started on creation; Robolectric only records the start.
        LegacyTestSupport.runStartedServices(app);
        assertTrue(LegacyTestSupport.idleUntil(() -> ImageCreatorService.jobFinished
                && StringCache.getInstance().size() == 100, Duration.ofSeconds(60)));

        // The edits: Circle, the first frame, 2 s a photo, and 10 s of a 20 s track.
        View root = editor.findViewById(android.R.id.content);
        androidx.viewpager.widget.ViewPager tabs = editor.findViewById(R.id.viewPager);
        LegacyTestSupport.layout(root);
        // Tab 0 is the pager's first page, so no tab switch is needed before this chip.
        LegacyTestSupport.chip(editor, 0, AppTheme.Circle.ordinal()).performClick();
        // The new transition triggers another render, which must end with 100 frames again.
        LegacyTestSupport.runStartedServices(app);
        assertTrue(LegacyTestSupport.idleUntil(() -> ImageCreatorService.jobFinished
                && StringCache.getInstance().size() == 100, Duration.ofSeconds(60)));
        tabs.setCurrentItem(1, false);
        androidx.recyclerview.widget.RecyclerView frames = editor.findViewById(R.id.rvFrame);
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            return frames.getChildCount() > 1;
        }, Duration.ofSeconds(5)));
        frames.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivThumb).performClick();
        tabs.setCurrentItem(3, false);
        LegacyTestSupport.layout(root);
        LegacyTestSupport.chip(editor, 3, 1).performClick();
        tabs.setCurrentItem(4, false);
        LegacyTestSupport.layout(root);
        editor.findViewById(R.id.btn_add_music).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        LegacyTestSupport.layout(root);
        View picker = editor.getSupportFragmentManager().findFragmentById(R.id.main_layout).requireView();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rv_musics);
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            return rows.getChildCount() == 1;
        }, Duration.ofSeconds(5)));
        rows.getChildAt(0).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        // Ten clicks move the end from 20 s to 10 s with the start left at 0.
        for (int i = 0; i < 10; i++) picker.findViewById(R.id.btn_minus_end).performClick();
        picker.findViewById(R.id.btn_select_music).performClick();
        // Up to 30 s, as the cut is written by ffmpeg before the picker closes.
        assertTrue(LegacyTestSupport.idleUntil(() ->
                editor.getSupportFragmentManager().findFragmentById(R.id.main_layout) == null, Duration.ofSeconds(30)));
        // Runs whatever the edits started and waits only for the finished flag, not a frame count.
        LegacyTestSupport.runStartedServices(app);
        LegacyTestSupport.idleUntil(() -> ImageCreatorService.jobFinished, Duration.ofSeconds(60));
        LegacyTestSupport.layout(root);

        // 1080p is for premium users: a free user is sent to the premium screen.
        chooseResolution(editor, 2);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());

        chooseResolution(editor, 1);
        // Progress is started for a result, so it is read from the for-result record.
        Intent progress = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        // Choosing 720p replaces the 720x406 set in setUp.
        assertEquals(1280, MyApplication.videoWidth);
        assertEquals(720, MyApplication.videoHeight);

        ProgressActivity saving = Robolectric.buildActivity(ProgressActivity.class, progress).setup().get();
        // The progress screen's create starts CreateVideoService, which is run here.
        assertTrue(LegacyTestSupport.runStartedServices(app).contains("CreateVideoService"));
        // resultScreen closes any premium screen over the result on each poll; the encode gets up
        // to 120 s.
        assertTrue("the result screen opens", LegacyTestSupport.idleUntil(() ->
                LegacyTestSupport.resultScreen(saving) instanceof VideoPreviewFragment, Duration.ofSeconds(120)));
        Fragment result = saving.getSupportFragmentManager().findFragmentById(R.id.main_container);
        File video = new File(result.requireArguments().getString("key_video_path"));
        LegacyTestSupport.screenshot(saving, "legacy-result");
        // The export must land directly in the app's output directory, not in a subfolder.
        assertTrue(video.getAbsolutePath(), video.getParentFile().getAbsolutePath().equals(DurationFormatter.getOutputDirectory()));

        String probe = LegacyTestSupport.ffprobe(video);
        System.out.println(probe);
        assertTrue(probe, probe.contains("codec_name=h264") && probe.contains("width=1280") && probe.contains("height=720"));
        assertTrue(probe, probe.contains("codec_type=audio"));
        // Pulls the format duration from ffprobe's compact output; with no match the whole text
        // remains and parsing throws.
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*format\\|duration=([0-9.]+).*", "$1"));
        // Three photos at 2 s each: two transitions, 4 s.
        assertEquals(4.0, seconds, 0.3);
        assertTrue("the frame was laid over the export", MediaFiles.getFrameFile(app).length() > 0);
        // The white frame's border lies over every photo; inside it each photo is fitted to the frame
        // and centred: the portrait one fills the height between black sides, the smaller landscape
        // one is enlarged to the whole frame.
        assertColour(Color.WHITE, LegacyTestSupport.pixel(video, 0.2, 4, 4));
        assertColour(Color.BLACK, LegacyTestSupport.pixel(video, 0.2, 200, 360));
        assertColour(Color.RED, LegacyTestSupport.pixel(video, 0.2, 640, 60));
        // At 2.0 s the green 960x540 photo is scaled by 4/3 to 1280x720. Its disc becomes centre
        // 640,360 with radius 180, so 1200,660 is plain green.
        assertColour(Color.GREEN, LegacyTestSupport.pixel(video, 2.0, 1200, 660));
    }

    /**
     * Each channel may differ by up to 59 to absorb JPEG and H.264 colour shifts; white passes
     * from 196 upward.
     */
    private static void assertColour(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 60
                && Math.abs(Color.green(expected) - Color.green(actual)) < 60 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 60);
    }

    /** Save, then the row of the resolution list at index which. */
    private static void chooseResolution(PreviewActivity editor, int which) throws Exception {
        // tv_save opens the resolution dialog that is then read as the latest dialog.
        editor.findViewById(R.id.tv_save).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(200));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the resolution list", dialog);
        ViewGroup list = findList(dialog.getWindow().getDecorView());
        assertNotNull(list);
        list.getChildAt(which).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
    }

    /**
     * Depth-first search for the resolution list: exactly three children with a first TextView
     * starting "480p". Returns null if none matches.
     */
    private static ViewGroup findList(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() == 3 && group.getChildAt(0) instanceof TextView
                    && ((TextView) group.getChildAt(0)).getText().toString().startsWith("480p")) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
