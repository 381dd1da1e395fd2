/*
 * Runs the slideshow editor and preview screen. It fills the shared ItemStore (photos) and
 * MusicManager (tracks), either from a saved draft or from a default setup, then starts
 * ImageCreatorService. That service's rendered frame paths build up in StringCache, and
 * PlaybackController shows them one per tick on mainHandler, kept in step with a MusicPlayer.
 * Child fragments report edits through the listener interfaces, which set needsRebuild so the next
 * tap on the video clears old frames and restarts rendering. Saving writes scaled frame and effect
 * overlay PNGs, stores the draft, and opens ProgressActivity; leaving the screen saves or discards
 * the draft.
 */
package com.dallavan.musicvideomaker.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.dallavan.musicvideomaker.custom.CustomViewPager;
import com.dallavan.musicvideomaker.service.ImageCreatorService;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.Analytics;
import app.core.AppSettings;
import app.core.CollageLog;
import app.core.DraftItem;
import app.core.EffectTheme;
import app.core.FrameItem;
import app.core.ItemStore;
import app.core.Logger3;
import app.core.MediaFiles;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.MediaSource;
import app.core.MusicItem;
import app.core.MusicManager;
import app.core.MusicPlayer;
import app.core.MusicVideoDatabase;
import app.core.NativeAdBinder;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.PhotoAddFragment;
import app.core.PhotoEditTabFragment;
import app.core.PreviewPagerAdapter;
import app.core.ReceiverUtils;
import app.core.RemoteConfig;
import app.core.ResolutionItem;
import app.core.ResolutionUtils;
import app.core.ScaleSettings;
import app.core.SelectImageFragment;
import app.core.SelectMusicFragment;
import app.core.SettingsPreferences;
import app.core.StringCache;
import app.core.AppTheme;
import app.core.ThemeManager;
import app.core.TimeFormatter;
import app.core.AddMusicFragment;
import app.core.ListDialog;
import app.core.PremiumGate;
import app.core.ThemeEffectListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

/**
 * Implements the callback interfaces of its child fragments, the music player and the theme-effect
 * picker, so each of them reports changes straight to this activity.
 */
