/*
 * Checks two rules with plain objects and no screen: how VideoItem's static sort settings order
 * two items, and how SectionedAdapter turns two VideoGroupItem sections into header and video
 * rows. The first test sorts the same list under two settings and puts the settings back to 1 and
 * 1 when it ends. The second test builds two groups, checks the rows, applies a search text to
 * both groups, selects everything that is shown, and then refreshes both groups.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;


import app.core.SectionedAdapter;
import app.core.VideoGroupItem;
import app.core.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules My Studio rests on: saved videos are listed newest first unless the user sorts by
 * title, each day is a section with a header row, and a search hides the videos whose title
 * lacks the text (and the day, when none is left).
 */
@RunWith(RobolectricTestRunner.class)
public class StudioRulesTest {

    /**
     * Ignores all five callbacks, so the groups can be built without a screen to report to.
     */
    private static final VideoGroupItem.Listener NO_LISTENER = new VideoGroupItem.Listener() {
        @Override
        public void onGroupAttached(@NonNull String key, @NonNull VideoGroupItem item) {
        }

        @Override
        public void onGroupChanged(String groupKey, int position) {
        }

        @Override
        public void onSelectionUpdated(@NonNull String groupKey, int position, VideoItem video, int count, boolean refresh) {
        }

        @Override
        public void onVideoSelected(VideoItem video, String groupKey, int position) {
        }

        @Override
        public void previewVideo(@NonNull String groupKey, int position, VideoItem video) {
        }
    };

    @Test
    public void videosAreNewestFirstUnlessSortedByTitle() {
        // The two items differ in title and in the last argument: "beach" has 1_000 and "alps" has
        // 2_000, so "alps" is the newer one.
        VideoItem older = new VideoItem("/v/b.mp4", "beach", 1000, 10, 1_000L);
        VideoItem newer = new VideoItem("/v/a.mp4", "alps", 1000, 10, 2_000L);
        List<VideoItem> videos = new ArrayList<>(Arrays.asList(older, newer));

        // sortBy and sortOrder are static, so they apply to every VideoItem comparison in the JVM,
        // and Collections.sort uses VideoItem's own ordering.
        VideoItem.sortBy = 1;
        VideoItem.sortOrder = 1;
        Collections.sort(videos);
        // With sortBy 1 and sortOrder 1, the item with 2_000 comes first.
        assertEquals(newer, videos.get(0));

        VideoItem.sortBy = 0;
        VideoItem.sortOrder = 0;
        // With both settings at 0, the test expects the titles in order, so "alps" comes before
        // "beach".
        Collections.sort(videos);
        assertEquals("alps", videos.get(0).title);
        // The static settings outlive this test, so they are put back to 1 and 1.
        VideoItem.sortBy = 1;
        VideoItem.sortOrder = 1;
    }

    @Test
    public void eachDayIsAHeaderAndItsVideosAndSearchHidesOthers() {
        Context context = RuntimeEnvironment.getApplication();
        List<VideoItem> today = Arrays.asList(
                new VideoItem("/v/cut.mp4", "VC_cut", 1000, 10, 5_000L),
                new VideoItem("/v/merge.mp4", "VM_merge", 1000, 10, 4_000L));
        List<VideoItem> yesterday = Collections.singletonList(
                new VideoItem("/v/small.mp4", "compressed", 1000, 10, 1_000L));
        // The group keys are the strings "5000" and "1000", and both groups get the no-op
        // listener.
        VideoGroupItem first = new VideoGroupItem("5000", today, NO_LISTENER, context, 0);
        VideoGroupItem second = new VideoGroupItem("1000", yesterday, NO_LISTENER, context, 0);
        SectionedAdapter adapter = new SectionedAdapter();
        adapter.putGroup(first.getKey(), first);
        adapter.putGroup(second.getKey(), second);

        // There are 5 rows: row 0 is a header, rows 1 and 2 are today's two videos, row 3 is a
        // header, and row 4 is yesterday's video.
        assertEquals(5, adapter.getItemCount());
        assertEquals(SectionedAdapter.VIEW_TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(SectionedAdapter.VIEW_TYPE_ITEM, adapter.getItemViewType(2));
        assertEquals(SectionedAdapter.VIEW_TYPE_HEADER, adapter.getItemViewType(3));

        // Only "VM_merge" contains "merge". The first group keeps its header and one video, and
        // the second group has nothing left and hides its header too, so 2 rows remain. The
        // adapter shows this without the groups being put in again.
        first.applyFilter("merge");
        second.applyFilter("merge");
        assertEquals(2, adapter.getItemCount());
        assertTrue(first.isVisible());
        assertFalse(second.isVisible());

        // Only the video that the search left shown gets selected, so the count is 1, not 2.
        first.setAllSelected(true);
        assertEquals(1, first.getSelectedCount());
        // Refreshing both groups clears the selection and drops the search, so all 5 rows come
        // back.
        first.refresh();
        second.refresh();
        assertEquals(0, first.getSelectedCount());
        assertEquals(5, adapter.getItemCount());
    }
}
