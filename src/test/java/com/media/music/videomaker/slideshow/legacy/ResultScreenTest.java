package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.ProgressActivity;
import com.dallavan.musicvideomaker.exoplayer.EPlayerActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.core.DurationFormatter;
import app.core.ExitVideoFragment;
import app.core.ItemStore;
import app.core.MediaItem;
import app.core.VideoPreviewFragment;

/** When the export reports the video, the result screen shares it, plays it and leads back home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultScreenTest {
    private Application app;
    private File video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The saving screen asks for POST_NOTIFICATIONS as it opens; granted here.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        LegacyTestSupport.deviceStorage();
        ItemStore.getInstance().clear();
        for (File photo : LegacyTestSupport.makePhotos(app, 3, 720, 406)) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        video = LegacyTestSupport.makeVideo(new File(DurationFormatter.getOutputDirectory(), "Video_result.mp4"), 2);
    }

    @Test
    public void sharesPlaysAndGoesHome() throws Exception {
        ProgressActivity saving = Robolectric.buildActivity(ProgressActivity.class, new Intent()).setup().get();
        // What CreateVideoService announces when the MP4 is written.
        app.sendBroadcast(new Intent("MVMakerFinish_create").putExtra("File_path", video.getAbsolutePath()));
        assertTrue(LegacyTestSupport.idleUntil(() -> LegacyTestSupport.resultScreen(saving) instanceof VideoPreviewFragment,
                Duration.ofSeconds(5)));

        // Share through the app's FileProvider.
        saving.findViewById(R.id.btn_other).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.media.music.videomaker.slideshow.provider", stream.getAuthority());
        assertEquals("video/*", send.getType());

        // Play opens the player on the file.
        saving.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(EPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(video), play.getParcelableExtra(EPlayerActivity.EXTRA_VIDEO_URI));

        // Back shows the exit choices; home restarts the main screen.
        saving.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LegacyTestSupport.idleUntil(() -> saving.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof ExitVideoFragment, Duration.ofSeconds(5)));
        LegacyTestSupport.screenshot(saving, "legacy-exit");
        // A free user goes home through a premium screen, shown on a draw of the remote rate
        // (showPremiumIfEligible; no draw, no screen and no home): tap again until it shows.
        Intent home = null;
        for (int tap = 0; tap < 20 && home == null; tap++) {
            saving.findViewById(R.id.view_back_to_home).performClick();
            LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(100));
            LegacyTestSupport.closePremium(saving);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) home = next;
            }
        }
        assertNotNull("back to home", home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void showsTheVideoAfterLeavingRightAfterTheFinish() throws Exception {
        ActivityController<ProgressActivity> screen = Robolectric.buildActivity(ProgressActivity.class, new Intent()).setup();
        app.sendBroadcast(new Intent("MVMakerFinish_create").putExtra("File_path", video.getAbsolutePath()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The user leaves within the 100 ms before the result is shown, then comes back.
        screen.pause().stop();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        screen.restart().start().resume();
        assertTrue(LegacyTestSupport.idleUntil(() -> LegacyTestSupport.resultScreen(screen.get()) instanceof VideoPreviewFragment,
                Duration.ofSeconds(5)));
    }
}
