/*
 * Inserts one slideshow draft straight into the database, then opens home's drafts list. The test
 * checks the list's rows and cover, that tapping the row starts PreviewActivity for a result with
 * the draft's id, and that confirming the delete dialog empties the table. A second test only
 * checks that home's draft row also leads to the list.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.media.music.videomaker.slideshow.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.DraftItem;
import app.core.DraftListFragment;
import app.core.DraftRepository;
import app.core.MusicVideoDatabase;

/** A saved slideshow draft is listed from Home's drafts, reopens in the editor, and deletes. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Test
    public void reopensAndDeletesADraft() throws Exception {
        MainActivity main = ToolsTestSupport.startHome();
        MusicVideoDatabase db = MusicVideoDatabase.getInstance(main);
        String photo = new java.io.File(main.getCacheDir(), "first.jpg").getPath();
        DraftItem draft = new DraftItem(0, 2, "", 0, System.currentTimeMillis(), 0, photo, "[]", "", 0, 0);
        // The insert returns the new row id, which is narrowed to int to compare it with the
        // intent extra.
        int id = (int) db.insertDraft(draft);

        DraftListFragment drafts = (DraftListFragment) ToolsTestSupport.tapHome(main, R.id.iv_last_draft, DraftListFragment.class);
        RecyclerView list = drafts.requireView().findViewById(R.id.rv_draft);
        // The adapter must hold exactly two items: row 0 is the day header and row 1 is the draft.
        assertTrue("a day header and the draft", ToolsTestSupport.idleUntil(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
        // The row's cover is the draft's first photo.
        assertEquals(photo, DraftRepository.list(main).blockingGet().get(0).thumbnailPath);

        ToolsTestSupport.row(main, list, 1).findViewById(R.id.layout_item).performClick();
        assertTrue("the editor opens", ToolsTestSupport.idleUntil(
                () -> shadowOf(main).peekNextStartedActivityForResult() != null, Duration.ofSeconds(5)));
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), editor.getComponent().getClassName());
        // The default of -1 makes the assertion fail if the extra is missing.
        assertEquals(id, editor.getIntExtra("key_draft_id", -1));

        // On the draft row, this view opens the delete dialog, which is confirmed by its tag.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(300));
        ToolsTestSupport.confirm(main, "DeleteItemDialog");
        // The table must be empty within 5 s after the delete is confirmed.
        assertTrue("the draft is gone", ToolsTestSupport.idleUntil(() -> db.getDrafts().isEmpty(), Duration.ofSeconds(5)));
    }

    @Test
    public void theDraftRowOnHomeOpensTheDrafts() {
        MainActivity main = ToolsTestSupport.startHome();
        ToolsTestSupport.tapHome(main, R.id.view_draft, DraftListFragment.class);
    }
}
