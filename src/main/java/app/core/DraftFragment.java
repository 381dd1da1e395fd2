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

/**
 * Drafts are grouped into date sections shown in a two-column grid. Selection is counted across
 * all sections, and each section is told the total.
 */
public class DraftFragment extends BaseFragment implements SectionEvents, DraftSection.DraftSectionListener {

    private Toolbar toolbar;
    private TextView emptyView;
    private ProgressBar progressBar;
    private DraftAdapter adapter;
    private FrameLayout adBannerContainer;

    // Subscription of the draft loading task, disposed in onDestroyView
    private Disposable disposable;

    /**
     * Keyed by the full createTime of the first draft in each group, not by the day number.
     */
    private final HashMap<Long, List<Draft>> draftsByDate = new HashMap<>();
    private final List<Draft> drafts = new ArrayList<>();
    private final List<DraftSection> sections = new ArrayList<>();
    private final List<DraftSection> draftSections = new ArrayList<>();

    private List<DateGroup> dateGroupList = new ArrayList<>();
    private int selectedCount = 0;

    private DraftChangeListener draftChangeListener;
    private Menu menu;

    public interface DraftChangeListener {
        void onDraftsChanged();
    }


    /**
     * Does nothing until onViewCreated has found the progress bar. The result is handled on the
     * main thread because it touches views.
     */
    private void loadDrafts() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);

            // Load drafts in the background
            disposable = Observable.fromCallable(() -> {
                        // Run the loading operation in the background
                        return VideoDatabase.getInstance(getContext()).getDrafts();
                    }).subscribeOn(Schedulers.cached())
                    .observeOn(AndroidSchedulers.mainThread()) // Observe on the main thread
                    .subscribe(drafts -> {
                        // Update UI with the loaded data
                        this.drafts.clear();
                        this.drafts.addAll(drafts);
                        emptyView.setVisibility(this.drafts.size() == 0 ? View.VISIBLE : View.GONE);
                        this.progressBar.setVisibility(View.GONE);
                        // This needs the adapter, which is created in onViewCreated before this
                        // method is called.
                        rebuildGroups();
                    });
        }
    }

    // Deletes all selected drafts
    private void deleteSelected() {
        // Collect from every section before deleting, so no section changes while it is being
        // read.
        List<Draft> allDelete = new ArrayList<>();
        for (DraftSection section : sections) {
            allDelete.addAll(section.getSelectedDrafts());
        }

        // With nothing selected, skip the toast and the listener.
        if (allDelete.isEmpty()) return;

        for (Draft delete : allDelete) {
            VideoDatabase.getInstance(requireActivity()).deleteDraft(getContext(), delete.draftId);
            // Removes by equality, since the list is not indexed by section position.
            drafts.remove(delete);
        }

        Toast.makeText(requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();

        // Clear selections before rebuilding, because rebuildGroups replaces every section.
        for (DraftSection section : sections) {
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
            DialogFragment dialogFragment = ConfirmDialog.showConfirm(
                    getString(R.string.msg_confirm_delete_drafts),
                    this::onDeleteAllConfirmed
            );
            dialogFragment.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    private Unit onDeleteAllConfirmed(Boolean confirmed) {
        // User confirmed the deletion of the selected drafts
        deleteSelected();
        // The selection is gone, so the toolbar goes back to its plain title.
        updateToolbarTitle(0); // Update the toolbar title

        // The callback must return Unit. Null is returned here.
        return null;
    }


    private void toggleSelectAll() {
        int selectedCount = 0;
        for (DraftSection section : sections) {
            selectedCount += section.getSelectedCount();
        }

        // If anything is unselected, select everything; only when every draft is selected does
        // this clear. Example: 3 of 5 selected selects all and shows "5".
        boolean isSelectAll = selectedCount != drafts.size();
        // The flag is set on every loaded draft, including ones hidden by a filter.
        for (Draft draft : drafts) {
            draft.selected = isSelectAll;
        }

        if (isSelectAll) {
            for (DraftSection section : sections) {
                section.selectAll();
            }
            updateToolbarTitle(drafts.size());
        } else {
            for (DraftSection section : sections) {
                section.clearSelection();
            }
            updateToolbarTitle(0);
        }

        adapter.notifyDataSetChanged();
    }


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
        selectedCount = 0;
        for (DraftSection section : sections) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSection section : sections) {
            section.updateSelectedCount(selectedCount);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDraftItemSelected(@NonNull String sectionId, int itemPosition, Draft item, int itemCount) {
        selectedCount = 0;
        for (DraftSection section : sections) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSection section : sections) {
            section.updateSelectedCount(selectedCount);
        }

        // The whole list is only refreshed when the last selection is dropped, so every item
        // leaves selection mode together.
        if (selectedCount == 0) {
            adapter.notifyDataSetChanged();
        }

        updateToolbarTitle(selectedCount);
    }

    @Override
    protected void onViewCreated(View view) {
        toolbar = view.findViewById(com.ironsource.sdk.mediation.R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_draft);
        // The menu must be captured before updateToolbarTitle, which reads it.
        menu = toolbar.getMenu();
        updateToolbarTitle(0);
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        progressBar = view.findViewById(com.ironsource.sdk.mediation.R.id.progress_bar);
        emptyView = view.findViewById(R.id.tv_no_draft);
        RecyclerView rvDraft = view.findViewById(R.id.rv_draft);
        adapter = new DraftAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type 0 span the full row
                switch (adapter.getSectionItemViewType(position)) {
                    // View type 0 takes both grid columns; every other type takes one.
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

        hideAdsIfPremium();
        Analytics.logEvent("on_screen_draft");
    }

    // Filters the sections by the drafts' creation time
    public void filterDrafts(String query) {
        // A single-space query leaves the current sections unchanged. An empty query matches every
        // draft.
        if (query.equals(" ")) return;
        sections.clear();

        String lowerCaseQuery = query.toLowerCase();

        for (DateGroup group : dateGroupList) {
            List<Draft> filteredDrafts = new ArrayList<>();

            for (Draft draft : group.drafts) {
                // Matches against the decimal createTime in milliseconds. Lowercasing changes no
                // digits.
                if (String.valueOf(draft.createTime).toLowerCase().contains(lowerCaseQuery)) {
                    filteredDrafts.add(draft);
                }
            }

            DraftSection draftSection = new DraftSection(group.date + "", filteredDrafts, this, requireContext(), selectedCount);
            // Groups with no match get no section.
            if (filteredDrafts.size() > 0) {
                sections.add(draftSection);
            }
        }


        adapter.clearItems();
        for (DraftSection sectionss : sections) {
            adapter.addSection(sectionss);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Only valid after onViewCreated has set toolbar and menu.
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
                // 1000*60*60*24 = 86,400,000 ms per day, so this is a whole epoch day. Example:
                // createTime 259,200,000 gives day 3.
                previousDate = (drafts.get(i - 1).createTime / (1000 * 60 * 60 * 24));
            }
            long date = (drafts.get(i).createTime / (1000 * 60 * 60 * 24));
            // Start a new group when the draft is at least one day older than the previous one
            if (i == 0 || previousDate - date >= 1) {
                // The group key is this draft's exact createTime, so section ids are millisecond
                // values.
                currentDate = drafts.get(i).createTime;
            }
            // Get or create the list for the current group.
            List<Draft> value = draftsByDate.get(currentDate);
            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(drafts.get(i));
            draftsByDate.put(currentDate, value);
        }

        List<Map.Entry<Long, List<Draft>>> list = new ArrayList<>(draftsByDate.entrySet());
        dateGroupList = new ArrayList<>();

        for (Map.Entry<Long, List<Draft>> entry : list) {
            // Create a DateGroup and add it to the dateGroupList
            DateGroup group = new DateGroup();
            group.date = entry.getKey();
            group.drafts = entry.getValue();
            dateGroupList.add(group);

            Logger3.log("xxx draftlist : " + entry.getKey() + "___" + entry.getValue().size());
        }

        // Sort the date groups
        Collections.sort(dateGroupList);

        // Cleared before re-adding, otherwise sections would be added twice.
        adapter.clearItems();

        for (DateGroup group : dateGroupList) {
            // Create a DraftSection for each DateGroup and add it to the section lists
            DraftSection section = new DraftSection(group.date + "", group.drafts, this, requireContext(), selectedCount);
            sections.add(section);
            draftSections.add(section);
        }

        for (DraftSection sectionss : sections) {
            adapter.addSection(sectionss);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 302 is the request code used when opening PreviewActivity from a draft.
        if (requestCode == 302) {
            if (data != null) {
                boolean delete = data.getBooleanExtra("is_delete_draft", false);
                if (delete) {
                    // A listener failure is only printed, so the reload below still runs.
                    try {
                        if (draftChangeListener != null) {
                            draftChangeListener.onDraftsChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reloads for any result with this code, so edits made in the preview appear.
            loadDrafts();
        }
    }

    public void setListener(DraftChangeListener listener) {
        this.draftChangeListener = listener;
    }

    public static DraftFragment newInstance(DraftChangeListener listener) {

        Bundle args = new Bundle();

        DraftFragment fragment = new DraftFragment();
        // The listener is a field and not in the Bundle, so a system-recreated fragment has none
        // until setListener is called again.
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    @Override
    public void openDraftAt(int index) {
        Intent intent = new Intent(getContext(), PreviewActivity.class);
        // index is a position in the flat drafts list, not in a section.
        intent.putExtra("key_draft_id", drafts.get(index).draftId);
        intent.putExtra("key_preview_from_draft", true);
        startActivityForResult(intent, 302);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            // Stops a pending load from touching views after they are destroyed.
            disposable.dispose();
        }
    }

    @Override
    public void onGroupToggled(int groupPosition) {

    }

    @Override
    public void confirmDeleteDraft(int itemId) {
        // The draft is read now, and itemId is kept as the index that deleteDraftAt removes.
        Draft draft = drafts.get(itemId);
        if (getActivity() != null) {
            DialogFragment dialog = ConfirmDialog.showConfirm(
                    getString(R.string.msg_delete_draft),
                    confirmed -> deleteDraftAt(draft, itemId, confirmed));
            dialog.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    @Override
    public void confirmDeleteDraftItem(Draft draft) {
        if (getActivity() != null) {
            DialogFragment dialog = ConfirmDialog.showConfirm(
                    getString(R.string.msg_delete_draft),
                    confirmed -> onSingleDeleteConfirmed(draft, confirmed));
            dialog.show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    private Unit onSingleDeleteConfirmed(Draft draft, Boolean confirmed) {
        VideoDatabase.getInstance(requireContext()).deleteDraft(getContext(), draft.draftId);
        // The list comes back from the database asynchronously; the empty view is updated in
        // loadDrafts.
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
        exitSelectionMode();
    }

    private Unit deleteDraftAt(Draft draft, int itemId, Boolean confirmed) {
        VideoDatabase.getInstance(requireContext()).deleteDraft(getContext(), draft.draftId);
        // Removes by position, using the index captured when the dialog opened.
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
    protected void hideAdsIfPurchased() {
        // Needs adBannerContainer, which onViewCreated sets.
        if (MyApplication.isPremium()) {
            adBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void openDraftPreview(@NonNull String sectionId, int itemId, Draft draft) {
        Intent intent = new Intent(getContext(), PreviewActivity.class);
        intent.putExtra("key_draft_id", draft.draftId);
        intent.putExtra("key_preview_from_draft", true);
        startActivityForResult(intent, 302);
    }

    @Override
    public void exitSelectionMode() {
        // With a selection, the first navigation click only clears it. The base behavior runs only
        // when nothing is selected.
        if (selectedCount > 0) {
            for (DraftSection section : sections) {
                section.clearSelection();
            }
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            updateToolbarTitle(0);
        } else {
            super.exitSelectionMode();
        }
    }

    @Override
    public void onSectionSelected(@NonNull String sectionId, @NonNull DraftSection section) {

    }

}
