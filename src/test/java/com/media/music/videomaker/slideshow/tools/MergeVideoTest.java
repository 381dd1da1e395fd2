/*
 * Merges videos generated for the test through home's merge tool. chooseAndSave taps the chosen
 * gallery rows, goes on to the merge screen and accepts the suggested name. Choosing four videos
 * must stop at the VIP dialog and stay on the merge screen. Choosing two must give a result whose
 * length is the sum of theirs, including when a file name contains an apostrophe.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.MergeVideoFragment;
import app.core.VideoPreviewFragment;
import app.core.VideoSelectFragment;

/**
 * Home's merge button, two videos the run made chosen in the gallery and joined by ffmpeg;
 * four videos (over the free limit of three) stop at the VIP offer.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeVideoTest {
    @Test
    public void mergesTwoAndStopsFourWithoutVip() throws Exception {
        // Four sources are made: b is 3 s long and the others are 2 s long.
        File[] videos = {ToolsTestSupport.makeVideo("a.mp4", 2, 320, 240), ToolsTestSupport.makeVideo("b.mp4", 3, 320, 240),
                ToolsTestSupport.makeVideo("c.mp4", 2, 320, 240), ToolsTestSupport.makeVideo("d.mp4", 2, 320, 240)};
        MainActivity main = ToolsTestSupport.startHome(videos);

        // All four rows are chosen, one more than the free limit of three.
        chooseAndSave(main, 0, 1, 2, 3);
        assertNotNull("the VIP offer stops the merge",
                main.getSupportFragmentManager().findFragmentByTag("BecomeVipDialog"));
        // With the offer open, the merge screen must still be on top.
        assertTrue(ToolsTestSupport.current(main) instanceof MergeVideoFragment);

        ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BecomeVipDialog")).dismissNow();
        // After the dialog is dismissed, two pops remove the merge screen and the gallery, so
        // chooseAndSave can start again from home.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        ToolsTestSupport.idle(Duration.ofMillis(500));
        chooseAndSave(main, 0, 1);
        VideoPreviewFragment result = (VideoPreviewFragment) ToolsTestSupport.awaitScreen(main, VideoPreviewFragment.class, Duration.ofSeconds(60));
        File output = new File(result.requireArguments().getString("key_video_path"));
        // The gallery lists the newest first: rows 0 and 1 are d and c, two seconds each.
        assertEquals(4.0, ToolsTestSupport.duration(output), 0.3);
    }

    @Test
    public void mergesVideosWhoseNameHasAnApostrophe() throws Exception {
        // Two 2 s videos, one with an apostrophe in its name, must merge into about 4 s.
        MainActivity main = ToolsTestSupport.startHome(ToolsTestSupport.makeVideo("mom's day.mp4", 2, 320, 240),
                ToolsTestSupport.makeVideo("e.mp4", 2, 320, 240));

        chooseAndSave(main, 0, 1);
        VideoPreviewFragment result = (VideoPreviewFragment) ToolsTestSupport.awaitScreen(main, VideoPreviewFragment.class, Duration.ofSeconds(60));
        assertEquals(4.0, ToolsTestSupport.duration(new File(result.requireArguments().getString("key_video_path"))), 0.3);
    }

    /** In the gallery: the rows at the positions, next, then save with the suggested name. */
    private static void chooseAndSave(MainActivity main, int... rows) {
        // Each call starts from home's merge button.
        VideoSelectFragment select = (VideoSelectFragment) ToolsTestSupport.tapHome(main, R.id.iv_merge_video, VideoSelectFragment.class);
        // The gallery list is built once the videos are loaded off the main thread.
        assertTrue("the gallery is listed", ToolsTestSupport.idleUntil(
                () -> select.requireView().findViewById(R.id.recycler_view) != null, Duration.ofSeconds(10)));
        RecyclerView gallery = select.requireView().findViewById(R.id.recycler_view);
        for (int row : rows) {
            // Each tapped row is chosen, in the order of the given positions.
            ToolsTestSupport.tapRow(main, gallery, row);
        }
        select.requireView().findViewById(R.id.iv_save).performClick();
        MergeVideoFragment merge = (MergeVideoFragment) ToolsTestSupport.awaitScreen(main, MergeVideoFragment.class, Duration.ofSeconds(5));
        // Saving opens the name dialog, which is taken below as the latest dialog shown.
        merge.requireView().findViewById(R.id.tv_save).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(300));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        // OK accepts the suggested name, and the merge then runs.
        nameDialog.findViewById(R.id.btn_local_ok).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(500));
    }
}
