/*
 * Lets the user browse device image albums in a four-column grid and collect picks into a
 * reorderable selected list inside a sliding panel. initViews binds views, reads arguments and
 * builds the adapters. It then either runs the template permission flow or starts a background
 * load on a single-thread executor, whose results come back through a main-thread Handler to
 * onImagesLoaded. loadToken and permissionRequestId are bumped on each new request and at view
 * destruction, so callbacks from an older request or view are dropped. In template mode the
 * selection must match an exact slot count and goes back to a PickerHost activity; otherwise
 * confirmSelection hands the items to ItemStore or a SelectionCallback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.custom.SlidingUpPanelLayout;
import com.dallavan.musicvideomaker.custom.WrapContentGridLayoutManager;
import com.dallavan.musicvideomaker.custom.WrapContentLinearLayoutManager;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Pair;

public class SelectImageFragment extends PermissionFragment<SelectImageBinding> implements View.OnClickListener, AlbumAdapter.AlbumSelectListener, ImageAdapter.OnImageActionListener,
        SelectedImageAdapter.SelectionListener {

    /**
     * Values for the key_select_type argument; initViews gives SELECT_MODE_MULTI a collapsed panel
     * height of zero and any other value a two-row panel.
     */
    public static final int SELECT_MODE_MULTI = 1;
    public static final int SELECT_MODE_SINGLE = 0;

    protected ImageView albumArrow;
    private ImageAdapter imageGridAdapter;
    private AlbumAdapter albumAdapter;
    private SelectedImageAdapter selectedAdapter;

    private RecyclerView imageGrid;
    protected RecyclerView albumList;
    private RecyclerView selectedImagesList;
    protected SlidingUpPanelLayout slidingPanel;

    private ImageView dragHandle;
    private ItemTouchHelper itemTouchHelper;

    private View permissionContainer;
    private TextView manageButton;

    /**
     * Images of the album currently shown in the grid; ImageAdapter reads this list directly, so
     * every change here needs a matching notify call.
     */
    protected final List<MediaItem> albumImages = new ArrayList<>();
    protected final List<Album> albums = new ArrayList<>();
    /**
     * Shared by ImageAdapter and SelectedImageAdapter. Entries are the same MediaItem objects as
     * in albumImages, and each item's count field tracks how many times it has been picked.
     */
    protected final List<MediaItem> selectedImages = new ArrayList<>();
    /**
     * Images of the first loaded album; in non-template mode this is what the grid shows after
     * each load.
     */
    protected final List<MediaItem> allImages = new ArrayList<>();
    /**
     * Selection cap. Starts at 80 and is reset by readArguments to 80 minus the existing list
     * size, or to the template slot count.
     */
    protected int maxSelectCount = 80;
    /**
     * -1 means a new selection; any other value is the position where confirmed images are
     * inserted into an existing list, handed to SelectionCallback.
     */
    protected int addPosition = -1;

    private TextView folderNameText;
    private ProgressBar progressBar;
    private View emptyStateView;

    private ConstraintLayout settingsHeader;
    private TextView imageCountText;
    private TextView nextButton;

    private boolean fromPreview = false;
    private int selectType = 0;

    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds a pending exitToMain when navigating is not safe yet; runPendingNavigation retries it
     * after resume, and onDestroyView cancels it.
     */
    private final DeferredRunner conditionalRunner = new DeferredRunner();
    private ExecutorService executor;
    /**
     * Handle to the running load, so a newer reload or view destruction can cancel it with an
     * interrupt.
     */
    private Future<?> loadFuture;
    private final Handler mainHandler;
    private boolean isViewActive;
    // Incremented per load / permission request so stale callbacks are ignored
    private int loadToken;
    /**
     * Captured when checkPermissionAndLoad subscribes; the result and error handlers compare it so
     * answers that arrive after the view was recreated are ignored.
     */
    private int permissionRequestId;
    /**
     * Set once a template permission decision arrives, so that onResume checks the permission
     * again and either reloads or finishes the activity.
     */
    private boolean permissionResultPending;
    private Disposable permissionRequest;

    /**
     * Implemented by the host activity: onMediaReady fires after a granted permission starts a
     * load, and onSelectionConfirmed receives the picks when adding at a position.
     */
    public interface SelectionCallback {
        void onMediaReady();
        void onSelectionConfirmed(List<MediaItem> mediaList, int position);
    }

    /**
     * Opens the app settings screen; when the user returns, onGalleryResult refreshes the banner
     * and reloads.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onGalleryResult
    );

    /**
     * System photo picker for several images. Field initializers run in order, so the limit passed
     * here is the initial 80, not the value readArguments sets later.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> mediaPickLauncher = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(maxSelectCount),
            this::onMediaPicked
    );

    public SelectImageFragment() {
        // Main-looper handler through which the background load posts its results; onDestroyView
        // removes every pending post.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Appends picked images to the current grid list, skipping null or empty paths and any path
     * that matches an existing one ignoring case. The inserted range is notified from the old
     * size: a grid of 10 plus 3 picks with one duplicate gives start 10, end 12 and count 2. The
     * items are added only to albumImages, so switching albums or reloading drops them.
     */
    private void onMediaPicked(List<Uri> result) {
        if (!isViewActive || !isAdded()) return;
        if (!result.isEmpty()) {
            final int startIndex = albumImages.size();
            for (Uri uri : result) {
                String path = UriUtils.getPathFromUri(getContext(), uri);
                if (path != null && !path.isEmpty()) {
                    MediaItem mediaItem = new MediaItem(-1, path);
                    if (!containsPath(albumImages, mediaItem)) {
                        albumImages.add(mediaItem);
                    }
                }
            }
            final int endIndex = albumImages.size();
            final int itemCount = endIndex - startIndex;
            imageGridAdapter.notifyItemRangeInserted(startIndex, itemCount);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    /**
     * In template mode the next button is shown only with at least one pick, and the grid adapter
     * enters its limit-reached mode once count reaches maxSelectCount. The label reads "3/5" in
     * template mode and just "3" otherwise, with the number colored through Html.fromHtml.
     */
    private void updateSelectionCount(int count) {
        final boolean isTemplateMode = isTemplateMode();
        if (isTemplateMode) {
            nextButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (imageGridAdapter != null) {
            imageGridAdapter.setSelectionMode(isTemplateMode && count >= maxSelectCount);
        }
        String selectionLabel = isTemplateMode ? count + "/" + maxSelectCount : String.valueOf(count);
        imageCountText.setText(Html.fromHtml(getString(R.string.selected) + " <font color=#2196F3>" + selectionLabel + "</font> " + getString(R.string.image)));
    }

    private void bindHeaderViews(View view) {
        folderNameText = view.findViewById(R.id.tv_folder_name);
        albumArrow = view.findViewById(R.id.iv_show);
        // The header area toggles the album dropdown; the toolbar's back arrow goes through
        // hideKeyboard, which also handles backing out of the screen.
        view.findViewById(R.id.view).setOnClickListener(this::toggleAlbumList);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * Ignored if the view is gone or a newer load has started. The empty state shows only when the
     * grid has nothing, so images from an earlier load stay visible after a failure.
     */
    private void onLoadFailed(int requestToken, Context appContext) {
        if (!isViewActive || requestToken != loadToken || !isAdded()) return;
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(albumImages.isEmpty() ? View.VISIBLE : View.GONE);
        Toast.makeText(appContext, R.string.msg_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the app settings through galleryLauncher; it is shaped as a Kotlin lambda returning
     * Unit for the manage dialog.
     */
    private Unit launchGallery() {
        com.dallavan.core.PermissionSettings.openAppSettings(requireContext(), galleryLauncher);
        return null;
    }

    /**
     * Stale answers are dropped by comparing the captured token. Banner visibility follows the
     * full READ_MEDIA_IMAGES grant, while reloading and the host's onMediaReady are gated
     * separately by hasImagePermission.
     */
    private void onPermissionResult(int requestToken, Boolean granted) throws Throwable {
        if (!isViewActive || requestToken != permissionRequestId || !isAdded()) return;
        requestVisualMediaPermissions();
        if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
            permissionContainer.setVisibility(View.VISIBLE);
        } else {
            permissionContainer.setVisibility(View.GONE);
        }
        if (hasImagePermission()) {
            reloadImages();
            if (getActivity() instanceof SelectionCallback) {
                ((SelectionCallback) getActivity()).onMediaReady();
            }
        }
    }

    /**
     * Packs the launch options into arguments that readArguments reads back; photoListSize lowers
     * the 80-image cap.
     */
    public static SelectImageFragment newInstance(int addPosition, int selectType, int photoListSize, boolean fromPreview, boolean fromHome) {
        Bundle args = new Bundle();
        args.putBoolean("key_from_home", fromHome);
        args.putBoolean("key_from_preview", fromPreview);
        args.putInt("key_position_add_image", addPosition);
        args.putInt("key_select_type", selectType);
        args.putInt("key_photo_list_size", photoListSize);
        SelectImageFragment fragment = new SelectImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isTemplateMode() {
        // Template mode depends only on the presence of the template_request key, not on its
        // value.
        return getArguments() != null && getArguments().containsKey("template_request");
    }

    /**
     * Resets every selected item's count to zero instead of decrementing, because the whole list
     * is emptied; both adapters are then fully refreshed.
     */
    private void clearSelection() {
        for (MediaItem item : selectedImages) {
            item.count = 0;
        }
        selectedImages.clear();
        selectedAdapter.notifyDataSetChanged();
        updateSelectionCount(0);
        imageGridAdapter.notifyDataSetChanged();
    }

    private void reloadImages() {
        // The executor is null before initViews and after onDestroyView, so calls outside a live
        // view do nothing.
        if (!isViewActive || !isAdded() || executor == null) return;
        final Context context = requireContext().getApplicationContext();
        // A new token makes any result still posted by the previous load fail the check in
        // onImagesLoaded or onLoadFailed.
        final int requestToken = ++loadToken;
        if (loadFuture != null) loadFuture.cancel(true);
        progressBar.setVisibility(View.VISIBLE);
        // The selected paths are copied on the main thread so the background task never touches
        // the live selection list.
        final List<String> selectedPaths = new ArrayList<>();
        for (MediaItem item : selectedImages) selectedPaths.add(item.path);
        loadFuture = executor.submit(() -> loadImagesInBackground(context, selectedPaths, requestToken));
    }

    /**
     * Template mode hands off to the template permission flow. Otherwise it requests
     * READ_MEDIA_IMAGES through RxPermissions with the current permissionRequestId, and keeps the
     * subscription in subscriptions so onDestroyView can clear it.
     */
    private Unit checkPermissionAndLoad() {
        if (isTemplateMode()) {
            requestPermissions(true);
            return null;
        }
        final int requestToken = permissionRequestId;
        Disposable disposable = getRxPermissions()
                .request("android.permission.READ_MEDIA_IMAGES")
                .subscribe(
                        granted -> onPermissionResult(requestToken, granted),
                        error -> onPermissionError(requestToken, error));
        subscriptions.add(disposable);
        return null;
    }

    /**
     * Applies a finished load on the main thread, unless the view is gone or a newer load owns
     * loadToken.
     */
    private void onImagesLoaded(int requestToken,
                                List<Album> loadedAlbums, Set<String> missingPaths) {
        if (!isViewActive || requestToken != loadToken || !isAdded()) return;
        albums.clear();
        albums.addAll(loadedAlbums);
        allImages.clear();
        albumImages.clear();
        if (!loadedAlbums.isEmpty()) {
            // The first loaded album feeds allImages; an empty album list leaves both the grid and
            // allImages empty.
            allImages.addAll(loadedAlbums.get(0).images);
        }
        // Template mode restores the album chosen earlier by its stored path and writes the
        // resolved path back into arguments. The grid is filled only if that album is found, and
        // it scrolls to the top when a stored album no longer resolves.
        if (isTemplateMode()) {
            String previousAlbum = getArguments().getString("template_album_path");
            Album selectedAlbum = AlbumUtils.findAlbum(loadedAlbums, previousAlbum);
            String resolvedAlbum = AlbumUtils.resolveAlbumPath(selectedAlbum, loadedAlbums);
            getArguments().putString("template_album_path", resolvedAlbum);
            if (selectedAlbum != null) albumImages.addAll(selectedAlbum.images);
            folderNameText.setText(selectedAlbum == null ? getString(R.string.all_album) : selectedAlbum.name);
            if (previousAlbum != null && resolvedAlbum == null) {
                imageGrid.scrollToPosition(0);
            }
        } else {
            albumImages.addAll(allImages);
            folderNameText.setText(R.string.all_album);
        }
        albumAdapter.addAll(albums);
        // Drop selections whose files are no longer readable
        for (int i = selectedImages.size() - 1; i >= 0; i--) {
            if (missingPaths.contains(selectedImages.get(i).path)) {
                selectedImages.remove(i);
            }
        }
        progressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(albumImages.isEmpty() ? View.VISIBLE : View.GONE);
        albumAdapter.notifyDataSetChanged();
        imageGridAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
        updateSelectionCount(selectedImages.size());
    }

    /**
     * Offers three actions: request the permission again, open the app settings, or do nothing.
     */
    private void showManageDialog(View view) {
        new ManageDialog(getString(R.string.manage_select_more_images),
                () -> checkPermissionAndLoad(),
                () -> launchGallery(),
                () -> noAction()
        ).show(getChildFragmentManager(), ManageDialog.class.getSimpleName());
    }

    /**
     * Builds on newInstance in single mode with no insert position. It adds the request id that
     * switches on template mode, the slot count that becomes maxSelectCount, and the preselected
     * paths.
     */
    public static SelectImageFragment newTemplateInstance(String requestId, int slotCount, ArrayList<String> selectedPaths) {
        SelectImageFragment fragment = newInstance(-1, SELECT_MODE_SINGLE, 0, false, false);
        fragment.getArguments().putString("template_request", requestId);
        fragment.getArguments().putInt("template_count", slotCount);
        fragment.getArguments().putStringArrayList("template_paths", selectedPaths);
        return fragment;
    }

    /**
     * The warning is always logged, but the toast only appears for the current request while the
     * view is attached.
     */
    private void onPermissionError(int requestToken, Throwable error) throws Throwable {
        Log.w("SelectImage", "Image permission request failed", error);
        if (!isViewActive || requestToken != permissionRequestId || !isAdded()) return;
        Toast.makeText(getContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only acts on Android 14 and later; below that the banner keeps its layout default. With an
     * insert position and not coming from preview, the banner is hidden and the button becomes an
     * Add that opens the photo picker. Otherwise the banner shows while full READ_MEDIA_IMAGES is
     * missing, and its button opens the manage dialog.
     */
    private void setupPermissionBanner(View view) {
        permissionContainer = view.findViewById(R.id.containerSdk34);
        manageButton = view.findViewById(R.id.buttonManage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TextView textAccess = view.findViewById(R.id.textAccess);
            if (textAccess != null) {
                textAccess.setText(getString(R.string.content_sdk_34_1) + " " + MyApplication.getAppName(requireContext()) + " " + getString(R.string.content_sdk_34_2));
            }
            manageButton.setText(R.string.text_manage);
            if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
                permissionContainer.setVisibility(View.VISIBLE);
                if (addPosition != -1 && !fromPreview) {
                    permissionContainer.setVisibility(View.GONE);
                    manageButton.setText(R.string.add);
                    manageButton.setOnClickListener(this::launchMediaPicker);
                } else {
                    manageButton.setOnClickListener(this::showManageDialog);
                }
            } else {
                permissionContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Limits the system picker to images; the picked URIs arrive in onMediaPicked.
     */
    private void launchMediaPicker(View view) {
        mediaPickLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
        );
    }

    /**
     * Must run before the panel and adapters are built, since selectType and maxSelectCount shape
     * them. A photo list size of 30 gives a cap of 50, and template mode replaces the cap with
     * template_count.
     */
    private void readArguments() {
        selectType = getArguments().getInt("key_select_type", SELECT_MODE_SINGLE);
        fromPreview = getArguments().getBoolean("key_from_preview", false);
        addPosition = getArguments().getInt("key_position_add_image", -1);
        int initialListSize = getArguments().getInt("key_photo_list_size", 0);
        maxSelectCount = 80 - initialListSize;
        if (isTemplateMode()) {
            maxSelectCount = getArguments().getInt("template_count");
            // Preselected template paths are loaded only into an empty selection. The list
            // survives view recreation while this instance lives, so running initViews again does
            // not duplicate them.
            if (selectedImages.isEmpty()) {
                ArrayList<String> paths = getArguments().getStringArrayList("template_paths");
                if (paths != null) {
                    for (String path : paths) {
                        selectedImages.add(new MediaItem(0, path));
                    }
                }
            }
        }
    }

    /**
     * Runs after the default music copy and ignores its boolean result; request code 32 is matched
     * in onActivityResult.
     */
    private void openPreview(Boolean unused) throws Throwable {
        if (!isAdded()) return;
        startActivityForResult(new Intent(requireActivity(), PreviewActivity.class), 32);
    }

    /**
     * Runs on the executor thread. Each selected path that is null or unreadable is recorded as
     * missing, so onImagesLoaded can drop it. cancel(true) interrupts this thread, and the
     * interrupt checks then stop a cancelled load from posting anything. Only RuntimeException is
     * caught and reported.
     */
    private void loadImagesInBackground(Context context, List<String> selectedPaths, int requestToken) {
        try {
            List<Album> loadedAlbums = MediaHelper.getImageAlbums(context);
            Set<String> missingPaths = new HashSet<>();
            for (String path : selectedPaths) {
                if (path == null || !new File(path).canRead()) missingPaths.add(path);
            }
            if (Thread.currentThread().isInterrupted()) return;
            mainHandler.post(() -> onImagesLoaded(requestToken, loadedAlbums, missingPaths));
        } catch (RuntimeException error) {
            if (Thread.currentThread().isInterrupted()) return;
            Log.w("SelectImage", "Image loading failed", error);
            mainHandler.post(() -> onLoadFailed(requestToken, context));
        }
    }

    private Boolean loadDefaultMusic() throws Exception {
        return MediaHelper.copyRawMusicToMusicDir(requireContext(), R.raw.music_default);
    }

    /**
     * Compares paths ignoring case, so two paths that differ only in letter case count as the same
     * image.
     */
    private boolean containsPath(List<MediaItem> list, MediaItem item) {
        for (MediaItem current : list) {
            if (current.path.equalsIgnoreCase(item.path)) {
                return true;
            }
        }
        return false;
    }

    private void runPendingNavigation() {
        // Posted from onResume, so it runs on a later main-loop pass and executes a deferred
        // exitToMain only if navigating is safe by then.
        conditionalRunner.runPendingIfSafe(isSafeToNavigate(), this::exitToMain);
    }

    /**
     * Shows a hint instead of clearing when nothing is selected.
     */
    private void clearAllImages() {
        if (this.selectedImages.size() > 0) {
            clearSelection();
        } else {
            Toast.makeText(getContext(), getString(R.string.delete_all_image), Toast.LENGTH_LONG).show();
        }
    }

    private void onNavigationClick(View view) {
        // The toolbar back arrow reuses the same stepwise back handling as hideKeyboard.
        hideKeyboard();
    }

    private static Unit noAction() {
        return null;
    }

    /**
     * Pops this screen first. Shared ItemStore and StringCache are cleared only when no insert
     * position was given. A MainActivity host then shows the premium screen, and any other host
     * shows an interstitial.
     */
    private void exitToMain() {
        getParentFragmentManager().popBackStack();
        if (addPosition == -1) {
            ItemStore.getInstance().clear();
            StringCache.getInstance().clear();
        }
        if (getActivity() instanceof MainActivity) {
            PremiumActivity.showPremium(getActivity(), R.id.main_container, null);
        } else {
            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    /**
     * Every condition must hold. popBackStack after the manager has saved state throws
     * IllegalStateException, so isStateSaved alone is enough to defer the exit.
     */
    private boolean isSafeToNavigate() {
        return isViewActive && isAdded() && isResumed() && !isRemoving() && !isHidden()
                && getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()
                && !getParentFragmentManager().isDestroyed()
                && !getParentFragmentManager().isStateSaved();
    }

    private void requestPermissions(boolean triggeredByUser) {
        // Clears the pending flag so an old decision does not trigger the onResume re-check before
        // this request answers.
        permissionResultPending = false;
        TemplateMediaPermissions.requestImages(this,
                triggeredByUser, this::onPermissionDecided);
    }

    /**
     * Called on return from the app settings screen; on Android 14 and later it refreshes the
     * banner and reloads, since access may have changed there.
     */
    private void onGalleryResult(ActivityResult result) {
        if (!isViewActive || !isAdded() || getContext() == null) {
            return;
        }
        if (isAndroid14OrLater()) {
            if (!hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
                this.permissionContainer.setVisibility(View.VISIBLE);
            } else {
                this.permissionContainer.setVisibility(View.GONE);
            }
            reloadImages();
        }
    }

    /**
     * The arrow turns to 180 when opening and to 0 when closing. Opening animates alpha to 1 and
     * makes the list visible only when the 100 ms animation ends, through ShowAlbumListener;
     * closing fades out and then sets it gone, through HideAlbumListener.
     */
    private void toggleAlbumList(View view) {
        if (albumList.getVisibility() == View.GONE) {
            albumArrow.setRotation(180f);
        } else {
            albumArrow.setRotation(0f);
        }
        if (albumList.getVisibility() == View.GONE) {
            albumList.animate().setDuration(100).alpha(1f).setListener(new ShowAlbumListener(this));
        } else {
            albumList.animate().setDuration(100).alpha(0f).setListener(new HideAlbumListener(this));
        }
    }

    /**
     * The event is logged even if the view is already gone. With a live view, a grant rebuilds the
     * banner and reloads, and a denial finishes the host activity with RESULT_CANCELED. The
     * pending flag makes onResume check the permission again.
     */
    private Unit onPermissionDecided(Boolean granted) {
        EventTracker.INSTANCE.logEvent("template_permission_result",
                new Pair<>("permission_kind", "images"),
                new Pair<>("outcome", granted ? "granted" : "denied"));
        if (isViewActive && isAdded()) {
            permissionResultPending = true;
            if (granted) {
                setupPermissionBanner(requireView());
                reloadImages();
            } else {
                requireActivity().setResult(Activity.RESULT_CANCELED);
                requireActivity().finish();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Rejects out-of-range positions, items flagged isChecked, and picks past the cap. The same
     * image can be picked more than once: picking it twice raises its count to 2 and adds it twice
     * to the selected list.
     */
    @Override
    public void onItemSelected(int position) {
        if (position < 0 || position >= albumImages.size()) {
            return;
        }
        if (albumImages.get(position).isChecked) {
            Toast.makeText(getContext(), R.string.msg_image_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedImages.size() >= maxSelectCount) {
            Toast.makeText(getContext(), R.string.msg_cannot_select_more_picture, Toast.LENGTH_SHORT).show();
            return;
        }
        if (nextButton != null) nextButton.setVisibility(View.VISIBLE);
        MediaItem item = albumImages.get(position);
        item.count++;
        imageGridAdapter.notifyItemChanged(position);
        selectedImages.add(item);
        selectedAdapter.notifyItemInserted(selectedImages.size() - 1);
        updateSelectionCount(selectedImages.size());
    }

    @Override
    public void onAlbumSelected(Album album) {
        if (isTemplateMode()) {
            getArguments().putString("template_album_path", AlbumUtils.resolveAlbumPath(album, albums));
        }
        Logger3.log("xxx folder's image: "+album.images.size());
        albumImages.clear();
        albumImages.addAll(album.images);
        imageGridAdapter.notifyDataSetChanged();
        albumList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        imageGrid.scrollToPosition(0);
        folderNameText.setText(album.name);
    }


    /**
     * Buckets the screen width to set the shared video size: up to 720 px gives 500x282, 721 to
     * 1079 gives 600x338, and 1080 or more gives 720x406, each close to 16:9. The default music is
     * then copied on the IO scheduler, with failures mapped to FALSE, and preview opens on the
     * main thread either way.
     */
    protected void setupImageSizes() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        if (screenWidth <= 720) {
            MyApplication.videoWidth = 500;
            MyApplication.videoHeight = 282;
        } else if (screenWidth < 1080) {
            MyApplication.videoWidth = 600;
            MyApplication.videoHeight = 338;
        } else {
            MyApplication.videoWidth = 720;
            MyApplication.videoHeight = 406;
        }
        AsyncTaskChain.fromCallable(() -> {
                    try {
                        return loadDefaultMusic();
                    } catch (Exception error) {
                        Log.w("SelectImage", "Default music copy failed", error);
                        return Boolean.FALSE;
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::openPreview);
    }

    /**
     * Preview goes to main_layout in template mode, to view_add_fragment_edit when hosted by
     * PreviewActivity, and to main_container otherwise.
     */
    @Override
    public void onPreviewRequested(int position) {
        if (!isViewActive || !isAdded() || position < 0 || position >= albumImages.size()) {
            return;
        }
        MediaItem item = albumImages.get(position);
        if (isTemplateMode()) {
            replaceFragmentIfAdded(PreviewFragmentFactory.create(item.path), R.id.main_layout, 1);
        } else if (getActivity() instanceof PreviewActivity) {
            replaceFragmentIfAdded(PreviewFragmentFactory.create(item.path), R.id.view_add_fragment_edit, 1);
        } else {
            replaceFragmentIfAdded(PreviewFragmentFactory.create(item.path), R.id.main_container, 1);
        }
    }

    /**
     * Decrements the removed item's count and refreshes every grid row showing that image.
     * Template mode matches rows by path ignoring case, since preselected template items are
     * separate objects created with id 0; other modes match by id.
     */
    @Override
    public void onRemove(int position) {
        if (position < 0 || position >= selectedImages.size()) {
            return;
        }
        MediaItem item = selectedImages.remove(position);
        item.count--;
        selectedAdapter.notifyItemRemoved(position);
        updateSelectionCount(selectedImages.size());
        for (int i = 0; i < albumImages.size(); i++) {
            if (isTemplateMode() ? item.path.equalsIgnoreCase(albumImages.get(i).path) : item.id == albumImages.get(i).id) {
                imageGridAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Redraws the album list only when premium state is on.
        if (MyApplication.isPremiumState() && albumAdapter != null) {
            albumAdapter.notifyDataSetChanged();
        }
    }

    @NonNull2
    @Override
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_sel_image);
    }

    /**
     * Handles one back step at a time: collapse an expanded or anchored panel, else close an open
     * album list, else cancel through PickerHost in template mode, else exit, deferring the exit
     * if navigation is not safe yet.
     */
    @Override
    public void hideKeyboard() {
        if (!isViewActive || !isAdded()) return;
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (albumList.getVisibility() == View.VISIBLE) {
            // The list is visible on this branch, so the arrow is always reset to 0 here.
            albumArrow.setRotation(albumList.getVisibility() == View.GONE ? 180f : 0f);
            albumList.setVisibility(View.GONE);
        } else if (isTemplateMode()) {
            ((PickerHost) requireActivity()).onPickerCancelled();
            MediaHelper.showInterstitialAd(getActivity());
        } else {
            conditionalRunner.runOrDefer(isSafeToNavigate(), this::exitToMain);
        }
    }

    @NonNull2
    @Override
    public SelectImageBinding inflateBinding(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return SelectImageBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Marks the view active and bumps permissionRequestId so callbacks from an earlier view are
     * ignored. A fresh executor is created because onDestroyView shuts the previous one down.
     */
    @Override
    protected void initViews(View view) {
        isViewActive = true;
        permissionRequestId++;
        executor = Executors.newSingleThreadExecutor();
        bindHeaderViews(view);
        readArguments();
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyStateView = (View) view.findViewById(R.id.text_no_photo);
        settingsHeader = (ConstraintLayout) view.findViewById(R.id.settings_pane_header);
        imageCountText = (TextView) view.findViewById(R.id.tvImageCount);
        nextButton = (TextView) view.findViewById(R.id.tv_next);
        ((ImageView) view.findViewById(R.id.im_delete)).setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dragHandle = view.findViewById(R.id.iv_drag);
        this.dragHandle.setRotation(0.0f);
        slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layouts);
        slidingPanel.setDragView(dragHandle);
        albumList = view.findViewById(R.id.rvAlbum);
        imageGrid = view.findViewById(R.id.rvImageAlbum);
        selectedImagesList = view.findViewById(R.id.rvSelectedImagesList);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A quarter of the screen width matches the four-column grids. On a 1080 px wide screen a
        // column is 270 px, so a non-multi panel is 540 px plus 50 dp.
        final int columnWidth = displayMetrics.widthPixels / 4;
        // Collapsed panel shows two rows of thumbnails plus the header
        final int panelHeight;
        if (selectType == SELECT_MODE_MULTI) {
            panelHeight = 0;
        } else {
            panelHeight = (columnWidth * 2) + DensityUtils.dpToPx(requireContext(), 50);
        }
        this.slidingPanel.setPanelHeight(panelHeight);
        // Runs once after the first layout, when the header height is known, so the selected list
        // fills the collapsed panel below the header.
        settingsHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                settingsHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                selectedImagesList.setLayoutParams(new LinearLayout.LayoutParams(-1, panelHeight - settingsHeader.getHeight()));
            }
        });
        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float offset) {
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Logger3.log("xxx state : " + newState);
                // Collapsed or anchored panels give the list a fixed height of panel height minus
                // header; other states let it wrap its content. The width value -1 means match
                // parent.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    dragHandle.setRotation(0f);
                    if (settingsHeader.getHeight() > 0) {
                        selectedImagesList.setLayoutParams(new LinearLayout.LayoutParams(-1, panelHeight - settingsHeader.getHeight()));
                    }
                } else {
                    dragHandle.setRotation(180f);
                    selectedImagesList.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                }
            }
        });
        albumAdapter = new AlbumAdapter(getContext(), albums, this, 0);
        selectedAdapter = new SelectedImageAdapter(getContext(), selectedImages, this);
        albumList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        albumList.setItemAnimator(new DefaultItemAnimator());
        albumList.setAdapter(albumAdapter);
        albumList.setNestedScrollingEnabled(false);
        // The grid adapter gets both albumImages and selectedImages, so it can mark picks by
        // reading the shared selection directly.
        imageGridAdapter = new ImageAdapter(getContext(), albumImages, selectedImages, this);
        imageGrid.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 4));
        imageGrid.setItemAnimator(new DefaultItemAnimator());
        imageGrid.setAdapter(imageGridAdapter);
        imageGrid.setNestedScrollingEnabled(false);
        this.selectedImagesList.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 4));
        this.selectedImagesList.addItemDecoration(new SpacingDecoration(getContext(), R.dimen._2sdp));
        this.selectedImagesList.setItemAnimator(new DefaultItemAnimator());
        this.selectedImagesList.setAdapter(this.selectedAdapter);
        this.selectedImagesList.setNestedScrollingEnabled(false);
        SwipeCallback swipeCallback = new SwipeCallback(this.selectedAdapter, 1);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // Long-press drags on the selected list reorder picks through this helper;
        // onImageLongClicked starts the drag.
        itemTouchHelper.attachToRecyclerView(this.selectedImagesList);
        selectedAdapter.notifyDataSetChanged();
        updateSelectionCount(selectedImages.size());
        this.setupPermissionBanner(view);
        // Template mode loads only after the permission flow answers; the other modes start
        // loading right away.
        if (isTemplateMode()) {
            requestPermissions(false);
        } else {
            reloadImages();
        }
        if (!isTemplateMode()) Analytics.logEvent("on_screen_select_image");
    }


    @Override
    public void onImageLongClicked(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 32 && resultCode == Activity.RESULT_OK && isAdded() && getContext() != null) {
            // After the preview screen returns RESULT_OK, a broadcast announces that the draft
            // list changed.
            getContext().sendBroadcast(new Intent("MVMakerkey_draft_list_changed"));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            confirmSelection();
        } else if (view.getId() == R.id.im_delete) {
            clearAllImages();
            Analytics.logEvent("on_click_clear_all_image");
        }
    }

    @Override
    public void onDestroyView() {
        // Inactive first, then both tokens are bumped, so any callback already queued fails its
        // check. After that the load is cancelled, the executor is interrupted and dropped,
        // subscriptions are cleared, and pending handler posts are removed.
        isViewActive = false;
        conditionalRunner.cancel();
        permissionResultPending = false;
        permissionRequestId++;
        loadToken++;
        if (loadFuture != null) loadFuture.cancel(true);
        loadFuture = null;
        if (executor != null) {
            executor.shutdownNow();
        }
        executor = null;
        subscriptions.clear();
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries a navigation deferred while the fragment was not resumed.
        mainHandler.post(this::runPendingNavigation);
        // A template permission decision is checked again on return: any image permission reloads,
        // otherwise the activity finishes with RESULT_CANCELED.
        if (isTemplateMode() && permissionResultPending && isViewActive) {
            if (TemplateMediaPermissions.hasAnyPermission(requireContext())) {
                setupPermissionBanner(requireView());
                reloadImages();
            } else {
                requireActivity().setResult(Activity.RESULT_CANCELED);
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull2 Bundle outState) {
        // Selected paths are written into arguments, which are saved with the fragment, so
        // readArguments can restore the template selection after recreation.
        if (isTemplateMode()) {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaItem item : selectedImages) paths.add(item.path);
            getArguments().putStringArrayList("template_paths", paths);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Template mode requires an exact count, so 4 picks for 5 slots only shows a toast. With an
     * insert position, the live selection list is handed to the host before popping back.
     * Otherwise at least three images must be chosen before ItemStore is filled and the preview
     * flow starts.
     */
    protected void confirmSelection() {
        if (isTemplateMode()) {
            if (selectedImages.size() != maxSelectCount) {
                Toast.makeText(getContext(), getString(R.string.template_picker_count, maxSelectCount), Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            for (MediaItem item : selectedImages) paths.add(item.path);
            getArguments().putStringArrayList("template_paths", paths);
            ((PickerHost) requireActivity()).onPathsSelected(paths);
            return;
        }
        if (AdGate.isAdBlocked()) return;
        if (addPosition != -1) {
            SelectionCallback callback = (SelectionCallback) getActivity();
            if (callback != null) {
                callback.onSelectionConfirmed(selectedImages, addPosition);
            }
            requireActivity().getSupportFragmentManager().popBackStack();
            MediaHelper.showInterstitialAd(getActivity());
        } else if (selectedImages.size() > 2) {
            ItemStore.getInstance().clear();
            ItemStore.getInstance().addAll(selectedImages);
            setupImageSizes();
        } else {
            Toast.makeText(getContext(), getString(R.string.must_select_two_more_image), Toast.LENGTH_LONG).show();
        }
    }
    
}
