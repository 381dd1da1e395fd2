/*
 * Shows the videos stored in the app database in a two-column grid, grouped by day, with search,
 * multi-select and per-video play, rename, share, edit and delete actions. loadVideos queries off
 * the main thread, onVideosLoaded sorts the result into the shared videos list, and
 * groupVideosByDate rebuilds the adapter's group items from it. Deletions change the file, the
 * media store and the database and then reload. A rename patches one entry and redraws its group.
 * selectedCount, recomputed from the group items in the listener callbacks, drives the toolbar
 * through updateToolbarForSelection. A tapped video is stored in selectedVideo for the options
 * dialog's callbacks, and search focus decides whether the native ad container shows.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.exoplayer.PlayerIntentBuilder;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

public class VideoStudioFragment
        extends BaseNativeAdFragment<StudioBinding>
        implements VideoGroupItem.Listener {

    /**
     * Attached to the rename field in showRenameDialog.
     */
    public InputFilter nameFilter = VideoStudioFragment::filterInput;
    private VideoViewModel viewModel;
    /**
     * Filled by groupVideosByDate: maps each group key, the createAt of the first video seen on
     * that day, to the videos of that group.
     */
    private final HashMap<Long, List<VideoItem>> videosByDate = new HashMap();

    private List<DateGroup> groups = new ArrayList<>();
    private final List<VideoGroupItem> groupItems = new ArrayList();

    private Disposable loadDisposable;

    /**
     * Set by onSearchFocusChanged and read by onNavigationClick to decide what the back arrow
     * does.
     */
    private boolean searchFocused = false;

    private Toolbar toolbar;
    private int selectedPosition;
    private ProgressBar progressBar;
    private List<VideoItem> videos;
    private VideoItem selectedVideo;
    private SectionedAdapter adapter;
    private Menu menu;
    private OptionsDialog optionsDialog;
    private View emptyView;
    private String selectedGroupKey;
    private SearchView searchView;
    /**
     * Total number of selected videos across all groups; zero means the toolbar is in normal mode.
     */
    private int selectedCount = 0;
    /**
     * Set by onNativeAdLoaded and checked when search focus is lost, to decide whether the ad
     * container comes back.
     */
    private AtomicBoolean nativeAdLoaded = new AtomicBoolean(false);

    // Only letters, digits, underscores, hyphens and spaces are accepted in file names.
    private static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // InputFilter contract: returning "" drops the whole inserted chunk and null keeps it as
        // typed, so pasting "a.b" inserts nothing because "." fails the check.
        int index = start;

        while (index < end) {
            if (!Character.isLetterOrDigit(source.charAt(index))
                    && !Character.toString(source.charAt(index)).equals("_")
                    && !Character.toString(source.charAt(index)).equals("-")
                    && !Character.toString(source.charAt(index)).equals(" ")
            ) {
                return "";
            }

            ++index;
        }

        return null;
    }

    public static VideoStudioFragment newInstance() {
        return new VideoStudioFragment();
    }

    @Override
    @NonNull
    public StudioBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return StudioBinding.inflate(inflater, container, false);
    }

    private void renameVideo(String newName) {
        String oldPath = this.selectedVideo.path;
        // Keeps the old directory and forces the ".mp4" extension, e.g. "/x/videos/old.mp4"
        // renamed to "clip" becomes "/x/videos/clip.mp4".
        String newPath = oldPath.substring(0, oldPath.lastIndexOf(File.separator)) + File.separator + newName + ".mp4";
        File newFile = new File(newPath);
        int index;
        // An existing target name blocks the rename, so no file is overwritten.
        if (newFile.exists()) {
            Toast.makeText(this.getActivity(), R.string.msg_title_exist, Toast.LENGTH_SHORT).show();
        } else if (new File(oldPath).renameTo(newFile)) {
            // The search runs before the path is changed below, so it matches on the old path;
            // when no entry matches, index ends at 0.
            index = 0;

            while (true) {
                if (index >= this.videos.size()) {
                    index = 0;
                    break;
                }

                if (this.videos.get(index).path.equals(this.selectedVideo.path)) {
                    break;
                }

                ++index;
            }

            VideoItem video = this.selectedVideo;
            video.title = newName;
            video.path = newPath;
            // The media store and the database both get the new title and path, so the system
            // gallery and the next loadVideos agree with the renamed file.
            MediaHelper.updateVideoInMediaStore(oldPath, newName, this.requireContext(), newPath);
            MusicVideoDatabase.getInstance(this.requireActivity()).updateVideo(this.selectedVideo);
            Toast.makeText(this.getActivity(), R.string.msg_rename_success, Toast.LENGTH_SHORT).show();
            this.videos.set(index, this.selectedVideo);

            // Only the affected group is redrawn, using the key and position stored by
            // onVideoSelected; the list is not reloaded.
            this.adapter.updateGroup(this.selectedGroupKey, this.selectedPosition);
        } else {
            Toast.makeText(this.getActivity(), R.string.msg_rename_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean hasSelection() {
        return this.selectedCount > 0;
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }

    public void clearSelection() {
        // The early return skips a full redraw when nothing is selected.
        if (this.selectedCount == 0) {
            return;
        }

        this.selectedCount = 0;

        for (VideoGroupItem item : this.groupItems) {
            item.refresh();
        }

        this.adapter.notifyDataSetChanged();
    }

    public void selectAll() {
        // Acts as a toggle: with 3 of 5 selected, everything is selected and the count becomes 5;
        // with 5 of 5, everything is cleared and the count becomes 0.
        int selected = 0;
        int total = 0;

        for (VideoGroupItem item : this.groupItems) {
            selected += item.getSelectedCount();
            total += item.getItemCount();
        }

        boolean selectAll = selected != total;

        // The counts come from groupItems, but the selection itself is applied through every
        // selectable item in the adapter's map.
        for (AdapterItem value : this.adapter.getItemMap().values()) {
            if (value instanceof SelectableItem) {
                ((SelectableItem) value).setAllSelected(selectAll);
            }
        }

        this.adapter.notifyDataSetChanged();
        this.selectedCount = selectAll ? total : 0;

        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }

        this.updateToolbarForSelection(this.selectedCount);
    }

    public void clearSearchFocus() {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    public void shareVideo(VideoItem video) {
        if (!this.isAdded() || this.getContext() == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.toUri(this.getContext(), new File(video.path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        this.startActivity(Intent.createChooser(intent, this.getString(R.string.share)));
    }

    @Override
    public void hideKeyboard() {
        // The back action first leaves selection mode. Only without a selection does it pop the
        // back stack and open the premium screen in the main container.
        boolean handled = this.hasSelection();

        if (handled) {
            this.updateToolbarForSelection(0);
        }

        this.clearSelection();
        if (!handled) {
            if (this.getActivity() != null) {
                this.getActivity().getSupportFragmentManager().popBackStack();
            }

            PremiumActivity.showPremium(this.getActivity(), R.id.main_container, null);
        }
    }

    @Override
    public void onGroupAttached(@NonNull String key, @NonNull VideoGroupItem item) {
    }

    @Override
    public void onGroupChanged(String groupKey, int position) {
        // The count is rebuilt from the group items in the adapter rather than from the callback
        // arguments.
        this.selectedCount = 0;
        for (AdapterItem item : this.adapter.getItemMap().values()) {
            if (item instanceof VideoGroupItem) {
                this.selectedCount += ((VideoGroupItem) item).getSelectedCount();
            }
        }

        this.adapter.updateGroup(groupKey, position);
    }

    @Override
    public void onSelectionUpdated(@NonNull String groupKey, int position, VideoItem video, int count, boolean refresh) {
        // The total is summed first and then pushed to every group, so each group can show the
        // overall count and not just its own.
        this.selectedCount = 0;

        for (VideoGroupItem item : this.groupItems) {
            this.selectedCount += item.getSelectedCount();
        }

        for (VideoGroupItem item : this.groupItems) {
            item.updateSelectedCount(this.selectedCount);
        }

        // A full redraw happens only when selection mode ends or the caller asks for it.
        if (this.selectedCount == 0 || refresh) {
            this.adapter.notifyDataSetChanged();
        }

        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }

        this.updateToolbarForSelection(this.selectedCount);
    }

    @Override
    public void onVideoSelected(VideoItem video, String groupKey, int position) {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }

        Dialog dialog = this.optionsDialog;
        if (dialog != null) {
            // The dialog's buttons fire only on a later click, by which time the fields below hold
            // the tapped video.
            dialog.show();
        }

        this.selectedGroupKey = groupKey;
        this.selectedVideo = video;
        this.selectedPosition = position;
    }

    @Override
    public void previewVideo(@NonNull String groupKey, int position, VideoItem video) {
        (new PlayerIntentBuilder(this.getContext())).setTitle(video.title).setFilePath(video.path).play();
    }

    @Override
    protected void initViews(View root) {
        // Scoped to the activity, so it is the same view model instance that openVideoEditor posts
        // to.
        this.viewModel = new ViewModelProvider(this.getActivity()).get(VideoViewModel.class);
        // The layout shrinks above the keyboard.
        this.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setupToolbar(root);

        // The sort key and order are static on VideoItem and are read from preferences before the
        // first load.
        VideoItem.sortBy = PreferenceHelper.getSortKey(this.requireContext());
        VideoItem.sortOrder = PreferenceHelper.getSortOrder(this.requireContext());

        this.progressBar = root.findViewById(R.id.progress_bar);
        this.emptyView = root.findViewById(R.id.layoutNoVideo);
        this.videos = new ArrayList();

        RecyclerView rvVideos = root.findViewById(R.id.rv_videos);
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Scrolling drops search focus, but only when this fragment type is the one in the
                // main container.
                Fragment homeFragment = VideoStudioFragment.this.requireActivity()
                        .getSupportFragmentManager()
                        .findFragmentById(R.id.main_container);
                if (homeFragment instanceof VideoStudioFragment) {
                    ((VideoStudioFragment) homeFragment).clearSearchFocus();
                }
            }
        });

        this.adapter = new SectionedAdapter();

        // Two columns with full-width headers, so a group of 3 videos takes one header row plus
        // two grid rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take the full row.
                boolean isHeader = VideoStudioFragment.this.adapter.getItemViewType(position) == SectionedAdapter.VIEW_TYPE_HEADER;
                return isHeader ? 2 : 1;
            }
        });

        rvVideos.setLayoutManager(layoutManager);
        rvVideos.setAdapter(this.adapter);
        this.setupOptionsDialog();

        // Loading starts only after the adapter and the options dialog exist, since the load
        // callbacks use the adapter.
        this.loadVideos();
        Analytics.logEvent("on_screen_studio");
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return this.getString(R.string.ad_native_id_studio);
    }

    private void loadVideos() {
        this.progressBar.setVisibility(View.VISIBLE);

        // The database query runs on the IO scheduler, and the result is delivered on the main
        // thread because onVideosLoaded touches views. A failure only hides the spinner and leaves
        // the previous list.
        this.loadDisposable = AsyncTaskChain.fromCallable(() -> this.loadVideoList())
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(videoList -> {
                this.onVideosLoaded((List<VideoItem>) videoList);
            }, error -> this.progressBar.setVisibility(View.GONE));
    }

    private List loadVideoList() throws Exception {
        return MusicVideoDatabase.getInstance(this.requireContext()).getVideos();
    }

    private void onVideosLoaded(@NonNull List<VideoItem> videos) throws Throwable {
        // Sorting comes first because the grouping below compares each video only with its
        // neighbour in the list.
        Collections.sort(videos);

        // The list is cleared and refilled in place, so the same list object that rename and
        // delete modify stays in use.
        this.videos.clear();
        this.videos.addAll(videos);

        this.progressBar.setVisibility(View.GONE);
        this.emptyView.setVisibility(this.videos.size() > 0 ? View.GONE : View.VISIBLE);

        this.groupVideosByDate();
    }

    private void groupVideosByDate() {
        // Any selection is dropped on regrouping, and each new group item is created with a count
        // of 0.
        this.selectedCount = 0;
        this.groups.clear();
        this.groupItems.clear();
        this.videosByDate.clear();

        // A new group starts whenever a video is at least one day apart from the previous one.
        long groupDate = 0L;
        Map<Long, Long> dayStarts = new HashMap<>();

        for (int i = 0; i < this.videos.size(); ++i) {
            // 86,400,000 is the number of milliseconds in a day, so the quotient is a day index;
            // for example, createAt 1,728,000,000 gives day 20.
            long currentDay = this.videos.get(i).createAt / 86400000L;
            long previousVideoDay =
                    i != 0 ? this.videos.get(i - 1).createAt / 86400000L : 0L;

            // When the day index differs from the previous video's, the video joins the group of
            // its day, which is keyed by the first video seen on that day. With days 20, 20, 19
            // the third video opens a second group, in any sort order.
            long dayDifference = previousVideoDay - currentDay;
            if (i == 0 || dayDifference != 0L) {
                Long firstOfDay = dayStarts.get(currentDay);
                if (firstOfDay == null) {
                    firstOfDay = this.videos.get(i).createAt;
                    dayStarts.put(currentDay, firstOfDay);
                }
                groupDate = firstOfDay;
            }

            List<VideoItem> videosOfDay = this.videosByDate.get(groupDate);
            if (videosOfDay == null) {
                videosOfDay = new ArrayList();
            }

            videosOfDay.add(this.videos.get(i));
            // The list is put back on every pass because a new list may have been created above.
            this.videosByDate.put(groupDate, videosOfDay);
        }

        // HashMap iteration order is unspecified, so the groups are put in order by the sort below
        // using DateGroup's ordering.
        List<Map.Entry<Long, List<VideoItem>>> entries =
                new ArrayList(this.videosByDate.entrySet());

        this.groups = new ArrayList();

        for (Map.Entry<Long, List<VideoItem>> entry : entries) {
            DateGroup group = new DateGroup();
            group.date = entry.getKey();
            group.items = (List) entry.getValue();
            this.groups.add(group);
        }

        Collections.sort(this.groups);

        this.adapter.clearItems();

        for (DateGroup group : this.groups) {
            VideoGroupItem groupItem = new VideoGroupItem(
                    group.date + "",
                    group.items,
                    this,
                    this.requireContext(),
                    this.selectedCount
            );
            groupItem.refresh();
            this.groupItems.add(groupItem);
        }

        for (VideoGroupItem item : this.groupItems) {
            this.adapter.putGroup(item.getKey(), item);
        }

        // The adapter is redrawn once, after all groups are in place.
        this.adapter.notifyDataSetChanged();
    }

    private void setupOptionsDialog() {
        this.optionsDialog = new OptionsDialog(this.getContext(), new OptionsDialog.Listener() {
            @Override
            public void onPlay() {
                // Every option acts on the video stored by the last onVideoSelected.
                VideoStudioFragment.this.playVideo(VideoStudioFragment.this.selectedVideo);
            }

            @Override
            public void onRename() {
                VideoStudioFragment.this.showRenameDialog(VideoStudioFragment.this.selectedVideo);
            }

            @Override
            public void onShare() {
                VideoStudioFragment.this.shareVideo(VideoStudioFragment.this.selectedVideo);
            }

            @Override
            public void onEdit() {
                VideoStudioFragment.this.openVideoEditor(VideoStudioFragment.this.selectedVideo);
            }

            @Override
            public void onDelete() {
                if (VideoStudioFragment.this.isAdded()) {
                    VideoStudioFragment.this.confirmDeleteVideo(VideoStudioFragment.this.selectedVideo);
                }
            }
        });
    }

    private void playVideo(VideoItem video) {
        // The file is passed as a Uri from UriUtils with a read grant, so the external player can
        // open it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(
                UriUtils.toUri(this.getContext(), new File(video.path)),
                "video/mp4"
        );
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivity(intent);
    }

    public void showRenameDialog(VideoItem video) {
        View view = View.inflate(this.requireContext(), R.layout.dialog_edit, null);
        EditText editText = view.findViewById(R.id.edit_text);

        // Text with the person-name variation.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        editText.setText(video.title);
        // The cursor is moved to the end and then the whole title is selected, so typing replaces
        // the old name.
        editText.setSelection(video.title.length());
        editText.selectAll();
        // The filter is set after setText, so the current title is inserted unchecked; only later
        // edits are filtered.
        editText.setFilters(new InputFilter[]{this.nameFilter});

        Dialog dialog = new AlertDialog.Builder(this.requireActivity())
                .setTitle(R.string.rename)
                .setView(view)
                .setPositiveButton(android.R.string.ok,
                        (dialogInterface, which) -> this.onRenameConfirmed(editText, dialogInterface, which))
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        // The dialog window may be null. SOFT_INPUT_STATE_VISIBLE opens the keyboard with the
        // dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        dialog.show();
    }

    private void onRenameConfirmed(@NonNull EditText editText, DialogInterface dialogInterface, int which) {
        // Trimming turns an all-space entry into an empty name, which shows a toast instead of
        // renaming; the dialog still closes, as its positive button does by default.
        String newName = editText.getText().toString().trim();

        if (TextUtils.isEmpty(newName)) {
            Toast.makeText(this.getActivity(), R.string.name_file_can_not_empty, Toast.LENGTH_SHORT).show();
        } else {
            this.renameVideo(newName);
        }
    }

    public void confirmDeleteVideo(VideoItem video) {
        if (this.getActivity() != null) {
            // The result callback returns Unit to match the Kotlin function type that
            // MessageDialogFragment takes.
            MessageDialogFragment.newInstance(
                    this.getString(R.string.confirm_delete_videos),
                    result -> this.deleteVideo(video, result)
            ).show(this.getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    private Unit deleteVideo(VideoItem video, Boolean confirmed) {
        // Glide's disk cache must be cleared off the main thread, so it gets its own thread.
        new Thread(() -> this.clearGlideCache()).start();

        File file = new File(video.path);
        // A file that is already gone is treated as deleted: its records are removed and success
        // is shown.
        if (!file.exists()) {
            this.videos.remove(video);
            MusicVideoDatabase.getInstance(this.requireActivity()).deleteVideo(video);
            MediaHelper.deleteFromMediaStore(this.requireContext(), video.path);
            MediaFiles.deletePath(video.path);
            Toast.makeText(this.requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
        } else if (file.delete()) {
            this.videos.remove(video);
            MusicVideoDatabase.getInstance(this.requireActivity()).deleteVideo(video);
            MediaFiles.deletePath(video.path);
            MediaHelper.deleteFromMediaStore(this.requireContext(), video.path);

            Fragment fragment = this.getParentFragment();
            if (fragment instanceof VideoStudioFragment) {
                ((VideoStudioFragment) fragment).clearSearch();
            }

            Toast.makeText(this.requireContext(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.requireContext(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
        }

        // The groups are refreshed now and then rebuilt by the reload. The empty view uses the
        // local list right away, and onVideosLoaded sets it again when the reload finishes.
        for (VideoGroupItem item : this.groupItems) {
            item.refresh();
        }

        this.loadVideos();
        this.emptyView.setVisibility(this.videos.size() != 0 ? View.GONE : View.VISIBLE);

        FragmentActivity activity = this.requireActivity();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);

        // The drafts list on the home screen is refreshed only when that fragment fills the main
        // container.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).loadDrafts();
        }

        // Null is returned to satisfy the Unit return type.
        return null;
    }

    private void clearGlideCache() {
        Glide.get(this.requireContext()).clearDiskCache();
    }

    public void clearSearch() {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
            // Setting the text fires onQueryTextChange, so the empty query reaches filterVideos
            // and clears the filter.
            this.searchView.setQuery("", false);
        }
    }

    private void setupToolbar(View view) {
        this.toolbar = view.findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_back_black);
        this.toolbar.setNavigationOnClickListener((v) -> this.onNavigationClick(v));
        this.toolbar.inflateMenu(R.menu.menu_studio);
        this.menu = this.toolbar.getMenu();
        // This call needs the menu field set above, since it toggles the menu groups.
        this.updateToolbarForSelection(0);
        this.toolbar.setOnMenuItemClickListener((item) -> this.onMenuItemClick(item));
        MenuItem searchItem = this.toolbar.getMenu().findItem(R.id.action_search);
        this.searchView = (SearchView) MenuUtils.getActionView(searchItem);
        // Integer.MAX_VALUE lets the expanded search field fill the toolbar.
        this.searchView.setMaxWidth(Integer.MAX_VALUE);
        this.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> this.onSearchFocusChanged(v, hasFocus));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                VideoStudioFragment.this.filterVideos(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                VideoStudioFragment.this.filterVideos(newText);
                return true;
            }
        });
        this.searchView.setOnCloseListener(() -> onSearchClose());
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        searchFocused = hasFocus;
        if (hasFocus) {
            // The ad is hidden while the user types and comes back only when an ad has loaded and
            // the user is not premium.
            binding.adContainer.setVisibility(View.GONE);
        } else if (nativeAdLoaded.get() && !MyApplication.isPremiumState()) {
            binding.adContainer.setVisibility(View.VISIBLE);
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    private void onNavigationClick(View view) {
        // With search focused, the back arrow only drops focus; the next press goes to
        // hideKeyboard.
        boolean searchFocusCleared = searchFocused && this.searchView != null;
        if (searchFocusCleared) {
            this.searchView.clearFocus();
            return;
        }
        hideKeyboard();
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                // Returning true consumes the search item click. The select and delete items
                // return false after doing their work.
                return true;
            case R.id.action_select_all:
                this.selectAll();
                return false;
            case R.id.action_delete_all:
                this.showDeleteAllDialog();
                return false;
            default:
                return false;
        }
    }

    private static boolean onSearchClose() {
        // Returning false keeps SearchView's default close behaviour.
        return false;
    }

    private void updateToolbarForSelection(int count) {
        // In selection mode the title shows the count, e.g. 3 selected shows "3", and the select
        // menu group replaces the search group.
        if (count > 0) {
            this.menu.setGroupVisible(R.id.group_select, true);
            this.menu.setGroupVisible(R.id.group_search, false);
            this.toolbar.setTitle(String.valueOf(count));
        } else {
            this.menu.setGroupVisible(R.id.group_select, false);
            this.menu.setGroupVisible(R.id.group_search, true);
            this.toolbar.setTitle(R.string.studio);
        }
    }

    public void filterVideos(String query) {
        // Each selectable group filters its own items. The empty view then follows the adapter's
        // item count after filtering.
        for (AdapterItem item : this.adapter.getItemMap().values()) {
            if (item instanceof SelectableItem) {
                ((SelectableItem) item).applyFilter(query);
            }
        }

        this.adapter.notifyDataSetChanged();
        if (this.adapter.getItemCount() > 0) {
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteAllDialog() {
        if (this.getActivity() != null) {
            MessageDialogFragment.newInstance(
                    this.getString(R.string.confirm_delete_videos),
                    result -> this.onConfirmDeleteAll(result)
            ).show(this.getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    private Unit onConfirmDeleteAll(Boolean confirmed) {
        // The query is cleared first, then the selection is deleted, then the toolbar leaves
        // selection mode.
        this.clearSearch();
        this.deleteSelectedVideos();
        this.updateToolbarForSelection(0);
        return null;
    }

    public void deleteSelectedVideos() {
        List<VideoItem> selectedItems = new ArrayList();

        for (VideoGroupItem item : this.groupItems) {
            selectedItems.addAll(item.getSelectedItems());
        }

        // With nothing selected, there is no deletion and no toast.
        if (selectedItems.isEmpty()) {
            return;
        }

        boolean allDeleted = true;
        for (VideoItem item : selectedItems) {
            // Records are kept for a file that still exists and could not be deleted.
            File file = new File(item.path);
            // A missing file counts as deleted. For example, with 3 selected and one delete
            // failing, two are removed and the failure toast shows.
            if (file.exists() && !file.delete()) {
                allDeleted = false;
                continue;
            }

            MusicVideoDatabase
                    .getInstance(this.requireActivity())
                    .deleteVideoById(item.id);

            MediaHelper.deleteFromMediaStore(this.requireContext(), item.path);
            this.videos.remove(item);
        }

        Toast.makeText(
                this.requireContext(),
                allDeleted ? R.string.msg_delete_success : R.string.msg_delete_failed,
                Toast.LENGTH_SHORT
        ).show();

        for (VideoGroupItem item : this.groupItems) {
            item.refresh();
        }

        // The reload rebuilds the groups, which also resets selectedCount to 0.
        this.loadVideos();
    }

    public void openVideoEditor(VideoItem video) {
        if (this.getActivity() != null) {
            // The video is handed over through the activity-scoped view model's done event before
            // the editor replaces this screen. The back stack entry lets Back return here.
            this.viewModel.getDoneEvent().postValue(video);
            this.getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, new VideoEditorFragment())
                    .addToBackStack(null)
                    .commit();
            MediaHelper.showInterstitialAd(this.getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending load is disposed so its callbacks do not touch the destroyed views.
        Disposable disposable = this.loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        // Only the flag changes here; the container's visibility follows at the next search focus
        // change.
        this.nativeAdLoaded.set(true);
    }
}
