/*
 * Sorts two DateGroups, one day and three days after the epoch, and checks that the newer one
 * comes first. It wraps each group in a DraftSectionAdapter, adds them to one SectionedAdapter,
 * and checks the flattened count and where the headers sit. Then it selects all drafts in the
 * first section and clears them.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules the draft list rests on: days are listed newest first, each day is a header and its
 * drafts in the sectioned list, and selecting all then clearing leaves no draft selected.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftRulesTest {

    /**
     * Every callback is empty, so the assertions see only the adapters' own state.
     */
    private static final DraftSectionAdapter.Listener NO_LISTENER = new DraftSectionAdapter.Listener() {
        @Override
        public void onItemSelected(@NonNull String dateText, int position, PresentationItem item, int count) {
        }

        @Override
        public void onItemTap(@NonNull String dateText, int position, PresentationItem item) {
        }

        @Override
        public void onDeleteRequested(PresentationItem item) {
        }

        @Override
        public void onSectionBound(@NonNull String dateText, @NonNull DraftSectionAdapter root) {
        }

        @Override
        public void onSelectionChanged() {
        }
    };

    /**
     * Builds a LEGACY_SLIDESHOW item whose only varying values are the id and the time.
     */
    private static PresentationItem draft(String id, long time) {
        return new PresentationItem(PresentationItem.Kind.LEGACY_SLIDESHOW, id, time, null, null, true, null);
    }

    @Test
    public void daysAreNewestFirstAndSelectionClears() {
        DateGroup older = new DateGroup();
        older.date = 86_400_000L;
        older.items = Collections.singletonList(draft("1", 86_400_000L));
        DateGroup newer = new DateGroup();
        newer.date = 3 * 86_400_000L;
        newer.items = Arrays.asList(draft("2", 3 * 86_400_000L), draft("3", 3 * 86_400_000L + 5));
        List<DateGroup> groups = new ArrayList<>(Arrays.asList(older, newer));
        // Uses DateGroup's natural order; the assertion below requires compareTo to put the later
        // date first.
        Collections.sort(groups);
        assertEquals(newer, groups.get(0));

        SectionedAdapter adapter = new SectionedAdapter();
        List<DraftSectionAdapter> sections = new ArrayList<>();
        for (DateGroup group : groups) {
            // The section's date text is the millis as a string, for example "259200000" for the
            // newer day.
            DraftSectionAdapter section = new DraftSectionAdapter("" + group.date, group.items, NO_LISTENER,
                    RuntimeEnvironment.getApplication(), 0);
            sections.add(section);
            adapter.addGroup(section);
        }
        // 5 = 2 headers + 3 drafts: the newer header is at 0 with its drafts at 1 and 2, and the
        // older header is at 3 with its draft at 4.
        assertEquals(5, adapter.getItemCount());
        assertEquals(SectionedAdapter.VIEW_TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(SectionedAdapter.VIEW_TYPE_HEADER, adapter.getItemViewType(3));

        // After the sort, section 0 is the newer day, which has two drafts, so the count is 2.
        sections.get(0).selectAll();
        assertEquals(2, sections.get(0).getSelectedCount());
        // The selection is written onto the PresentationItem objects themselves, so it shows
        // through newer.items.
        assertTrue(newer.items.get(0).selected);
        sections.get(0).clearSelection();
        assertEquals(0, sections.get(0).getSelectedCount());
    }
}
