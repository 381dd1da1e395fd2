/*
 * Fragment for picking the videos to merge. initViews wires the toolbar, registers a broadcast
 * receiver, sets up the API 34 partial-access banner and starts loading. startLoading queries
 * videos on an IO scheduler into allVideos and loadedVideos. updateVideoList then either builds
 * the MediaSelector with a video adapter and a folder adapter or refreshes the existing ones.
 * Saving reads the selector's items and, when there are at least two, passes them with their
 * summed duration to MergeVideoFragment. The receiver, the search item and the back arrow also
 * read or change that selection, and the permission callbacks re-check READ_MEDIA_VIDEO, toggle
 * the banner and reload.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.core.PermissionSettings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class VideoSelectFragment extends PermissionFragment<FragmentDetailsSelectFolderBinding> implements View.OnClickListener, AdDialogFragment.ConfirmListener {
    /**
     * Shown only when the loaded list is non-empty, hidden otherwise.
     */
    private View folderContainer;
    private FolderAdapter folderAdapter;
    private View manageButton;
    /**
     * Banner shown on API 34 and later while READ_MEDIA_VIDEO is not fully granted.
     */
    private View sdk34Container;
    private Toolbar toolbar;
    private View noVideoText;
    private ProgressBar progressBar;
    private ImageView saveButton;
    private TextView emptyText;
    private SearchView searchView;
    /**
     * Stays null until the first updateVideoList; the click callbacks check for null before
     * forwarding.
     */
    private MediaSelector<VideoModel> selector;
    /**
     * Snapshot of the selection, refreshed only by updateSelection or by the search item, not kept
     * in sync on each click.
     */
    private List<VideoModel> selectedVideos = new ArrayList();
    /**
     * Each startLoading call overwrites this with its new subscription.
     */
    private io.reactivex.rxjava3.disposables.Disposable loadDisposable;
    private VideoAdapter videoAdapter;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> storageLauncher;
    /**
     * Both lists receive the same query result in loadVideos; loadedVideos is the one handed to
     * videoAdapter.
     */
    private final List<VideoModel> allVideos = new ArrayList();
    private final List<VideoModel> loadedVideos = new ArrayList();
    /**
     * Set to true once a native ad has arrived.
     */
    private AtomicBoolean adLoaded = new AtomicBoolean(false);
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver chooseVideoReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action, or with any other action, are ignored.
            if (intent == null || intent.getAction() == null || !"MVMakeraction_choose_video".equals(intent.getAction())) {
                return;
            }
            // The key_model extra carries a path; adapter items whose path equals it are removed
            // and unmarked in folderAdapter. The loop re-reads the list size on each pass and
            // stops if videoAdapter is null.
            if (intent.getExtras() != null && intent.getExtras().containsKey("key_model")) {
                String string = intent.getExtras().getString("key_model");
                for (int i = 0; VideoSelectFragment.this.videoAdapter != null && i < VideoSelectFragment.this.videoAdapter.getItemList().size(); i++) {
                    if (((VideoModel) VideoSelectFragment.this.videoAdapter.getItemList().get(i)).getPath().equals(string)) {
                        // The item is fetched before removeItem so the reference is still
                        // available for unmarking afterwards.
                        VideoModel removedModel = VideoSelectFragment.this.videoAdapter.getItem(i);
                        VideoSelectFragment.this.videoAdapter.removeItem(i);
                        if (VideoSelectFragment.this.folderAdapter != null) {
                            VideoSelectFragment.this.folderAdapter.setSelected(removedModel, false);
                        }
                    }
                }
            }
        }
    };

    public void updateSelection() {
        // Copies the selector's current items; selector must already be built, or this throws
        // NullPointerException.
        this.selectedVideos = this.selector.getSelectedItems();
    }

    public VideoSelectFragment() {
        this.storageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPermissionResult(result));
    }

    @Override
    protected void initViews(View view) {
        setupToolbar(view);
        this.noVideoText = view.findViewById(R.id.text_no_video);
        this.progressBar = view.findViewById(R.id.progressbar);
        this.saveButton = view.findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.emptyText = view.findViewById(R.id.tv_no_audio);
        this.folderContainer = view.findViewById(R.id.viewDetailsSelectFolder);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MVMakeraction_choose_video");
        // Registered here and unregistered in onDestroy.
        ReceiverUtils.registerReceiver(requireContext(), this.chooseVideoReceiver, intentFilter, 2);
        setupPermissionViews(view);
        // Must follow the view lookups above, because startLoading touches progressBar,
        // saveButton, noVideoText and the toolbar menu.
        startLoading();
        Analytics.logEvent("on_screen_choose_video_merger");
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }

    @Override
    @NonNullValue
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_sel_mer_video);
    }

    @Override
    @NonNullValue
    public FragmentDetailsSelectFolderBinding inflateBinding(@NonNullValue LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentDetailsSelectFolderBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onNativeAdLoaded(@NonNullValue NativeAd nativeAd) {
        this.adLoaded.set(true);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Premium users get every video row redrawn after the base refresh.
        if (MyApplication.isPremiumState()) {
            RecyclerView.Adapter adapter = this.videoAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_save) {
            updateSelection();
            // One selected video shows the toast; two or more go on to the editor.
            if (this.selectedVideos.size() < 2) {
                Toast.makeText(getContext(), getString(R.string.you_need_to_have), Toast.LENGTH_SHORT).show();
            } else {
                openVideoEditor();
            }
        }
    }

    private void openVideoEditor() {
        // Sums durations while copying, e.g. items of 3000 and 4500 give 7500 as video_duration;
        // the list goes to the VideoLibrary instance for the next screen.
        ArrayList videos = new ArrayList();
        long totalDuration = 0;
        for (VideoModel videoModel : this.selectedVideos) {
            totalDuration += videoModel.getDuration();
            videos.add(videoModel);
        }
        VideoLibrary.getInstance().setVideos(videos);
        Bundle bundle = new Bundle();
        bundle.putLong("video_duration", totalDuration);
        replaceFragmentIfAdded(MergeVideoFragment.newInstance(bundle), R.id.main_container, 0);
        MediaHelper.showInterstitialAd(getActivity());
    }

    public void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        // Without a toolbar in the layout, navigation and the menu are left unset.
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        this.toolbar.setNavigationOnClickListener(navigationButton -> onBackClicked(navigationButton));
        this.toolbar.setTitle(getString(R.string.select_file));
        this.toolbar.getMenu().clear();
        this.toolbar.inflateMenu(R.menu.menu_details_gallery_folder);
        this.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(menuItem));
    }

    private void onBackClicked(View view) {
        // The back arrow goes through showSaveOptions instead of popping the back stack directly.
        showSaveOptions();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Search queries videos afresh, removes those whose path matches a selected item, stores
        // the rest in VideoLibrary and opens ChooseFileFragment with data_choose_file set to 1;
        // every menu item is reported as handled.
        if (item.getItemId() == R.id.item_search) {
            List<VideoModel> queryVideos = MediaHelper.queryVideos(getContext(), true);
            if (this.selector.getSelectedItems().size() > 0) {
                List<VideoModel> selectedItems = this.selector.getSelectedItems();
                this.selectedVideos = selectedItems;
                for (VideoModel videoModel : selectedItems) {
                    Iterator<VideoModel> it = queryVideos.iterator();
                    while (it.hasNext()) {
                        if (it.hasNext()) {
                            VideoModel next = it.next();
                            if (videoModel.getPath().equals(next.getPath())) {
                                // Removing outside the iterator and then continuing would throw
                                // ConcurrentModificationException; the break ends the scan, so
                                // only the first match per selected item is removed.
                                queryVideos.remove(next);
                                break;
                            }
                        }
                    }
                }
            }
            VideoLibrary.getInstance().setVideos(queryVideos);
            Bundle bundle = new Bundle();
            bundle.putInt("data_choose_file", 1);
            replaceFragmentIfAdded(ChooseFileFragment.newInstance(bundle), R.id.main_container, 0);
            return true;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it lets super.onDestroy still run.
            requireContext().unregisterReceiver(this.chooseVideoReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void setupPermissionViews(View rootView) {
        this.sdk34Container = rootView.findViewById(R.id.containerSdk34);
        this.manageButton = rootView.findViewById(R.id.buttonManage);
        // Below API 34 nothing here runs and the banner keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TextView accessText = rootView.findViewById(R.id.textAccess);
            if (accessText != null) {
                // The message is built from two strings with the app name in between.
                accessText.setText(getString(R.string.content_sdk_34_1) + " " + MyApplication.getAppName(requireContext()) + " " + getString(R.string.content_sdk_34_2));
            }
            if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_VIDEO")) {
                this.sdk34Container.setVisibility(View.VISIBLE);
                this.manageButton.setOnClickListener(btn -> onManageClicked(btn));
                return;
            }
            this.sdk34Container.setVisibility(View.GONE);
        }
    }

    private void onManageClicked(View view) {
        // Gives the dialog three actions in this order: request the permission, open app settings,
        // do nothing.
        new ManageDialog(getString(R.string.manage_select_more_videos), () -> requestVideoPermission(), () -> launchSettings(), () -> ignoredAction()).show(getChildFragmentManager(), ManageDialog.class.getSimpleName());
    }

    private Unit requestVideoPermission() {
        getRxPermissions().request("android.permission.READ_MEDIA_VIDEO").subscribe(permitted -> onPermissionUpdated(permitted));
        return null;
    }

    private Unit launchSettings() {
        PermissionSettings.openAppSettings(requireContext(), this.storageLauncher);
        return null;
    }

    private static Unit ignoredAction() {
        return null;
    }

    /**
     * Whatever was granted, it first asks for the visual media permissions again, then sets the
     * banner from the current state and reloads only when hasVideoPermission is true.
     */
    private void onPermissionUpdated(Boolean granted) throws Throwable {
        requestVisualMediaPermissions();
        if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_VIDEO")) {
            this.sdk34Container.setVisibility(View.VISIBLE);
        } else {
            this.sdk34Container.setVisibility(View.GONE);
        }
        if (hasVideoPermission()) {
            startLoading();
        }
    }

    private void onPermissionResult(ActivityResult activityResult) {
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded() || getContext() == null) {
            return;
        }
        // On Android 14 and later both branches reload; only the banner visibility differs.
        // Earlier versions do nothing here.
        if (isAndroid14OrLater()) {
            if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_VIDEO")) {
                this.sdk34Container.setVisibility(View.VISIBLE);
                startLoading();
                return;
            } else {
                this.sdk34Container.setVisibility(View.GONE);
                startLoading();
                return;
            }
        }
    }

    /**
     * Hides save, the no-video text and search while loading. loadVideos runs on the IO scheduler,
     * and the result is observed on the main thread.
     */
    private void startLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.saveButton.setVisibility(View.GONE);
        this.noVideoText.setVisibility(View.GONE);
        this.toolbar.getMenu().findItem(R.id.item_search).setVisible(false);
        this.loadDisposable = AsyncTaskChain.fromCallable(() -> loadVideos()).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(loaded -> onVideosLoaded(loaded), error -> ignoreError(error));
    }

    /**
     * Runs on the IO thread and always returns true; both lists are cleared and refilled with the
     * same query result.
     */
    private Boolean loadVideos() throws Exception {
        List<VideoModel> allVideos = MediaHelper.queryVideos(getContext(), true);
        this.allVideos.clear();
        this.allVideos.addAll(allVideos);
        this.loadedVideos.clear();
        this.loadedVideos.addAll(allVideos);
        return true;
    }

    private void onVideosLoaded(Boolean result) throws Throwable {
        // Posting through mainHandler runs updateVideoList on a later pass of the main loop.
        this.mainHandler.post(() -> updateVideoList());
    }

    private void updateVideoList() {
        // The load may finish after the fragment is detached, and requireActivity or
        // requireContext would then throw.
        if (!isAdded()) {
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        if (this.selector == null) {
            // First load builds the selector with an item size of 62 and both adapters; later
            // loads reset the selection, set the new items, clear the folder items and notify both
            // adapters.
            MediaSelectorBuilder builder = new MediaSelectorBuilder(VideoModel.class).withActivity(requireActivity()).withContainer((ViewGroup) findViewById(R.id.viewDetailsSelectFolder)).withItemSize(62.0f);
            this.videoAdapter = new VideoAdapter(getContext(), pos -> onVideoClicked(pos));
            this.folderAdapter = new FolderAdapter(getContext(), pos -> onFolderItemSelected(pos));
            this.videoAdapter.setItems(this.loadedVideos);
            builder.withVideoAdapter(this.videoAdapter).withFolderAdapter(this.folderAdapter);
            this.selector = builder.build();
        } else {
            this.videoAdapter.selectionState.reset();
            this.videoAdapter.setItems(this.loadedVideos);
            this.folderAdapter.getItems().clear();
            this.videoAdapter.notifyDataSetChanged();
            this.folderAdapter.notifyDataSetChanged();
        }
        // An empty list shows the empty text and hides the folder container; otherwise the
        // reverse.
        this.emptyText.setVisibility(this.loadedVideos.size() == 0 ? View.VISIBLE : View.GONE);
        this.folderContainer.setVisibility(this.loadedVideos.size() == 0 ? View.GONE : View.VISIBLE);
        this.saveButton.setVisibility(View.VISIBLE);
        this.toolbar.getMenu().findItem(R.id.item_search).setVisible(true);
    }

    private void onVideoClicked(int position) {
        MediaSelector<VideoModel> currentSelector = this.selector;
        if (currentSelector != null) {
            currentSelector.onVideoItemClick(position);
        }
    }

    private void onFolderItemSelected(int position) {
        MediaSelector<VideoModel> currentSelector = this.selector;
        if (currentSelector != null) {
            currentSelector.onFolderItemClick(position);
        }
    }

    private static void ignoreError(Throwable throwable) throws Throwable {
    }

    /**
     * A non-empty selection opens AdDialogFragment, whose onConfirm pops back and shows the
     * premium screen. No selector, a null selection or an empty one does that same pop-and-show
     * directly.
     */
    public void showSaveOptions() {
        MediaSelector<VideoModel> currentSelector = this.selector;
        if (currentSelector != null && currentSelector.getSelectedItems() != null) {
            if (this.selector.getSelectedItems().isEmpty()) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
                return;
            }
            AdDialogFragment.newInstance(this).show(requireActivity().getSupportFragmentManager(), AdDialogFragment.class.getSimpleName());
            return;
        }
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
        PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
    }

    @Override
    public void onConfirm() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
        PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
    }

    public static VideoSelectFragment newInstance() {
        // Arguments are an empty Bundle.
        Bundle args = new Bundle();
        VideoSelectFragment fragment = new VideoSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queries videos on the calling thread, unlike startLoading. Its click handlers call selector
     * without a null check, so the builder must be built and assigned to selector before any click
     * arrives.
     */
    private void setupAdapters(MediaSelectorBuilder<VideoModel> builder) {
        List<VideoModel> videos = MediaHelper.queryVideos(getContext(), true);
        this.videoAdapter = new VideoAdapter(getContext(), pos -> toggleVideoSelection(pos));
        this.folderAdapter = new FolderAdapter(getContext(), pos -> toggleFolderSelection(pos));
        this.videoAdapter.setItems(videos);
        builder.withVideoAdapter(this.videoAdapter).withFolderAdapter(this.folderAdapter);
        this.emptyText.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        this.folderContainer.setVisibility(!videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void toggleFolderSelection(int position) {
        this.selector.onFolderItemClick(position);
    }

    private void toggleVideoSelection(int position) {
        this.selector.onVideoItemClick(position);
    }
}
