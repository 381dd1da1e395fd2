/*
 * Lets the user pick a time range of a local video file with a two-thumb range bar, preview it in
 * an embedded player, and export that range to a new file by running FFmpeg with stream copy.
 * newInstance stores the path, title and duration in arguments. initViews binds the views, then
 * initFromArguments sets up both bars and may restore the state that saveState wrote after the
 * last successful export. The player's progress callback moves the position bar and pauses at the
 * end thumb. FFmpeg log lines reach updateProgress, which posts percentages through
 * progressHandler to the progress dialog, and onCutFinished handles the result. A broadcast
 * receiver, registered in initViews and unregistered in onDestroy, takes the export folder from
 * the folder picker.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.arthenica.mobileffmpeg.Config;
import com.media.music.videomaker.slideshow.R;

import java.util.Objects;

/**
 * All time values on this screen are milliseconds held as ints: bar positions, thumb values and
 * the step sizes.
 */
public class TrimVideoFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener, NameInputListener, ExitDialog.HelpDialogListener {
    private static final java.lang.String DEFAULT_NAME_PREFIX = "VC_";
    /**
     * Set as the message's what; the handler ignores it and reads only arg1, the percentage.
     */
    private static final int MSG_PROGRESS = 45;
    private static final java.lang.String ZERO_TIME_TEXT = "00:00.0";
    private android.widget.EditText fileNameInput;
    private android.widget.TextView audioNameView;
    private android.widget.SeekBar progressSeekBar;
    private android.widget.TextView extensionView;
    /**
     * Created lazily by scheduleHide; holds at most one pending fade of the play button, because
     * every schedule or show clears it first.
     */
    private android.os.Handler hideHandler;
    private java.lang.String videoPath;
    private androidx.appcompat.app.AlertDialog precisionDialog;
    private android.widget.TextView artistView;
    private com.dallavan.musicvideomaker.custom.RangeSeekBar<java.lang.Integer> rangeSeekBar;
    private android.widget.TextView endRangeView;
    /**
     * Total length in milliseconds from the arguments; cast to int to become the maximum of both
     * bars.
     */
    private long videoDuration;
    private android.widget.TextView startTimeView;
    /**
     * Package-private so that PlayButtonFadeListener can set it to GONE when the fade ends.
     */
    ImageView playButton;
    private com.halilibo.bettervideoplayer.BetterVideoPlayer videoPlayer;
    private android.widget.TextView exportPathView;
    private android.widget.TextView endTimeView;
    private android.widget.TextView startRangeView;
    private android.widget.TextView rangeTimeView;
    /**
     * Builds the default output name in onResume; Locale.US keeps the digits ASCII on any device
     * locale.
     */
    private final java.text.SimpleDateFormat dateFormat;
    /**
     * True when initFromArguments found saved state: it turns autoplay off, and the first progress
     * callback then seeks to the restored position instead of tracking playback.
     */
    private boolean pendingRestore;
    /**
     * Whether the play button is currently shown (true) or faded out (false), as set by
     * showPlayButton and fadePlayButton.
     */
    private boolean controlsVisible;
    /**
     * Set when the player resets and cleared on pause; a tap on the video area then shows the
     * button again even while it is marked visible.
     */
    private boolean playbackEnded;
    /**
     * Once set by the player's error callback, every click only shows a toast.
     */
    private boolean playerError;
    private android.app.ProgressDialog progressDialog;
    /**
     * Parallel to rangeMillis and read with the same index, so the two arrays must keep the same
     * length and order.
     */
    private final java.lang.String[] rangeLabels;
    private final long[] rangeMillis;
    private java.lang.String exportFolder;
    private int rangeIndex;
    /**
     * Milliseconds that each plus or minus button moves a thumb; every change sets it to
     * rangeMillis[rangeIndex], and the starting 1000 matches index 0.
     */
    private long rangeStep;
    /**
     * Holds the folder and then the full file path after prepareOutputPath; cancelExport deletes
     * the file it names.
     */
    private java.lang.String outputPath;
    /**
     * Set by cancelExport and reset at the start of each export by prepareOutputPath, so that only
     * the current export's cancel counts.
     */
    private boolean cancelled;
    /**
     * Only the latest FFmpeg log text, replaced on every callback; onCutFinished scans it for
     * messages about empty output.
     */
    private java.lang.String sessionLog;
    private final android.content.BroadcastReceiver folderChooserReceiver;
    private final android.os.Handler progressHandler;

