/*
 * Makes a video file under the app's external Movies directory and opens the player activity on it
 * through an intent carrying the file's name and Uri. It then checks that the PlayerView holds a
 * player, and that a back press followed by confirming the exit dialog finishes the activity. Each
 * idleUntil wait passes a condition that is never met, so it ends only when its given time runs
 * out.
 */
package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.media3.ui.PlayerView;

import com.dallavan.musicvideomaker.exoplayer.EPlayerActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.core.ExitConfirmDialog;

/** The player opens a video on media3's ExoPlayer and leaves after the exit confirmation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayVideoTest {

    @Test
    public void playsAndConfirmsExit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = LegacyTestSupport.makeVideo(new File(app.getExternalFilesDir("Movies"), "clip.mp4"), 2);
        Intent intent = new Intent(app, EPlayerActivity.class)
                .putExtra(EPlayerActivity.EXTRA_VIDEO_TITLE, video.getName())
                .putExtra(EPlayerActivity.EXTRA_VIDEO_URI, Uri.fromFile(video));
        ActivityController<EPlayerActivity> controller = Robolectric.buildActivity(EPlayerActivity.class, intent).setup();
        EPlayerActivity player = controller.get();
        PlayerView view = player.findViewById(R.id.player_view);
        // Checked right after setup(), before any idling, so the player must be attached while the
        // activity is being created.
        assertNotNull("the player is attached", view.getPlayer());
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(500));
        LegacyTestSupport.screenshot(player, "legacy-player");

        // Back goes through the dispatcher, so it reaches the back callbacks the activity
        // registers, which are what open the confirmation.
        player.getOnBackPressedDispatcher().onBackPressed();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(200));
        // The dialog is looked up by a tag equal to its class's simple name, so renaming the class
        // changes the tag this lookup needs.
        DialogFragment confirm = (DialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag(ExitConfirmDialog.class.getSimpleName());
        assertNotNull("exit asks first", confirm);
        ((androidx.appcompat.app.AlertDialog) confirm.requireDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(200));
        // The activity is expected to be finishing only once the positive button has been clicked.
        assertTrue(player.isFinishing());
    }
}
