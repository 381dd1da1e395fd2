/*
 * Shows a horizontal list of picture frames on the preview screen and lets the user pick or
 * download one. When the view is first created, a placeholder item is added. Frame definitions are
 * then read from remote config on an IO thread and appended to the shared frameItems list on the
 * main thread, where the download listener is attached to every frame URL. For users without
 * premium, locked frames go through an unlock dialog and a rewarded ad before they are downloaded
 * or applied. A chosen frame is stored in AppSettings and pushed to the hosting PreviewActivity.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.model.FrameJsonConfig;
import com.google.android.gms.ads.AdError;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public class FrameFragment extends BaseFragment implements FrameAdapter.FrameListener {

    private static final String DEFAULT_CATEGORY = "default";

    /**
     * Backing list shared by reference with FrameAdapter. It outlives view re-creation, which is
     * why initViews only starts a load when just the placeholder is present.
     */
    private final List<FrameItem> frameItems = new ArrayList<>();

    private io.reactivex.rxjava3.disposables.Disposable loadSubscription;

    /**
     * Carries the built frames from the IO thread to the main thread, because the async chain only
     * emits a Boolean. Being volatile makes the write visible across threads.
     */
    private volatile List<FrameItem> loadedFrames;

    private FrameAdapter frameAdapter;
    private PreviewActivity previewActivity;
    /**
     * Reward result of the most recently shown rewarded ad. It is reset to null before each ad, so
     * a reward from an earlier ad never unlocks a different frame.
     */
    private RewardedAd adsRewardResult;
    private LoadingDialog adsLoadingDialog;

    /**
     * Routes DownloadManager2 events to the adapter by URL. Completion and error also unregister
     * the listener for that task, and nothing reaches the adapter once the fragment is no longer
     * added.
     */
    final DownloadManager2.DownloadListener downloadListener = new DownloadManager2.DownloadListener() {
        @Override
        public void onComplete(DownloadManager2.DownloadTask task) {
            DownloadManager2.getInstance().removeListener(task);
            if (isAdded()) {
                if (frameAdapter != null) {
                    frameAdapter.onDownloadComplete(task.url, task.filePath);
                }
                Logger3.debug("onDownloadDone url = " + task.url);
            }
        }

        @Override
        public void onError(int errorCode, DownloadManager2.DownloadTask task) {
            DownloadManager2.getInstance().removeListener(task);
            if (isAdded()) {
                if (frameAdapter != null) {
                    frameAdapter.onDownloadFailed(task.url);
                }
                Logger3.error(String.format(Locale.US, "onDownloadError errorCode = %d, url = %s", errorCode, task.url));
            }
        }

        @Override
        public void onProgress(int percent, final DownloadManager2.DownloadTask task) {
            if (isAdded() && getActivity() != null) {
                // Progress updates are posted to the UI thread before touching the adapter, unlike
                // completion and error, which call the adapter directly.
                getActivity().runOnUiThread(() -> {
                    Logger3.debug(String.format(Locale.US, "onDownloadProgress percent = %d, url = %s", percent, task.url));
                    if (frameAdapter != null) {
                        frameAdapter.onDownloadProgress(percent, task.url);
                    }
                });
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is hosted by any activity other than PreviewActivity.
        previewActivity = (PreviewActivity) requireActivity();
    }

    @Nullable2
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable2 ViewGroup container,
                             @Nullable2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frame, container, false);
    }

    @Override
    protected void initViews(View view) {
        // The adapter works on this same list object, so every addition to frameItems must be
        // followed by a notify call.
        frameAdapter = new FrameAdapter(this, frameItems, this);
        RecyclerView rvFrame = view.findViewById(R.id.rvFrame);
        rvFrame.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFrame.setItemAnimator(new DefaultItemAnimator());
        rvFrame.setAdapter(frameAdapter);

        if (frameItems.isEmpty()) {
            // Position 0 holds a placeholder item built with id -1, ahead of all loaded frames.
            frameItems.add(new FrameItem(-1, 0));
        }
        // A list holding only the placeholder means nothing has been loaded yet. After the view is
        // recreated, the list already holds frames and they are not loaded again.
        if (frameItems.size() == 1) {
            loadFrames();
        }
    }

    @Override
    protected void refreshData() {
        // Redraws only for premium users, so items can drop their locked appearance after an
        // upgrade.
        if (MyApplication.isPremiumState() && frameAdapter != null) {
            frameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels an in-flight load, so its callbacks are not delivered to the adapter
        // of a destroyed view.
        if (loadSubscription != null) loadSubscription.dispose();
    }

    @Override
    public void onDownloadClick(int position, String url) {
        final FrameItem frameItem = frameItems.get(position);
        // For non-premium users, a locked frame is downloaded only after the rewarded ad closes
        // with a reward earned. Closing without a reward, or the ad failing to show, leaves the
        // frame undownloaded.
        if (!MyApplication.isPremiumState() && frameItem.locked) {
            showAdsDialog(frameItem, position, true, new FullScreenCallbackBase() {
                @Override
                public void onAdDismissed() {
                    if (adsRewardResult != null && adsRewardResult.isRewardEarned()) {
                        downloadFrame(frameItem, url, position);
                    }
                }

                @Override
                public void onAdShowed() {
                    hideAdsDialog();
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    hideAdsDialog();
                    Toast.makeText(getContext(), R.string.load_video_ads_fail, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            downloadFrame(frameItem, url, position);
        }
    }

    @Override
    public void onItemSelected(int position, FrameItem frameItem) {
        if (!MyApplication.isPremiumState() && frameItem.locked) {
            showAdsDialog(frameItem, position, false, new FullScreenCallbackBase() {
                @Override
                public void onAdDismissed() {
                    if (adsRewardResult != null && adsRewardResult.isRewardEarned()) {
                        AppSettings.getInstance().setCurrentFrame(frameItem);
                        AppSettings.getInstance().setSelectedPosition(position);
                        // Clearing the lock on the item itself means later taps on it in this list
                        // skip the ad.
                        frameItem.locked = false;
                        previewActivity.setFrameImage(frameItem);
                        frameAdapter.refreshSelection();
                    }
                }

                @Override
                public void onAdShowed() {
                    hideAdsDialog();
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    hideAdsDialog();
                    Toast.makeText(getContext(), R.string.load_video_ads_fail, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            AppSettings.getInstance().setCurrentFrame(frameItem);
            AppSettings.getInstance().setSelectedPosition(position);
            previewActivity.setFrameImage(frameItem);
            frameAdapter.refreshSelection();
        }
    }

    @Override
    public void onDetach() {
        // Uses the same URL list that onConfigLoaded attached with, so the listeners registered
        // there are released.
        DownloadManager2.getInstance().detachListeners(collectFrameNames());
        super.onDetach();
    }

    private void loadFrames() {
        // Builds frames on the IO scheduler and delivers the result or the error on the main
        // thread. The disposable is kept so onDestroyView can cancel it.
        loadSubscription = AsyncTaskChain.fromCallable(this::loadFrameConfigs)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(this::onConfigLoaded, this::onLoadConfigError);
    }

    /**
     * Runs on the IO scheduler and builds the frames there. They are appended to frameItems and
     * the adapter is notified only afterwards, on the main thread.
     */
    private Boolean loadFrameConfigs() throws Exception {
        List<FrameJsonConfig> configs = RemoteConfig.getFrameJsonConfig();

        // Sorts the remote list in place by ascending rank, so a config with rank 1 is listed
        // before one with rank 3.
        Collections.sort(configs, (one, other) -> Integer.compare(one.rank, other.rank));

        List<FrameItem> loaded = new ArrayList<>();
        // When there are no remote entries, the built-in frames are used instead.
        if (configs.isEmpty()) {
            loaded.addAll(buildDefaultFrames());
        } else {
            for (FrameJsonConfig config : configs) {
                if (!config.visible) {
                    continue;
                }
                // An entry named default, in any letter case, is expanded into the built-in frames
                // at its rank position instead of remote frames.
                if (DEFAULT_CATEGORY.equalsIgnoreCase(config.name)) {
                    loaded.addAll(buildDefaultFrames());
                } else {
                    loaded.addAll(buildFramesFromConfig(config));
                }
            }
        }
        // Publishes the whole list in a single write, which the main-thread callback picks up.
        loadedFrames = loaded;
        return true;
    }

    private void onConfigLoaded(Boolean finished) throws Throwable {
        if (loadedFrames != null) {
            frameItems.addAll(loadedFrames);
            // Cleared after use, so a repeated callback cannot append the same frames twice.
            loadedFrames = null;
        }
        // Listeners are attached only once the frames exist, keyed by their URLs. The error path
        // below attaches none.
        DownloadManager2.getInstance().attachListeners(collectFrameNames(), downloadListener);
        frameAdapter.notifyDataSetChanged();
    }

    private void onLoadConfigError(Throwable throwable) throws Throwable {
        // Any load failure shows the built-in frames instead.
        frameItems.addAll(buildDefaultFrames());
        frameAdapter.notifyDataSetChanged();
    }

    private List<FrameItem> buildDefaultFrames() {
        int[] drawables = AppSettings.getInstance().getFrameResIds();
        List<FrameItem> frames = new ArrayList<>();
        // Starts at index 1, skipping the first resource id. With five ids this yields four frames
        // numbered 1 to 4.
        for (int i = 1; i < drawables.length; i++) {
            frames.add(new FrameItem(drawables[i], i));
        }
        return frames;
    }

    private List<FrameItem> buildFramesFromConfig(FrameJsonConfig config) {
        List<FrameItem> frames = new ArrayList<>();
        // When the fragment has no context, this config contributes no frames.
        if (getContext() == null) {
            return frames;
        }

        String savePath = DurationFormatter.getPicturesDirectory(getContext());
        for (int i = 1; i <= config.size; i++) {
            // For name Love, ext webp and i equal to 2, this gives the file name Love_f2.webp, and
            // URLs ending in thumb_169/f2.webp and 169/f2.webp after the prefix.
            String frameFileName = config.name + "_f" + i + "." + config.ext;
            String frameThumbUrl = config.url_prefix + "thumb_169/f" + i + "." + config.ext;
            String frameUrl = config.url_prefix + "169/f" + i + "." + config.ext;

            // A few XMas frames are served from a fixed location instead of the configured prefix
            if (config.name.equals("XMas") && (frameThumbUrl.endsWith("f4.webp") || frameThumbUrl.endsWith("f5.webp") || frameThumbUrl.endsWith("f16.webp"))) {
                frameThumbUrl = "http://media.example:8080/VideoDat/fix_frame/2026/XMas/thumb_169/f" + i + "." + config.ext;
                frameUrl = "http://media.example:8080/VideoDat/fix_frame/2026/XMas/169/f" + i + "." + config.ext;
            }

            // In a vip config, frames from the fourth onward are locked, so the first three stay
            // free.
            FrameItem frame = new FrameItem(getContext(),
                    frameFileName, frameThumbUrl, frameUrl, config.vip && i > 3);

            // The matched frames also get a local path in a fixed subfolder of the pictures
            // directory. The suffix checks only match when the extension is webp.
            if (config.name.equals("XMas") && (frameThumbUrl.endsWith("f4.webp") || frameThumbUrl.endsWith("f5.webp") || frameThumbUrl.endsWith("f16.webp"))) {
                frame.localPath = savePath + File.separator + "fix_frame"
                        + File.separator + "2026"
                        + File.separator + frameFileName;
                // An existing file still needs downloading while DownloadManager2 reports its URL
                // as registered. A missing file always needs downloading.
                if (new File(frame.localPath).exists()) {
                    frame.needDownload = DownloadManager2.getInstance().isRegistered(frameUrl);
                } else {
                    frame.needDownload = true;
                }
            }

            frames.add(frame);
        }
        return frames;
    }

    private void showAdsDialog(FrameItem frameItem, int position, boolean useNow, FullScreenCallbackBase callback) {
        // The dialog's confirm action starts the rewarded ad with the caller's callback.
        FrameUnlockDialog.newInstance(frameItem.thumbnail, position, useNow,
                        () -> showRewardAds(callback))
                .show(getActivity().getSupportFragmentManager(), FrameUnlockDialog.class.getSimpleName());
    }

    private Unit showRewardAds(FullScreenCallbackBase callback) {
        // Reuses a loading dialog that is still added rather than stacking a second one.
        if (adsLoadingDialog == null || !adsLoadingDialog.isAdded()) {
            adsLoadingDialog = new LoadingDialog();
            adsLoadingDialog.show(getChildFragmentManager(), LoadingDialog.class.getSimpleName());
        }

        adsRewardResult = null;
        com.alroren.core.AdsManager.showAdWithLoadingDialog(getActivity(), callback, this::setAdsRewardResult);
        // Returns null to satisfy the Unit-returning function type this method is passed as.
        return null;
    }

    private Unit setAdsRewardResult(RewardedAd adSource) {
        adsRewardResult = adSource;
        return null;
    }

    private void downloadFrame(FrameItem frame, String url, int position) {
        String savePath = frame.localPath;
        final DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask(url, savePath);
        try {
            // Registers the listener before enqueueing the task, so events raised by enqueue
            // already find it.
            DownloadManager2.getInstance().addListener(task, downloadListener);
            DownloadManager2.getInstance().enqueue(task);
            frameAdapter.showStartDownload(position);
        } catch (Exception e) {
            // On failure, the listener is removed, DownloadManager2.init is called again, and the
            // item is redrawn from its current state.
            e.printStackTrace();
            DownloadManager2.getInstance().removeListener(task);
            DownloadManager2.init(getContext());
            frameAdapter.refreshItem(position);
        }
    }

    private void hideAdsDialog() {
        if (adsLoadingDialog != null && adsLoadingDialog.isAdded()) {
            // Allowing state loss lets the dialog close even when an ad callback arrives after the
            // activity has saved its state.
            adsLoadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns the URL of each item rather than a name. These URLs key both listener attach and
     * detach.
     */
    private List<String> collectFrameNames() {
        List<String> images = new ArrayList<>();
        for (FrameItem frame : frameItems) {
            images.add(frame.url);
        }
        return images;
    }
}
