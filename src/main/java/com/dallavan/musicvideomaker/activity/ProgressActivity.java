/*
 * Runs and shows a video export: it starts the frame-building and video-encoding services, turns
 * their progress callbacks into one 0–100 percentage shown in a text view and in an ongoing
 * notification, and swaps in a preview fragment when the video is done. Control arrives two ways:
 * PlaybackListener2 callbacks, registered with the application object in onResume, and broadcasts
 * caught by progressReceiver for finish, failure, low storage and theme change. The stopped and
 * shouldReopen flags hold back the preview until the activity is visible again, and destroyed
 * stops late broadcasts and progress from touching the notification. Failure and user cancellation
 * all end in cancelAndExit.
 */
package com.dallavan.musicvideomaker.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.dallavan.musicvideomaker.service.CreateVideoService;
import com.dallavan.musicvideomaker.service.ImageCreatorService;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;

import app.core.MediaFiles;
import app.core.PlaybackListener2;
import app.core.BaseFragment;
import app.core.ItemStore;
import app.core.PreferenceStore;
import app.core.ThemeManager;
import app.core.NativeAdBinder;
import app.core.ExitVideoFragment;
import app.core.VideoPreviewFragment;
import app.core.ReceiverUtils;
import app.core.CollageLog;
import app.core.IapPreferences;
import app.core.CancelCreateDialog;
import app.core.Analytics;

