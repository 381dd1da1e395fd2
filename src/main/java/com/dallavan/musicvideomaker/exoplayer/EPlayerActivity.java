/*
 * Plays one video from intent extras in an ExoPlayer bound to a PlayerView, with custom controls
 * driven by the player's own callbacks. The activity listens to the player: state and playing
 * changes show the spinner, enable seeking, switch the play/pause icon and start or stop two
 * handler loops. progressHandler refreshes the time labels and seek bar every 600 ms while
 * playing, and hideHandler hides the controls 4 s after they are scheduled. The shared duration
 * field is set when the player becomes ready and is used by all percentage conversions. Back press
 * asks for confirmation before releasing the player, and rotation switches system-bar fullscreen
 * on or off.
 */
package com.dallavan.musicvideomaker.exoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivityKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.util.Locale;

import app.core.ExitConfirmDialog;
import app.core.IapPreferences;
import app.core.MediaHelper;
import app.core.NativeAdBinder;
import app.core.PlayerActivityBinding;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.NonNull;
import kotlin.Unit;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class EPlayerActivity extends BaseActivityKt<PlayerActivityBinding> implements Player.Listener {

    /**
     * The Uri under EXTRA_VIDEO_URI takes priority over the string under EXTRA_VIDEO_URL; the
     * title, if present, becomes the toolbar title.
     */
    public static final String EXTRA_VIDEO_URI = "EXTRA_VIDEO_URI";
    public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";

    public static final String EXTRA_VIDEO_TITLE = "EXTRA_VIDEO_TITLE";

    /**
     * Thời gian ẩn thanh điều khiển khi video phát
     */
    private static final long HIDE_CONTROLS_DELAY_MS = 4000L;

    private View rootLayout;
    private View progressBar;
    private View controlGroup;

    private Toolbar toolbar;

    private TextView currentTimeText;
    private TextView durationText;

    private ImageView playPauseButton;
    private ImageView fullscreenButton;

    private AppCompatSeekBar seekBar;

    private ExoPlayer player;

    /**
     * Created on the thread that constructs the activity, so its runnables run on the UI thread
     * and may touch views.
     */
    private final Handler progressHandler = new Handler();

    /**
     * Runnable cập nhật thanh timeline mỗi 0.6s
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!isActivityAlive()) return;
            if (player == null) return;

            currentTimeText.setText(formatTime(player.getCurrentPosition()));
            durationText.setText(formatTime(duration));
            // Progress is a percentage of duration, computed in long: 45,000 ms into a 180,000 ms
            // video gives 45000*100/180000 = 25, matching the /100 used by the seek listener.
            int progress = (int) (player.getCurrentPosition() * 100 / duration);
            seekBar.setProgress(progress);

            // The runnable re-posts itself, forming a loop that ends only when it is removed: on
            // pause, on end, during a drag, on exit or on destroy.
            progressHandler.postDelayed(this, 600);
        }
    };

    private final Handler hideHandler = new Handler();

    /**
     * Runnable ẩn control bar khi video đang phát
     */
    private final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (!isActivityAlive()) return;
            // Hides only while playing, so a paused or ended video keeps its controls on screen.
            if (player != null && player.isPlaying()) {
                controlGroup.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Total length in ms, captured each time the player reaches the ready state; it stays zero
     * until then.
     */
    private long duration;

    /**
     * True between onStop and onRestart, so the ready callback can pause playback that becomes
     * ready while the activity is not visible.
     */
    private boolean isStopped;

    private String videoTitle;

    // ================== INITIALIZATION ==================

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        videoTitle = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
        if (videoTitle != null) {
            toolbar.setTitle(videoTitle);
        }

        rootLayout = findViewById(R.id.root_layout);
        controlGroup = findViewById(R.id.control_group);
        progressBar = findViewById(R.id.progress_bar);

        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(this::onPlayPauseClicked);

        fullscreenButton = findViewById(R.id.btn_fullscreen);
        fullscreenButton.setOnClickListener(this::toggleOrientation);

        currentTimeText = findViewById(R.id.tv_current_duration);
        durationText = findViewById(R.id.tv_duration);

        seekBar = findViewById(R.id.sb_duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags update the label: progress 50 of a 200,000 ms video gives
                    // 50*200000/100 = 100,000 ms, shown as 01:40.
                    currentTimeText.setText(formatTime(progress * duration / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Both loops stop during the drag, so the updater can't move the thumb back and
                // the controls don't vanish mid-drag.
                hideHandler.removeCallbacks(hideControlsTask);
                progressHandler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, the hide timer and the progress loop restart and the player seeks to
                // the chosen percentage: 25 of 180,000 ms seeks to 45,000 ms.
                scheduleHideControls();
                progressHandler.post(progressUpdater);

                if (player != null) {
                    player.seekTo(seekBar.getProgress() * duration / 100);
                }
            }
        });
    }

    // ================== PLAYBACK ==================

    @UnstableApi
    private void initPlayer() {
        Uri videoUri = getIntent().getParcelableExtra(EXTRA_VIDEO_URI);
        String url = videoUri == null ? null : videoUri.toString();
        // A non-blank string from the Uri extra wins; otherwise the URL extra is used.
        url = StringUtils.firstNonBlank(url, getIntent().getStringExtra(EXTRA_VIDEO_URL));

        // Without a source no player is built and player stays null; the callers that use it check
        // for null first, and back press then simply finishes.
        if (url == null) {
            showError();
            return;
        }

        MediaItem mediaItem = MediaItem.fromUri(url);

        DefaultRenderersFactory builder = new DefaultRenderersFactory(this);
        // Decoder fallback lets the renderers try another decoder when the preferred one fails to
        // initialise.
        builder.setEnableDecoderFallback(true);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this, builder);
        player = playerBuilder.build();

        PlayerView playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        // Taps on the video show or hide the control group.
        playerView.setOnClickListener(this::toggleControls);

        player.setMediaItem(mediaItem);
        // The listener is attached before prepare, so the buffering and ready transitions that
        // prepare triggers all reach onPlaybackStateChanged.
        player.addListener(this);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    // ================== LIFECYCLE ==================

    @Override
    @UnstableApi
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initPlayer();

        // Matches the system-bar mode to the orientation at creation, the same mapping
        // onConfigurationChanged applies later.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
            enterFullscreen();
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
            exitFullscreen();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Drops every queued runnable on both handlers before the player is released, so no
            // update runs after teardown.
            hideHandler.removeCallbacksAndMessages(null);
            progressHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
        releasePlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isStopped = false;
        // 4: playback ended
        if (player != null && player.getPlaybackState() == 4) {
            // On return after the video had ended, the player is sought to the stored end
            // position.
            player.seekTo(duration);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is set even when nothing is playing, so a player that becomes ready later is
        // paused by the ready callback.
        isStopped = true;
        if (player == null || !player.isPlaying()) {
            return;
        }
        player.pause();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(videoTitle!=null){
            toolbar.setTitle(videoTitle);
        }
        // Landscape shows the exit icon and hides the system bars; portrait restores them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
            enterFullscreen();
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
            exitFullscreen();
        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void handleBackPress() {
        // With no player the screen closes at once; otherwise the dialog's callback runs
        // exitPlayer.
        if (player == null) {
            finish();
        } else {
            ExitConfirmDialog.newInstance(this::exitPlayer).show(getSupportFragmentManager(), ExitConfirmDialog.class.getSimpleName());
        }

    }

    /**
     * Shows an interstitial, stops both loops, releases the player and finishes, returning null as
     * the Kotlin Unit result.
     */
    private Unit exitPlayer(Boolean yes) {
        MediaHelper.showInterstitialAd(this);
        hideHandler.removeCallbacks(hideControlsTask);
        progressHandler.removeCallbacks(progressUpdater);
        releasePlayer();
        finish();
        return null;
    }

    private void onPlayPauseClicked(View view) {
        togglePlayback();
    }

    private void togglePlayback() {
        if (player == null) return;

        int state = player.getPlaybackState();

        // 2: buffering, 1: idle
        if (state == 2 || state == 1) {
            return;
        }
        // 4: ended, restart from the beginning
        if (state == 4) {
            // After the end, a tap replays from 0 and hides the ad placeholder that the pause
            // callback may have shown; the icon then follows onIsPlayingChanged.
            findViewById(R.id.shimmer_layout).setVisibility(View.GONE);
            player.seekTo(0);
            if (!player.isPlaying()) {
                player.play();
            }

            return;
        }

        // The icon changes at once; onIsPlayingChanged sets the same icon again when the player
        // reports the change.
        if (player.isPlaying()) {
            player.pause();
            playPauseButton.setImageResource(R.drawable.ic_play);
        } else {
            player.play();
            playPauseButton.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Replaces the player area with the error layout and keeps the toolbar visible, so its
     * navigation button still works.
     */
    private void showError() {
        progressBar.setVisibility(View.GONE);
        controlGroup.setVisibility(View.GONE);
        findViewById(R.id.layout_error).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
    }

    private void releasePlayer() {
        // A second call, as from onDestroy after exitPlayer, does nothing because the field is
        // nulled here.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
            player.removeListener(this);
            player.stop();
            player.release();
            player = null;
        }
    }

    // ================== TIME UTILS ==================

    private String formatTime(long millis) {
        // Splits milliseconds by division and remainder: 3,725,000 ms gives 1 h, 2 min and 5 s,
        // shown as 01:02:05; below an hour the hours are dropped, so 65,000 ms shows as 01:05.
        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ================== UI CONTROL ==================

    private void toggleControls(View v) {
        if (controlGroup.getVisibility() == View.VISIBLE) {
            controlGroup.setVisibility(View.GONE);
            // Hiding by tap also cancels the pending auto-hide; showing restarts the 4 s timer.
            hideHandler.removeCallbacks(hideControlsTask);
        } else {
            controlGroup.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
    }

    /**
     * Lên lịch ẩn control bar sau 4s
     */
    private void scheduleHideControls() {
        // Removing first makes the delay count from the latest call instead of stacking timers.
        hideHandler.removeCallbacks(hideControlsTask);
        hideHandler.postDelayed(hideControlsTask, HIDE_CONTROLS_DELAY_MS);
    }

    private void startProgressUpdates() {
        // Remove-then-post keeps a single loop even when both the ready and the playing callbacks
        // start it.
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.post(progressUpdater);
    }

    private void toggleOrientation(View v) {
        // Requests the opposite orientation; the icon and system bars follow once the new
        // configuration is applied.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    // ================== PLAYER LISTENER ==================


    @Override
    public void onAvailableCommandsChanged(Player.Commands playerState) {
        Player.Listener.super.onAvailableCommandsChanged(playerState);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        showError();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);

        // The progress loop runs only while the player is actually playing.
        if (isPlaying) {
            startProgressUpdates();
        } else {
            progressHandler.removeCallbacks(progressUpdater);
        }
        playPauseButton.setImageResource(
                isPlaying ? R.drawable.ic_pause : R.drawable.ic_play
        );
        if (!isPlaying) {
            // Pausing or ending shows a native ad in the shimmer placeholder for non-premium
            // users; resuming hides the placeholder.
            if (!MyApplication.isPremiumState()) {
                NativeAdBinder.showNativeAd(this, (NativeAdView) findViewById(R.id.ad_view), (ShimmerFrameLayout) findViewById(R.id.shimmer_layout), true);
            }
        } else {
            findViewById(R.id.shimmer_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);

        switch (playbackState) {
            case 3: // ready
                progressBar.setVisibility(View.GONE);
                seekBar.setEnabled(true);
                // Stores the length for the percentage math, then restarts the loops; if the
                // activity is stopped, playback started by playWhenReady is paused at once.
                this.duration = player.getDuration();

                startProgressUpdates();
                scheduleHideControls();
                if (isStopped) {
                    player.pause();
                }
                break;
            case 2: // buffering
                progressBar.setVisibility(View.VISIBLE);
                // Seeking is disabled while buffering and re-enabled on ready.
                seekBar.setEnabled(false);
                break;
            case 4: // ended
                progressHandler.removeCallbacks(progressUpdater);
                playPauseButton.setImageResource(R.drawable.ic_play);
                // Pins the bar to 100 with the full time, and the controls stay visible because
                // hideControlsTask hides only while playing.
                seekBar.setProgress(100);
                currentTimeText.setText(formatTime(duration));
                controlGroup.setVisibility(View.VISIBLE);
                break;
            case 1: // idle
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        String savedLanguage = IapPreferences.getLanguage(base);

        // Falls back to the device language when none is saved. The chosen locale also becomes the
        // process default, while formatTime pins Locale.US for its digits.
        if (TextUtils.isEmpty(savedLanguage)) {
            savedLanguage = Locale.getDefault().getLanguage();
        }
        Locale locale = new Locale(savedLanguage.toLowerCase());
        Locale.setDefault(locale);

        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);

        // The updated configuration is wrapped in a new context, so resources load in the chosen
        // language and layout direction.
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    /**
     * Vào fullscreen
     */
    public void enterFullscreen() {

        // Lets the content draw under the system bars, then hides the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), rootLayout);
        insetsController.setSystemBarsBehavior(2);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Thoát fullscreen
     */
    public void exitFullscreen() {
        // Restores the normal insets and shows the bars again.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), rootLayout).show(WindowInsetsCompat.Type.systemBars());
    }

    @NotNull
    @Override
    public PlayerActivityBinding inflateBinding() {
        return PlayerActivityBinding.inflate(getLayoutInflater());
    }

}
