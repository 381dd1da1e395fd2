/*
 * Cuts a generated 6 s, 320×240 video in home's cut tool: the trim screen moves each end inward by
 * one tap and saves under a typed name, and the result must be about 4 s long and leave the source
 * in place.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.VideoPickFragment;
import app.core.VideoPreviewFragment;
import app.core.VideoTrimFragment2;

/** Home's cut button, a video the run made, one second off each end, saved by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {
    @Test
    public void cutsTheChosenRange() throws Exception {
        File source = ToolsTestSupport.makeVideo("walk.mp4", 6, 320, 240);
        MainActivity main = ToolsTestSupport.startHome(source);
        VideoPickFragment pick = (VideoPickFragment) ToolsTestSupport.tapHome(main, R.id.iv_cut_video, VideoPickFragment.class);

        ToolsTestSupport.tapRow(main, pick.requireView().findViewById(R.id.recycle_view), 0);
        VideoTrimFragment2 trim = (VideoTrimFragment2) ToolsTestSupport.awaitScreen(main, VideoTrimFragment2.class, Duration.ofSeconds(5));
        // Starting from 6 s, one tap on the start's plus and one on the end's minus are expected
        // to leave 4 s, one second off each end.
        trim.requireView().findViewById(R.id.iv_add_start_time).performClick();
        trim.requireView().findViewById(R.id.iv_minus_end_time).performClick();
        ((android.widget.EditText) trim.requireView().findViewById(R.id.edt_input_name)).setText("walk_cut");
        trim.requireView().findViewById(R.id.iv_save).performClick();

        // The wait can take up to 60 s, since ffmpeg writes the cut.
        VideoPreviewFragment result = (VideoPreviewFragment) ToolsTestSupport.awaitScreen(main, VideoPreviewFragment.class, Duration.ofSeconds(60));
        File output = new File(result.requireArguments().getString("key_video_path"));
        // The typed name becomes the file name, with .mp4 added.
        assertEquals("walk_cut.mp4", output.getName());
        assertEquals(4.0, ToolsTestSupport.duration(output), 0.3);
        assertTrue(source.exists());
    }
}