    public TrimVideoFragment() {
        super();
        this.dateFormat = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US);
        this.exportFolder = "";
        this.pendingRestore = false;
        this.controlsVisible = true;
        this.playbackEnded = false;
        this.playerError = false;
        this.rangeLabels = new java.lang.String[]{"1s", "5s", "10s", "20s", "30s", "60s"};
        this.rangeMillis = new long[]{1000L, 5000L, 10000L, 20000L, 30000L, 60000L};
        this.rangeIndex = 0;
        this.rangeStep = 1000L;
        this.outputPath = null;
        this.cancelled = false;
        this.sessionLog = "";
        // Takes the chosen folder from the path_save_file extra into both exportFolder and its
        // label; requireNonNull throws for an intent that has no action.
        this.folderChooserReceiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                java.lang.String action = intent.getAction();
                Objects.requireNonNull(action);
                if ("MVMakeraction_choose_folder".equals(action)) {
                    TrimVideoFragment.this.exportFolder = intent.getStringExtra("path_save_file");
                    TrimVideoFragment.this.exportPathView.setText(intent.getStringExtra("path_save_file"));
                }
            }
        };
        // Bound to the main looper, so the dialog is updated on the UI thread whatever thread
        // sends the message.
        this.progressHandler = new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(@androidx.annotation.NonNull
                    android.os.Message msg) {
                super.handleMessage(msg);
                // Drops progress once the fragment is detached or before any progress dialog
                // exists.
                if (!TrimVideoFragment.this.isAdded() || TrimVideoFragment.this.progressDialog == null) {
                    return;
                }
                TrimVideoFragment.this.progressDialog.setProgress(msg.arg1);
            }
        };
    }

    /**
     * The duration is in milliseconds, because initFromArguments uses it as the bar maximum; the
     * three keys are the ones read back there.
     */
    public static TrimVideoFragment newInstance(java.lang.String videoPath, java.lang.String title, long duration) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("key_video_path", videoPath);
        arguments.putString("key_video_title", title);
        arguments.putLong("key_video_duration", duration);
        TrimVideoFragment fragment = new TrimVideoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @java.lang.Override
    public void onDestroy() {
        // Removes the FFmpeg log hook, so updateProgress no longer runs for this fragment.
        Config.enableLogCallback(null);
        // requireActivity and requireContext throw when the fragment is detached, and
        // unregisterReceiver throws for a receiver that is not registered; the catch makes sure
        // super.onDestroy still runs.
        try {
            DurationFormatter.hideKeyboard(this.requireActivity());
            this.requireActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.requireContext().unregisterReceiver(this.folderChooserReceiver);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @java.lang.Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @java.lang.Override
    protected void initViews(@androidx.annotation.NonNull
            android.view.View root) {
        com.alroren.core.InterstitialAdFacade.showBannerAd(getActivity(), ((android.widget.FrameLayout) root.findViewById(R.id.layout_ad_banner)), com.dallavan.musicvideomaker.MyApplication.isPremium(), true);
        // Pan mode holds while this screen is open; onDestroy and a successful export set resize
        // mode back.
        this.requireActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        root.findViewById(R.id.view_control).setOnClickListener(this);
        this.fileNameInput = root.findViewById(R.id.edt_input_name);
        this.playButton = root.findViewById(R.id.iv_play);
        this.playButton.setOnClickListener(this);
        android.view.View btnExport = root.findViewById(R.id.iv_folder_export);
        // On Android R and later the folder button is hidden, so the default or restored folder is
        // used, though the listener is still attached.
        if (DurationFormatter.isAndroidROrLater()) {
            btnExport.setVisibility(View.GONE);
        }
        btnExport.setOnClickListener(this);
        this.startTimeView = root.findViewById(R.id.tv_start);
        this.endTimeView = root.findViewById(R.id.tv_end);
        this.startRangeView = root.findViewById(R.id.tv_start_range);
        this.endRangeView = root.findViewById(R.id.tv_end_range);
        this.audioNameView = root.findViewById(R.id.tv_audio);
        this.artistView = root.findViewById(R.id.tv_artist);
        this.extensionView = root.findViewById(R.id.tv_extension);
        this.exportPathView = root.findViewById(R.id.tv_show_export_path);
        this.rangeTimeView = root.findViewById(R.id.edt_input_time);
        this.rangeTimeView.setOnClickListener(this);
        this.rangeTimeView.setOnLongClickListener(this);
        this.rangeSeekBar = root.findViewById(R.id.range_seekbar);
        this.progressSeekBar = root.findViewById(R.id.seekbar);
        this.progressSeekBar.setOnSeekBarChangeListener(this);
        root.findViewById(R.id.iv_save).setOnClickListener(this);
        root.findViewById(R.id.iv_add_start_time).setOnClickListener(this);
        root.findViewById(R.id.iv_add_end_time).setOnClickListener(this);
        root.findViewById(R.id.iv_minus_end_time).setOnClickListener(this);
        root.findViewById(R.id.iv_minus_start_time).setOnClickListener(this);
        root.findViewById(R.id.view_seekbar).setOnClickListener(this);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Order matters: initFromArguments needs the views found above and sets videoPath and
        // pendingRestore, which setupVideoPlayer reads for the source and the autoplay choice.
        this.initFromArguments();
        this.setupVideoPlayer(root);
        this.registerFolderReceiver();
        // From here on each FFmpeg log line goes to updateProgress until onDestroy clears the
        // hook.
        Config.enableLogCallback(this::updateProgress);
        Analytics.logEvent("on_screen_cut_video");
    }

    /**
     * Back in the toolbar does not leave directly: hideKeyboard opens ExitDialog, and its onClose
     * pops the fragment.
     */
    private void onNavigationClick(@androidx.annotation.NonNull
            android.view.View view) {
        this.hideKeyboard();
    }

    private void setupVideoPlayer(android.view.View root) {
        // new File throws a NullPointerException when videoPath is null, for example when the
        // fragment has no arguments.
        android.net.Uri videoUri = android.net.Uri.fromFile(new java.io.File(this.videoPath));
        this.videoPlayer = root.findViewById(R.id.bvp);
        this.videoPlayer.setHideControlPlay(true);
        this.videoPlayer.disableControls();
        // Autoplay is off while restoring, so playback waits while the restore branch of
        // onPlayerBufferProgress seeks to the saved position.
        this.videoPlayer.setAutoPlay(!this.pendingRestore);
        this.videoPlayer.setSource(videoUri);
        this.videoPlayer.setHideControlsOnPlay(true);
        this.videoPlayer.setWindow(getActivity().getWindow());
        this.videoPlayer.setCallback(new VideoPlayerListener() {
            @java.lang.Override
            public void onStarted(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
            }

            @java.lang.Override
            public void onPaused(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
                TrimVideoFragment.this.playbackEnded = false;
            }

            @java.lang.Override
            public void onPreparing(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
            }

            @java.lang.Override
            public void onPlayerPrepared(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
            }

            @java.lang.Override
            public void onPlayStateChanged(com.halilibo.bettervideoplayer.BetterVideoPlayer player, boolean isPlaying) {
                // While playing, the pause icon shows and the play button fades after two
                // seconds. Otherwise the button is shown again.
                TrimVideoFragment.this.playButton.setImageResource(isPlaying ? R.drawable.ic_btn_pause : R.drawable.ic_btn_play);
                if (isPlaying) {
                    TrimVideoFragment.this.scheduleHide();
                } else {
                    TrimVideoFragment.this.showPlayButton();
                }
            }

            @java.lang.Override
            public void onPlayerProgress(int progressMs) {
            }

            @java.lang.Override
            public void onPlayerBufferProgress(int percent, com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
                // After restoring saved state, jump once to the restored position instead of tracking playback
                if (TrimVideoFragment.this.pendingRestore) {
                    TrimVideoFragment.this.pendingRestore = false;
                    // Keeps the seek clear of the final second: with a 60000 ms video, a saved
                    // 59500 is at least 59000, so it seeks to 59900; a saved 30000 seeks to 30000.
                    int safeSeek = TrimVideoFragment.this.progressSeekBar.getProgress() >= TrimVideoFragment.this.videoPlayer.getDuration() - 1000 ? TrimVideoFragment.this.videoPlayer.getDuration() - 100 : TrimVideoFragment.this.progressSeekBar.getProgress();
                    TrimVideoFragment.this.videoPlayer.seekTo(safeSeek);
                    TrimVideoFragment.this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(TrimVideoFragment.this.progressSeekBar.getProgress()));
                    TrimVideoFragment.this.progressSeekBar.setProgress(TrimVideoFragment.this.progressSeekBar.getProgress());
                    return;
                }
                // The value from this callback is treated as a millisecond position and copied to
                // the label and the position bar.
                TrimVideoFragment.this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(percent));
                TrimVideoFragment.this.progressSeekBar.setProgress(percent);
                // Playback is confined to the selection: with thumbs at 5000 and 8000, a value of
                // 8000 pauses and rewinds to 5000, and the next play starts there.
                if (percent >= TrimVideoFragment.this.rangeSeekBar.getSelectedMaxValue()) {
                    int minValue = TrimVideoFragment.this.rangeSeekBar.getSelectedMinValue();
                    TrimVideoFragment.this.videoPlayer.pause();
                    TrimVideoFragment.this.videoPlayer.seekTo(minValue);
                    TrimVideoFragment.this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(minValue));
                    TrimVideoFragment.this.progressSeekBar.setProgress(minValue);
                }
            }

            @java.lang.Override
            public void onCompletion(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
            }

            @java.lang.Override
            public void onToggleControls(boolean shouldBePlaying) {
            }

            @java.lang.Override
            public void onError(com.halilibo.bettervideoplayer.BetterVideoPlayer player, java.lang.Exception exception) {
                // The flag makes onClick refuse all actions; popping and the toast run inside a
                // try because the activity or context may already be gone.
                TrimVideoFragment.this.playerError = true;
                Logger3.log("xxx onError video");
                try {
                    TrimVideoFragment.this.requireActivity().getSupportFragmentManager().popBackStack();
                    android.widget.Toast.makeText(TrimVideoFragment.this.getContext(), TrimVideoFragment.this.getString(R.string.can_not_cut_this_file), android.widget.Toast.LENGTH_SHORT).show();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
            }

            @java.lang.Override
            public void onPlayerReset(com.halilibo.bettervideoplayer.BetterVideoPlayer player) {
                // Shows the play icon and button so the user can start again after the player
                // resets.
                TrimVideoFragment.this.playbackEnded = true;
                TrimVideoFragment.this.playButton.setImageResource(R.drawable.ic_btn_play);
                TrimVideoFragment.this.showPlayButton();
            }

            @java.lang.Override
            public void onFullscreenChanged(boolean fullscreen) {
            }
        });
    }

    /**
     * Without arguments the method returns early and leaves videoPath null.
     */
    private void initFromArguments() {
        if (this.getArguments() == null) {
            return;
        }
        this.videoPath = this.getArguments().getString("key_video_path");
        java.lang.String videoTitle = this.getArguments().getString("key_video_title");
        this.videoDuration = this.getArguments().getLong("key_video_duration");
        java.lang.String extension = DurationFormatter.getExtension(this.videoPath);
        // The long duration is cast to int for both bars; the range runs from 0 to the full length
        // with both thumbs at the ends.
        this.progressSeekBar.setMax(((int) this.videoDuration));
        this.rangeSeekBar.setRangeValues(0, ((int) this.videoDuration));
        this.rangeSeekBar.setSelectedMinValue(0);
        this.rangeSeekBar.setSelectedMaxValue(((int) this.videoDuration));
        this.rangeSeekBar.setNotifyWhileDragging(true);
        this.rangeSeekBar.setOnRangeSeekBarChangeListener(new com.dallavan.musicvideomaker.custom.RangeSeekBar.OnRangeSeekBarChangeListener<java.lang.Integer>() {
            @Override
            public void onValuesChanged(com.dallavan.musicvideomaker.custom.RangeSeekBar<java.lang.Integer> bar, java.lang.Integer minValue, java.lang.Integer maxValue) {
                TrimVideoFragment.this.startRangeView.setText(DurationFormatter.formatDurationWithMillis(minValue));
                TrimVideoFragment.this.endRangeView.setText(DurationFormatter.formatDurationWithMillis(maxValue));
            }

            @Override
            public void onStopTracking(com.dallavan.musicvideomaker.custom.RangeSeekBar<java.lang.Integer> bar, java.lang.Integer minValue, java.lang.Integer maxValue) {
                // A zero-length selection only warns; the label and player still move to the start
                // thumb.
                if (maxValue - minValue == 0) {
                    android.widget.Toast.makeText(TrimVideoFragment.this.requireContext(), TrimVideoFragment.this.getString(R.string.msg_music_duration_equal_0), android.widget.Toast.LENGTH_SHORT).show();
                }
                TrimVideoFragment.this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(((long) minValue)));
                TrimVideoFragment.this.seekVideo(minValue);
            }
        });
        this.fileNameInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        this.fileNameInput.setOnEditorActionListener((fileNameInput, actionId, event) -> this.onEditorAction(fileNameInput, actionId, event));
        // The trailing separator matters, because prepareOutputPath appends the file name to this
        // string directly.
        this.exportFolder = DurationFormatter.getOutputDirectory() + java.io.File.separator;
        this.exportPathView.setText(this.exportFolder);
        this.audioNameView.setText(videoTitle);
        this.artistView.setText(videoTitle);
        this.startTimeView.setText(ZERO_TIME_TEXT);
        this.startRangeView.setText(ZERO_TIME_TEXT);
        this.extensionView.setText(extension);
        this.endTimeView.setText(DurationFormatter.formatDurationWithMillis(this.videoDuration));
        this.endRangeView.setText(DurationFormatter.formatDurationWithMillis(this.videoDuration));
        // The flag is set only by saveState after a successful export. Saved values of 0 count as
        // not saved, and the defaults set above stay.
        if (IapPreferences.getBoolean(this.requireContext(), "key_save_state_trim_video")) {
            this.pendingRestore = true;
            java.lang.String savedPath = IapPreferences.getString(this.requireContext(), "key_path_save");
            // Despite its key, this value is the playback position that saveState stored from the
            // position bar, not a duration.
            int videoDuration = IapPreferences.getInt(this.requireContext(), "key_video_duration");
            int rangeTime = IapPreferences.getInt(this.requireContext(), "key_range_time");
            int rangeStart = IapPreferences.getInt(this.requireContext(), "key_start_range");
            int rangeEnd = IapPreferences.getInt(this.requireContext(), "key_end_range");
            if (videoDuration != 0) {
                this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(videoDuration));
                this.progressSeekBar.setProgress(videoDuration);
            }
            if (savedPath != null) {
                this.exportFolder = savedPath;
                this.exportPathView.setText(savedPath);
            }
            if (rangeTime != 0) {
                this.rangeIndex = rangeTime;
                // Used as an index into both arrays, so it must lie from 0 to 5; saveState writes
                // rangeIndex, which stays in that range.
                this.rangeStep = this.rangeMillis[rangeTime];
                this.rangeTimeView.setText(this.rangeLabels[rangeTime]);
            }
            if (rangeStart != 0) {
                this.startRangeView.setText(DurationFormatter.formatDurationWithMillis(rangeStart));
                this.rangeSeekBar.setSelectedMinValue(rangeStart);
            }
            if (rangeEnd != 0) {
                this.rangeSeekBar.setSelectedMaxValue(rangeEnd);
                this.endRangeView.setText(DurationFormatter.formatDurationWithMillis(rangeEnd));
            }
            // Clearing the flag makes the restore happen once; the start and end keys are not
            // reset, but they are only read while the flag is true.
            IapPreferences.putBoolean(this.requireContext(), "key_save_state_trim_video", false);
            IapPreferences.putInt(this.requireContext(), "key_video_duration", 0);
            IapPreferences.putInt(this.requireContext(), "key_range_time", 0);
            IapPreferences.putString(this.requireContext(), "key_path_save", null);
        }
    }

    /**
     * && binds tighter than ||, so this consumes an Enter key event, the IME Done action, or an
     * event with an unknown key code, and hides the keyboard.
     */
    private boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN))) {
            DurationFormatter.hideKeyboard(this.getActivity());
            return true;
        }
        return false;
    }

    private boolean areControlsVisible() {
        return this.controlsVisible;
    }

    /**
     * Calling again restarts the two-second timer, because pending fades are removed before the
     * new one is posted; new Handler() takes the looper of the calling thread, the main one here.
     */
    private void scheduleHide() {
        if (this.hideHandler == null) {
            this.hideHandler = new android.os.Handler();
        } else {
            this.hideHandler.removeCallbacksAndMessages(null);
        }
        this.hideHandler.postDelayed(() -> fadePlayButton(), 2000L);
    }

    /**
     * Fades the button in from alpha 0. The old animation is cancelled before the view is made
     * visible, and setListener(null) drops PlayButtonFadeListener, which the view's animator would
     * otherwise keep, so this fade-in does not end by hiding the button.
     */
    private void showPlayButton() {
        if (this.hideHandler != null) {
            this.hideHandler.removeCallbacksAndMessages(null);
        }
        this.controlsVisible = true;
        this.playButton.animate().cancel();
        this.playButton.setAlpha(0.0F);
        this.playButton.setVisibility(android.view.View.VISIBLE);
        this.playButton.animate().alpha(1.0F).setListener(null).setInterpolator(new android.view.animation.DecelerateInterpolator()).start();
    }

    /**
     * Fades the button out from full alpha; the listener sets it to GONE when the animation ends.
     */
    private void fadePlayButton() {
        this.controlsVisible = false;
        this.playButton.animate().cancel();
        this.playButton.setAlpha(1.0F);
        this.playButton.setVisibility(android.view.View.VISIBLE);
        this.playButton.animate().alpha(0.0F).setInterpolator(new android.view.animation.DecelerateInterpolator()).setListener(new PlayButtonFadeListener(this)).start();
    }

    @java.lang.Override
    @androidx.annotation.Nullable
    public android.view.View onCreateView(@androidx.annotation.NonNull
            android.view.LayoutInflater inflater, @androidx.annotation.Nullable
            android.view.ViewGroup container, @androidx.annotation.Nullable
            android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trim_video, container, false);
    }

    @java.lang.Override
    public void onStop() {
        this.requireActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onStop();
    }

    /**
     * A zero-length selection is refused. Otherwise playback restarts at the start thumb when the
     * position is at or past the end thumb: with thumbs at 2000 and 6000, a position of 6000 plays
     * from 2000, and 3000 plays from 3000.
     */
    private void playSelection() {
        if (this.rangeSeekBar.getSelectedMaxValue() - this.rangeSeekBar.getSelectedMinValue() == 0) {
            android.widget.Toast.makeText(this.requireContext(), R.string.msg_music_duration_equal_0, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.videoPlayer != null) {
            if (this.progressSeekBar.getProgress() >= this.rangeSeekBar.getSelectedMaxValue()) {
                this.videoPlayer.start();
                this.videoPlayer.seekTo(this.rangeSeekBar.getSelectedMinValue());
            } else {
                this.videoPlayer.start();
                this.videoPlayer.seekTo(this.progressSeekBar.getProgress());
            }
        }
    }

    @java.lang.Override
    public void onCancel() {
    }

    @java.lang.Override
    public void onClick(android.view.View v) {
        // After a player error every click, whichever view it comes from, only shows this toast.
        if (this.playerError) {
            android.widget.Toast.makeText(this.getContext(), this.getString(R.string.can_not_cut_this_file), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.view_control: {
                // While playing: if the button is shown and playback has not ended, only the hide
                // timer restarts; otherwise the button is shown and then hidden again later. While
                // paused, the button is shown only if it had faded.
                if (this.isVideoPlaying()) {
                    if (this.areControlsVisible() && !this.playbackEnded) {
                        this.scheduleHide();
                    } else {
                        this.showPlayButton();
                        this.scheduleHide();
                    }
                } else if (!this.areControlsVisible()) {
                    this.showPlayButton();
                }
                return;
            }
            case R.id.iv_folder_export: {
                ((android.view.inputmethod.InputMethodManager) this.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fileNameInput.getWindowToken(), 0);
                this.pausePlayer();
                this.addFragment(FolderPickerFragment.newInstance(), R.id.main_container, 0);
                return;
            }
            case R.id.iv_play:
                this.playSelection();
                return;
            case R.id.iv_minus_start_time:
                this.decreaseStartTime();
                return;
            case R.id.iv_minus_end_time:
                this.decreaseEndTime();
                return;
            case R.id.iv_add_start_time:
                this.increaseStartTime();
                return;
            case R.id.iv_add_end_time:
                this.increaseEndTime();
                return;
            case R.id.edt_input_time:
                this.cycleRangeStep();
                return;
            case R.id.iv_save: {
                // The player is paused before export so that it is not playing while FFmpeg runs.
                DurationFormatter.hideKeyboard(this.getActivity());
                this.pausePlayer();
                this.saveVideo();
                return;
            }
            default:
                return;
        }
    }

    private boolean isVideoPlaying() {
        return this.videoPlayer != null && this.videoPlayer.isPlaying();
    }

    /**
     * Steps through the six precisions and wraps: index 5 (60s) goes to 0 (1s).
     */
    private void cycleRangeStep() {
        if (this.rangeIndex == this.rangeMillis.length - 1) {
            this.rangeIndex = 0;
        } else {
            this.rangeIndex = this.rangeIndex + 1;
        }
        this.rangeStep = this.rangeMillis[this.rangeIndex];
        this.rangeTimeView.setText(this.rangeLabels[this.rangeIndex]);
    }

    /**
     * Returning true consumes every long press, so the same touch on the time view does not also
     * fire onClick and cycle the step.
     */
    @java.lang.Override
    public boolean onLongClick(android.view.View v) {
        if (v.getId() == R.id.edt_input_time) {
            this.showRangeDialog();
        }
        return true;
    }

    /**
     * Choosing an item applies it at once and closes the dialog; the positive button only closes
     * it. The dialog is kept in a field so both callbacks can dismiss it.
     */
    private void showRangeDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(this.getString(R.string.precision));
        builder.setSingleChoiceItems(this.rangeLabels, this.rangeIndex, (dialog, which) -> this.onRangeSelected(dialog, which));
        builder.setPositiveButton(android.R.string.cancel, (dialog, which) -> this.onPrecisionCancel(dialog, which));
        this.precisionDialog = builder.create();
        this.precisionDialog.show();
    }

    private void onRangeSelected(android.content.DialogInterface dialog, int which) {
        this.rangeStep = this.rangeMillis[which];
        this.rangeIndex = which;
        this.rangeTimeView.setText(this.rangeLabels[which]);
        this.precisionDialog.dismiss();
    }

    private void onPrecisionCancel(android.content.DialogInterface dialog, int which) {
        this.precisionDialog.dismiss();
    }

    /**
     * Called from ExitDialog; the isAdded check avoids popping or showing an ad from a detached
     * fragment.
     */
    @java.lang.Override
    public void onClose() {
        if (this.isAdded()) {
            this.fileNameInput.clearFocus();
            this.requireActivity().getSupportFragmentManager().popBackStack();
            DurationFormatter.showAdIfAllowed(this.getActivity());
        }
    }

    private void registerFolderReceiver() {
        android.content.IntentFilter filter = new android.content.IntentFilter();
        filter.addAction("MVMakeraction_choose_folder");
        // Not exported, so only broadcasts from this app reach the receiver.
        androidx.core.content.ContextCompat.registerReceiver(this.requireContext(), this.folderChooserReceiver, filter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void decreaseEndTime() {
        // equals compares the Integer values; when both thumbs are at the same point, the end is
        // not moved.
        if (this.rangeSeekBar.getSelectedMinValue().equals(this.rangeSeekBar.getSelectedMaxValue())) {
            return;
        }
        long currentEnd = this.rangeSeekBar.getSelectedMaxValue();
        long currentStart = this.rangeSeekBar.getSelectedMinValue();
        // Clamped at the selected start: a start of 0 and an end of 3000 ms with a 5000 ms step
        // give 0.
        int newEnd = ((int) (currentEnd - this.rangeStep > currentStart ? currentEnd - this.rangeStep : currentStart));
        this.setRangeEnd(newEnd);
    }

    private void pausePlayer() {
        if (this.videoPlayer != null && this.videoPlayer.isPlaying()) {
            this.videoPlayer.pause();
        }
    }

    /**
     * Clamped at the full length: with a 60000 ms maximum and a 5000 ms step, an end of 57000 is
     * above 55000 and becomes 60000, while 50000 becomes 55000.
     */
    private void increaseEndTime() {
        long currentEnd = this.rangeSeekBar.getSelectedMaxValue();
        long maxLimit = this.rangeSeekBar.getAbsoluteMaxValue() - this.rangeStep;
        int newEnd = ((int) (currentEnd > maxLimit ? this.rangeSeekBar.getAbsoluteMaxValue() : currentEnd + this.rangeStep));
        this.setRangeEnd(newEnd);
    }

    /**
     * Runs for user drags and for setProgress calls, so the start label always shows the bar
     * position.
     */
    @java.lang.Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(this.progressSeekBar.getProgress()));
    }

    @java.lang.Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @java.lang.Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        if (this.videoPlayer != null) {
            // Near the end the player is sent one second earlier while the bar keeps its value:
            // for a 60000 ms video, releasing at 59500 seeks to 58500.
            if (seekBar.getProgress() >= this.videoDuration - 1000L) {
                this.videoPlayer.seekTo(seekBar.getProgress() - 1000);
            } else {
                this.videoPlayer.seekTo(seekBar.getProgress());
            }
        }
    }

    /**
     * Same last-second rule as onStopTrackingTouch, but the bar is set to the exact position; with
     * no player neither the player nor the bar moves.
     */
    private void seekVideo(int position) {
        if (this.videoPlayer != null) {
            if (position >= this.videoDuration - 1000L) {
                this.videoPlayer.seekTo(position - 1000);
            } else {
                this.videoPlayer.seekTo(position);
            }
            this.progressSeekBar.setProgress(position);
        }
    }

    private void increaseStartTime() {
        // When both thumbs are at the same point, the start is not moved.
        if (this.rangeSeekBar.getSelectedMinValue().equals(this.rangeSeekBar.getSelectedMaxValue())) {
            return;
        }
        long currentStart = this.rangeSeekBar.getSelectedMinValue();
        // Clamped at the selected end.
        int newStart = ((int) Math.min(currentStart + this.rangeStep, this.rangeSeekBar.getSelectedMaxValue()));
        this.setStartTime(newStart);
    }

    private void decreaseStartTime() {
        long currentStart = this.rangeSeekBar.getSelectedMinValue();
        // Floored at 0: with a 5000 ms step, 8000 becomes 3000, while 5000 and 3000 both become 0
        // because neither is above the step.
        int newStart = ((int) (currentStart > this.rangeStep ? currentStart - this.rangeStep : 0L));
        this.setStartTime(newStart);
    }

    /**
     * Moves the labels, the start thumb, the position bar and the player together, so playback
     * follows the new start.
     */
    private void setStartTime(int startTime) {
        this.startTimeView.setText(DurationFormatter.formatDurationWithMillis(startTime));
        this.startRangeView.setText(DurationFormatter.formatDurationWithMillis(startTime));
        this.rangeSeekBar.setSelectedMinValue(startTime);
        this.progressSeekBar.setProgress(startTime);
        this.seekVideo(startTime);
    }

    /**
     * Only the end thumb and its label change; the playback position does not move.
     */
    private void setRangeEnd(int endTime) {
        this.rangeSeekBar.setSelectedMaxValue(endTime);
        this.endRangeView.setText(DurationFormatter.formatDurationWithMillis(endTime));
    }

    private void saveVideo() {
        // The memory check comes first; if it fails, none of the name or range checks run.
        if (!LowMemoryChecker.isLowMemory()) {
            java.lang.String fileName;
            long startTime = Integer.parseInt(java.lang.String.valueOf(this.rangeSeekBar.getSelectedMinValue()));
            long endTime = Integer.parseInt(java.lang.String.valueOf(this.rangeSeekBar.getSelectedMaxValue()));
            long duration = endTime - startTime;
            if (duration <= 0) {
                android.widget.Toast.makeText(this.getContext(), this.getString(R.string.msg_music_duration_equal_0), android.widget.Toast.LENGTH_SHORT).show();
            } else {
                // The name is trimmed, so a name of only spaces counts as empty.
                fileName = this.fileNameInput.getText().toString().trim();
                if (fileName.isEmpty()) {
                    android.widget.Toast.makeText(this.getContext(), this.getString(R.string.name_file_can_not_empty), android.widget.Toast.LENGTH_SHORT).show();
                } else if (MediaUtils.containsUnsafeChar(fileName)) {
                    android.widget.Toast.makeText(this.getContext(), this.getString(R.string.name_file_can_not_contain_character), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    // Integer division drops the fraction, so a 12500 ms selection gives 12 here;
                    // cutVideo passes FFmpeg the exact selection length.
                    int durationSeconds = ((int) duration) / 1000;
                    int startMs = ((int) startTime);
                    this.cutVideo(fileName, durationSeconds, startMs);
                }
            }
        } else {
            android.widget.Toast.makeText(this.getContext(), this.getResources().getText(R.string.not_enough_memory), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An existing file with the same name stops the export with a toast before any dialog opens.
     */
    private void cutVideo(java.lang.String fileName, int durationSeconds, int startMs) {
        this.prepareOutputPath(fileName);
        if (this.outputExists()) {
            return;
        }
        // -ss comes before -i, so FFmpeg seeks in the input. -t is the selection length in seconds
        // with three decimals, in Locale.US so the decimal mark is a dot: thumbs at 2000 and 14500
        // give 12.500. -c copy copies the streams without re-encoding.
        java.lang.String[] command = new java.lang.String[]{"-ss", DurationFormatter.formatDurationWithMillis(startMs), "-i", this.videoPath, "-t", java.lang.String.format(java.util.Locale.US, "%.3f", (this.rangeSeekBar.getSelectedMaxValue() - startMs) / 1000.0), "-c", "copy", this.outputPath};
        this.showProgressDialog();
        this.runFfmpeg(command, this.outputPath, fileName);
    }

    private void prepareOutputPath(java.lang.String fileName) {
        this.cancelled = false;
        // An empty folder falls back to an MVMaker folder at the root of external storage.
        if (this.exportFolder.equals("")) {
            this.outputPath = java.lang.String.valueOf(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()) + "/MVMaker/";
        } else {
            this.outputPath = this.exportFolder;
        }
        java.io.File outputFolder = new java.io.File(this.outputPath);
        if (!outputFolder.exists()) {
            new java.io.File(this.outputPath).mkdirs();
        }
        // The extension comes from the source file, so the output keeps the input's container
        // format.
        this.outputPath = String.valueOf(this.outputPath) + fileName + DurationFormatter.getFileExtension(this.videoPath);
    }

    private boolean outputExists() {
        java.io.File output = new java.io.File(this.outputPath);
        if (output.exists()) {
            android.widget.Toast.makeText(this.getContext(), this.getString(R.string.name_file_exist), android.widget.Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void runFfmpeg(java.lang.String[] command, java.lang.String outputPathValue, java.lang.String title) {
        Analytics.logEvent("save_cut_video");
        // Returns at once; the export result arrives later in onCutFinished with the execution id
        // and return code.
        com.arthenica.mobileffmpeg.FFmpeg.executeAsync(command, (executionId, returnCode) -> onCutFinished(outputPathValue, title, executionId, returnCode));
    }

    private void onCutFinished(java.lang.String outputPathValue, java.lang.String title, long executionId, int returnCode) {
        // A success that arrives after the user cancelled is dropped, because cancelExport already
        // deleted the file.
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            if (this.cancelled) {
                return;
            }
            // The resolution stored with the new item is read from the source video.
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            retriever.setDataSource(this.videoPath);
            java.lang.String videoHeight = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            java.lang.String videoResolution = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "x" + videoHeight;
            try {
                retriever.release();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            java.lang.String videoNoStreamMessage = FfmpegUtils.extractEmptyOutputError(sessionLog);
            java.lang.String audioNoStreamMessage = FfmpegUtils.extractEmptyStreamsMessage(sessionLog);
            // FFmpeg can succeed yet write no usable output; if the last log line carries either
            // message, the file is deleted and the export counts as failed.
            if ((!android.text.TextUtils.isEmpty(videoNoStreamMessage)) || (!android.text.TextUtils.isEmpty(audioNoStreamMessage))) {
                if (new java.io.File(outputPathValue).exists()) {
                    new java.io.File(outputPathValue).delete();
                }
                try {
                    this.progressDialog.dismiss();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
                android.widget.Toast.makeText(this.getContext(), this.getString(R.string.can_not_create_file), android.widget.Toast.LENGTH_SHORT).show();
                Analytics.logEvent("save_cut_video_failed");
            } else {
                // The item records the output path, title, its measured duration, size in bytes
                // and the current time, and is then added to the app database and to MediaStore.
                VideoItem media = new VideoItem(outputPathValue, title, DurationFormatter.getVideoDuration(outputPathValue), new java.io.File(outputPathValue).length(), System.currentTimeMillis());
                media.resolution = videoResolution;
                MusicVideoDatabase.getInstance(this.getContext()).insertVideo(media);
                DurationFormatter.addVideoToMediaStore(this.getContext(), outputPathValue, title, videoResolution, 0L);
                android.widget.Toast.makeText(this.getContext(), this.getString(R.string.create_file) + outputPathValue, android.widget.Toast.LENGTH_SHORT).show();
                try {
                    this.progressDialog.setProgress(100);
                    this.progressDialog.dismiss();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
                // The state is saved before leaving for the preview, so the next trim screen
                // opened with the saved flag restores the range, step, folder and position.
                this.saveState();
                if (this.getActivity() != null) {
                    this.getActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    this.replaceFragment(VideoPreviewFragment.newInstance(outputPathValue, 1, -1), R.id.main_container, 0);
                }
                Analytics.logEvent("save_cut_video_success");
            }
        } else {
            // A cancellation is only logged, with no toast and no cleanup here.
            if (returnCode == Config.RETURN_CODE_CANCEL) {
                Logger3.log("xxx cancel: 111111111111111");
            } else {
                // Any other return code logs FFmpeg's last output, removes a partial file and
                // closes the dialog.
                android.util.Log.i("mobile-ffmpeg", java.lang.String.format("Command execution failed with rc=%d and the output below.", returnCode));
                com.arthenica.mobileffmpeg.Config.printLastCommandOutput(android.util.Log.INFO);
                try {
                    if (new java.io.File(outputPathValue).exists()) {
                        new java.io.File(outputPathValue).delete();
                    }
                    this.progressDialog.dismiss();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
                android.widget.Toast.makeText(this.getContext(), this.getString(R.string.can_not_create_file), android.widget.Toast.LENGTH_SHORT).show();
                Analytics.logEvent("save_cut_video_failed");
            }
        }
    }

    /**
     * Not cancelable, so only its Cancel button can stop the export; the default maximum of 100
     * matches the percentages from updateProgress.
     */
    private void showProgressDialog() {
        this.progressDialog = new android.app.ProgressDialog(this.getContext());
        this.progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setTitle(this.getString(R.string.progress_dialog_saving));
        this.progressDialog.setProgress(0);
        this.progressDialog.setButton(android.content.DialogInterface.BUTTON_NEGATIVE, this.getString(android.R.string.cancel), (dialog, which) -> onCancelProgress(dialog, which));
        this.progressDialog.show();
    }

    private void onCancelProgress(android.content.DialogInterface dialog, int which) {
        this.cancelExport();
    }

    /**
     * The flag is set before cancelling so a success that still arrives is ignored, and the
     * partial output is deleted here.
     */
    private void cancelExport() {
        this.cancelled = true;
        com.arthenica.mobileffmpeg.FFmpeg.cancel();
        if (this.outputPath != null) {
            new java.io.File(this.outputPath).delete();
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    private void updateProgress(LogMessage logMessage) {
        if (logMessage == null || logMessage.getText() == null) {
            return;
        }
        try {
            // Progress is the time FFmpeg reports divided by the selection length: with 20000 ms
            // selected and 5 s parsed, 5 / 20.0 × 100 gives 25. Fractions of seconds are dropped
            // by the int cast.
            long selectionMs = this.rangeSeekBar.getSelectedMaxValue() - this.rangeSeekBar.getSelectedMinValue();
            float num = ((int) FfmpegUtils.parseProgressSeconds(logMessage.getText(), (selectionMs / 1000L)));
            float den = java.lang.Float.parseFloat(java.lang.String.valueOf(selectionMs)) / 1000.0F;
            float progress = (num / den) * 100.0F;
            Logger3.logTagged("xxxxxxxxxxxxxxxxxxx111", "=" + ((int) progress));
            android.os.Message message = new android.os.Message();
            message.what = MSG_PROGRESS;
            message.arg1 = ((int) progress);
            // Only values above 0 and up to 100 are sent, so lines without a usable time do not
            // move the bar.
            if (progress > 0.0F && progress <= 100.0F) {
                Logger3.log("xxx dddddddddddddddddddddd  " + num / den);
                this.progressHandler.sendMessage(message);
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        this.sessionLog = logMessage.getText();
    }

    /**
     * Written only after a successful export; initFromArguments reads these keys and then clears
     * the flag. The folder is taken from the label text.
     */
    private void saveState() {
        IapPreferences.putBoolean(this.requireContext(), "key_save_state_trim_video", true);
        IapPreferences.putInt(this.requireContext(), "key_video_duration", this.progressSeekBar.getProgress());
        IapPreferences.putInt(this.requireContext(), "key_range_time", this.rangeIndex);
        IapPreferences.putString(this.requireContext(), "key_path_save", this.exportPathView.getText().toString());
        IapPreferences.putInt(this.requireContext(), "key_start_range", this.rangeSeekBar.getSelectedMinValue());
        IapPreferences.putInt(this.requireContext(), "key_end_range", this.rangeSeekBar.getSelectedMaxValue());
    }

    @java.lang.Override
    public void hideKeyboard() {
        // Despite the name, this shows ExitDialog with this fragment as its listener; the answer
        // comes back through onClose or onCancel.
        ExitDialog.newInstance(this).show(this.requireActivity().getSupportFragmentManager(), ExitDialog.class.getSimpleName());
    }

    @java.lang.Override
    public void onResume() {
        super.onResume();
        // A fresh default name, VC_ followed by the time as yyyyMMdd_HHmmss, replaces the text on
        // every resume, including anything typed before the screen was left.
        java.lang.String name = DEFAULT_NAME_PREFIX + this.dateFormat.format(java.lang.Long.valueOf(System.currentTimeMillis()));
        this.fileNameInput.setText(name);
    }

    @java.lang.Override
    public void onPause() {
        super.onPause();
        // The player stops when the screen is no longer in front.
        this.pausePlayer();
    }

    @java.lang.Override
    public void onEmptyName() {
        android.widget.Toast.makeText(this.getContext(), this.getString(R.string.name_file_can_not_empty), android.widget.Toast.LENGTH_SHORT).show();
    }

    @java.lang.Override
    public void onInvalidName() {
        android.widget.Toast.makeText(this.getContext(), this.getString(R.string.name_file_can_not_contain_character), android.widget.Toast.LENGTH_SHORT).show();
    }

    @java.lang.Override
    public void onNameConfirmed(java.lang.String folderName, java.lang.String parentPath) {
    }
}
