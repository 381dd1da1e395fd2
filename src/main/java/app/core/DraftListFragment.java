/*
 * Shows saved drafts in a two-column grid split into date sections, with text filtering,
 * multi-select, deletion and opening of a single draft. Loading and deleting run through
 * DraftRepository as Rx streams observed on the main thread. Their results rebuild the screen
 * through groupDrafts, which turns the flat drafts list into dateGroups and one
 * DraftSectionAdapter per group, all held by one SectionedAdapter. Taps and deletes are gated by
 * isViewAlive, isDeleting and pendingDraftId, and every async callback first checks isViewAlive,
 * so results arriving after onDestroyView are dropped. initViews must run before anything touches
 * the toolbar, menu or adapter.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.core.PermissionHelper;
import com.tbruyelle.rxpermissions3.Permission;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

public class DraftListFragment extends PermissionFragment<FragmentDraftListBinding> implements DraftSectionAdapter.Listener {

    /**
     * Maps a group's start timestamp, the millisecond time of its first draft, to the drafts in
     * that group; rebuilt on every groupDrafts call.
     */
    private final HashMap<Long, List<PresentationItem>> draftsByDate = new HashMap<>();
    private Toolbar toolbar;
    private Menu menu;
    private final List<PresentationItem> drafts = new ArrayList<>();
    private SectionedAdapter adapter;
    private ProgressBar progressBar;
    private View emptyView;
    /**
     * Sections currently attached to the adapter; filterDrafts replaces them with a filtered
     * subset, so selection counts are computed only over what is shown.
     */
    private final List<DraftSectionAdapter> draftGroups = new ArrayList<>();
    /**
     * Every section built by the last groupDrafts call, unaffected by filtering.
     */
    private final List<DraftSectionAdapter> allDraftGroups = new ArrayList<>();
    private List<DateGroup> dateGroups = new ArrayList<>();
    /**
     * Sum of the selected items across draftGroups; recomputed from the sections rather than
     * incremented.
     */
    private int selectedCount = 0;
    /**
     * True from initViews until onDestroyView; async callbacks return early when it is false, so
     * they never touch released views.
     */
    private boolean isViewAlive;
    /**
     * Set while a repository delete is in flight; blocks new loads, taps and deletes until
     * onDeleteFinished or onDeleteError clears it.
     */
    private boolean isDeleting;
    /**
     * Holds describe() of the draft being opened, or null when idle; permission callbacks compare
     * against it and drop results for any other draft.
     */
    private String pendingDraftId;
    private Disposable loadDisposable;
    private Disposable deleteDisposable;
    private Disposable permissionDisposable;
    private DraftActionListener actionListener;

    /**
     * The listener is kept in a field, not in the arguments Bundle, which stays empty.
     */
    public static DraftListFragment newInstance(DraftActionListener actionListener) {
        Bundle args = new Bundle();
        DraftListFragment fragment = new DraftListFragment();
        fragment.setActionListener(actionListener);
        fragment.setArguments(args);
        return fragment;
    }

    public void setActionListener(DraftActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Acts as the back action: with a selection active it only clears the selection and restores
     * the title; otherwise it pops the back stack and then shows the premium screen into
     * main_container.
     */
    @Override
    public void hideKeyboard() {
        if (selectedCount > 0) {
            for (DraftSectionAdapter section : draftGroups) {
                section.clearSelection();
            }
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            updateSelectionUi(0);
            return;
        }

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
        PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
    }

    /**
     * Shows the select-group menu items and the count as title while anything is selected, else
     * hides them and shows the drafts title. Requires menu and toolbar from initViews.
     */
    public void updateSelectionUi(int selectionCount) {
        if (selectionCount > 0) {
            menu.setGroupVisible(R.id.group_select, true);
            toolbar.setTitle(String.valueOf(selectionCount));
        } else {
            menu.setGroupVisible(R.id.group_select, false);
            toolbar.setTitle(R.string.my_drafts);
        }
    }

    /**
     * Recomputes the total from the sections, then passes it to every section so they all switch
     * in or out of selection mode together.
     */
    @Override
    public void onSelectionChanged() {
        selectedCount = 0;

        for (DraftSectionAdapter section : draftGroups) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSectionAdapter section : draftGroups) {
            section.setSelectionMode(selectedCount);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds draftGroups from dateGroups, keeping sections with at least one draft whose
     * timestamp digits contain the query; an empty query matches every draft, since every string
     * contains "".
     */
    public void filterDrafts(String query) {
        // A single space leaves the current list untouched.
        if (query.equals(" ")) {
            return;
        }

        draftGroups.clear(); // Clear existing draft groups

        String lowerCaseQuery = query.toLowerCase();

        // Iterate through each date group
        for (DateGroup group : dateGroups) {
            // Filter presentation items by query
            List<PresentationItem> filteredList = new ArrayList<>();

            for (PresentationItem item : group.items) {
                // Match the query against the timestamp written as a string
                if (String.valueOf(item.timestamp).toLowerCase().contains(lowerCaseQuery)) {
                    filteredList.add(item);
                }
            }

            // Create a new DraftSectionAdapter with the filtered items
            DraftSectionAdapter filteredSection = new DraftSectionAdapter(
                    "" + group.date, filteredList, this, requireContext(), selectedCount);

            // Add to draftGroups if there are items matching the query
            if (filteredList.size() > 0) {
                draftGroups.add(filteredSection);
            }

        }

        // Update the adapter data
        adapter.clearItems();
        for (DraftSectionAdapter section : draftGroups) {
            adapter.addGroup(section);
        }
        adapter.notifyDataSetChanged(); // Notify the adapter of dataset changes
    }

    /**
     * Wraps the one draft in a list for deleteDrafts and returns null to fit the Kotlin Unit
     * callback type.
     */
    private Unit deleteSingleDraft(PresentationItem draft, Boolean confirmed) {
        deleteDrafts(Collections.singletonList(draft));
        return null;
    }

    @Override
    public void onDeleteRequested(PresentationItem draft) {
        // Asks for confirmation and then deletes this one draft. It is
        // ignored while the view is gone, a delete is running, or a draft is being opened.
        if (!isViewAlive || isDeleting || pendingDraftId != null) {
            return;
        }
        // Deletion runs from the dialog's callback, so it is subject to the guards in deleteDrafts
        // at the time of confirmation.
        MessageDialogFragment.newInstance(
                getString(R.string.msg_delete_draft),
                confirmed -> deleteSingleDraft(draft, confirmed)
        ).show(requireActivity().getSupportFragmentManager(), "DeleteItemDialog");
    }

    @NonNull
    @Override
    public FragmentDraftListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDraftListBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_draft);
    }

    @Override
    public void onSectionBound(@NonNull String sectionTitle, @NonNull DraftSectionAdapter section) {

    }

    /**
     * Opens a draft after the permissions it needs are granted; pendingDraftId is set first so
     * every later callback can confirm it still belongs to this tap.
     */
    @Override
    public void onItemTap(@NonNull String sectionTitle, int position, PresentationItem draft) {
        if (!isViewAlive || isDeleting || pendingDraftId != null) {
            return;
        }
        // Drafts whose locked flag is false show an error toast and are not opened.
        if (!draft.locked) {
            Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
            return;
        }
        pendingDraftId = draft.describe();
        // Template drafts skip all permission checks.
        if (draft.kind == PresentationItem.Kind.TEMPLATE) {
            openDraft(draft);
            return;
        }
        // On API 34 and up, an audio check runs first, then an image check, through chained
        // callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            checkAudioPermission(false, hasPermission -> onPermissionPrompt(draft, hasPermission));
            return;
        }
        // API 33 asks for the media image and audio permissions; older versions ask for external
        // storage read and write.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        // requestEachCombined emits one Permission summarising all requested ones; the disposable
        // is kept so onDestroyView can cancel it.
        permissionDisposable = getRxPermissions()
                .requestEachCombined(permissions)
                .subscribe(result -> onStoragePermissionResult(draft, result), this::onPermissionError);
    }

    /**
     * First step of the API 34 chain: with audio granted it moves on to the image check, otherwise
     * it sends the user to settings.
     */
    private Unit onPermissionPrompt(PresentationItem item, Boolean hasPermission) {
        if (!isViewAlive || !item.describe().equals(pendingDraftId)) {
            return null;
        }
        if (hasPermission) {
            checkImagePermission(false, granted -> onAdAfterPermission(item, granted));
        } else {
            requestStoragePermission();
        }
        return null;
    }

    /**
     * Second step of the API 34 chain: with images granted it opens the draft, otherwise it sends
     * the user to settings.
     */
    private Unit onAdAfterPermission(PresentationItem item, Boolean hasPermission) {
        if (!isViewAlive || !item.describe().equals(pendingDraftId)) {
            return null;
        }
        if (hasPermission) {
            openDraft(item);
        } else {
            requestStoragePermission();
        }
        return null;
    }

    /**
     * Granted opens the draft. If a rationale can still be shown, the request is dropped so the
     * user can tap again. Otherwise the permission can no longer be asked in-app, so system
     * settings are opened.
     */
    private void onStoragePermissionResult(PresentationItem item, Permission result) throws Throwable {
        if (!isViewAlive || !item.describe().equals(pendingDraftId)) {
            return;
        }
        if (result.granted) {
            openDraft(item);
        } else if (result.shouldShowRequestPermissionRationale) {
            pendingDraftId = null;
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Clears pendingDraftId so the next tap is not ignored.
     */
    private void onPermissionError(Throwable throwable) throws Throwable {
        if (!isViewAlive) {
            return;
        }
        pendingDraftId = null;
        Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the editor for a result with request code 302, which onActivityResult uses to reload.
     */
    private void openDraft(PresentationItem draft) {
        if (!isViewAlive || !draft.describe().equals(pendingDraftId)) {
            return;
        }
        try {
            startActivityForResult(DraftRepository.openDraftIntent(requireContext(), draft), 302);
        } catch (Exception exception) {
            Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
        } finally {
            // Cleared whether launching worked or threw, so taps are accepted again.
            pendingDraftId = null;
        }
    }

    /**
     * Clears pendingDraftId before leaving for settings; request code 1232 is passed to
     * PermissionHelper.
     */
    private void requestStoragePermission() {
        pendingDraftId = null;
        PermissionHelper.openSettings(getActivity(), 1232, null);
    }

    private void onNavigationClick(View view) {
        hideKeyboard();
    }

    private void onSearchQuery(String query) {
        filterDrafts(query);
    }

    /**
     * Returns true only for the two handled items, so other menu clicks fall through.
     */
    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            toggleSelectAll();
            return true;
        }
        if (id == R.id.action_delete_all) {
            confirmDeleteAll();
            return true;
        }
        return false;
    }

    /**
     * Select all when not every loaded draft is selected, else clear all. For example, 3 of 5
     * selected selects all five; 5 of 5 clears them.
     */
    private void toggleSelectAll() {
        int selected = 0;
        for (DraftSectionAdapter section : draftGroups) {
            selected += section.getSelectedCount();
        }
        // Compares against the whole drafts list, not only the sections left by filtering.
        boolean selectAll = selected != drafts.size();
        for (PresentationItem draft : drafts) {
            draft.selected = selectAll;
        }
        if (selectAll) {
            for (DraftSectionAdapter section : draftGroups) {
                section.selectAll();
            }
            updateSelectionUi(drafts.size());
        } else {
            for (DraftSectionAdapter section : draftGroups) {
                section.clearSelection();
            }
            updateSelectionUi(0);
        }
        // Recomputes selectedCount from the sections, and the last updateSelectionUi call
        // overrides the title set in either branch.
        onSelectionChanged();
        updateSelectionUi(selectedCount);
    }

    private void confirmDeleteAll() {
        if (getActivity() != null) {
            MessageDialogFragment.newInstance(
                    getString(R.string.msg_confirm_delete_drafts),
                    this::onDeleteConfirmed
            ).show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    private Unit onDeleteConfirmed(Boolean confirmed) {
        deleteSelectedDrafts();
        return null;
    }

    /**
     * Gathers selected items from the visible sections only and deletes them in one request.
     */
    private void deleteSelectedDrafts() {
        List<PresentationItem> selected = new ArrayList<>();
        for (DraftSectionAdapter section : draftGroups) {
            selected.addAll(section.getSelectedItems());
        }
        deleteDrafts(selected);
    }

    /**
     * Reloads drafts unless the view is gone or a delete is running; onDeleteFinished and
     * onDeleteError call it again once isDeleting is cleared.
     */
    private void loadDrafts() {
        if (!isViewAlive || isDeleting) {
            return;
        }
        // Disposing the previous load ensures only the newest result reaches onDraftsLoaded.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The application context is passed so the repository work holds no reference to this
        // fragment's context.
        Context appContext = requireContext().getApplicationContext();
        progressBar.setVisibility(View.VISIBLE);
        loadDisposable = DraftRepository.list(appContext)
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::onDraftsLoaded, this::onLoadError);
    }

    /**
     * Replaces drafts with the loaded list, toggles the empty view, regroups, and resets the
     * selection title because the rebuilt sections start unselected.
     */
    private void onDraftsLoaded(List<PresentationItem> loadedDrafts) throws Throwable {
        if (!isViewAlive) {
            return;
        }
        drafts.clear();
        drafts.addAll(loadedDrafts);
        emptyView.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(View.GONE);
        groupDrafts();
        updateSelectionUi(0);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        if (!isViewAlive) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes a copy of the given drafts so later changes to the selection cannot alter the
     * request. Empty lists, running deletes and a dead view are ignored.
     */
    private void deleteDrafts(List<PresentationItem> selectedDrafts) {
        if (!isViewAlive || isDeleting || selectedDrafts.isEmpty()) {
            return;
        }
        Context appContext = requireContext().getApplicationContext();
        List<PresentationItem> deletingDrafts = new ArrayList<>(selectedDrafts);
        isDeleting = true;
        // A load in flight is cancelled so it cannot rebuild the list mid-delete; loadDrafts runs
        // after the delete ends.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        progressBar.setVisibility(View.VISIBLE);
        deleteDisposable = DraftRepository.deleteAll(appContext, deletingDrafts)
                .observeOn(MainScheduler.mainThread())
                .subscribe(deletedCount -> onDeleteFinished(deletingDrafts, deletedCount), this::onDeleteError);
    }

    /**
     * Shows success only when every requested draft was deleted, e.g. 2 of 3 deleted gives the
     * failure toast, yet the listener is still told because the count is above zero.
     */
    private void onDeleteFinished(List<PresentationItem> deletingDrafts, Integer deletedCount) throws Throwable {
        if (!isViewAlive) {
            return;
        }
        isDeleting = false;
        Toast.makeText(requireContext(),
                deletedCount == deletingDrafts.size() ? R.string.msg_delete_success : R.string.msg_delete_failed,
                Toast.LENGTH_SHORT).show();
        if (deletedCount > 0 && actionListener != null) {
            actionListener.onDraftsChanged();
        }
        loadDrafts();
    }

    /**
     * Clears the busy flag, hides progress and reloads so the list matches storage after a partial
     * failure.
     */
    private void onDeleteError(Throwable throwable) throws Throwable {
        if (!isViewAlive) {
            return;
        }
        isDeleting = false;
        progressBar.setVisibility(View.GONE);
        Toast.makeText(requireContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
        loadDrafts();
    }

    /**
     * Told when drafts were deleted or the editor returned, so the host can refresh related
     * screens.
     */
    public interface DraftActionListener {
        void onDraftsChanged();
    }
    /**
     * Same recount as onSelectionChanged, but a full refresh only runs when the selection drops to
     * zero, so every section leaves selection mode.
     */
    @Override
    public void onItemSelected(@NonNull String sectionTitle, int position, PresentationItem draft, int selection) {
        selectedCount = 0;

        for (DraftSectionAdapter section : draftGroups) {
            selectedCount += section.getSelectedCount();
        }

        for (DraftSectionAdapter section : draftGroups) {
            section.setSelectionMode(selectedCount);
        }

        if (selectedCount == 0) {
            adapter.notifyDataSetChanged();
        }

        updateSelectionUi(selectedCount);
    }

    /**
     * Splits drafts into groups of consecutive drafts, builds one section per group, sorts them
     * and reattaches them to the adapter. Selection state is reset to zero.
     */
    public void groupDrafts() {
        // Reset counters and lists
        selectedCount = 0;
        dateGroups.clear();
        draftGroups.clear();
        allDraftGroups.clear();
        draftsByDate.clear();

        long previousDate;
        long sessionStart = 0;

        for (int index = 0; index < drafts.size(); index++) {
            // Integer division by 86400000 ms, the length of one day, gives a day index since the
            // epoch in UTC.
            previousDate = drafts.get(index).timestamp / 86400000L;
            long previousDate2 = 0L;
            if (index != 0) previousDate2 = drafts.get(index - 1).timestamp / 86400000L;

            // Start a new group when this draft is at least a day older than the previous one
            long difference = previousDate2 - previousDate;
            // A new group starts when the previous draft's day index is at least one above this
            // one's. For example, days 19001 then 19000 start a new group keyed by this draft's
            // timestamp, while days 19000 then 19000 share one.
            if (index == 0 || difference >= 1L) sessionStart = drafts.get(index).timestamp;

            List<PresentationItem> groupedDrafts = draftsByDate.get(sessionStart);

            if (groupedDrafts == null) {
                groupedDrafts = new ArrayList<>();
            }
            groupedDrafts.add(drafts.get(index));
            draftsByDate.put(sessionStart, groupedDrafts);
        }

        // HashMap iteration order is arbitrary, so dateGroups is only ordered by the sort below.
        List<Map.Entry<Long, List<PresentationItem>>> voiceHistories = new ArrayList<>(draftsByDate.entrySet());

        // Initialize dateGroups structure
        dateGroups = new ArrayList<>();
        for (Map.Entry<Long, List<PresentationItem>> groupEntry : voiceHistories) {
            DateGroup dateGroup = new DateGroup();
            dateGroup.date = groupEntry.getKey();
            dateGroup.items = groupEntry.getValue();
            dateGroups.add(dateGroup);
            Logger3.log("xxx draftlist : " + groupEntry.getKey() + "___" + groupEntry.getValue().size());
        }

        // Uses DateGroup's own ordering.
        Collections.sort(dateGroups);

        // Update adapter data structure
        adapter.clearItems();
        for (DateGroup dateGroup : dateGroups) {
            // Create the section and track it
            DraftSectionAdapter sectionAdapter = new DraftSectionAdapter(
                    "" + dateGroup.date,
                    dateGroup.items,
                    this,
                    requireContext(),
                    selectedCount
            );

            draftGroups.add(sectionAdapter);
            allDraftGroups.add(sectionAdapter);
        }
        for (DraftSectionAdapter section : draftGroups) {
            adapter.addGroup(section);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews(View view) {
        // Set before loadDrafts at the end of this method, which returns early while it is false.
        isViewAlive = true;
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_draft);
        // menu must be assigned before updateSelectionUi, which dereferences it.
        menu = toolbar.getMenu();
        updateSelectionUi(0);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.layoutNoDraft);
        RecyclerView recyclerView = view.findViewById(R.id.rv_draft);
        adapter = new SectionedAdapter();
        // Two columns; the span lookup below decides which rows fill both.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 span both columns
                int viewType = adapter.getItemViewType(position);
                return viewType == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadDrafts();

        Analytics.logEvent("on_screen_draft");
    }

    /**
     * Any return from the editor, whatever its result code, notifies the listener and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 302) {
            if (actionListener != null) {
                actionListener.onDraftsChanged();
            }
            loadDrafts();
        }
    }

    /**
     * Resets the guards and disposes all three subscriptions, so no load, delete or permission
     * result touches views after this point.
     */
    @Override
    public void onDestroyView() {
        isViewAlive = false;
        pendingDraftId = null;
        isDeleting = false;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (deleteDisposable != null) {
            deleteDisposable.dispose();
        }
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        // Detaches the adapter so the RecyclerView no longer references it once the view is gone.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
