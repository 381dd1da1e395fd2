/*
 * Tests that the editor renders transition frames and applies edits from three of its tabs. Setup
 * stores three 720x406 photos and the bundled default track, as the photo picker would before
 * opening the editor. The test first lets the frame renderer that the editor started finish. It
 * then picks the Circle transition, the frame at list position 1 and the second slide-time choice.
 * After each pick it checks the singleton that should hold the new value. A new transition renders
 * the frames again, so renderFrames runs a second time after that pick.
 */
package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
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

import app.core.AppSettings;
import app.core.AppTheme;
import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.ScaleSettings;
import app.core.StringCache;
import app.core.ThemeManager;

/** The editor renders the transition frames and takes a transition, a frame and a slide time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSlideshowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The renderer needs 100 MiB free; this reports 2 GB.
        LegacyTestSupport.freeStorage();
        ItemStore.getInstance().clear();
        for (File photo : LegacyTestSupport.makePhotos(app, 3, 720, 406)) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        // What the picker does before it opens the editor.
        MyApplication.videoWidth = 720;
        MyApplication.videoHeight = 406;
        MediaHelper.copyRawMusicToMusicDir(app, R.raw.music_default);
        LegacyTestSupport.registerMusic(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3"), 28000);
    }

    @Test
    public void rendersAndEdits() throws Exception {
        PreviewActivity editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        View root = editor.findViewById(android.R.id.content);
        renderFrames();

        ViewPager tabs = editor.findViewById(R.id.viewPager);
        // Transition tab: Circle.
        tabs.setCurrentItem(0, false);
        LegacyTestSupport.layout(root);
        // On tab 0 the chip index is taken to equal the enum ordinal, so the chips must be in
        // AppTheme's order.
        LegacyTestSupport.chip(editor, 0, AppTheme.Circle.ordinal()).performClick();
        assertEquals(AppTheme.Circle, ThemeManager.getInstance().getCurrentTheme());
        // The new transition starts the renderer again, and its frames are awaited before going
        // on.
        renderFrames();

        // Frame tab: the first bundled frame.
        tabs.setCurrentItem(1, false);
        LegacyTestSupport.layout(root);
        RecyclerView frames = editor.findViewById(R.id.rvFrame);
        // Waits for at least two laid-out rows because position 1 is clicked next.
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            return frames.getAdapter() != null && frames.getAdapter().getItemCount() > 1 && frames.getChildCount() > 1;
        }, Duration.ofSeconds(5)));
        // The view holder exists only because the row was laid out above.
        frames.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivThumb).performClick();
        assertEquals(AppSettings.FRAMES[1], AppSettings.getInstance().getCurrentFrame().resourceId);
        LegacyTestSupport.screenshot(editor, "legacy-editor-frame");

        // Slide-time tab: 2 seconds a photo.
        tabs.setCurrentItem(3, false);
        LegacyTestSupport.layout(root);
        // Choice 1 on tab 3 is expected to mean 2 s a photo, both in ScaleSettings and in the
        // editor's own field.
        LegacyTestSupport.chip(editor, 3, 1).performClick();
        assertEquals(2f, ScaleSettings.getInstance().getCurrentScale(), 0.001f);
        assertEquals(2f, editor.secondsPerPhoto, 0.001f);
    }

    /** Runs the frame renderer the editor started; each of the two transitions gives 50 frames. */
    private void renderFrames() throws Exception {
        // Gives the editor 300 ms of looper time to post its service start before the recorded
        // starts are read.
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        assertTrue(LegacyTestSupport.runStartedServices(app).contains("ImageCreatorService"));
        // Three photos make two transitions of 50 frames each, so the cache must hold 100 paths
        // with the finished flag set, within 60 s.
        boolean done = LegacyTestSupport.idleUntil(
                () -> ImageCreatorService.jobFinished && StringCache.getInstance().size() == 100, Duration.ofSeconds(60));
        assertTrue("frames rendered: finished=" + ImageCreatorService.jobFinished + " frames=" + StringCache.getInstance().size(), done);
        // Each cached path must be a file with content, not just a name.
        for (String path : StringCache.getInstance().getItems()) {
            assertTrue(path, new File(path).length() > 0);
        }
    }

}