public class PreviewActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        SelectMusicFragment.OnClipReadyListener,
        AddMusicFragment.MusicNavigator,
        PhotoEditTabFragment.PhotoEditListener,
        SelectImageFragment.SelectionCallback,
        ThemeEffectListener.Listener,
        MusicPlayer.PreparedCallback,
        PhotoAddFragment.Listener {

    /**
     * Drives the preview: each run() is one frame tick, and its overlayShown flag means playback
     * is paused.
     */
    private final PlaybackController playbackController = new PlaybackController();
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity,
     * which is the main thread; playback ticks are posted here.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Seconds of video per photo. Each photo spans 50 seek bar ticks, so one tick lasts
     * secondsPerPhoto * 20 ms; at 3 s a tick is 60 ms.
     */
    public float secondsPerPhoto = 3f;
    /**
     * Holds the chosen ResolutionItem's height field. showResolutionDialog fills that field from
     * the video_resolution_values array, and 720 is restored each time the dialog opens.
     */
    int resolutionHeight = 720;
    private CustomViewPager viewPager;
    /**
     * Scratch list used to refill ItemStore when a fragment hands back a new photo list.
     */
    private final List<MediaItem> photoList = new ArrayList<>();
    /**
     * Set while restoring a draft on API 34 or later when a photo path cannot be read. While set,
     * setupPlaybackViews does not auto-start playback, and the lost-images dialog starts it
     * instead.
     */
    private boolean hasUnreadableFiles = false;
    private boolean isTracking = false;
    private View overlayView;
    private MediaSource currentTrack;
    /**
     * True once photos change after frames were rendered; a tap on the video then clears the stale
     * frames and re-renders instead of toggling play.
     */
    private boolean needsRebuild = false;
    /**
     * Set by the change-theme broadcast; applyPendingExport clears it and the video-tap path
     * consumes it.
     */
    private boolean exportPending = false;
    /**
     * Index of the next StringCache frame to show; it doubles as the seek bar position at 50 ticks
     * per photo.
     */
    private int playbackProgress = 0;
    private MusicPlayer audioPlayer;
    private SeekBar seekBar;
    private TextView endTimeView;
    private View playPauseView;
    private View loaderView;
    private TextView timeView;
    private ShimmerFrameLayout nativeContainer;
    private NativeAdView nativeAdView;
    private View vipBanner;
    /**
     * Set when the user taps the video while a rebuild is needed; applyPendingExport does nothing
     * unless it is true.
     */
    private boolean pendingExport = false;
    private ImageView previewImageView;
    private ImageView frameImageView;
    private ImageView effectImageView;
    /**
     * Current effect overlay; a resource id of -1 means no effect. It feeds the export and the VIP
     * check.
     */
    private EffectTheme theme = new EffectTheme(-1, false);
    /**
     * Row id of the draft being edited; 0 means not saved yet, and saveDraft replaces it with the
     * inserted row id.
     */
    private int draftId = 0;
    private int draftType = 0;
    /**
     * Once true, the service failure broadcasts no longer close the screen with an error toast.
     */
    private boolean resultSet = false;
    /**
     * Playback gate with hysteresis: it turns true once enough frames are ready ahead of the
     * position, and false when playback catches up with them.
     */
    private boolean isBuffering = false;
    /**
     * When true, onStop skips the automatic draft save because the exit path has already saved,
     * deleted or exported.
     */
    private boolean exitedNormally = false;
    /**
     * Set when the missing-video dialog shows; it stops onStop from saving and saveDraft from
     * showing its error toast.
     */
    private boolean missingVideoShown = false;
    /**
     * Defers the first ImageCreatorService start from setupViews to onResume.
     */
    private boolean pendingServiceStart = false;
    private boolean fromDraft = false;
    private MyApplication app;
    /**
     * Path last handed to Glide; it is compared on each tick so an unchanged frame is not loaded
     * again.
     */
    private String lastImagePath = "";
    /**
     * Created on first use by showLoaderThenReset and used only to debounce its delayed reset.
     */
    private Handler delayHandler;
    /**
     * Exit dialog built in handleBackPress; the dismiss and exit handlers close it through this
     * field.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated instance is closed at once, and exitedNormally stops onStop from saving a
        // draft on the way out. The rest of onCreate still runs after finish().
        if (savedInstanceState != null) {
            exitedNormally = true;
            finish();
        }

        nativeContainer = findViewById(R.id.nativeContainer);
        nativeAdView = findViewById(R.id.native_ad_view);

        // hideAdsIfPremium reads the application-wide premium flag rather than the observed value,
        // so this observer acts as a trigger for that check.
        viewModel.getPremiumState().observe(this, isPremium -> {
            hideAdsIfPremium(isPremium);
        });


        if (MyApplication.isPremiumState()) {
            nativeContainer.setVisibility(View.GONE); // hide layout
        } else {
            // Non-premium users get the editor native ad; the last callback hides its container
            // through hideNativeAd.
            NativeAdBinder.loadNativeAd(
                    this, nativeAdView, nativeContainer,
                    false, true,
                    getString(R.string.ad_native_id_editor),
                    (ad) -> {return null;},
                    () -> hideNativeAd()
            );
        }
    }

    private void hideAdsIfPremium(Boolean isPremium) {
        if (MyApplication.isPremiumState()) {
            if (vipBanner != null) {
                vipBanner.setVisibility(View.GONE);
            }
            if (nativeContainer != null) {
                nativeContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns Unit so it fits a Kotlin () -> Unit parameter; from Java, null is returned where the
     * Unit instance would be.
     */
    private Unit hideNativeAd() {
        nativeContainer.setVisibility(View.GONE);
        return null;
    }

    /**
     * Clears StringCache first, so the seek bar's secondary progress (its size) counts up from
     * zero again. It also clears the stop flag so the service proceeds, and passes the current
     * theme as a string extra.
     */
    private void startImageCreatorService() {
        app = MyApplication.getInstance();
        StringCache.getInstance().clear();
        MyApplication.isImageCreationStopped = false;
        Intent intent = new Intent(getApplicationContext(), ImageCreatorService.class);
        intent.putExtra("selected_theme", ThemeManager.getInstance().getCurrentTheme().toString());
        startService(intent);
    }

    @Override
    public void setupViews() {
        // Built before any branch below, because both paths end in loadFirstAudioTrack, and
        // onDestroy releases it.
        audioPlayer = new MusicPlayer(this);

        frameImageView = findViewById(R.id.ivFrame);
        effectImageView = findViewById(R.id.ivEffect);

        effectImageView.setImageAlpha(AppSettings.getInstance().getEffectAlpha());
        timeView = findViewById(R.id.tvTime);
        loaderView = findViewById(R.id.flLoader);
        seekBar = findViewById(R.id.sbPlayTime);
        endTimeView = findViewById(R.id.tvEndTime);
        playPauseView = findViewById(R.id.ivPlayPause);
        previewImageView = findViewById(R.id.previewImageView1);
        overlayView = findViewById(R.id.view);
        secondsPerPhoto = ScaleSettings.getInstance().getCurrentScale();

        app = MyApplication.getInstance();

        seekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.video_clicker).setOnClickListener(this);

        // A positive draft id selects the restore path; an absent extra gives 0 and the
        // new-project path.
        draftId = getIntent().getIntExtra("key_draft_id", 0);
        fromDraft = getIntent().getBooleanExtra("key_preview_from_draft", false);

        // Copies the draft's theme, frame type, effect, alpha and duration into the shared
        // singletons before the views and fragments read them.
        if (draftId > 0) {
            DraftItem d = MusicVideoDatabase.getInstance(this).getDraft(draftId);

            // No row for this id: the screen cannot be built, so it returns early and skips audio,
            // pager, playback and receiver setup.
            if (d == null) {
                showMissingVideoDialog();
                return;
            }

            String musicPath = d.music;
            String musicName = d.musicTitle;
            draftType = d.frame;
            secondsPerPhoto = d.duration;

            AppTheme t = ThemeManager.getInstance().getTheme(d.theme);
            ThemeManager.getInstance().setCurrentTheme(t);
            ThemeManager.getInstance().setThemeIndex(d.theme);

            AppSettings.getInstance().setDraftType(d.frame);
            AppSettings.getInstance().setEffectId(d.effect);
            AppSettings.getInstance().setEffectAlpha(d.alphaEffect);

            ScaleSettings.getInstance().setCurrentScale(d.duration);

            theme = AppSettings.getInstance().getEffectTheme();
            // A resource id of -1 means the draft has no effect overlay, so the image view keeps
            // no drawable.
            if (theme.getResId() != -1) {
                effectImageView.setImageResource(theme.getResId());
            }

            // A positive frame resource wins; otherwise the frame is a local image file, which is
            // shown only if it still exists.
            if (AppSettings.getInstance().getFrameResId() > 0) {
                frameImageView.setImageResource(AppSettings.getInstance().getFrameResId());

                // cập nhật lại current frame
                AppSettings.getInstance().setCurrentFrame(
                        new FrameItem(AppSettings.getInstance().getFrameResId(), draftType)
                );

            } else {
                String framePath = d.framePath;
                if (framePath != null) {
                    File f = new File(framePath);
                    if (f.exists()) {
                        // Decodes at 720x406, the same size setFrameImage uses for file frames.
                        Glide.with(this)
                                .load(framePath)
                                .apply(new RequestOptions().override(720, 406))
                                .into(frameImageView);

                        AppSettings.getInstance().setCurrentFrame(new FrameItem(framePath));
                    }
                }
            }

            effectImageView.setImageAlpha(d.alphaEffect);

            // The draft's track is queued only if its file is still on disk; otherwise no draft
            // track is added to MusicManager.
            if (!TextUtils.isEmpty(musicPath)) {
                File f = new File(musicPath);
                if (f.exists()) {
                    MusicManager.getInstance().enqueue(new MediaSource(musicName, musicPath, 0L, d.musicDuration));
                }
            }

            // imageTransition stores the photo paths as a JSON array of strings.
            Gson rawJson = new Gson();
            Type listType = new TypeToken<ArrayList<String>>() {}.getType();
            List<String> paths = rawJson.fromJson(d.imageTransition, listType);

            // Rebuilds ItemStore from the draft. Photos whose file no longer exists are skipped.
            ItemStore.getInstance().clear();
            for (String p : paths) {
                File f = new File(p);

                Log.i("zzzzz", "init: " + new File(p).exists());
                if (f.exists()) {
                    MediaItem o = new MediaItem();
                    o.path = p;
                    ItemStore.getInstance().add(o);
                }

                // On API 34 (UPSIDE_DOWN_CAKE) and later, a file can exist yet be unreadable. Such
                // a file is still added above, but it flags the lost-images dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !f.canRead()) {
                    hasUnreadableFiles = true;
                }
            }

            // At least three surviving photos are needed; for example, a draft of five paths with
            // three files deleted leaves two, so the error dialog closes the screen.
            if (ItemStore.getInstance().size() < 3) {
                showMissingVideoDialog();
                return;
            }

            if (hasUnreadableFiles) {
                showLostImagesDialog();
            }

        } else {
            // A new project relies on the caller having filled ItemStore; fewer than three photos
            // ends setup here.
            if (ItemStore.getInstance().size() < 3) {
                showMissingVideoDialog();
                return;
            }

            // New projects start from theme 0, frame type 0, effect 0 and the default scale.
            AppTheme t = ThemeManager.getInstance().getTheme(0);
            ThemeManager.getInstance().setThemeIndex(0);
            ThemeManager.getInstance().setCurrentTheme(t);

            AppSettings.getInstance().setDraftType(0);
            AppSettings.getInstance().setEffectId(0);
            ScaleSettings.getInstance().resetScale();

            // Default track from the app music folder, queued with a 28000 ms duration after
            // MusicManager is emptied.
            File musicFile = new File(MediaHelper.getMusicDirectory(this), "Default music1.mp3");

            MusicManager.getInstance().clear();
            MusicManager.getInstance().enqueue(new MediaSource(
                    "Default music",
                    musicFile.getAbsolutePath(),
                    0L,
                    28000L));
        }
        // Order matters: audio is queued first, and setupPlaybackViews sizes the seek bar from the
        // ItemStore built above. The service start waits for onResume through pendingServiceStart.
        loadFirstAudioTrack();
        pendingServiceStart = true;
        bindToolbarAndSave();
        setupViewPager();
        setupPlaybackViews();
        registerActionReceiver();
        updateVipBanner();
        Analytics.logEvent("on_screen_preview");
    }

    @Override
    public void handleBackPress() {
        // An open child fragment (picker or sort screen) is closed first, and an interstitial is
        // requested instead of showing the exit dialog.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
            MediaHelper.showInterstitialAd(this);
            return;
        }
        // Pauses playback while the exit dialog is up.
        playbackController.showOverlay();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_exit_preview, null);
        builder.setView(view);

        // Non-premium users see a native ad in place of the dialog image; if the ad cannot be
        // shown, showDialogBackground restores the image.
        if (!MyApplication.isPremiumState()) {
            view.findViewById(R.id.image_bg).setVisibility(View.GONE);
            NativeAdBinder.loadNativeAdWithShimmer(
                    this,
                    view.findViewById(R.id.native_ad_view),
                    view.findViewById(R.id.nativeContainer),
                    true,
                    getString(R.string.ad_native_id_dialog_big),
                    null,
                    () -> showDialogBackground(view)
            );
        }

        view.findViewById(R.id.btn_save_and_exit).setOnClickListener(v -> saveDraftAndExit(v));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissDialog(v));
        TextView tvExit = view.findViewById(R.id.btn_exit);
        // Opened from a draft, the exit button reads "delete draft"; either way it runs
        // discardDraftAndExit.
        if (fromDraft) {
            tvExit.setText(R.string.delete_draft);
        }

        tvExit.setOnClickListener(v -> discardDraftAndExit(v));
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void openMusicPicker() {
        // Pauses playback and drops the loader while the music picker is in front.
        showControls();
    }

    /**
     * Explains that some draft photos are unreadable. Its OK button is what starts playback in
     * that case, since setupPlaybackViews skipped the auto-start. Any exception while showing the
     * dialog is printed and ignored.
     */
    private void showLostImagesDialog() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_lost_image)
                    .setMessage(getString(R.string.msg_lost_image) + ". " + getString(R.string.msg_missing_image))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            hideOverlayAndUpdateBanner();
                        }
                    })
                    .show();
            // The event name carries the SDK level, such as draft_lost_images_34.
            Analytics.logEvent("draft_lost_images_" + Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts playback (hideOverlay posts the first tick) and refreshes the VIP banner.
     */
    public void hideOverlayAndUpdateBanner() {
        playbackController.hideOverlay();
        updateVipBanner();
    }

    @Override
    public void onAddImageAt(int index) {
        showControls();
        CollageLog.debug("xxx ItemSelected: addImage " + index);
        CollageLog.debug("xxx " + "onAddImage: mDraftId " + draftId);
        replaceFragment(
                SelectImageFragment.newInstance(index, 0, ItemStore.getInstance().size(), fromDraft, false),
                R.id.view_add_fragment_edit,
                0
        );
        MediaHelper.showInterstitialAd(this);
    }

    @Override
    public void onSortRequested() {
        showControls();
        replaceFragment(PhotoAddFragment.newInstance(), R.id.view_add_fragment_edit, 0);
    }

    @Override
    public void onSelectionConfirmed(List<MediaItem> selected, int insertIndex) {
        if (!selected.isEmpty()) {
            needsRebuild = true;
            MyApplication.isImageCreationStopped = true;
            restartVideoCreation();

            if (ItemStore.getInstance().getItems().isEmpty()) {
                ItemStore.getInstance().getItems().addAll(selected);
            } else {
                int after = insertIndex + 1;
                if (after >= 0 && after <= ItemStore.getInstance().getItems().size() - 1) {
                    ItemStore.getInstance().getItems().addAll(after, selected);
                } else {
                    ItemStore.getInstance().getItems().addAll(selected);
                }
            }
            updateEditorPhotos();
        }
    }

    /**
     * Signature matches DialogInterface.OnClickListener, so it can be passed as a method
     * reference.
     */
    private void finishActivity(DialogInterface dialog1, int which) {
        finish();
    }

    private void showMissingVideoDialog() {
        // Set before the dialog shows so that onStop and saveDraft stay quiet while the screen
        // closes.
        missingVideoShown = true;

        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.error)
                .setMessage(R.string.msg_missing_original_video)
                .setCancelable(false)
                .setPositiveButton(R.string.go_back, this::finishActivity)
                .show();
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Deletes the current draft row (draftId may still be 0 for an unsaved project), removes
     * output files, and empties the shared stores. exitedNormally keeps onStop from writing the
     * deleted draft back. The result extra is_delete_draft tells the caller.
     */
    private void discardDraftAndExit(View v) {
        secondsPerPhoto = 3f;
        updateScale(3);
        dialog.dismiss();
        MediaHelper.showInterstitialAd(this);
        exitedNormally = true;
        resultSet = true;

        MusicVideoDatabase.getInstance(this).deleteDraft(this, draftId);
        MediaHelper.deleteAllOutputFiles(this);
        ItemStore.getInstance().clear();
        MusicManager.getInstance().clear();

        Intent i = new Intent();
        i.putExtra("is_delete_draft", true);
        setResult(RESULT_OK, i);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * saveDraft must run before ItemStore and MusicManager are cleared below, because it reads
     * both; with an empty store it would only show the error toast. It then stops rendering,
     * cancels notification 1001 and returns RESULT_OK with is_delete_draft.
     */
    private void saveDraftAndExit(View v) {
        dialog.dismiss();
        MediaHelper.showInterstitialAd(this);
        saveDraft();
        exitedNormally = true;
        resultSet = true;
        secondsPerPhoto = 3f;
        updateScale(3);

        MyApplication.isImageCreationStopped = true;
        ItemStore.getInstance().clear();
        MusicManager.getInstance().clear();

        playbackController.reset();
        StringCache.getInstance().clear();
        ScaleSettings.getInstance().resetScale();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(1001);

        Intent i = new Intent();
        i.putExtra("is_delete_draft", true);
        setResult(RESULT_OK, i);

        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void navigateBack(View v) {
        // The toolbar's back arrow goes through the normal back-press dispatch.
        onBackPressed();
    }

    private void setupViewPager() {
        // Hosts the six editor tabs in the order given by the icon arrays below.
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so their fragments keep
        // state when tabs switch.
        viewPager.setOffscreenPageLimit(4);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // Must follow setupWithViewPager, which creates the tabs that getTabAt returns.
        setupTabIcons(0, tabLayout);

        final int[] icons = {
                R.drawable.ic_transi,
                R.drawable.ic_frame,
                R.drawable.ic_effect,
                R.drawable.ic_time,
                R.drawable.ic_music,
                R.drawable.ic_edit_pt_selected
        };

        // After setup, selection changes swap each tab's icon and text colour.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    int currentIndex = tab.getPosition();
                    ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(icons[currentIndex]);
                    ((TextView) view.findViewById(R.id.tv_tab)).setTextColor(
                            getResources().getColor(R.color.white)
                    );
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ((TextView) view.findViewById(R.id.tv_tab)).setTextColor(
                            getResources().getColor(R.color.colorAccent)
                    );
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupTabIcons(int selectedIndex, TabLayout tabLayout) {
        // Gives each existing tab a custom view with an icon and title; the tab at selectedIndex
        // gets the accent colour and the rest get white. Indexes with no tab are skipped.
        int[] tabIcons = {
                R.drawable.ic_transi,
                R.drawable.ic_frame,
                R.drawable.ic_effect,
                R.drawable.ic_time,
                R.drawable.ic_music,
                R.drawable.ic_edit_pt_selected
        };

        String[] tabTitles = {
                getString(R.string.trainsition),
                getString(R.string.frame),
                getString(R.string.effect),
                getString(R.string.time),
                getString(R.string.music),
                getString(R.string.edit_photo)
        };

        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.item_tab_layout, null);
                ImageView icon = tabView.findViewById(R.id.iv_icon);
                TextView title = tabView.findViewById(R.id.tv_tab);

                icon.setImageResource(tabIcons[i]);
                title.setText(tabTitles[i]);
                title.setTextColor(getResources().getColor(selectedIndex == i ? R.color.colorAccent : R.color.white));

                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * Same logic as onClick for the video area. When a rebuild is needed and the change-theme
     * broadcast has already arrived (exportPending), rendering restarts now. Otherwise old frames
     * are cleared and pendingExport is left set, so the later broadcast's applyPendingExport goes
     * ahead.
     */
    private void handleVideoClick() {
        if (needsRebuild) {
            pendingExport = true;
            if (exportPending) {
                exportPending = false;
                applyPendingExport();
            } else {
                restartVideoCreation();
            }
        } else {
            // Taps are ignored while the loader is showing; otherwise they toggle play and pause.
            if (loaderView.getVisibility() != View.VISIBLE) {
                if (playbackController.isOverlayShown()) {
                    playbackController.hideOverlay();
                } else {
                    playbackController.showOverlay();
                }
            }
        }
    }

    private void bindToolbarAndSave() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> navigateBack(v));
        TextView save = findViewById(R.id.tv_save);
        save.setOnClickListener(v -> onSaveClick(v));
    }

    private void onSaveClick(View v) {
        // Saving is allowed only while the loader is hidden; playback is paused before the
        // resolution choice.
        if (loaderView.getVisibility() == View.GONE) {
            if (!playbackController.isOverlayShown()) {
                playbackController.showOverlay();
            }
            showResolutionDialog();
        } else {
            Toast.makeText(this, getString(R.string.apply_theme), Toast.LENGTH_SHORT).show();
        }
    }

    private void showResolutionDialog() {
        // Shows the first three resolution labels. An option whose value is 1080 is flagged
        // premium, and the fourth constructor argument is true for the 720 option.
        resolutionHeight = 720;
        int[] widths = getResources().getIntArray(R.array.video_resolution_values);
        int[] heights = getResources().getIntArray(R.array.video_height_resolution_values);

        List<ResolutionItem> options = new ArrayList<>();
        String[] labels = getResources().getStringArray(R.array.video_resolutions);

        for (int i = 0; i < 3; i++) {
            options.add(new ResolutionItem(
                    labels[i],
                    widths[i],
                    widths[i] == 1080,// 1080p requires premium
                    widths[i] == 720
            ));
        }

        new ListDialog.Builder(this)
                .setItems(options, which -> onResolutionChosen(options, heights, which))
                .create()
                .show();
        Analytics.logEvent("show_select_video_resolution_dialog");
    }

    private void onResolutionChosen(List<ResolutionItem> options, int[] heights, int which) {
        // The logged value is resolutionHeight as it stands before this choice is applied.
        Bundle bundle = new Bundle();
        bundle.putString("video_resolution", resolutionHeight + "");
        Analytics.logEventWithBundle("save_video_resolution", bundle);
        // An invalid choice only shows a toast. A premium-only choice by a non-premium user opens
        // PremiumActivity and stops. Otherwise MyApplication.videoWidth comes from
        // video_height_resolution_values and videoHeight from the chosen option.
        if (ResolutionUtils.isValidResolution(options.get(which).height)) {
            resolutionHeight = options.get(which).height;
            if(!MyApplication.isPremiumState() && options.get(which).premium){
                startActivity(new Intent(this, PremiumActivity.class));
                return;
            }
            MyApplication.videoWidth = heights[which];
            MyApplication.videoHeight = resolutionHeight;

            // Non-premium users who used a VIP feature, or who are forced by remote config, go
            // through PremiumGate.showAdThen, whose callback runs the export.
            if (!MyApplication.isPremiumState() && (shouldShowVip() || RemoteConfig.isForceBuyVip())) {
                PremiumGate.showAdThen(this, () -> exportAfterAd());
            } else {
                exportVideo();
            }
        } else {
            Toast.makeText(this, getString(R.string.msg_cannot_export_video) + " " + options.get(which).label, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns Unit for the Kotlin callback passed to PremiumGate; null stands where the Unit
     * instance would be.
     */
    private Unit exportAfterAd() {
        exportVideo();
        return null;
    }

    private void exportVideo() {
        // Stops rendering, rewinds and pauses playback, and empties the frame list before the
        // overlays are rewritten.
        MyApplication.isImageCreationStopped = true;
        playbackProgress = 0;
        seekBar.setProgress(playbackProgress);

        playbackController.reset();
        StringCache.getInstance().getItems().clear();
        MediaFiles.deleteThemeAsync(this, null);

        FrameItem ko = AppSettings.getInstance().getCurrentFrame();
        // A resource id of -1 means no frame. Otherwise the frame is redrawn at the export size;
        // for example, a 1440-pixel-wide frame with videoWidth 720 is scaled by 0.5 across.
        if (ko != null && ko.resourceId != -1) {
            File outFile = MediaFiles.getFrameFile(this);
            // Any old frame file is deleted first, so a failed decode below leaves no stale frame
            // for the export.
            if (outFile.exists()) outFile.delete();

            try {
                Bitmap original;
                if (ko.isResource) {
                    original = BitmapFactory.decodeResource(getResources(), ko.resourceId);
                } else {
                    original = BitmapFactory.decodeFile(ko.localPath, new BitmapFactory.Options());
                }

                // If decoding returns null, this call throws; the catch below absorbs it and no
                // frame file is written.
                int origWidth = original.getWidth();
                int origHeight = original.getHeight();

                float scaleWidth = ((float) MyApplication.videoWidth) / origWidth;
                float scaleHeight = ((float) MyApplication.videoHeight) / origHeight;

                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);

                Bitmap scaledBitmap = Bitmap.createBitmap(original, 0, 0, origWidth, origHeight, matrix, false);

                // try-with-resources closes the stream even if compress throws.
                try (FileOutputStream fos = new FileOutputStream(outFile)) {
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }

                scaledBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The effect overlay is scaled the same way, with the user's alpha already applied to its
        // pixels.
        if (theme.getResId() != -1) {
            File effectFile = MediaFiles.getEffectFile(this);
            if (effectFile.exists()) effectFile.delete();

            try {
                Bitmap original = BitmapFactory.decodeResource(getResources(), theme.getResId());

                int alpha = AppSettings.getInstance().getEffectAlpha();
                // alphaBitmap may be the same object as original when the decoded bitmap is mutable.
                // The size below is read from original, which matches either way.
                Bitmap alphaBitmap = applyAlphaToBitmap(original, alpha);

                int origWidth = original.getWidth();
                int origHeight = original.getHeight();

                float scaleWidth = ((float) MyApplication.videoWidth) / origWidth;
                float scaleHeight = ((float) MyApplication.videoHeight) / origHeight;

                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);

                Bitmap scaledBitmap = Bitmap.createBitmap(alphaBitmap, 0, 0, origWidth, origHeight, matrix, false);

                try (FileOutputStream fos = new FileOutputStream(effectFile)) {
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }

                alphaBitmap.recycle();
                scaledBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stops queued ticks before leaving for the progress screen.
        mainHandler.removeCallbacks(playbackController);
        // Saves before launching ProgressActivity, so a new project has its inserted draftId by
        // the time it goes in the intent.
        saveDraft();

        // The draft is already saved, so onStop must not save it again.
        exitedNormally = true;

        // With no photos, there is no preview image to pass, so the export is aborted with a
        // toast.
        if (ItemStore.getInstance().getItems().isEmpty()) {
            Toast.makeText(this, R.string.msg_error, Toast.LENGTH_SHORT).show();
            Analytics.logEvent("export_video_failed");
            return;
        }

        Intent intent = new Intent(this, ProgressActivity.class);
        intent.putExtra("key_preview_image_path", ItemStore.getInstance().getItems().get(0).path);
        intent.putExtra("key_draft_id", draftId);
        // Request code 410 is matched in onActivityResult.
        startActivityForResult(intent, 410);
        MediaHelper.showInterstitialAd(this);
    }

    /**
     * Scales every pixel's alpha by alpha / 255. DST_IN keeps the destination, multiplied by the
     * source alpha of the drawn colour. A mutable input is changed in place and returned; an
     * immutable one is copied to a mutable ARGB_8888 bitmap first.
     */
    private Bitmap applyAlphaToBitmap(Bitmap original, int alpha) {
        Bitmap copy;
        if (original.isMutable()) {
            copy = original;
        } else {
            copy = original.copy(Bitmap.Config.ARGB_8888, true);
        }

        Canvas canvas = new Canvas(copy);

        // Only the alpha byte is set and RGB stays 0; for example, alpha 128 gives 0x80000000.
        // Values outside 0 to 255 wrap through the mask, so 300 becomes 44.
        int argb = (alpha & 0xFF) << 24;
        canvas.drawColor(argb, PorterDuff.Mode.DST_IN);

        return copy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger3.log("xxx " + "onActivityResult: " + resultCode + "___" + requestCode);
        // After a finished export, the rendered frames are treated as stale, so the next tap on
        // the video rebuilds them.
        if (resultCode == RESULT_OK && requestCode == 410) {
            MyApplication.isImageCreationStopped = true;
            needsRebuild = true;
        }
    }

    public void updateScale(int scale) {
        // Stores the new scale, then rewinds audio and the seek bar. The end time uses the
        // secondsPerPhoto field, not the argument; 6 photos at 3 s show 00:15.
        ScaleSettings.getInstance().setCurrentScale(scale);
        if (playbackController != null) {
            try {
                audioPlayer.seekBy(0L);
            } catch (Exception e) {
                e.printStackTrace();
            }

            playbackProgress = 0;
            seekBar.setProgress(0);
            timeView.setText("00:00");
            int totalSeconds = (int) ((ItemStore.getInstance().getItems().size() - 1) * secondsPerPhoto);
            endTimeView.setText(String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60));
        }
        updateVipBanner();
    }

    private void showControls() {
        // Pauses playback, and if the loader was up, hides it and re-enables seeking.
        playbackController.showOverlay();
        if (loaderView.getVisibility() == View.VISIBLE) {
            loaderView.setVisibility(View.GONE);
            seekBar.setEnabled(true);
        }
    }

    /**
     * Restarts the first queued track at positionMs, releasing the old player state first. With no
     * track queued, the player is only released.
     */
    private void playFromPosition(long positionMs) {
        audioPlayer.pause();
        MediaSource cur = MusicManager.getInstance().get(0);
        if (cur != null) {
            currentTrack = cur;
            audioPlayer.release();
            audioPlayer.playSource(currentTrack, this, positionMs);
            audioPlayer.seekBy(positionMs);
        } else {
            audioPlayer.release();
        }
    }

    /**
     * Acts only when a rebuild is pending. It rewinds, empties the frame list, raises the stop
     * flag and deletes the current theme's rendered frames. It does not start the service again;
     * applyPendingExport does that.
     */
    private void restartVideoCreation() {
        if (needsRebuild) {
            playbackController.reset();
            playbackProgress = 0;
            StringCache.getInstance().clear();
            app.minSeenIndex = Integer.MAX_VALUE;
            MyApplication.isImageCreationStopped = true;
            MediaFiles.deleteThemeDir(this, ThemeManager.getInstance().getCurrentTheme().toString());
        }
    }

    /**
     * Run from the debounce in showLoaderThenReset; it stops ticks and rewinds.
     */
    private void resetPlaybackAfterDelay() {
        mainHandler.removeCallbacks(playbackController);
        playbackController.reset();
    }

    /**
     * pause() can throw IllegalStateException if the player is not in a playable state; here that
     * is printed and ignored.
     */
    private void stopPlayerSafely() {
        try {
            audioPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void resumePlayerIfVisible() {
        // Audio resumes only once frames are ready, that is, when the loader is hidden.
        if (loaderView.getVisibility() != View.VISIBLE) {
            audioPlayer.resume();
        }
    }

    /**
     * Turns seek ticks into milliseconds, wrapped to the track length. Progress 125 at 3 s per
     * photo gives 125 / 50 * 3 * 1000 = 7500 ms; with a 5000 ms track it seeks to 2500.
     */
    private void seekPlayerToProgress() {
        if (playbackProgress > 0 && audioPlayer.getDuration() > 0) {
            audioPlayer.seekBy((int) (playbackProgress / 50f * secondsPerPhoto * 1000f) % audioPlayer.getDuration());
        }
    }

    /**
     * Plays the first queued source and keeps it as currentTrack; an empty queue leaves the player
     * as it is.
     */
    private void loadFirstAudioTrack() {
        if (MusicManager.getInstance().size() > 0) {
            MediaSource st = MusicManager.getInstance().get(0);
            currentTrack = st;
            audioPlayer.play(st);
        }
    }

    private void reloadAudioIfAvailable() {
        if (MusicManager.getInstance().size() > 0) {
            loadFirstAudioTrack();
        }
    }

    /**
     * One frame tick. Reaching the seek bar maximum rewinds to 0 and pauses, because reset shows
     * the overlay, so run() stops reposting once the loader is hidden.
     */
    private synchronized void updatePlaybackState() {
        try {
            if (playbackProgress >= seekBar.getMax()) {
                playbackProgress = 0;
                playbackController.reset();
                return;
            }

            // The secondary bar shows how many frames are rendered so far.
            seekBar.setSecondaryProgress(StringCache.getInstance().size());
            int currentProgress = seekBar.getProgress();
            int readyBuffer = seekBar.getSecondaryProgress();
            int maxProgress = seekBar.getMax();

            // Playback starts once at least 60 frames are ready ahead of the position, or all are
            // ready. For example, at position 10 with 65 ready the gap is 55, so the loader stays;
            // at 70 ready it reaches 60 and play starts. It pauses again when the position catches
            // up with the ready count.
            if (!isBuffering) {
                if ((readyBuffer - currentProgress) >= 60 || readyBuffer == maxProgress) {
                    isBuffering = true;
                }
            } else {
                if (currentProgress >= readyBuffer || readyBuffer == maxProgress) {
                    isBuffering = false;
                }
            }

            // Wait for frames unless enough are ready or all frames are done
            if (!(currentProgress < readyBuffer && isBuffering || readyBuffer == maxProgress)) {
                // The loader only appears while the user intends to play, not while paused.
                if (loaderView != null && loaderView.getVisibility() == View.GONE) {
                    if (!playbackController.isOverlayShown()) {
                        loaderView.setVisibility(View.VISIBLE);
                        seekBar.setEnabled(false);
                    }
                }
                try {
                    audioPlayer.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            if (loaderView != null && loaderView.getVisibility() == View.VISIBLE) {
                loaderView.setVisibility(View.GONE);
                seekBar.setEnabled(true);
            }


            try {
                // Audio resumes only when not paused by the overlay.
                if (playbackController != null && !playbackController.isOverlayShown()) {
                    audioPlayer.resume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Wraps the index into the rendered list. A zero size would throw here, and the outer
            // catch absorbs any exception from the tick.
            playbackProgress = playbackProgress % StringCache.getInstance().size();
            String imagePath = StringCache.getInstance().getItems().get(playbackProgress);

            if (!lastImagePath.equalsIgnoreCase(imagePath)) {
                lastImagePath = imagePath;
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // The drawable is set by hand through a CustomTarget; onLoadCleared leaves the
                // last frame on screen.
                Glide.with(this).load(imagePath).apply(options).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull2 Drawable resource, @Nullable2 Transition<? super Drawable> transition) {
                        previewImageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable2 Drawable placeholder) {
                    }
                });
            }

            playbackProgress++;

            // While the user drags the thumb, the tick does not overwrite the seek bar position.
            if (!isTracking) {
                seekBar.setProgress(playbackProgress);
            }

            // Elapsed time is ticks / 50 photos times seconds per photo; position 75 at 2 s per
            // photo shows 00:03.
            int currentSec = (int) ((playbackProgress / 50f) * secondsPerPhoto);
            int minutes = currentSec / 60;
            int seconds = currentSec % 60;
            timeView.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));

            int totalSeconds = (int) ((ItemStore.getInstance().getItems().size() - 1) * secondsPerPhoto);
            endTimeView.setText(String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the seek bar, shows the first photo as a placeholder, and starts playback unless the
     * lost-images dialog is pending.
     */
    private void setupPlaybackViews() {
        vipBanner = findViewById(R.id.layout_join_vip);
        vipBanner.setOnClickListener(v -> openPremium(v));

        app = MyApplication.getInstance();
        StringCache.getInstance().clear();

        // Each gap between photos gets 50 ticks; 6 photos give a maximum of 250.
        seekBar.setMax((ItemStore.getInstance().getItems().size() - 1) * 50);

        int totalSeconds = (int) ((ItemStore.getInstance().getItems().size() - 1) * secondsPerPhoto);
        endTimeView.setText(TimeFormatter.formatSeconds(totalSeconds));

        if (ItemStore.getInstance().size() != 0) {
            Glide.with(this)
                    .load(ItemStore.getInstance().getItems().get(0).path)
                    .apply(new RequestOptions().override(720, 720).centerCrop())
                    .into(previewImageView);
        }

        if (!hasUnreadableFiles) {
            hideOverlayAndUpdateBanner();
        }
    }

    /**
     * Registers, not exported, for the storage, failure and theme-change broadcasts that
     * actionReceiver handles.
     */
    private void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MVMakerfail_stop_service");
        filter.addAction("MVMakeraction_not_enough_space_storage");
        filter.addAction("MVMakeraction_create_image_failed_v2");
        filter.addAction("MVMakeraction_change_theme");
        ReceiverUtils.registerReceiver(this, actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The banner is skipped before setupPlaybackViews binds it. It shows the VIP label only for
     * non-premium users who use a VIP feature.
     */
    private void updateVipBanner() {
        if (vipBanner == null) {
            return;
        }
        if (!MyApplication.isPremiumState()) {
            if (shouldShowVip()) {
                vipBanner.setVisibility(View.VISIBLE);
                TextView label = vipBanner.findViewById(R.id.tv_join_vip);
                label.setText(PremiumGate.getVipLabel(this));
            } else {
                vipBanner.setVisibility(View.GONE);
            }
        } else {
            vipBanner.setVisibility(View.GONE);
        }
    }

    /**
     * A premium theme, a high scale or an active effect counts as a VIP feature.
     */
    private boolean shouldShowVip() {
        if (MyApplication.isPremiumState()) {
            return false;
        }

        return ThemeManager.getInstance().getCurrentTheme().isPremium
                || ScaleSettings.getInstance().isHighScale()
                || theme.hasEffect();
    }

    private void openPremium(View v) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    /**
     * instantiateItem returns the pager's fragment for each position. The first attached
     * PhotoEditTabFragment gets the current ItemStore list, and the loop then stops.
     */
    private void updateEditorPhotos() {
        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, i);
            if (fragment.isAdded() && fragment instanceof PhotoEditTabFragment) {
                PhotoEditTabFragment editor = (PhotoEditTabFragment) fragment;
                editor.setPhotos(ItemStore.getInstance().getItems());
                break;
            }
        }
    }

    @Override
    public void onPhotosChanged(List<MediaItem> updated) {
        // An empty list is ignored, so ItemStore is never emptied from here.
        if (updated.isEmpty()) {
            return;
        }

        // Marks frames stale and pauses; rendering restarts only on the next tap on the video.
        needsRebuild = true;
        MyApplication.isImageCreationStopped = true;
        showControls();

        photoList.clear();
        photoList.addAll(updated);
        Log.i("zzzzzzz", "onPhotoListChanged: 11111 ");

        ItemStore.getInstance().clear();
        ItemStore.getInstance().addAll(photoList);
    }
    /**
     * Used when the exit dialog's ad cannot be shown: the static image comes back and the ad
     * container is hidden. Returns Unit for the Kotlin callback.
     */
    private static Unit showDialogBackground(View view) {
        View bg = view.findViewById(R.id.image_bg);
        if (bg != null)
            bg.setVisibility(View.VISIBLE);

        View nativeContainer = view.findViewById(R.id.nativeContainer);
        if (nativeContainer != null)
            nativeContainer.setVisibility(View.GONE);
        return null;
    }

    @Override
    public void onPhotosSelected(List<MediaItem> selected) {
        // Like onPhotosChanged, but also refreshes the edit tab and runs the tap logic at once,
        // which clears old frames or applies a theme change that is already pending.
        needsRebuild = true;
        MyApplication.isImageCreationStopped = true;
        showControls();

        photoList.clear();
        photoList.addAll(selected);

        ItemStore.getInstance().clear();
        ItemStore.getInstance().addAll(photoList);

        updateEditorPhotos();
        handleVideoClick();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also called for setProgress from code. Only a user drag clamps the thumb to rendered
        // frames (for example, 140 with 100 ready gives 100), runs a tick and seeks the audio.
        this.playbackProgress = progress;
        if (isTracking) {
            seekBar.setProgress(Math.min(progress, seekBar.getSecondaryProgress()));

            if (playbackController != null) {
                updatePlaybackState();
            }

            seekPlayerToProgress();
        }
    }

    @Override
    public void onAlphaChanged(int alpha) {
        effectImageView.setImageAlpha(alpha);
        AppSettings.getInstance().setEffectAlpha(alpha);
    }

    private void ignoreValue(int alpha) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_clicker) {
            // Same flow as handleVideoClick.
            if (needsRebuild) {
                pendingExport = true;
                if (exportPending) {
                    exportPending = false;
                    applyPendingExport();
                } else {
                    restartVideoCreation();
                }
            } else {
                if (loaderView.getVisibility() != View.VISIBLE) {
                    if (playbackController.isOverlayShown()) {
                        playbackController.hideOverlay();
                    } else {
                        playbackController.showOverlay();
                    }
                }
            }
        }
    }

    private void applyPendingExport() {
        // Proceeds only when the user has tapped (pendingExport) and frames are stale
        // (needsRebuild). It clears the stored pending flag, restarts the service with the current
        // theme, and resizes the seek bar and end time for the current photo count.
        if (pendingExport) {
            pendingExport = false;
            if (needsRebuild) {
                needsRebuild = false;
                SettingsPreferences.setPendingFlag(getApplicationContext(), false);
                Intent intent = new Intent(this, ImageCreatorService.class);
                intent.putExtra("selected_theme", ThemeManager.getInstance().getCurrentTheme().toString());
                startService(intent);
                seekBar.setProgress(playbackProgress);
                int total = (int) ((ItemStore.getInstance().getItems().size() - 1) * secondsPerPhoto);
                seekBar.setMax((ItemStore.getInstance().getItems().size() - 1) * 50);
                endTimeView.setText(String.format(Locale.US, "%02d:%02d", total / 60, total % 60));
                resetPreview();
            }
        }
    }

    @Override
    public void onClipReady(MusicItem st, long start, long duration) {
        playFromPosition((long) (seekBar.getProgress() * (secondsPerPhoto * 1000f / 50f)));
        sendBroadcast(new Intent("MVMakeraction_music_added"));
    }

    public void resetPreview() {
        // Clears both pending flags (also in stored preferences) and lets the service run again.
        // It empties the frame list and stops ticks.
        exportPending = false;
        pendingExport = false;
        SettingsPreferences.setPendingFlag(this, pendingExport);
        MyApplication.isImageCreationStopped = false;
        StringCache.getInstance().clear();

        mainHandler.removeCallbacks(playbackController);
        playbackController.reset();

        // Glide's memory cache is cleared on the main thread; clearDiskCache must run off it,
        // hence the worker thread.
        Glide.get(this).clearMemory();
        new Thread() {
            public void run() {
                Glide.get(PreviewActivity.this).clearDiskCache();
            }
        }.start();

        seekBar.setMax((ItemStore.getInstance().getItems().size() - 1) * 50);
        // Leaves the loader up and starts the tick chain; ticks wait until enough new frames are
        // rendered.
        loaderView.setVisibility(View.VISIBLE);
        seekBar.setEnabled(false);
        hideOverlayAndUpdateBanner();
    }

    public void showLoaderThenReset() {
        // Stops rendering and shows the loader at once. Removing earlier callbacks means that, of
        // several calls within 500 ms, only the last schedules the reset.
        loaderView.setVisibility(View.VISIBLE);
        seekBar.setEnabled(false);
        MyApplication.isImageCreationStopped = true;
        StringCache.getInstance().clear();

        if (delayHandler == null) {
            delayHandler = new Handler();
        }

        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(this::resetPlaybackAfterDelay, 500);
    }

    @Override
    public void onEditStarted() {
        // Pauses for editing, and leaves the overlay alone while the loader is showing.
        if (loaderView.getVisibility() == View.GONE) {
            if (!playbackController.isOverlayShown()) {
                playbackController.showOverlay();
            }
        }
        audioPlayer.pause();
    }

    public void setFrameImage(FrameItem ko) {
        // A resource id of -1 clears the frame. Otherwise a resource frame is set directly, and a
        // file frame is loaded at 720x406.
        int resId = ko.resourceId;
        if (resId == -1) {
            frameImageView.setImageBitmap(null);
        } else if (ko.isResource) {
            frameImageView.setImageResource(resId);
        } else {
            Glide.with(this)
                    .load(ko.localPath)
                    .apply(new RequestOptions().override(720, 406))
                    .into(frameImageView);
        }
    }

    public void setEffectTheme(EffectTheme effect) {
        // Updates the preview and keeps the effect for export and the VIP banner check.
        if (effect.getResId() == -1) {
            effectImageView.setImageDrawable(null);
        } else {
            effectImageView.setImageResource(effect.getResId());
        }
        this.theme = effect;
        updateVipBanner();
    }

    @Override
    public void onReady(long startPositionMs) {
        // Seeks to the requested start once the player reports it is prepared.
        audioPlayer.seekBy(startPositionMs);
    }

    @Override
    public void onMediaReady() {
        updateEditorPhotos();
        startImageCreatorService();
    }

    @Override
    public void onMusicDeleted() {
        // When the last track is removed, the player is released and playback is left silent.
        if (MusicManager.getInstance().isEmpty()) {
            currentTrack = null;
            audioPlayer.release();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the effect alpha to 255 and the frame to null, so the next session starts with
        // defaults.
        audioPlayer.release();
        AppSettings.getInstance().setEffectAlpha(255);
        AppSettings.getInstance().setCurrentFrame(null);
        // The receiver is missing when setupViews returned early, so the unregister failure is
        // caught.
        try {
            unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        draftType = 0;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger3.log("xxx " + "pause ");
        // Leaving the screen pauses audio, and the tick chain stops reposting once the loader is
        // hidden.
        showControls();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current premium state into the view model, which triggers the ad-hiding
        // observer.
        viewModel.setPremium(MyApplication.isPremiumState());
        // Starts the service once, on the first resume after setup, unless the screen is already
        // finishing.
        if (pendingServiceStart && !isFinishing()) {
            pendingServiceStart = false;
            startImageCreatorService();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-saves on stop unless the missing-video dialog is up or an exit path has already
        // handled the draft.
        if (missingVideoShown) {
            return;
        }
        if (!exitedNormally) {
            saveDraft();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
    }

    private void saveDraft() {
        // An empty store saves nothing; the toast is skipped while the missing-video dialog is up.
        if (ItemStore.getInstance().getItems().isEmpty()) {
            if (!missingVideoShown) {
                Toast.makeText(this, R.string.msg_save_draft_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            List<String> imageList = new ArrayList<>();
            for (MediaItem o : ItemStore.getInstance().getItems()) {
                imageList.add(o.path);
            }

            // The first photo is the draft thumbnail, and the first queued track is its music;
            // with no track, the music fields are stored as empty strings.
            String savePreviewImage = ItemStore.getInstance().getItems().get(0).path;
            String musicPath;
            String musicName;
            long musicDuration = 0;

            Gson rawJsn = new Gson();

            if (MusicManager.getInstance().getItems().size() > 0) {
                MediaSource st = MusicManager.getInstance().getItems().get(0);
                musicName = st.title;
                musicPath = st.path;
                musicDuration = st.duration;
            } else {
                musicName = musicPath = "";
            }

            String jsonVideoModels = rawJsn.toJson(imageList);

            // The scale is cast to int, so a fractional value such as 2.5 is stored as 2.
            // getCurrentFrame() must not be null here.
            DraftItem draft = new DraftItem(
                    ThemeManager.getInstance().getThemeId(),
                    (int) ScaleSettings.getInstance().getCurrentScale(),
                    musicPath,
                    AppSettings.getInstance().getCurrentFrame().type,
                    System.currentTimeMillis(),
                    AppSettings.getInstance().getEffectId(),
                    savePreviewImage,
                    jsonVideoModels,
                    musicName,
                    AppSettings.getInstance().getEffectAlpha(),
                    musicDuration
            );
            draft.id = draftId;
            draft.framePath = AppSettings.getInstance().getCurrentFrame().localPath;

            // An existing draft is updated in place; otherwise the row is inserted and its id is
            // kept, so later saves update it.
            if (draftId > 0) {
                MusicVideoDatabase.getInstance(this).updateDraft(draft);
            } else {
                long id = MusicVideoDatabase.getInstance(this).insertDraft(draft);
                draftId = (int) id;
            }
        }
    }

    class PlaybackController implements Runnable {

        boolean overlayShown = false;

        public void showOverlay() {
            // Pauses audio and fades the play icon in. Queued ticks are not removed; run() stops
            // reposting on its next pass unless the loader is visible.
            this.overlayShown = true;
            stopPlayerFromController(PreviewActivity.this);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500L);
            anim.setFillAfter(true);
            getPlayPauseView(PreviewActivity.this).startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationStart(Animation animation) {
                    getPlayPauseView(PreviewActivity.this).setVisibility(View.VISIBLE);
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationRepeat(Animation animation) {
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationEnd(Animation animation) {
                }
            });
        }

        public void reset() {
            // Pauses, reloads the first track from the start, and rewinds position, seek bar and
            // labels.
            showOverlay();
            getAudioPlayer(PreviewActivity.this).release();
            reloadAudioTrack(PreviewActivity.this);
            setPlaybackProgress(PreviewActivity.this, 0);
            getSeekBar(PreviewActivity.this).setProgress(getPlaybackProgress(PreviewActivity.this));
            getTimeView(PreviewActivity.this).setText("00:00");
            // For example, 3 s per photo and 6 photos give 15, shown as 00:15.
            int length = (int) ((secondsPerPhoto * (ItemStore.getInstance().getItems().size() - 1.0f)));
            getEndTimeView(PreviewActivity.this).setText(String.format(Locale.US, "%02d:%02d", Integer.valueOf(length / 60), Integer.valueOf(length % 60)));
        }

        public boolean isOverlayShown() {
            return this.overlayShown;
        }

        @Override // java.lang.Runnable
        public void run() {
            updatePlaybackFromController(PreviewActivity.this);
            // Keeps ticking while playing, and also while the loader waits for frames, so a paused
            // loader state can still notice new frames.
            if (!this.overlayShown || getLoaderView(PreviewActivity.this).getVisibility() == View.VISIBLE) {
                getMainHandler(PreviewActivity.this).postDelayed(getPlaybackController(PreviewActivity.this), Math.round(secondsPerPhoto * 20.0f));
            }
        }

        public void hideOverlay() {
            // Resumes audio and restarts the tick chain. Removing queued callbacks first means
            // only one chain runs.
            this.overlayShown = false;
            resumePlayerFromController(PreviewActivity.this);
            getMainHandler(PreviewActivity.this).removeCallbacks(getPlaybackController(PreviewActivity.this));
            getMainHandler(PreviewActivity.this).postDelayed(getPlaybackController(PreviewActivity.this), Math.round(secondsPerPhoto * 20.0f));
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500L);
            anim.setFillAfter(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationStart(Animation animation) {
                    getPlayPauseView(PreviewActivity.this).setVisibility(View.VISIBLE);
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationRepeat(Animation animation) {
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationEnd(Animation animation) {
                    getPlayPauseView(PreviewActivity.this).setVisibility(View.INVISIBLE);
                }
            });
            getPlayPauseView(PreviewActivity.this).startAnimation(anim);
            // The first time playback starts, the overlay view is shown. The app's isInitialized
            // flag is cleared, and the service is started again if its previous job has finished.
            if (getOverlayView(PreviewActivity.this).getVisibility() != View.VISIBLE) {
                getOverlayView(PreviewActivity.this).setVisibility(View.VISIBLE);
                getApp(PreviewActivity.this).isInitialized = false;
                if (ImageCreatorService.jobFinished) {
                    Intent intent = new Intent(getApplicationContext(), ImageCreatorService.class);
                    intent.putExtra("selected_theme", ThemeManager.getInstance().getCurrentTheme().toString());
                    startService(intent);
                }
            }
        }
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Storage full: stops and deletes the render, cancels notification 1001 and closes
            // with RESULT_OK. Render failure closes with a toast unless the result was already
            // set. Theme change sets exportPending and applies it, which only proceeds if the user
            // has already tapped.
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "MVMakeraction_not_enough_space_storage":
                        playbackController.reset();
                        Toast.makeText(PreviewActivity.this, getString(R.string.storage_space_not_enough), Toast.LENGTH_SHORT).show();
                        MyApplication.isImageCreationStopped = true;
                        MediaFiles.deleteThemeAsync(PreviewActivity.this, null);
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1001);
                        PreviewActivity.this.setResult(RESULT_OK);
                        finish();
                        break;
                    case "MVMakerfail_stop_service":
                    case "MVMakeraction_create_image_failed_v2":
                        Logger3.log("xxx stop service " + (intent.getAction().equals("MVMakerfail_stop_service") ? "1" : "2"));
                        if (!resultSet) {
                            Toast.makeText(PreviewActivity.this, R.string.create_video_faild, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        break;
                    case "MVMakeraction_change_theme":
                        exportPending = true;
                        applyPendingExport();
                        break;
                }
            }
        }
    };

    /**
     * Static accessors over private state; the ones PlaybackController needs are called with
     * PreviewActivity.this.
     */
    static int getPlaybackProgress(PreviewActivity previewActivity) {
        return previewActivity.playbackProgress;
    }

    static void updatePlaybackFromController(PreviewActivity previewActivity) {
        previewActivity.updatePlaybackState();
    }

    static PlaybackController getPlaybackController(PreviewActivity previewActivity) {
        return previewActivity.playbackController;
    }

    static Handler getMainHandler(PreviewActivity previewActivity) {
        return previewActivity.mainHandler;
    }

    static View getPlayPauseView(PreviewActivity previewActivity) {
        return previewActivity.playPauseView;
    }

    static View getLoaderView(PreviewActivity previewActivity) {
        return previewActivity.loaderView;
    }

    static MusicPlayer getAudioPlayer(PreviewActivity previewActivity) {
        return previewActivity.audioPlayer;
    }

    static void reloadAudioTrack(PreviewActivity previewActivity) {
        previewActivity.reloadAudioIfAvailable();
    }

    static void setPlaybackProgress(PreviewActivity previewActivity, int playbackProgress) {
        previewActivity.playbackProgress = playbackProgress;
    }

    static SeekBar getSeekBar(PreviewActivity previewActivity) {
        return previewActivity.seekBar;
    }

    static TextView getTimeView(PreviewActivity previewActivity) {
        return previewActivity.timeView;
    }

    static TextView getEndTimeView(PreviewActivity previewActivity) {
        return previewActivity.endTimeView;
    }

    static View getOverlayView(PreviewActivity previewActivity) {
        return previewActivity.overlayView;
    }

    static MyApplication getApp(PreviewActivity previewActivity) {
        return previewActivity.app;
    }

    static ImageView getPreviewImageView(PreviewActivity previewActivity) {
        return previewActivity.previewImageView;
    }

    static boolean isResultSet(PreviewActivity previewActivity) {
        return previewActivity.resultSet;
    }

    static void stopPlayerFromController(PreviewActivity previewActivity) {
        previewActivity.stopPlayerSafely();
    }

    static void resumePlayerFromController(PreviewActivity previewActivity) {
        previewActivity.resumePlayerIfVisible();
    }

    static void setExportPending(PreviewActivity previewActivity, boolean exportPending) {
        previewActivity.exportPending = exportPending;
    }

    static void applyPendingExportFromReceiver(PreviewActivity previewActivity) {
        previewActivity.applyPendingExport();
    }

    int getDraftId() {
        return draftId;
    }
}
