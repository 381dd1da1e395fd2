/*
 * Drives the home screen: feature buttons pass a permission check and, once granted, swap a
 * feature fragment into main_container or start the slideshow activity, then show an interstitial
 * ad. On API 34 and above the checks chain the inherited checkAudioPermission,
 * checkImagePermission and checkVideoPermission helpers with Boolean callbacks; below that,
 * RxPermissions asks for media permissions on API 33 or legacy storage permissions on older
 * releases. Drafts are loaded from DraftRepository into a count label and reloaded on a broadcast,
 * on resume and on draft changes, while viewActive keeps results away from a destroyed view. A
 * festival sale controller is bound to the banner view and can open the sale screen at most once
 * between resumes.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.dallavan.festivalsale.ui.entry.FestivalSaleEntryController;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.iap.festival.FestivalSaleActivity;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class HomeFragment extends PermissionFragment<HomeBinding> implements View.OnClickListener, DraftListFragment.DraftActionListener {

    /**
     * Latest drafts returned by DraftRepository; the contents are replaced on every successful
     * load.
     */
    private final List<PresentationItem> drafts = new ArrayList<>();
    /**
     * Subscription of the most recent draft load; each loadDrafts disposes it before starting
     * another, and both view and fragment teardown dispose it too.
     */
    private Disposable draftSubscription;
    /**
     * Reloads drafts whenever the draft-list-changed broadcast registered in initViews arrives.
     */
    private final BroadcastReceiver draftChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDrafts();
        }
    };
    /**
     * Becomes true after the first successful load; the navigation helpers use it to start a load
     * only if none has succeeded yet.
     */
    private boolean draftsLoaded;
    /**
     * True from initViews until onDestroyView; loads and their callbacks are skipped while it is
     * false, so they never touch a missing binding.
     */
    private boolean viewActive;
    private Dialog dialog;
    private FestivalSaleEntryController entryController;
    /**
     * Set when the sale screen is launched so a second sale callback does not launch it again;
     * cleared on resume and when the view is destroyed.
     */
    private boolean festivalOpened;
    /**
     * Created in onCreate, so the pre-API-34 request paths that use it must run after that.
     */
    private RxPermissions permissionRequester;

    public HomeFragment() {
        draftsLoaded = false;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * READ_MEDIA_VIDEO on API 33 and above, legacy read and write storage permissions before that;
     * used by the merge, compress and cut requests below API 34.
     */
    private String[] videoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * The Boolean callbacks send the user to app settings (request code 1232) on any denial. The
     * Permission callbacks below do so only when no rationale can be shown.
     */
    private Unit onCreateVideoResult(Boolean granted) {
        if (granted) {
            if (!draftsLoaded) loadDrafts();
            openCreateVideo();
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    private Unit onCompressResult(Boolean granted) {
        if (granted) {
            openMergeDrafts();
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void requestCompressApi34() {
        checkVideoPermission(false, this::onCompressResult);
    }

    /**
     * Final step of the API 34 new-slideshow chain (audio, then image); on grant it starts
     * XSlideshowActivity as single-top instead of swapping a fragment.
     */
    private Unit onNewSlideshowResult(Boolean granted) {
        if (granted) {
            if (!draftsLoaded) loadDrafts();
            Intent intent = new Intent(getActivity(), XSlideshowActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            showInterstitialAd();
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    /**
     * The compress button lands here; it shares VideoPickFragment with the cut flow, which passes
     * 0 instead of 1.
     */
    private void openMergeDrafts() {
        if (!draftsLoaded) loadDrafts();
        replaceFragmentIfAdded(VideoPickFragment.newInstance(1), R.id.main_container, 0);
        MediaHelper.showInterstitialAd(getActivity());
    }

    private Unit onMergeVideoResult(Boolean granted) {
        if (granted) {
            openMergeVideo();
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    /**
     * Middle step of the API 34 create-video chain: audio was granted, so image access is asked
     * next and its result goes to onCreateVideoResult.
     */
    private Unit onNewSlideshowApi34Result(Boolean granted) {
        if (granted) {
            checkImagePermission(false, this::onCreateVideoResult);
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void requestMergeApi34() {
        checkVideoPermission(false, this::onMergeVideoResult);
    }

    /**
     * Middle step of the API 34 new-slideshow chain: after audio, image access is requested and
     * its result goes to onNewSlideshowResult.
     */
    private Unit onNewSlideshowStorage(Boolean granted) {
        if (granted) {
            checkImagePermission(false, this::onNewSlideshowResult);
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void requestNewSlideshowApi34() {
        checkAudioPermission(false, this::onNewSlideshowStorage);
    }

    /**
     * Pre-API-34 create-video result; requestEachCombined reports the combined outcome of all
     * requested permissions as one Permission.
     */
    private void onCreateVideoPermission(Permission result) throws Throwable {
        if (result.granted) {
            if (!draftsLoaded) loadDrafts();
            openCreateVideo();
        } else {
            if (!result.shouldShowRequestPermissionRationale) {
                com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
            }
        }
    }

    /**
     * Like the other open helpers it first starts a draft load if none has succeeded, and it
     * clears the global isImageCreationStopped flag before the image picker is shown.
     */
    private void openCreateVideo() {
        if (!draftsLoaded) loadDrafts();
        MyApplication.isImageCreationStopped = false;
        replaceFragmentIfAdded(SelectImageFragment.newInstance(-1, 0, 0, false, true), R.id.main_container, 1);
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void onCompressPermission(Permission result) throws Throwable {
        if (result.granted) {
            openMergeDrafts();
        } else {
            if (!result.shouldShowRequestPermissionRationale) {
                com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void requestNewSlideshowApi34Ask() {
        checkAudioPermission(false, this::onNewSlideshowApi34Result);
    }

    private void onMergePermission(Permission result) throws Throwable {
        if (result.granted) {
            openMergeVideo();
        } else {
            if (!result.shouldShowRequestPermissionRationale) {
                com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
            }
        }
    }

    private void openMergeVideo() {
        if (!draftsLoaded) loadDrafts();
        replaceFragmentIfAdded(VideoSelectFragment.newInstance(), R.id.main_container, 0);
        MediaHelper.showInterstitialAd(getActivity());
    }

    /**
     * Refreshes the sale entry only if the given view is still this fragment's current view and
     * the fragment is resumed, so a callback from an older view does nothing.
     */
    private Unit refreshEntry(View view) {
        if (getView() == view && isResumed() && entryController != null) entryController.refresh();
        return Unit.INSTANCE;
    }

    private void showEntryDialog(View root, View host) {
        if (!isResumed() || (dialog != null && dialog.isShowing())) return;
        dialog = EntryDialogFactory.create(requireContext(), () -> refreshEntry(root));
    }

    private void setupNativeAd(View view) {
        // Intentionally empty.
    }

    /**
     * Opens the sale screen only while resumed, while FestivalSale reports an active sale, and
     * only if it has not been opened since the last resume or view teardown.
     */
    private void onFestivalSale(FestivalSaleInfo info) {
        if (festivalOpened || !isResumed() || !FestivalSale.isActive()) return;
        festivalOpened = true;
        FestivalSaleActivity.start(this, info);
    }

    /**
     * Adapter handed to FestivalSaleEntryController as its callback; returns Unit to fit the
     * Kotlin function type.
     */
    private Unit onFestivalSaleResult(FestivalSaleInfo info) {
        onFestivalSale(info);
        return Unit.INSTANCE;
    }

    /**
     * Result of the API 34 video check started by requestCutApi34; on grant the cut picker opens.
     */
    private Unit onFestivalStoragePermission(Boolean granted) {
        if (granted) {
            openCutVideo();
        } else {
            com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
        }
        return null;
    }

    private void openCutVideo() {
        if (!draftsLoaded) loadDrafts();
        replaceFragmentIfAdded(VideoPickFragment.newInstance(0), R.id.main_container, 0);
        MediaHelper.showInterstitialAd(getActivity());
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private void requestCutApi34() {
        checkVideoPermission(false, this::onFestivalStoragePermission);
    }

    private void onCutVideoPermission(Permission result) throws Throwable {
        if (result.granted) {
            openCutVideo();
        } else {
            if (!result.shouldShowRequestPermissionRationale) {
                com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
            }
        }
    }

    private void openTemplateEntry(View view) {
        new TemplateEntryFlow(this).open();
    }

    /**
     * Error toast for a failed draft load, suppressed once the view is gone.
     */
    private void showDraftError(Throwable throwable) throws Throwable {
        if (!viewActive) return;
        Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the main thread through observeOn; the count text shows the bare draft label when
     * empty, and with 3 items the label followed by " (3)", formatted in the default locale.
     */
    private void onDraftsLoaded(List<PresentationItem> items) throws Throwable {
        if (!viewActive) return;
        drafts.clear();
        drafts.addAll(items);
        draftsLoaded = true;
        if (drafts.isEmpty()) {
            ((HomeBinding) this.binding).draftCountText.setText(R.string.draft);
        } else {
            ((HomeBinding) this.binding).draftCountText.setText(String.format(Locale.getDefault(), "%s (%d)", getString(R.string.draft), drafts.size()));
        }
    }

    /**
     * Cancels any load still running before starting a new one, so only the latest result updates
     * the list; the repository gets the application context.
     */
    public void loadDrafts() {
        if (!viewActive) return;
        Disposable disposable = this.draftSubscription;
        if (disposable != null) disposable.dispose();
        this.draftSubscription = DraftRepository.list(requireContext().getApplicationContext())
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::onDraftsLoaded, this::showDraftError);
    }

    private void openDrafts() {
        if (!draftsLoaded) loadDrafts();
        replaceFragmentIfAdded(DraftListFragment.newInstance(this), R.id.main_container, 1);
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openStudio() {
        if (!draftsLoaded) loadDrafts();
        replaceFragmentIfAdded(VideoStudioFragment.newInstance(), R.id.main_container, 1);
        MediaHelper.showInterstitialAd(getActivity());
    }

    /**
     * API 34 and above use the chained audio-then-image checks; API 33 requests images and audio;
     * older releases request legacy storage.
     */
    private void requestCreateVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestNewSlideshowApi34Ask();
            return;
        }
        String[] perms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        this.permissionRequester.requestEachCombined(perms).subscribe(this::onCreateVideoPermission);
    }

    /**
     * API 34 and above use checkVideoPermission; older releases request videoPermissions() through
     * RxPermissions, as compress and cut do too.
     */
    private void requestMergeVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestMergeApi34();
            return;
        }
        this.permissionRequester.requestEachCombined(videoPermissions()).subscribe(this::onMergePermission);
    }

    /**
     * Asks for the same permissions as requestCreateVideo, but a grant leads to XSlideshowActivity
     * instead of the image picker.
     */
    private void requestNewSlideshow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestNewSlideshowApi34();
            return;
        }
        String[] perms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        this.permissionRequester.requestEachCombined(perms).subscribe(this::onSlideshowPermission);
    }

    /**
     * Pre-API-34 slideshow result; the single-top flag keeps an XSlideshowActivity already at the
     * top from being stacked again.
     */
    private void onSlideshowPermission(Permission result) throws Throwable {
        if (result.granted) {
            if (!draftsLoaded) loadDrafts();
            Intent intent = new Intent(getActivity(), XSlideshowActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            showInterstitialAd();
        } else {
            if (!result.shouldShowRequestPermissionRationale) {
                com.dallavan.core.PermissionHelper.openSettings(getActivity(), 1232, null);
            }
        }
    }

    private void requestCompressVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestCompressApi34();
            return;
        }
        this.permissionRequester.requestEachCombined(videoPermissions()).subscribe(this::onCompressPermission);
    }

    private void requestCutVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestCutApi34();
            return;
        }
        this.permissionRequester.requestEachCombined(videoPermissions()).subscribe(this::onCutVideoPermission);
    }

    @Override
    @NonNull
    public HomeBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup group) {
        return HomeBinding.inflate(inflater, group, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RxPermissions is bound to this fragment; the pre-API-34 request paths depend on it.
        this.permissionRequester = new RxPermissions(this);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        if (entryController != null) {
            entryController.refresh();
        }
        // For premium users the VIP button and ad container are hidden and the placeholder is
        // shown.
        if (MyApplication.isPremiumState()) {
            ((HomeBinding) this.binding).vipButton.setVisibility(8);
            ((HomeBinding) this.binding).adContainer.setVisibility(8);
            ((HomeBinding) this.binding).adPlaceholder.setVisibility(0);
        }
    }

    @Override
    protected void initViews(View view) {
        // Set before loadDrafts below, which returns early while viewActive is false.
        viewActive = true;
        // Exported receiver for the draft-list-changed action; any broadcast of it reloads the
        // drafts.
        ReceiverUtils.registerReceiver(requireActivity(), draftChangeReceiver,
                new IntentFilter("MVMakerkey_draft_list_changed"), Context.RECEIVER_EXPORTED);
        requestVisualMediaPermissions();
        ((HomeBinding) this.binding).titleText.setSelected(true);
        ((HomeBinding) this.binding).arrowImage.setScaleX(view.getLayoutDirection() == 1 ? 1.0f : -1.0f);
        ((HomeBinding) this.binding).gradientView.setGradientColors(-9152770, -12193922);
        ((HomeBinding) this.binding).compressVideoButton.setOnClickListener(this);
        ((HomeBinding) this.binding).createVideoButton.setOnClickListener(this);
        ((HomeBinding) this.binding).cutVideoButton.setOnClickListener(this);
        ((HomeBinding) this.binding).mergeVideoButton.setOnClickListener(this);
        ((HomeBinding) this.binding).newSlideshowButton.setOnClickListener(this);
        ((HomeBinding) this.binding).studioButton.setOnClickListener(this);
        ((HomeBinding) this.binding).settingButton.setOnClickListener(this);
        ((HomeBinding) this.binding).templateButton.setOnClickListener(button -> openTemplateEntry(button));
        ((HomeBinding) this.binding).lastDraftButton.setOnClickListener(this);
        ((HomeBinding) this.binding).viewDraft.setOnClickListener(this);
        ((HomeBinding) this.binding).vipButton.setOnClickListener(this);
        // First draft load for this view; later loads come from the receiver, onResume and
        // onDraftsChanged.
        loadDrafts();
        // The controller is tied to this view's banner and dropped in onDestroyView, so it is
        // rebuilt here each time the view is created.
        this.entryController = new FestivalSaleEntryController(this, ((HomeBinding) this.binding).festivalBanner,
                FestivalPlacement.HOME, this::onFestivalSaleResult);
        this.entryController.requestLoad();
        setupNativeAd(view);
        Analytics.logEvent("on_screen_home");
    }

    @Override
    public void onDestroyView() {
        // Cleared first so any draft callback arriving during teardown returns early.
        this.viewActive = false;
        Disposable disposable = this.draftSubscription;
        if (disposable != null) disposable.dispose();
        ((HomeBinding) this.binding).viewDraft.setOnClickListener(null);
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            this.dialog = null;
        }
        // festivalOpened is reset together with the controller so a recreated view can open the
        // sale screen again.
        entryController = null;
        festivalOpened = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws, which the catch absorbs,
            // e.g. when the view was never created.
            requireActivity().unregisterReceiver(draftChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        Disposable disposable = this.draftSubscription;
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after an earlier success; the first load belongs to initViews.
        if (viewActive && draftsLoaded) loadDrafts();
        // Each resume lets the sale screen open again and asks the controller to load and refresh
        // its entry.
        festivalOpened = false;
        if (entryController != null) {
            entryController.requestLoad();
            entryController.refresh();
        }
    }

    @Override
    public void onClick(View view) {
        // The template button has its own listener and is not handled here; ids with no case do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_setting:
                replaceFragmentIfAdded(new SettingsFragment(), R.id.main_container, 0);
                return;
            case R.id.btn_vip:
                if (!MyApplication.isPremiumState()) startActivity(new Intent(getActivity(), PremiumActivity.class));
                return;
            case R.id.iv_compress:
                requestCompressVideo();
                Analytics.logEvent("on_click_compress_video");
                return;
            case R.id.iv_create_video:
                requestCreateVideo();
                Analytics.logEvent("on_click_create_video");
                return;
            case R.id.iv_cut_video:
                requestCutVideo();
                Analytics.logEvent("on_click_cut_video");
                return;
            case R.id.iv_last_draft:
            case R.id.view_draft:
                openDrafts();
                return;
            case R.id.iv_merge_video:
                requestMergeVideo();
                Analytics.logEvent("on_click_merge_video");
                return;
            case R.id.iv_new_slideshow:
                requestNewSlideshow();
                Analytics.logEvent("on_click_new_slideshow");
                return;
            case R.id.iv_studio:
                openStudio();
                return;
            default:
        }
    }

    @Override
    public boolean shouldLoadAd() {
        return true;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_home);
    }

    /**
     * A loaded native ad replaces the placeholder; onAdUnavailable does the reverse, hiding the ad
     * container and showing the placeholder.
     */
    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        ((HomeBinding) binding).adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void onDraftsChanged() {
        loadDrafts();
    }

    @Override
    public void onBeforeAdLoad() {
        binding.adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void onAdUnavailable() {
        binding.adContainer.setVisibility(View.GONE);
        binding.adPlaceholder.setVisibility(View.VISIBLE);
    }
}