public class ProgressActivity extends BaseActivity implements PlaybackListener2 {
    /**
     * Channel id, name and description, used only for the channel created on API 26+ and for the
     * notification builder.
     */
    private static final String channelName = "create_notification";
    private static final String channelDescription = "create_description";
    private static final String channelIdCreate = "chanel_id_create";
    private CancelCreateDialog progressDialog;
    private ShimmerFrameLayout shimmerLayout;
    private NativeAdView nativeAdView;
    private Handler handler;
    private TextView progressText;
    private MyApplication application;
    private String videoPath;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Makes startCreating run once, although both setupViews and the theme-change broadcast call
     * it.
     */
    private boolean creatingStarted = false;
    /**
     * Set when the preview is ready while the activity is stopped; onRestart consumes it and shows
     * the preview then.
     */
    private boolean shouldReopen = false;
    /**
     * Set first thing in onDestroy; read by isAlive and updateNotification so late events do
     * nothing.
     */
    private boolean destroyed = false;
    /**
     * True between onStop and onRestart.
     */
    private boolean stopped = false;
    /**
     * Draft id from the launching intent, 0 when absent, passed on to the preview fragment.
     */
    private int draftId = 0;
    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "MVMakeraction_not_enough_space_storage":
                    if (isAlive()) {
                        CollageLog.error("xxx action not enough space");
                        // true adds the low-storage toast before cancelling.
                        cancelAndExit(true);
                    }
                    break;
                case "MVMakeraction_faild_create_video":
                    if (isAlive()) {
                        cancelAndExit(false);
                    }
                    break;
                case "MVMakerFinish_create":
                    if (progressDialog != null && progressDialog.isAdded()) {
                        // The cancel dialog is no longer meaningful once the video exists; state
                        // loss is allowed because the broadcast can arrive after state was saved.
                        progressDialog.dismissAllowingStateLoss();
                    }
                    // Jumps to 100% regardless of the last progress callback, which may have
                    // stopped short.
                    progressText.setText("100%");
                    videoPath = intent.getStringExtra("File_path");
                    // While stopped, the preview is not shown now. shouldReopen hands it to
                    // onRestart, because showMainFragment returns early while stopped is true.
                    if (stopped) {
                        shouldReopen = true;
                    } else {
                        scheduleShowFragment();
                    }
                    break;
                case "MVMakeraction_change_theme":
                    // Sent once the frames exist; creatingStarted keeps a second start from
                    // launching the services again.
                    startCreating();
                    break;
            }
        }
    };

    @Override
    public void onImageProgress(float progress) {
        // Posts to the main thread because both halves touch the text view and the notification,
        // whatever thread the listener is called on.
        runOnUiThread(() -> updateFirstHalfProgress(progress));
    }

    @Override
    public void onVideoProgress(float progress) {
        runOnUiThread(() -> updateSecondHalfProgress(progress));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress;
    }

    @Override
    public void onStatusChanged(String status) {
        // The status string is taken as the finished video path and follows the same delayed path
        // as the finish broadcast.
        videoPath = status;
        scheduleShowFragment();
    }

    @Override
    public void handleBackPress() {
        // Back with a fragment in main_container: BaseFragment and VideoPreviewFragment only hide
        // the keyboard, ExitVideoFragment is popped, and with no such fragment (export still
        // running) the cancel dialog is offered.
        Fragment fragment = buildImagePermissions().findFragmentById(R.id.main_container);
        if (fragment instanceof BaseFragment baseFrag) {
            baseFrag.hideKeyboard();
        } else if (fragment instanceof VideoPreviewFragment vidFrag) {
            vidFrag.hideKeyboard();
        } else if (fragment instanceof ExitVideoFragment) {
            buildImagePermissions().popBackStack();
        } else {
            showExportDialog();
        }
    }

    @Override
    public void setupViews() {
        // With no selected items there is nothing to export, and initViews would fail on get(0);
        // the user is sent to a fresh MainActivity task instead.
        if (ItemStore.getInstance().getItems().isEmpty()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // initViews runs before the receiver is registered so progressText exists when a finish
        // broadcast arrives, and setupNotification runs before startCreating so progress updates
        // find the builder and manager set.
        loadNativeAd();
        initViews();
        registerCreateReceiver();
        setupNotification();
        if (ContextCompat.checkSelfPermission(ProgressActivity.this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The runtime request exists only on API 33+; the result is not needed because
            // updateNotification checks areNotificationsEnabled before each post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        // While the frames are still being made the services stay unstarted, so no progress
        // arrives until the frame service's broadcast calls startCreating.
        if (!MyApplication.isCreatingImages) {
            startCreating();
        }
        Analytics.logEvent("on_screen_saving");
    }

    private void loadNativeAd() {
        shimmerLayout = findViewById(R.id.nativeContainer);
        nativeAdView = findViewById(R.id.native_ad_view);
        // Premium users get no ad, so the container is hidden; otherwise the loader fills
        // nativeAdView and calls hideShimmer through its second callback.
        if (MyApplication.isPremiumState()) {
            shimmerLayout.setVisibility(View.GONE);
        } else {
            NativeAdBinder.loadNativeAd(this, nativeAdView, shimmerLayout, true, true, getString(R.string.ad_native_id_save),
                    ProgressActivity::onNativeAdLoaded, this::hideShimmer);
        }
    }

    /**
     * Kotlin callbacks typed to return Unit; from Java they return null.
     */
    private static Unit onNativeAdLoaded(NativeAd ad) {
        return null;
    }

    private Unit hideShimmer() {
        shimmerLayout.setVisibility(View.GONE);
        return null;
    }

    private void showExportDialog() {
        // Showing a DialogFragment after state is saved throws, so back presses in that window are
        // ignored.
        if (!buildImagePermissions().isStateSaved()) {
            progressDialog = CancelCreateDialog.newInstance(this::onDialogConfirm);
            progressDialog.show(buildImagePermissions(), CancelCreateDialog.class.getSimpleName());
        }
    }

    /**
     * Any answer from the dialog cancels the export; the Boolean is not consulted.
     */
    private Unit onDialogConfirm(Boolean confirmed) {
        cancelAndExit(false);
        return null;
    }

    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
    });

    private void registerCreateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MVMakerFinish_create");
        intentFilter.addAction("MVMakeraction_faild_create_video");
        intentFilter.addAction("MVMakeraction_not_enough_space_storage");
        intentFilter.addAction("MVMakeraction_change_theme");
        ReceiverUtils.registerReceiver(this, progressReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void scheduleShowFragment() {
        // The Handler uses the calling thread's looper; only the latest one is kept, and
        // cancelAndExit and onDestroy clear its pending posts.
        handler = new Handler();
        handler.postDelayed(this::showMainFragment, 100);
    }

    private void showMainFragment() {
        if (!isActivityAlive()) return;
        // Stopped activities defer the swap to onRestart instead of replacing fragments
        // off-screen.
        if (stopped) {
            shouldReopen = true;
            return;
        }
        replaceFragment(VideoPreviewFragment.newInstance(videoPath, 0, draftId), R.id.main_container, 0);
    }

    private void cancelAndExit(boolean notEnoughSpace) {
        // Pending preview posts are dropped first so a cancelled export never shows its preview.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (notEnoughSpace) {
            Toast.makeText(getApplicationContext(), getString(R.string.storage_space_not_enough), Toast.LENGTH_SHORT).show();
        }
        // The stop flag is set both in memory and in preferences before the cancel broadcast,
        // which the services receive; 1001 is the same id updateNotification posts under.
        MyApplication.isImageCreationStopped = true;
        IapPreferences.setCreateCancelled(this, true);
        sendBroadcast(new Intent("MVMakeraction_cancel_create_video"));
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
        MediaFiles.deleteThemeAsync(this, null);
        // RESULT_OK is returned for cancellation and failure alike.
        setResult(RESULT_OK);
        finish();
    }

    private void initViews() {
        draftId = getIntent().getIntExtra("key_draft_id", 0);
        application = MyApplication.getInstance();
        ImageView tls = findViewById(R.id.iv_thumbnail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        progressText = findViewById(R.id.tv_progress);
        // The first selected item's path is loaded as a 300×300 center-cropped thumbnail.
        com.bumptech.glide.Glide.with(this)
                .load(ItemStore.getInstance().getItems().get(0).path)
                .apply(new RequestOptions().override(300, 300).centerCrop())
                .into(tls);
    }

    private void onBackClick(View v) {
        showExportDialog();
    }

    private boolean isAlive() {
        // Only checks destroyed, not whether the activity is finishing.
        return !destroyed;
    }

    private void setupNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required on API 26+; low importance with vibration off keeps the
            // frequent progress updates quiet.
            NotificationChannel notificationChannel = new NotificationChannel(channelIdCreate, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelIdCreate)
                .setContentTitle(getString(R.string.creatting_video))
                .setContentText(getString(R.string.making_process))
                .setSmallIcon(R.drawable.ic_export_progress)
                .setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setForegroundServiceBehavior(1);
        }

        // Tapping the notification reopens ProgressActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on API 31+.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, ProgressActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.build();
    }

    private void updateNotification(int progress) {
        // Prevents a late progress callback from re-posting the notification that onDestroy
        // cancelled.
        if (destroyed) {
            return;
        }
        // areNotificationsEnabled exists only from API 24, so older devices always post.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.areNotificationsEnabled()) {
            notificationBuilder.setProgress(100, progress, false);
            notificationManager.notify(1001, notificationBuilder.build());
        }
    }

    private void startCreating() {
        if (creatingStarted) return;
        creatingStarted = true;
        // Clears the in-memory and stored cancel flags left by an earlier cancelled run before the
        // services start.
        MyApplication.isImageCreationStopped = false;
        IapPreferences.setCreateCancelled(this, false);
        Intent intent = new Intent(this, ImageCreatorService.class);
        // The selected theme travels as its toString value; both services are started together.
        intent.putExtra("selected_theme", ThemeManager.getInstance().getSelectedTheme().toString());
        startService(intent);
        startService(new Intent(this, CreateVideoService.class));
        PreferenceStore.getInstance().put("key_export_complete", false);
    }

    // Image creation fills 0-50% of the progress, video encoding 50-100%.
    private void updateFirstHalfProgress(float progress) {
        // Maps 0–100 onto 0–50: progress 40 gives 20, 100 gives 50. Text changes only for 1–50, so
        // 0 leaves it as is while the notification still receives 0.
        int phase1Progress = (int) ((progress * 50.0f) / 100.0f);
        if (phase1Progress > 0 && phase1Progress <= 50) {
            progressText.setText(phase1Progress + "%");
        }
        updateNotification(phase1Progress);
    }

    private void updateSecondHalfProgress(float progress) {
        // Maps 0–100 onto 50–100: progress 0 gives 50, 40 gives 70, 100 gives 100.
        int zzzProgress = (int) ((progress * 50.0f) / 100.0f + 50.0f);
        if (zzzProgress > 0 && zzzProgress <= 100) {
            progressText.setText(zzzProgress + "%");
        }
        updateNotification(zzzProgress);
    }

    @Override
    protected void onDestroy() {
        try {
            destroyed = true;
            // If setupViews returned early, notificationManager is null and the receiver was never
            // registered; the catch absorbs those exceptions so super.onDestroy still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.areNotificationsEnabled()) {
                notificationManager.cancel(1001);
            }
            unregisterReceiver(progressReceiver);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("z11111", "onRestart: 111111 ");
        // A preview deferred while stopped is shown here at once, without the 100 ms delay.
        stopped = false;
        if (shouldReopen) {
            shouldReopen = false;
            replaceFragment(VideoPreviewFragment.newInstance(videoPath, 0, draftId), R.id.main_container, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume so progress callbacks reach this activity after it comes back
        // to the front.
        application.setProgressListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here on, a finished export sets shouldReopen instead of showing the preview.
        stopped = true;
    }
}
