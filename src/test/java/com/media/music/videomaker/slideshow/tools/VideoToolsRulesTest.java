/*
 * Checks three rules without a running job. CompressDialog.computeResolution is given exact inputs
 * and outputs, a shown compress dialog must be gone after its activity is recreated, and
 * MediaSelector is driven by direct item clicks to check the order of the chosen videos. The
 * selector test builds a VideoAdapter and a FolderAdapter with no-op listeners and hands both to
 * MediaSelectorBuilder, then reads the selection back from the selector and the list adapter.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.VideoSize;

import com.dallavan.musicvideomaker.model.VideoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.CompressDialog;
import app.core.FolderAdapter;
import app.core.MediaSelector;
import app.core.MediaSelectorBuilder;
import app.core.VideoAdapter;
import kotlin.Unit;

/**
 * Rules the compress and merge jobs rest on: a compress quality scales both sides and rounds
 * them up to even numbers, and a compress dialog the system recreates (its callback lost) closes
 * instead of offering a Save that does nothing; the merge gallery keeps the chosen videos in the
 * order they were tapped, and a second tap (or a tap in the strip) gives one up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsRulesTest {

    @Test
    public void compressSizesAreScaledAndEven() {
        CompressDialog dialog = new CompressDialog();
        // 1280x720 times 0.8 is 1024x576, which is already even, and 640x360 times 0.4 is 256x144.
        assertSize(1024, 576, dialog.computeResolution(1280, 720, 0.8f));
        assertSize(256, 144, dialog.computeResolution(640, 360, 0.4f));
        // 333 times 0.4 is 133.2 and is rounded up to the even 134; 250 times 0.4 is exactly 100.
        assertSize(134, 100, dialog.computeResolution(333, 250, 0.4f));
    }

    @Test
    public void aRecreatedCompressDialogCloses() {
        // A plain AppCompatActivity is enough to host the DialogFragment.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The callback only returns Unit, and the dialog is shown under the tag that is looked up
        // below.
        CompressDialog.Companion.create("/v/a.mp4", 8_000_000L, 10f, 1280, 720, factor -> Unit.INSTANCE)
                .show(controller.get().getSupportFragmentManager(), "DialogCompress");
        // Runs the pending transaction so the dialog is actually added.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("DialogCompress"));
        // Recreation destroys and rebuilds the activity, and the rebuilt manager must not hold the
        // dialog under that tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("DialogCompress"));
    }

    @Test
    public void mergeGalleryKeepsTheTappedOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VideoModel> videos = new ArrayList<>();
        for (String name : Arrays.asList("a", "b", "c")) {
            // Each title is also the file name, so "a" points at /v/a.mp4.
            videos.add(new VideoModel(name, name, 2000, "/v/" + name + ".mp4", "", 10, "0"));
        }
        // The listeners do nothing, because the test calls the selector's click methods itself.
        VideoAdapter list = new VideoAdapter(activity, position -> { });
        FolderAdapter chosen = new FolderAdapter(activity, position -> { });
        list.setItems(videos);
        MediaSelector<VideoModel> selector = new MediaSelectorBuilder<>(VideoModel.class).withActivity(activity)
                .withContainer(new FrameLayout(activity)).withItemSize(62f)
                .withVideoAdapter(list).withFolderAdapter(chosen).build();

        // Taps positions 2, 0 and 1, which are the videos c, a and b in that order.
        selector.onVideoItemClick(2);
        selector.onVideoItemClick(0);
        selector.onVideoItemClick(1);
        assertEquals(Arrays.asList("c", "a", "b"), titles(selector.getSelectedItems()));
        // A second tap on position 0 gives up "a", leaving c then b. Tapping strip position 0 then
        // gives up "c", leaving only "b".
        selector.onVideoItemClick(0);
        selector.onFolderItemClick(0);
        assertEquals(Arrays.asList("b"), titles(selector.getSelectedItems()));
        // The gallery adapter must show the same state: b is still selected and c is not.
        assertEquals(true, list.isSelected(videos.get(1)));
        assertEquals(false, list.isSelected(videos.get(2)));
    }

    private static void assertSize(int width, int height, VideoSize size) {
        // Comparing "WxH" strings makes a failure show both sides at once.
        assertEquals(width + "x" + height, size.width + "x" + size.height);
    }

    private static List<String> titles(List<VideoModel> videos) {
        List<String> titles = new ArrayList<>();
        for (VideoModel video : videos) titles.add(video.getTitle());
        return titles;
    }
}
