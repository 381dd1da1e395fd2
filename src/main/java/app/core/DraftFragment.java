/*
 * Shows the user's saved drafts in a two-column grid grouped into day sections, with multi-select,
 * select-all and delete from the toolbar. initViews wires the toolbar, grid and adapter, then
 * loadDrafts fetches the list asynchronously into drafts, and rebuildGroups splits it into
 * DateGroups, one DraftSectionAdapter per group, all added to one SectionedAdapter. Section
 * callbacks such as onItemSelected, onSelectionChanged, onItemTap and onDeleteRequested come back
 * to the fragment, which recounts selections over sections and updates the toolbar title.
 * Deletions go through a confirmation dialog and run the repository delete blocking on the calling
 * thread. After each deletion the list is rebuilt or reloaded and the DraftChangeListener is
 * notified, while opening a draft uses request code 302, whose result triggers a reload.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.alroren.core.InterstitialAdFacade;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

public class DraftFragment extends BaseFragment implements DraftSectionAdapter.Listener {

    private Toolbar toolbar;
    private TextView emptyView;
    private ProgressBar progressBar;
    private SectionedAdapter adapter;
    private FrameLayout adBannerContainer;

    // Subscription of the draft loading task, disposed in onDestroyView
    private Disposable disposable;

    /**
     * Day groups keyed by the full timestamp of the first draft in each run; cleared and refilled
     * by rebuildGroups.
     */
    private final HashMap<Long, List<PresentationItem>> draftsByDate = new HashMap<>();
    /**
     * Drafts in the order the repository returned them; rebuildGroups forms its day groups by
     * walking this order.
     */
    private final List<PresentationItem> drafts = new ArrayList<>();
    /**
     * Sections currently shown in the adapter; filterDrafts replaces them with matching sections
     * only, and selection counts and bulk actions iterate over this list.
     */
    private final List<DraftSectionAdapter> sections = new ArrayList<>();
    /**
     * Every section from the last rebuildGroups, left as is by filtering.
     */
    private final List<DraftSectionAdapter> draftSections = new ArrayList<>();

    private List<DateGroup> dateGroupList = new ArrayList<>();
    /**
     * Total selected across sections, cached by the selection callbacks; hideKeyboard reads it to
     * decide whether to leave selection mode.
     */
    private int selectedCount = 0;

    private DraftChangeListener draftChangeListener;
    /**
     * Toolbar menu, set in initViews; updateToolbarTitle needs it non-null.
     */
    private Menu menu;

    /**
     * Notified after deletions so the host can react to the changed set of drafts.
     */
    public interface DraftChangeListener {
        void onDraftsChanged();
    }


    /**
     * Does nothing until initViews has found progressBar, so no load starts before the view
     * exists; the callback replaces drafts wholesale, toggles the empty view and regroups.
     */
    private void loadDrafts() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);

            // Load drafts in the background
            disposable = DraftRepository.list(getContext())
                    .observeOn(MainScheduler.mainThread()) // Observe on the main thread
                    .subscribe(drafts -> {
                        // Update UI with the loaded data
                        this.drafts.clear();
                        this.drafts.addAll(drafts);
                        emptyView.setVisibility(this.drafts.size() == 0 ? View.VISIBLE : View.GONE);
                        this.progressBar.setVisibility(View.GONE);
                        rebuildGroups();
                    });
        }
    }

    // Deletes all selected drafts
    private void deleteSelected() {
        // Collects the selected drafts of all displayed sections into one list; with none selected
        // the method returns before any delete or toast.
        List<PresentationItem> allDelete = new ArrayList<>();
        for (DraftSectionAdapter section : sections) {
            allDelete.addAll(section.getSelectedItems());
        }

        if (allDelete.isEmpty()) return;

        for (PresentationItem delete : allDelete) {
            // Each draft is deleted with its own repository call, blocking until it finishes, then
            // removed from the in-memory list by equality.
            DraftRepository.deleteAll(requireContext(), Collections.singletonList(delete)).blockingGet();
            drafts.remove(delete);
        }

        Toast.makeText(requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();

        // Selection is cleared before regrouping; rebuildGroups also resets selectedCount to 0.
        for (DraftSectionAdapter section : sections) {
            section.clearSelection();
        }
        rebuildGroups();

        if (draftChangeListener != null) {
            draftChangeListener.onDraftsChanged();

        }

        emptyView.setVisibility(drafts.size() == 0 ? View.VISIBLE : View.GONE);
    }


    // Method to show the confirmation dialog for deleting all selected drafts
    private void confirmDeleteAll() {
        if (getActivity() != null) {
            DialogFragment dialogFragment = MessageDialogFragment.newInstance(
                    getString(R.string.msg_confirm_delete_drafts),
                    this::onDeleteAllConfirmed
            );
            dialogFragment.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    /**
     * Runs from the confirm dialog and returns null as the Unit value the dialog's Kotlin callback
     * type expects; after deleting, the title goes back to the unselected state.
     */
    private Unit onDeleteAllConfirmed(Boolean confirmed) {
        // User confirmed the deletion of the selected drafts
        deleteSelected();
        updateToolbarTitle(0); // Update the toolbar title

        return null;
    }


    private void toggleSelectAll() {
        int selectedCount = 0;
        for (DraftSectionAdapter section : sections) {
            selectedCount += section.getSelectedCount();
        }

        // Selects all unless every draft is already selected: with 3 of 5 selected all five become
        // selected and the title shows 5, while with 5 of 5 the selection is cleared and the
        // default title returns.
        boolean isSelectAll = selectedCount != drafts.size();
        for (PresentationItem draft : drafts) {
            // The flag is set on each draft too, so the items match the section state.
            draft.selected = isSelectAll;
        }

        if (isSelectAll) {
            for (DraftSectionAdapter section : sections) {
                section.selectAll();
            }
            updateToolbarTitle(drafts.size());
        } else {
            for (DraftSectionAdapter section : sections) {
                section.clearSelection();
            }
            updateToolbarTitle(0);
        }

        // Full refresh, since any item's checked state may have changed.
        adapter.notifyDataSetChanged();
    }


    /**
     * Returns true only for the two handled actions so the toolbar consumes them; any other id is
     * reported as unhandled.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_select_all) {
            toggleSelectAll();
            return true;
        } else if (itemId == R.id.action_delete_all) {
            confirmDeleteAll();
            return true;
        }
        return false;
    }

    @Override
    public void onSelectionChanged() {
        // Recomputes the total from all sections, then pushes it to each so all sections enter or
        // leave selection mode together.
        selectedCount = 0;
        for (DraftSectionAdapter section : sections) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSectionAdapter section : sections) {
            section.setSelectionMode(selectedCount);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(@NonNull String sectionId, int itemPosition, PresentationItem item, int itemCount) {
        selectedCount = 0;
        for (DraftSectionAdapter section : sections) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSectionAdapter section : sections) {
            section.setSelectionMode(selectedCount);
        }

        // A whole-list refresh happens only when the last selection is removed, redrawing items
        // out of selection mode; unlike onSelectionChanged, this also updates the title.
        if (selectedCount == 0) {
            adapter.notifyDataSetChanged();
        }

        updateToolbarTitle(selectedCount);
    }

    @Override
    protected void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_draft);
        // The menu must be read after inflating and before updateToolbarTitle, which toggles its
        // selection group.
        menu = toolbar.getMenu();
        updateToolbarTitle(0);
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        // progressBar must be found before loadDrafts below, which skips loading while it is null.
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.tv_no_draft);
        RecyclerView rvDraft = view.findViewById(R.id.rv_draft);
        adapter = new SectionedAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // View type 0 fills both columns of the two-column grid, so those rows span the width
        // while every other item takes one column, two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type 0 span the full row
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        rvDraft.setLayoutManager(gridLayoutManager);
        rvDraft.setAdapter(adapter);

        // Load drafts initially
        loadDrafts();

        adBannerContainer = view.findViewById(R.id.layout_ad_banner);
        InterstitialAdFacade.showBannerAd(getActivity(), adBannerContainer, MyApplication.isPremium(), true);

        // Runs after adBannerContainer is assigned, since refreshData hides that container for
        // premium users.
        refreshData();
        Analytics.logEvent("on_screen_draft");
    }

    // Filters the sections by the drafts' creation time
    public void filterDrafts(String query) {
        // A single space leaves the current sections unchanged; an empty query matches every
        // draft, because every string contains the empty string.
        if (query.equals(" ")) return;
        sections.clear();

        String lowerCaseQuery = query.toLowerCase();

        for (DateGroup group : dateGroupList) {
            List<PresentationItem> filteredDrafts = new ArrayList<>();

            for (PresentationItem draft : group.items) {
                // Matches against the decimal digits of the timestamp, e.g. query "1700" matches
                // timestamp 1700000000000.
                if (String.valueOf(draft.timestamp).toLowerCase().contains(lowerCaseQuery)) {
                    filteredDrafts.add(draft);
                }
            }

            // Each section starts with the current selectedCount; sections with no matches are
            // built but not added.
            DraftSectionAdapter draftSection = new DraftSectionAdapter(group.date + "", filteredDrafts, this, requireContext(), selectedCount);
            if (filteredDrafts.size() > 0) {
                sections.add(draftSection);
            }
        }


        // The adapter is emptied and refilled from sections so it shows exactly the filtered set.
        adapter.clearItems();
        for (DraftSectionAdapter sectionss : sections) {
            adapter.addGroup(sectionss);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * A positive count becomes the title and reveals the selection menu group; zero or less
     * restores the default title and hides the group.
     */
    public void updateToolbarTitle(int selectedCount) {
        if (selectedCount > 0) {// Show the selection actions
            menu.setGroupVisible(R.id.group_select, true);

            toolbar.setTitle(String.valueOf(selectedCount));
        } else {// Hide the selection actions
            menu.setGroupVisible(R.id.group_select, false);

            toolbar.setTitle(R.string.my_drafts);
        }
    }

    /**
     * Resets selection and rebuilds every grouping structure from drafts, then refills the
     * adapter, so drafts must already hold the wanted list.
     */
    public void rebuildGroups() {
        selectedCount = 0;
        dateGroupList.clear();
        sections.clear();
        draftSections.clear();
        draftsByDate.clear();
        long currentDate = 0;
        for (int i = 0; i < drafts.size(); i++) {
            long previousDate = 0;
            if (i != 0) {
                previousDate = (drafts.get(i - 1).timestamp / (1000 * 60 * 60 * 24));
            }
            // Day index since the epoch: milliseconds divided by 86,400,000, e.g.
            // 1,700,000,000,000 / 86,400,000 = 19675 with the remainder dropped.
            long date = (drafts.get(i).timestamp / (1000 * 60 * 60 * 24));
            // Start a new group when the draft is at least one day older than the previous one
            if (i == 0 || previousDate - date >= 1) {
                // A group is keyed by the timestamp of its first draft; drafts on days 19675,
                // 19675 and 19673 give two groups, the second starting at the third draft because
                // 19675 - 19673 = 2 >= 1.
                currentDate = drafts.get(i).timestamp;
            }
            // Appends to the current group's list, creating the list on first use.
            List<PresentationItem> value = draftsByDate.get(currentDate);
            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(drafts.get(i));
            draftsByDate.put(currentDate, value);
        }

        List<Map.Entry<Long, List<PresentationItem>>> list = new ArrayList<>(draftsByDate.entrySet());
        dateGroupList = new ArrayList<>();

        // HashMap iteration order is arbitrary, so the group order comes only from the sort below.
        for (Map.Entry<Long, List<PresentationItem>> entry : list) {
            // Create a DateGroup and add it to the dateGroupList
            DateGroup group = new DateGroup();
            group.date = entry.getKey();
            group.items = entry.getValue();
            dateGroupList.add(group);

            Logger3.log("xxx draftlist : " + entry.getKey() + "___" + entry.getValue().size());
        }

        // Sort the date groups
        Collections.sort(dateGroupList);

        // Old groups are removed before the new sections are added, so each group appears once.
        adapter.clearItems();

        for (DateGroup group : dateGroupList) {
            // Create a DraftSectionAdapter for each DateGroup and add it to the section lists
            DraftSectionAdapter section = new DraftSectionAdapter(group.date + "", group.items, this, requireContext(), selectedCount);
            // Each new section goes into both the displayed list and the full list.
            sections.add(section);
            draftSections.add(section);
        }

        for (DraftSectionAdapter sectionss : sections) {
            adapter.addGroup(sectionss);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 302 is the request code used by openDraftAt and onItemTap.
        if (requestCode == 302) {
            if (data != null) {
                // The listener hears only of a reported deletion, but the list reloads for any
                // result with this request code.
                boolean delete = data.getBooleanExtra("is_delete_draft", false);
                if (delete) {
                    try {
                        if (draftChangeListener != null) {
                            draftChangeListener.onDraftsChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            loadDrafts();
        }
    }

    public void setListener(DraftChangeListener listener) {
        this.draftChangeListener = listener;
    }

    /**
     * The listener is set on the instance rather than stored in the arguments bundle, which stays
     * empty.
     */
    public static DraftFragment newInstance(DraftChangeListener listener) {

        Bundle args = new Bundle();

        DraftFragment fragment = new DraftFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    /**
     * index is a position in drafts, not in the sectioned grid.
     */
    public void openDraftAt(int index) {
        Intent intent = DraftRepository.openDraftIntent(requireContext(), drafts.get(index));
        startActivityForResult(intent, 302);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending load callback from touching views after they are destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void onGroupToggled(int groupPosition) {

    }

    /**
     * itemId serves as an index into drafts both here and when deleting.
     */
    public void confirmDeleteDraft(int itemId) {
        PresentationItem draft = drafts.get(itemId);
        if (getActivity() != null) {
            DialogFragment dialog = MessageDialogFragment.newInstance(
                    getString(R.string.msg_delete_draft),
                    confirmed -> deleteDraftAt(draft, itemId, confirmed));
            dialog.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    @Override
    public void onDeleteRequested(PresentationItem draft) {
        if (getActivity() != null) {
            DialogFragment dialog = MessageDialogFragment.newInstance(
                    getString(R.string.msg_delete_draft),
                    confirmed -> onSingleDeleteConfirmed(draft, confirmed));
            dialog.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    /**
     * Reloads from the repository instead of editing drafts in memory; the reload is asynchronous,
     * so the toast can appear before the list updates.
     */
    private Unit onSingleDeleteConfirmed(PresentationItem draft, Boolean confirmed) {
        DraftRepository.deleteAll(requireContext(), Collections.singletonList(draft)).blockingGet();
        loadDrafts();
        if (draftChangeListener != null) {
            draftChangeListener.onDraftsChanged();
        }

        Toast.makeText(requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
        return null;
    }

    private void onSearchQuery(String query) {
        filterDrafts(query);
    }

    private void onNavigationClick(View view) {
        hideKeyboard();
    }

    private Unit deleteDraftAt(PresentationItem draft, int itemId, Boolean confirmed) {
        DraftRepository.deleteAll(requireContext(), Collections.singletonList(draft)).blockingGet();
        // Removes by position, so itemId must still point at the same draft when the dialog is
        // confirmed.
        drafts.remove(itemId);
        rebuildGroups();
        if (draftChangeListener != null) {
            draftChangeListener.onDraftsChanged();
        }
        emptyView.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
        Toast.makeText(requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    protected void refreshData() {
        // Only hides the banner; without premium its visibility is left as it is.
        if (MyApplication.isPremium()) {
            adBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemTap(@NonNull String sectionId, int itemId, PresentationItem draft) {
        // Same request code as openDraftAt, so the result reaches onActivityResult.
        Intent intent = DraftRepository.openDraftIntent(requireContext(), draft);
        startActivityForResult(intent, 302);
    }

    @Override
    public void hideKeyboard() {
        // With any selection active, a navigation press clears it and restores the title instead
        // of hiding the keyboard.
        if (selectedCount > 0) {
            for (DraftSectionAdapter section : sections) {
                section.clearSelection();
            }
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            updateToolbarTitle(0);
        } else {
            super.hideKeyboard();
        }
    }

    @Override
    public void onSectionBound(@NonNull String sectionId, @NonNull DraftSectionAdapter section) {

    }

}
