/*
 * Runs My Studio end to end from Home. Clips made by ffmpeg are stored as rows in the app's
 * database, and the list is driven by taps on each row's more button and on the dialogs it opens.
 * The first test renames the newest video and deletes the other, then checks the files on disk and
 * the rows left in the database. The second test saves an oldest-first order and expects a
 * separate day header for each video. The helpers count header rows and open a row's options
 * dialog.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.MusicVideoDatabase;
import app.core.VideoItem;
import app.core.VideoStudioFragment;

/** Two saved outputs listed under their day in My Studio; one renamed, the other deleted. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    @Test
    public void listsRenamesAndDeletes() throws Exception {
        // makeVideo runs ffmpeg, so ffmpeg must be on the PATH; both clips are written into
        // DCIM/Camera.
        File cut = ToolsTestSupport.makeVideo("VC_cut.mp4", 2, 320, 240);
        File merged = ToolsTestSupport.makeVideo("VM_merge.mp4", 3, 320, 240);
        MainActivity main = ToolsTestSupport.startHome();
        MusicVideoDatabase db = MusicVideoDatabase.getInstance(main);
        // As the cut and merge screens store what they save.
        db.insertVideo(new VideoItem(cut.getPath(), "VC_cut", 2000, cut.length(), System.currentTimeMillis() - 1000));
        // The merge is stamped now and the cut 1000 ms earlier, so the merge sorts first under
        // newest first, and both fall on one day under a single header.
        db.insertVideo(new VideoItem(merged.getPath(), "VM_merge", 3000, merged.length(), System.currentTimeMillis()));

        // Opens My Studio through Home's studio button and waits up to 10 s for
        // VideoStudioFragment.
        VideoStudioFragment studio = (VideoStudioFragment) ToolsTestSupport.tapHome(main, R.id.iv_studio, VideoStudioFragment.class);
        RecyclerView list = studio.requireView().findViewById(R.id.rv_videos);
        // The list is filled after the screen opens, so the looper is pumped until there are 3
        // rows: one header and two videos.
        assertTrue("a day header and two videos", ToolsTestSupport.idleUntil(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));

        // The newest (the merge) is first under the header: rename it.
        options(main, list, 1).findViewById(R.id.item_rename).performClick();
        // Gives the rename dialog time to show, so that it is the latest dialog.
        ToolsTestSupport.idle(Duration.ofMillis(300));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit_text)).setText("holiday");
        // The positive button applies the new name typed into the edit_text field.
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(500));
        // The rename moves the file itself, so VM_merge.mp4 is gone and holiday.mp4 sits in the
        // same folder.
        assertFalse(merged.exists());
        assertTrue(new File(merged.getParentFile(), "holiday.mp4").exists());

        // After the rename, the cut is still row 2, the second video under the header.
        options(main, list, 2).findViewById(R.id.item_delete).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(300));
        // The delete asks first, in the DialogFragment tagged "DeleteItemDialog", and confirm
        // clicks its OK button.
        ToolsTestSupport.confirm(main, "DeleteItemDialog");
        ToolsTestSupport.idle(Duration.ofMillis(500));
        assertFalse(cut.exists());
        // The database must reflect both actions: the cut's row is removed and the renamed row
        // carries the new title.
        List<VideoItem> left = db.getVideos();
        assertEquals(1, left.size());
        assertEquals("holiday", left.get(0).title);
    }

    @Test
    public void listsEachDayApartWhenOldestFirst() throws Exception {
        // Both clips are 2 s long and 320x240.
        File older = ToolsTestSupport.makeVideo("VC_old.mp4", 2, 320, 240);
        File newer = ToolsTestSupport.makeVideo("VC_new.mp4", 2, 320, 240);
        MainActivity main = ToolsTestSupport.startHome();
        // The user's saved sort: by date, oldest first.
        main.getSharedPreferences(main.getPackageName(), android.content.Context.MODE_PRIVATE).edit()
                .putInt("key_studio_sort_order", 0).commit();
        MusicVideoDatabase db = MusicVideoDatabase.getInstance(main);
        long now = System.currentTimeMillis();
        // 2 * 86_400_000 ms is 48 hours, so the older clip lands two days before the newer one and
        // gets its own header. getOrInsertVideo is used here instead of insertVideo.
        db.getOrInsertVideo(new VideoItem(older.getPath(), "VC_old", 2000, older.length(), now - 2 * 86_400_000L));
        db.getOrInsertVideo(new VideoItem(newer.getPath(), "VC_new", 2000, newer.length(), now));

        VideoStudioFragment studio = (VideoStudioFragment) ToolsTestSupport.tapHome(main, R.id.iv_studio, VideoStudioFragment.class);
        RecyclerView list = studio.requireView().findViewById(R.id.rv_videos);
        // One header per day is expected, so 2 in all.
        assertTrue("a day header for each of the two days", ToolsTestSupport.idleUntil(
                () -> headers(list) == 2, Duration.ofSeconds(10)));
        // The database outlives the test: gone files drop their rows at the next listing.
        older.delete();
        newer.delete();
        // VideoItem.sortOrder is static and outlives this test, so it is put back to 1, the value
        // the rules test also leaves.
        VideoItem.sortOrder = 1;
    }

    /**
     * Counts the rows whose view type is the header type. The adapter is checked on every pass, so
     * a list with no adapter yet counts 0.
     */
    private static int headers(RecyclerView list) {
        int count = 0;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == app.core.SectionedAdapter.VIEW_TYPE_HEADER) count++;
        }
        return count;
    }

    /**
     * Lays out the list if needed, taps the row's more button, and waits 300 ms. The latest dialog
     * is then the options dialog holding the rename and delete items.
     */
    private static android.app.Dialog options(MainActivity main, RecyclerView list, int row) {
        ToolsTestSupport.row(main, list, row).findViewById(R.id.iv_more).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(300));
        return ShadowDialog.getLatestDialog();
    }
}
