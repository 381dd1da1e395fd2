/*
 * Lists the device's videos in a searchable list and lets the user choose one, either from that
 * list or from a system file chooser. The chosen video goes to a trim screen or a compress screen,
 * depending on the function_type argument. initViews reads that argument, builds the adapter over
 * filteredVideos, sets up the toolbar and the Android 14 access banner, then starts an
 * asynchronous query. The query results fill allVideos and filteredVideos on the main thread.
 * Permission flows reload the list, and a file picked in the chooser is resolved to a path and
 * checked before it is routed like a tapped list item.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.model.AbsModel;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.media.music.videomaker.slideshow.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;

public class VideoPickFragment extends PermissionFragment<VideoPickBinding> implements VideoAdapter.ItemClickListener {

    private ProgressBar progressBar;
    private TextView emptyText;
    private View permissionContainer, manageButton;
    private Toolbar toolbar;
    private SearchView searchView;
    private VideoAdapter videoAdapter;
    /**
     * Full query result. Search filters from this list and never changes it.
     */
    private List<VideoModel> allVideos = new ArrayList<>();
    /**
     * The list the adapter shows, so onItemClick positions index into it. onVideosLoaded refills
     * it in place and only calls notifyDataSetChanged, whereas filterVideos replaces it and passes
     * the new list through updateItems.
     */
    private List<VideoModel> filteredVideos = new ArrayList<>();
    private Disposable loadDisposable;
    /**
     * 0 sends the chosen video to the trim screen; any other value sends it to the compress
     * screen.
     */
    private int functionType = 0;
    /**
     * Set by onNativeAdLoaded and read by the search focus listener to decide whether the ad
     * container may reappear.
     */
    private AtomicBoolean adLoaded = new AtomicBoolean(false);
    private final ActivityResultLauncher<Intent> pickerLauncher;

    public VideoPickFragment() {
        // Registered in the constructor because registerForActivityResult must be called before
        // the fragment is created. requestPickerPermission launches it, and its result goes to
        // onPickerResult.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickerResult
        );
    }

    @NonNull
    @Override
    public VideoPickBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return VideoPickBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews(View view) {
        // Without arguments, or without the key, functionType stays 0, which selects the trim
        // route.
        if (getArguments() != null) {
            functionType = getArguments().getInt("function_type");
        }

        // Fresh lists, so a recreated view does not show items from an earlier query.
        allVideos = new ArrayList<>();
        filteredVideos = new ArrayList<>();
        videoAdapter = new VideoAdapter(filteredVideos, this, getContext(), false);

        toolbar = view.findViewById(R.id.toolbar);
        progressBar = view.findViewById(R.id.progressbar);
        emptyText = view.findViewById(R.id.tv_no_video);

        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // These calls need the views found above; loadVideos' callbacks null-check progressBar and
        // emptyText, which are assigned by this point.
        setupToolbar();
        setupSdk34Permission();
        loadVideos();

        Analytics.logEvent("on_screen_select_video");
    }

    private void setupToolbar() {
        if (toolbar == null) return;
        toolbar.setTitle(getString(R.string.pick_a_video));
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_pick_file);
        toolbar.getMenu().findItem(R.id.item_pick_file).setOnMenuItemClickListener(this::onPickFileClicked);
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.item_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        ((ImageView) searchView.findViewById(R.id.search_button))
                .setImageResource(R.drawable.ic_search);
        // Lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterVideos(newText);
                return true;
            }
        });

        // The native ad is hidden while searching and only shown again for loaded ads to non-premium users
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                if (adLoaded.get() && !MyApplication.isPremiumState()) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.adContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupSdk34Permission() {
        permissionContainer = findViewById(R.id.containerSdk34);
        manageButton = findViewById(R.id.buttonManage);

        // Only on Android 14 and later; on older versions the banner keeps its layout visibility
        // and the manage button gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TextView textAccess = (TextView) findViewById(R.id.textAccess);
            if (textAccess != null) {
                textAccess.setText(getString(R.string.content_sdk_34_1) + " " +
                        MyApplication.getAppName(requireContext()) + " " +
                        getString(R.string.content_sdk_34_2));
            }

            // The banner shows while READ_MEDIA_VIDEO is not fully granted, and its button opens
            // ManageDialog.
            if (!hasAllPermissions(requireContext(), Manifest.permission.READ_MEDIA_VIDEO)) {
                permissionContainer.setVisibility(View.VISIBLE);
                manageButton.setOnClickListener(this::showManageDialog);
            } else {
                permissionContainer.setVisibility(View.GONE);
            }
        }
    }

    private boolean onPickFileClicked(MenuItem item) {
        openFilePicker();
        // Returning false does not consume the menu click.
        return false;
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 357 must equal the value checked in onActivityResult. isAdSuppressed stays
        // true while the chooser is open and is reset there.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_file)), 357);
        MyApplication.isAdSuppressed = true;
    }

    private void onBackClicked(View v) {
        if (searchView != null) {
            searchView.clearFocus();
        }
        // The hideKeyboard override below pops the back stack and opens the premium screen.
        hideKeyboard();
    }

    private void loadVideos() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The query runs on the IO scheduler and its results arrive on the main thread. The
        // disposable is kept so that onDestroyView can cancel a pending query.
        loadDisposable = AsyncTaskChain.fromCallable(this::queryDeviceVideos)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::onVideosLoaded, throwable -> {
                    // On failure only the spinner is hidden; the lists and the empty text keep
                    // their previous state.
                    throwable.printStackTrace();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private List queryDeviceVideos() throws Exception {
        return MediaHelper.queryVideos(getContext(), false);
    }

    private void onVideosLoaded(List videos) throws Throwable {
        // Refilling in place keeps the list instance the adapter was built with. A reload also
        // drops any active search filter, since filteredVideos receives every video.
        allVideos.clear();
        allVideos.addAll(videos);
        filteredVideos.clear();
        filteredVideos.addAll(allVideos);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }

        if (emptyText != null) {
            // For example, 12 videos hide the empty text and 0 videos show it.
            emptyText.setVisibility(filteredVideos.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void filterVideos(String query) {
        try {
            // Exceptions are printed and leave the previous results on screen. A query with no
            // matches shows the empty text.
            filteredVideos = MediaHelper.searchVideos(allVideos, query);
            videoAdapter.updateItems(filteredVideos);

            if (filteredVideos.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showManageDialog(View v) {
        // The three callbacks request the runtime permission, open app settings through
        // pickerLauncher, or do nothing.
        new ManageDialog(
                getString(R.string.manage_select_more_videos),
                () -> requestStoragePermission(),
                () -> requestPickerPermission(),
                () -> noOp()
        ).show(getChildFragmentManager(), ManageDialog.class.getSimpleName());
    }

    private Unit requestStoragePermission() {
        // The granted flag passed to onPermissionChecked is ignored there; that method reads the
        // permission state again.
        getRxPermissions().request(Manifest.permission.READ_MEDIA_VIDEO)
                .subscribe(this::onPermissionChecked);
        // Returns null to satisfy the Unit return type of the dialog callback.
        return null;
    }

    private static Unit noOp() {
        return null;
    }

    private Unit requestPickerPermission() {
        com.dallavan.core.PermissionSettings.openAppSettings(requireContext(), pickerLauncher);
        return null;
    }

    private void onPickerResult(ActivityResult result) {
        // The result can arrive after the fragment is detached, when requireContext would throw.
        if (!isAdded() || getContext() == null) return;

        // Settings may have changed access, so on Android 14 and later the banner is updated and
        // the list reloaded; on older versions nothing happens.
        if (isAndroid14OrLater()) {
            if (!hasAllPermissions(requireContext(), Manifest.permission.READ_MEDIA_VIDEO)) {
                permissionContainer.setVisibility(View.VISIBLE);
            } else {
                permissionContainer.setVisibility(View.GONE);
            }
            loadVideos();
        }
    }

    private void onPermissionChecked(Boolean granted) throws Throwable {
        // Runs before the banner is updated; the list then reloads only if hasVideoPermission
        // reports access.
        requestVisualMediaPermissions();
        if (!hasAllPermissions(requireContext(), Manifest.permission.READ_MEDIA_VIDEO)) {
            permissionContainer.setVisibility(View.VISIBLE);
        } else {
            permissionContainer.setVisibility(View.GONE);
        }
        if (hasVideoPermission()) {
            loadVideos();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (position == -1) return;
        if (searchView != null) {
            searchView.clearFocus();
        }
        // position must refer to the list the adapter currently shows, which is why filteredVideos
        // is used rather than allVideos.
        VideoModel videoModel = filteredVideos.get(position);

        if (functionType == 0) {
            // Saved trim state is cleared so the trim screen starts from the chosen video.
            clearSavedTrimState();
            replaceFragmentIfAdded(
                    VideoTrimFragment2.newInstance(videoModel.getPath(), videoModel.getTitle(), videoModel.getDuration()),
                    R.id.main_container,
                    0
            );
        } else {
            // An activity-scoped VideoViewModel passes the video to CompressVideoFragment. The
            // fragment is added on top with a back stack entry, so Back returns here.
            VideoViewModel videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
            ((MutableLiveData) videoViewModel.getSelectedVideo()).setValue(videoModel);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new CompressVideoFragment())
                    .addToBackStack("CompressVideoFragment")
                    .commit();
            // Only list taps on the compress route show an interstitial; the file chooser route
            // does not.
            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }

    public void clearSavedTrimState() {
        // Resets the four trim-state keys to false, 0, 0 and null.
        IapPreferences.setBoolean(requireContext(), "key_save_state_trim_video", false);
        IapPreferences.setInt(requireContext(), "key_video_duration", 0);
        IapPreferences.setInt(requireContext(), "key_range_time", 0);
        IapPreferences.setString(requireContext(), "key_path_save", null);
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() != null) {
            // Despite its name, this override pops the back stack and then shows the premium
            // screen in main_container.
            getActivity().getSupportFragmentManager().popBackStack();
        }
        PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_sel_video);
    }

    public boolean shouldShowAd(int position) {
        // Always false for every position.
        return false;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Only sets the flag; the ad container's visibility changes on the next focus change of
        // the search field.
        adLoaded.set(true);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        Log.i("qqqqqqqqqqqqqqqq", "updateVip: " + MyApplication.isPremiumState());
        // The adapter is refreshed only when the user is premium.
        if (MyApplication.isPremiumState() && videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset whatever the request code is, so ads are re-enabled after any result.
        MyApplication.isAdSuppressed = false;

        // Other request codes and cancelled results go straight to the final log call.
        if (requestCode == 357 && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                return;
            }

            String path = null;
            try {
                Uri uri = data.getData();
                uri.getPath();
                // A first resolution is tried; if it gives an empty path, resolution is tried
                // again with ".mp4". Any exception leaves path null, which shows the cannot-pick
                // toast.
                path = UriUtils.getPathFromUri(getContext(), uri);
                if (TextUtils.isEmpty(path)) {
                    path = UriUtils.getPathFromUri(getContext(), uri, ".mp4");
                }
            } catch (Exception e) {
                e.printStackTrace();
                path = null;
            }

            try {
                if (path == null) {
                    Toast.makeText(requireContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.i("z11111", "onActivityResult: path = " + path);
                AbsModel videoModel = MediaHelper.getVideoByPath(requireContext(), path);
                Log.i("z11111", "onActivityResult: videoModel.path = " + videoModel.getPath());
                Log.i("z11111", "onActivityResult: videoModel.title = " + videoModel.getTitle());

                // Files unknown to the media store are described from the path and the file's metadata
                if (videoModel.getPath().equals("")) {
                    videoModel.setPath(path);
                    // The title is the last path segment, so "/storage/x/clip.mov" gives
                    // "clip.mov".
                    videoModel.setTitle(path.split("/")[path.split("/").length - 1]);
                    Uri pathUri = Uri.parse(path);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    String time;
                    try {
                        // The finally block releases the retriever even if setDataSource throws;
                        // that exception then reaches the outer catch and shows the cannot-cut
                        // toast.
                        retriever.setDataSource(requireContext(), pathUri);
                        time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } finally {
                        retriever.release();
                    }
                    // A null duration makes parseLong throw NumberFormatException here, outside
                    // the inner try, so the outer catch handles it.
                    videoModel.setDuration(Long.parseLong(time));

                    try {
                        // A duration of 0 or less is rejected.
                        if (Long.parseLong(time) <= 0) {
                            Toast.makeText(requireContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            videoModel.setDuration(Long.parseLong(time));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String extension = MediaUtils.getExtension(path);
                    // Only files missing from the media store are checked by extension, after the
                    // duration check; for example ".webm" is rejected.
                    if (!extension.equals(".mp4") && !extension.equals(".mkv") && !extension.equals(".mov") && !extension.equals(".avi")) {
                        Toast.makeText(requireContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Both routes below match the list-tap routing, without the interstitial.
                clearSavedTrimState();

                if (functionType == 0) {
                    clearSavedTrimState();
                    replaceFragmentIfAdded(
                            VideoTrimFragment2.newInstance(videoModel.getPath(), videoModel.getTitle(), videoModel.getDuration()),
                            R.id.main_container,
                            0
                    );
                } else {
                    VideoViewModel videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
                    ((MutableLiveData) videoViewModel.getSelectedVideo()).setValue(videoModel);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.main_container, new CompressVideoFragment())
                            .addToBackStack("CompressVideoFragment")
                            .commit();
                }

            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.can_not_cut_this_file), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        Logger3.log("xxx result 111111111");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDisposable != null) {
            // Cancels a query still in progress so onVideosLoaded does not run against a destroyed
            // view.
            loadDisposable.dispose();
        }
    }

    public static VideoPickFragment newInstance(int functionType) {
        // The function type goes in the arguments bundle, which survives fragment recreation, and
        // initViews reads it back.
        Bundle args = new Bundle();
        VideoPickFragment fragment = new VideoPickFragment();
        args.putInt("function_type", functionType);
        fragment.setArguments(args);
        return fragment;
    }
}
