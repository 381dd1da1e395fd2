/*
 * Lets the user pick a start and end point in a video and export that span as a new file through
 * FFmpeg. The range seek bar holds the selected span in milliseconds. The plain seek bar tracks
 * the playback position, and the player callback pauses and rewinds to the span start once
 * playback passes the span end. Saving checks the span and name, builds the output path, and shows
 * a progress dialog fed from FFmpeg log lines through a main-thread handler. On success it records
 * the file, stores the trim state in preferences and opens a preview. On the next screen creation,
 * bindVideoData reads that state back once.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.dallavan.musicvideomaker.custom.RangeSeekBar;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.Nullable;

public class VideoTrimFragment2 extends BaseNativeAdFragment<VideoTrimBinding>
        implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        View.OnLongClickListener,
        NameInputListener,
        AdDialogFragment.ConfirmListener {

    /**
     * Start of the default output name that onResume writes into the name field, followed by the
     * dateFormat timestamp.
     */
    private static final String FILE_NAME_PREFIX = "VC_";
    private static final String ZERO_TIME_TEXT = "00:00.0";
    /**
     * Value set as Message.what on progress messages posted by onFfmpegLog; the handler reads only
     * arg1.
     */
    private static final int PROGRESS_MESSAGE = 45;

    /**
     * US locale keeps the timestamp digits ASCII whatever the device language.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    /**
     * Indexes both STEP_LABELS and STEP_MILLIS. Every place that changes it also sets stepMs to
     * the matching entry, so the pair stays in step; index 0 is the one-second default.
     */
    private int stepIndex = 0;
    private long stepMs = 1000;
    /**
     * Set false when the fade-out starts rather than when it ends, and set true by showControls.
     */
    private boolean controlsVisible = true;

    /**
     * Folder that prepareOutputPath puts the output in. bindVideoData sets it with a trailing
     * separator; the folder broadcast and restored state replace it with their string as given. If
     * empty, a folder under external storage is used instead.
     */
    private String exportFolder = "";
    private String videoPath;
    private long durationMs;

    /**
     * True only while a restored trim is pending. It turns autoplay off, and the first
     * buffer-progress callback seeks to the saved position and then clears it.
     */
    private boolean restoredState = false;
    /**
     * Set by onCompletion and cleared by onStarted; the video-area click uses it to decide whether
     * the icon must be shown again.
     */
    private boolean playbackEnded = false;
    /**
     * Set once by the player error callback and never cleared, after which onClick refuses every
     * action.
     */
    private boolean hasError = false;

    /**
     * Id returned by the latest executeAsync. cancelSave cancels it, and onFfmpegLog drops log
     * lines whose execution id differs.
     */
    private AtomicLong executionId = new AtomicLong(0L);

    /*Click*/
    @Override
    public void onClick(View v) {
        // After a player error, every click only shows a toast, so no seek, play or cut runs on a
        // file the player could not open.
        if (hasError) {
            Toast.makeText(getContext(), getString(R.string.can_not_cut_this_file), Toast.LENGTH_SHORT).show();
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.edt_input_time:
                cycleStep();
                break;
            case R.id.iv_save:
                // The keyboard is hidden and playback paused before validation, which may go on to
                // start the export.
                MediaHelper.hideKeyboard(getActivity());
                pausePlayback();
                validateAndCut();
                break;
            case R.id.iv_play:
                togglePlayback();
                break;
            // Pauses and opens the folder picker; folderReceiver updates exportFolder when a
            // choose-folder broadcast arrives.
            case R.id.iv_folder_export:
                ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(edtName.getWindowToken(), 0);
                pausePlayback();
                replaceFragmentIfAdded(SelectFolderFragment.newInstance(), R.id.main_container, 0);
                break;
            // While playing, a tap restarts the two-second hide timer, first showing the icon if
            // it is hidden or playback has ended. While paused, a tap only shows the icon, and
            // does nothing if it is already visible.
            case R.id.view_control:
                if (isPlaying()) {
                    if (isControlsVisible() && !playbackEnded) {
                        schedulePlayerHideControls();
                    } else {
                        showControls();
                        schedulePlayerHideControls();
                    }
                } else {
                    if (isControlsVisible()) {
                        return;
                    }
                    showControls();
                }
                break;

            case R.id.iv_minus_end_time:
                minusEndTime();
                break;

            case R.id.iv_minus_start_time:
                minusStartTime();
                break;

            case R.id.iv_add_start_time:
                plusStartTime();
                break;

            case R.id.iv_add_end_time:
                plusEndTime();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true for every view consumes the long press, so the same touch does not also fire
     * onClick and cycle the step.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.edt_input_time) {
            showStepDialog();
        }
        return true;
    }

    /**
     * Selected span in milliseconds; its absolute range is 0 to the video duration, set in
     * bindVideoData.
     */
    private RangeSeekBar<Integer> rangeSeekBar;
    /**
     * Playback position in milliseconds, with max equal to the video duration.
     */
    private SeekBar seekBar;
    private TextView tvStart;
    private TextView tvExportPath;
    private TextView tvEnd;
    private TextView tvExtension;
    private TextView tvArtist;
    private TextView tvAudio;
    private TextView tvStartRange;
    private TextView tvEndRange;
    private TextView tvInputTime;
    private ImageView ivPlay;
    private EditText edtName;
    private AlertDialog timeDialog;
    private BetterVideoPlayer videoPlayer;
    /**
     * Created lazily by schedulePlayerHideControls; its only posted work is the delayed hide.
     */
    private Handler hideHandler;
    private ProgressDialog progressDialog;
    /*Minus end*/
    private void minusEndTime() {
        // An empty span is left alone.
        if (rangeSeekBar.getSelectedMinValue().equals(rangeSeekBar.getSelectedMaxValue())) {
            return;
        }
        long end = rangeSeekBar.getSelectedMaxValue();

        // Clamped at the selected start. Example: start 0, end 3000, step 5000 gives 0 rather than -2000.
        long newValue = end - stepMs > rangeSeekBar.getSelectedMinValue()
                ? end - stepMs
                : rangeSeekBar.getSelectedMinValue();

        setEndPosition((int) newValue);
    }

    /*Minus start*/
    private void minusStartTime() {
        long start = rangeSeekBar.getSelectedMinValue();

        // Clamped at zero. Start 3000 with step 5000 gives 0, and start 5000 with step 5000 also
        // gives 0, because the comparison is strict.
        long newValue = start > stepMs
                ? start - stepMs
                : 0;

        setStartPosition((int) newValue);
    }

    /*Plus end*/
    private void plusEndTime() {
        long end = rangeSeekBar.getSelectedMaxValue();
        long max = rangeSeekBar.getAbsoluteMaxValue();

        // Clamped at the video end. With max 60000 and step 10000, end 55000 is above 50000 and
        // becomes 60000; end 50000 also reaches 60000 by adding.
        long newValue = end > max - stepMs
                ? rangeSeekBar.getAbsoluteMaxValue()
                : end + stepMs;

        setEndPosition((int) newValue);
    }

    /*Plus start*/
    private void plusStartTime() {
        // An empty span is left alone, so start never passes end.
        if (rangeSeekBar.getSelectedMinValue().equals(rangeSeekBar.getSelectedMaxValue())) {
            return;
        }
        long start = rangeSeekBar.getSelectedMinValue();
        long end = rangeSeekBar.getSelectedMaxValue();
        // Clamped at the selected end. Start 8000, end 10000 and step 5000 give 10000, leaving an
        // empty span.
        setStartPosition((int) Math.min(start + stepMs, end));
    }

    /*Save*/
    private String[] buildCutCommand(
            String videoPath,
            String outPath,
            long offsetMs,
            long durationMs
    ) {
        // Arguments in order: seek before -i so it applies to the input, accurate seeking, the
        // duration limit, and video re-encoded with x265 when the source has an HEVC track and
        // x264 otherwise. Then come 4:2:0 pixels, stereo audio, the fastest preset and -y to
        // overwrite the output.
        List<String> cmd = new ArrayList<>();

        cmd.add("-ss");
        // Seconds with three decimals, in US locale so the decimal mark is a dot. For example,
        // 12345 ms becomes "12.345".
        cmd.add(String.format(Locale.US, "%.3f", offsetMs / 1000f));

        cmd.add("-accurate_seek");

        cmd.add("-i");
        cmd.add(videoPath);

        cmd.add("-t");
        cmd.add(String.format(Locale.US, "%.3f", durationMs / 1000f));

        cmd.add("-c:v");
        if (FfmpegCommands.hasHevcVideoTrack(videoPath)) {
            cmd.add("libx265");
        } else {
            cmd.add("libx264");
        }

        cmd.add("-pix_fmt");
        cmd.add("yuv420p");

        cmd.add("-ac");
        cmd.add("2");

        cmd.add("-preset");
        cmd.add("ultrafast");

        cmd.add("-y");
        cmd.add(outPath);
        Log.i("zzzzz","getCutCommand: " + TextUtils.join(" ", cmd));
        return cmd.toArray(new String[0]);
    }

    /**
     * Stores path, title and duration in milliseconds under the keys bindVideoData reads. The
     * duration argument key has the same name as a preferences key, but that one lives in a
     * separate store and holds the saved seek position.
     */
    public static VideoTrimFragment2 newInstance(
            String videoPath,
            String videoTitle,
            long duration
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("key_video_path", videoPath);
        bundle.putString("key_video_title", videoTitle);
        bundle.putLong("key_video_duration", duration);

        VideoTrimFragment2 fragment = new VideoTrimFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews(@NonNull View view) {

        // Pan mode keeps the keyboard from resizing the layout; onDestroy and a successful save
        // switch back to resize mode.
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        view.findViewById(R.id.view_control).setOnClickListener(this);
        edtName = view.findViewById(R.id.edt_input_name);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        View folder = view.findViewById(R.id.iv_folder_export);
        // On Android 11 and later the folder button is hidden, though its listener is still set.
        if(MediaHelper.isAndroid11OrLater()) {
            folder.setVisibility(View.GONE);
        }
        folder.setOnClickListener(this);
        tvStart = view.findViewById(R.id.tv_start);
        tvEnd = view.findViewById(R.id.tv_end);
        tvStartRange = view.findViewById(R.id.tv_start_range);
        tvEndRange = view.findViewById(R.id.tv_end_range);
        tvAudio = view.findViewById(R.id.tv_audio);
        tvArtist = view.findViewById(R.id.tv_artist);
        tvExtension = view.findViewById(R.id.tv_extension);
        tvExportPath = view.findViewById(R.id.tv_show_export_path);
        tvInputTime = view.findViewById(R.id.edt_input_time);
        tvInputTime.setOnClickListener(this);
        tvInputTime.setOnLongClickListener(this);
        rangeSeekBar = view.findViewById(R.id.range_seekbar);
        seekBar = view.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        view.findViewById(R.id.iv_save).setOnClickListener(this);
        view.findViewById(R.id.iv_add_start_time).setOnClickListener(this);
        view.findViewById(R.id.iv_add_end_time).setOnClickListener(this);
        view.findViewById(R.id.iv_minus_end_time).setOnClickListener(this);
        view.findViewById(R.id.iv_minus_start_time).setOnClickListener(this);
        view.findViewById(R.id.view_seekbar).setOnClickListener(this);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // bindVideoData must run before setupPlayer, which reads videoPath and restoredState from
        // it.
        bindVideoData();
        setupPlayer(view);
        registerFolderReceiver();
        // Registers a global FFmpeg log callback that feeds the progress dialog; onDestroyView
        // removes it.
        Config.enableLogCallback(this::onFfmpegLog);
        Analytics.logEvent("on_screen_cut_video");
    }

    private void bindVideoData() {
        // Without arguments every field stays at its default.
        if (getArguments() == null) return;

        videoPath = getArguments().getString("key_video_path");
        String title = getArguments().getString("key_video_title");
        durationMs = getArguments().getLong("key_video_duration");

        String extension = MediaHelper.getFileExtension(videoPath);

        // Both bars hold durations as int milliseconds.
        seekBar.setMax((int) durationMs);
        rangeSeekBar.setRangeValues(0, (int) durationMs);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue((int) durationMs);
        rangeSeekBar.setNotifyWhileDragging(true);
        // Labels follow the thumbs while dragging because of notifyWhileDragging. On release, an
        // empty span gets a warning and playback moves to the new start.
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onValuesChanged(RangeSeekBar<Integer> bar, Integer min, Integer max) {
                tvStartRange.setText(MediaHelper.formatDurationWithTenths(min));
                tvEndRange.setText(MediaHelper.formatDurationWithTenths(max));
            }

            @Override
            public void onStopTracking(RangeSeekBar<Integer> bar, Integer min, Integer max) {
                if (max - min == 0) {
                    Toast.makeText(requireContext(), getString(R.string.msg_music_duration_equal_0), Toast.LENGTH_SHORT).show();
                }
                tvStart.setText(MediaHelper.formatDurationWithTenths(min));
                seekVideo(min);
            }
        });

        edtName.setInputType(InputType.TYPE_CLASS_TEXT);
        edtName.setOnEditorActionListener(this::onEditorAction);

        exportFolder = MediaHelper.getMvMakerDirectory() + File.separator;
        tvExportPath.setText(exportFolder);

        tvAudio.setText(title);
        tvArtist.setText(title);
        tvStart.setText(ZERO_TIME_TEXT);
        tvStartRange.setText(ZERO_TIME_TEXT);
        tvExtension.setText(extension);
        tvEnd.setText(MediaHelper.formatDurationWithTenths(durationMs));
        tvEndRange.setText(MediaHelper.formatDurationWithTenths(durationMs));

        // Each saved value is applied only when non-zero, so a zero leaves the default just set
        // above. For example, a saved step index of 2 gives stepMs 10000 and the label "10s".
        if (IapPreferences.getBoolean(requireContext(), "key_save_state_trim_video")) {
            restoredState = true;
            String path_save = IapPreferences.getString(requireContext(), "key_path_save");
            int time = IapPreferences.getInt(requireContext(), "key_video_duration");
            int rangeTime = IapPreferences.getInt(requireContext(), "key_range_time");
            int startRange = IapPreferences.getInt(requireContext(), "key_start_range");
            int endRange = IapPreferences.getInt(requireContext(), "key_end_range");

            if (time != 0) {
                tvStart.setText(MediaHelper.formatDurationWithTenths(time));
                seekBar.setProgress(time);
            }
            if (path_save != null) {
                exportFolder = path_save;
                tvExportPath.setText(path_save);
            }

            if (rangeTime != 0) {
                stepIndex = rangeTime;
                stepMs = STEP_MILLIS[rangeTime];
                tvInputTime.setText(STEP_LABELS[rangeTime]);
            }
            if (startRange != 0) {
                tvStartRange.setText(MediaHelper.formatDurationWithTenths(startRange));
                rangeSeekBar.setSelectedMinValue(startRange);
            }
            if (endRange != 0) {
                rangeSeekBar.setSelectedMaxValue(endRange);
                tvEndRange.setText(MediaHelper.formatDurationWithTenths(endRange));
            }
            // Clearing the flag makes the restore happen once per save. The start and end range
            // keys are left stored but are read only while the flag is set.
            IapPreferences.putBoolean(requireContext(), "key_save_state_trim_video", false);
            IapPreferences.putInt(requireContext(), "key_video_duration", 0);
            IapPreferences.putInt(requireContext(), "key_range_time", 0);
            IapPreferences.putString(requireContext(), "key_path_save", null);
        }
    }

    /**
     * Hides the keyboard and consumes the event for the Enter key, the Done action or an unknown
     * key code; any other action falls through to default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
            MediaHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    private void setupPlayer(@NonNull View root) {
        Uri videoUrl = Uri.fromFile(new File(videoPath));
        videoPlayer = root.findViewById(R.id.bvp);
        videoPlayer.setHideControlPlay(true);
        videoPlayer.disableControls();
        // When restoring, autoplay stays off so the saved position is applied before anything
        // plays.
        videoPlayer.setAutoPlay(!restoredState);
        videoPlayer.setSource(videoUrl);
        videoPlayer.setHideControlsOnPlay(true);
        videoPlayer.setWindow(getActivity().getWindow());

        videoPlayer.setCallback(new VideoPlayerListener() {
            @Override
            public void onStarted(BetterVideoPlayer player) {
                playbackEnded = false;
            }

            @Override
            public void onPaused(BetterVideoPlayer player) {

            }

            @Override
            public void onPreparing(BetterVideoPlayer player) {

            }

            @Override
            public void onPlayerPrepared(BetterVideoPlayer player) {

            }

            // The value passed in is used as a position in milliseconds. It is written to the seek
            // bar and label and compared with the span end, where playback pauses and rewinds to
            // the span start.
            @Override
            public void onPlayerBufferProgress(int percent, BetterVideoPlayer player) {
                // Restore seeks to the saved position but keeps clear of the last second. With
                // duration 60000 and a saved 59500, 59500 is at least 59000, so it seeks to 59900.
                if (restoredState) {
                    restoredState = false;
                    videoPlayer.seekTo(seekBar.getProgress() >= videoPlayer.getDuration() - 1000
                            ? videoPlayer.getDuration() - 100
                            : seekBar.getProgress());
                    tvStart.setText(MediaHelper.formatDurationWithTenths(seekBar.getProgress()));
                    seekBar.setProgress(seekBar.getProgress());
                    return;
                }
                tvStart.setText(MediaHelper.formatDurationWithTenths(percent));
                seekBar.setProgress(percent);

                if (percent >= rangeSeekBar.getSelectedMaxValue()) {
                    int minValue = (Integer) rangeSeekBar.getSelectedMinValue();
                    videoPlayer.pause();
                    videoPlayer.seekTo(minValue);
                    tvStart.setText(MediaHelper.formatDurationWithTenths(minValue));
                    seekBar.setProgress(minValue);
                }
            }

            @Override
            public void onPlayerReset(BetterVideoPlayer player) {

            }

            @Override
            public void onCompletion(BetterVideoPlayer player) {
                playbackEnded = true;
                ivPlay.setImageResource(R.drawable.ic_btn_play);
                showControls();
            }

            // requireActivity throws when the fragment is detached, hence the try around leaving
            // the screen.
            @Override
            public void onError(BetterVideoPlayer player, Exception e) {
                hasError = true;
                CollageLog.error("xxx onError video");
                try {
                    requireActivity().getSupportFragmentManager().popBackStack();
                    Toast.makeText(getContext(), getString(R.string.can_not_cut_this_file), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onPlayerProgress(int currentTimeMs) {

            }

            @Override
            public void onToggleControls(boolean shown) {

            }

            @Override
            public void onPlayStateChanged(BetterVideoPlayer player, boolean playing) {
                // Playing starts the hide timer; pausing brings the icon back.
                ivPlay.setImageResource(playing ? R.drawable.ic_btn_pause : R.drawable.ic_btn_play);
                if (playing) {
                    schedulePlayerHideControls();
                } else {
                    showControls();

                }
            }

            @Override
            public void onFullscreenChanged(boolean fullscreen) {

            }
        });
    }

    /**
     * Creates the handler on first use, on the calling thread's looper; otherwise it drops any
     * pending hide. Only one hide is pending at a time, and it runs 2000 ms after the latest call.
     */
    private void schedulePlayerHideControls() {
        if (hideHandler == null) {
            hideHandler = new Handler();
        } else {
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler.postDelayed(this::hideControlsAnimated, 2000);
    }

    /**
     * Skipped once the view is gone. Any running animation is cancelled and the icon reset to
     * fully visible, then it fades to 0 and the listener sets it GONE at the end.
     */
    private void hideControlsAnimated() {
        if (!isViewAttached()) return;
        controlsVisible = false;
        ivPlay.animate().cancel();
        ivPlay.setAlpha(1f);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.animate()
                .alpha(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new HideOnAnimationEndListener(this))
                .start();
    }

    /**
     * Lets HideOnAnimationEndListener reach the icon.
     */
    static ImageView getIvPlay(VideoTrimFragment2 fragment) {
        return fragment.ivPlay;
    }

    private boolean isPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    private boolean isControlsVisible() {
        return controlsVisible;
    }

    /**
     * Drops the pending hide, then fades the icon in from 0. Visibility is set after cancel, so a
     * cancelled fade-out's end listener cannot leave the icon GONE. The listener is set to null
     * because the view's animator keeps the last listener, which would otherwise hide the icon
     * when the fade-in ends.
     */
    private void showControls() {
        if (!isViewAttached()) return;
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
        controlsVisible = true;

        ivPlay.animate().cancel();
        ivPlay.setAlpha(0f);
        ivPlay.setVisibility(View.VISIBLE);
        ivPlay.animate()
                .alpha(1f)
                .setListener(null)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Parallel to STEP_MILLIS; both have six entries read at the same index.
     */
    private static final String[] STEP_LABELS = {
            "1s", "5s", "10s", "20s", "30s", "60s"
    };

    private static final long[] STEP_MILLIS = {
            1_000,
            5_000,
            10_000,
            20_000,
            30_000,
            60_000
    };

    /**
     * The current step is pre-checked, and tapping an entry applies it at once and closes the
     * dialog. The positive button only closes it.
     */
    private void showStepDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);

        builder.setTitle(getString(R.string.precision));

        builder.setSingleChoiceItems(
                STEP_LABELS,
                stepIndex,
                this::onStepSelected
        );

        builder.setPositiveButton(android.R.string.cancel, this::onTimeDialogCancel);

        timeDialog = builder.create();
        timeDialog.show();
    }

    private void cycleStep() {
        // Wraps from the last entry to the first, so index 5 (60s) goes to 0 (1s).
        stepIndex = stepIndex == STEP_LABELS.length - 1 ? 0 : stepIndex + 1;
        stepMs = STEP_MILLIS[stepIndex];
        tvInputTime.setText(STEP_LABELS[stepIndex]);
    }

    /**
     * Moves the span start and the playback position together; setEndPosition changes only the
     * span end and its label.
     */
    private void setStartPosition(int value) {
        tvStart.setText(MediaHelper.formatDurationWithTenths(value));
        tvStartRange.setText(MediaHelper.formatDurationWithTenths(value));
        rangeSeekBar.setSelectedMinValue(value);
        seekBar.setProgress(value);
        seekVideo(value);
    }

    private void setEndPosition(int value) {
        rangeSeekBar.setSelectedMaxValue(value);
        tvEndRange.setText(MediaHelper.formatDurationWithTenths(value));
    }

    private void seekVideo(int value) {
        if (videoPlayer != null) {
            // Within the last second, seeks one second earlier. With duration 60000 and value
            // 59500 it seeks to 58500 while the seek bar still shows 59500. Without a player
            // nothing changes, not even the seek bar.
            if (value >= durationMs - 1000) {
                videoPlayer.seekTo(value - 1000);
            } else {
                videoPlayer.seekTo(value);
            }
            seekBar.setProgress(value);
        }
    }

    private void onStepSelected(DialogInterface dialog, int which) {
        stepMs = STEP_MILLIS[which];
        stepIndex = which;
        tvInputTime.setText(STEP_LABELS[which]);
        timeDialog.dismiss();
    }

    private void onTimeDialogCancel(DialogInterface dialog, int which) {
        timeDialog.dismiss();
    }

    /**
     * The overridden hideKeyboard shows the AdDialogFragment; its ConfirmListener callback
     * onConfirm is what leaves the screen.
     */
    private void onNavigationClick(View v) {
        hideKeyboard();
    }

    /**
     * Resets the cancel flag for the new run and creates the folder if missing. It then appends
     * the name and the source's extension: folder ".../MVMaker/", name "clip" and an ".mp4" source
     * give ".../MVMaker/clip.mp4".
     */
    private void prepareOutputPath(String fileName) {
        saveCancelled = false;
        if (exportFolder.equals("")) {
            outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MVMaker/";
        } else {
            outputPath = exportFolder;
        }

        if (!new File(outputPath).exists()) {
            new File(outputPath).mkdirs();
        }

        outputPath += fileName + MediaHelper.getExtensionWithDot(videoPath);
    }

    /**
     * A clash stops the cut with a toast, so the -y in the command never overwrites an existing
     * file from this screen.
     */
    private boolean outputFileExists() {
        if (new File(outputPath).exists()) {
            Toast.makeText(getContext(), getString(R.string.name_file_exist), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        // Back and outside taps cannot close it; only the cancel button stops the save.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.progress_dialog_saving));
        progressDialog.setProgress(0);

        progressDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string.cancel),
                this::onSaveCancelClick
        );

        progressDialog.show();

    }

    private void onSaveCancelClick(DialogInterface dialog, int which) {
        cancelSave();
    }

    /**
     * The flag is set before cancelling, so a success result that still arrives is ignored. Then
     * the partial output file is deleted.
     */
    private void cancelSave() {
        saveCancelled = true;
        FFmpeg.cancel(executionId.get());

        if (outputPath != null) {
            new File(outputPath).delete();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private boolean saveCancelled = false;
    private String outputPath = null;

    private void runFfmpeg(
            String[] command,
            String outputPath,
            String fileName
    ) {
        Analytics.logEvent("save_cut_video");
        // executeAsync returns the id at once; the result arrives later in onFfmpegResult with the
        // path and name captured here.
        long execId = FFmpeg.executeAsync(
                command,
                (id, returnCode) -> onFfmpegResult(outputPath, fileName, id, returnCode)
        );

        executionId.set(execId);
    }

    /**
     * Last log line of the current run; onFfmpegResult scans it for messages about empty output.
     */
    private String lastLogText = "";
    /**
     * Bound to the main looper so the dialog is updated on the UI thread. Updates are ignored once
     * the fragment is detached or no dialog exists.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isAdded() && progressDialog != null) {
                progressDialog.setProgress(msg.arg1);
            }
        }
    };

    private void onFfmpegLog(LogMessage logMessage) {
        if (logMessage == null || logMessage.getText() == null) {
            return;
        }

        // Lines from earlier runs are dropped.
        if (executionId.get() != logMessage.getExecutionId()) {
            return;
        }
        try {
            // The local durationMs below is the span in seconds and shadows the field. A 20000 ms
            // span gives 20.0; a parsed time of 5 s gives percent 0.25 and 25. Only values in (0,
            // 1] are posted, so a zero or overshooting parse sends nothing.
            long datMs = rangeSeekBar.getSelectedMaxValue() - rangeSeekBar.getSelectedMinValue();
            long totalSeconds = datMs / 1000;

            int currentSeconds = (int) FfmpegUtils.parseProgressSeconds(logMessage.getText(), totalSeconds);
            float durationMs = Float.parseFloat(String.valueOf(datMs)) / 1000;
            float percent = (float) currentSeconds / durationMs;
            int percentage = (int) (percent * 100);
            CollageLog.debugTagged("xxxxxxxxxxxxxxxxxxx111", "=" + percentage);
            Message msg = new Message();
            msg.what = PROGRESS_MESSAGE;
            msg.arg1 = percentage;
            if (percent > 0 && percent <= 1) {
                CollageLog.error("xxx dddddddddddddddddddddd  " + percent);
                this.progressHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.lastLogText = logMessage.getText();
    }


    /**
     * Handles three outcomes. On success the file is recorded unless the save was cancelled. A
     * cancel only logs. Any other code deletes the output, closes the dialog and shows a failure
     * toast.
     */
    private void onFfmpegResult(
            String outputPath,
            String fileName,
            long executionId,
            int returnCode
    ) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            if (saveCancelled) return;

            // Resolution is read from the source file; the command has no scaling option.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String resolution = width + "x" + height;
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String outputError = FfmpegUtils.extractEmptyOutputError(lastLogText);
            String outputWarning = FfmpegUtils.extractEmptyStreamsMessage(lastLogText);

            // Even with a success code, an empty-output message in the last log line counts as
            // failure and the file is deleted.
            if (!TextUtils.isEmpty(outputError) || !TextUtils.isEmpty(outputWarning)) {

                if (new File(outputPath).exists()) {
                    new File(outputPath).delete();
                }

                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(getContext(), getString(R.string.can_not_create_file), Toast.LENGTH_SHORT).show();
                Analytics.logEvent("save_cut_video_failed");

            } else {

                VideoItem item = new VideoItem(
                        outputPath,
                        fileName,
                        MediaHelper.getVideoDuration(outputPath),
                        new File(outputPath).length(),
                        System.currentTimeMillis()
                );

                item.resolution = resolution;

                MusicVideoDatabase.getInstance(getContext())
                        .insertVideo(item);

                MediaHelper.addVideoToMediaStore(
                        getContext(),
                        outputPath,
                        fileName,
                        resolution,
                        0
                );

                Toast.makeText(
                        getContext(),
                        getString(R.string.create_file) + outputPath,
                        Toast.LENGTH_SHORT
                ).show();

                try {
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stored before moving on, so the next time this screen is created it reopens the
                // same span, step, folder and position.
                saveTrimState();

                if (getActivity() != null) {
                    getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    );

                    // Resize mode is restored first because the preview screen is not this
                    // pan-mode screen.
                    replaceFragment(
                            VideoPreviewFragment.newInstance(outputPath, 1, -1),
                            R.id.main_container,
                            0
                    );
                }

                Analytics.logEvent("save_cut_video_success");
            }

        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            CollageLog.error("xxx cancel: 111111111111111");

        } else {

            Log.i(
                    "mobile-ffmpeg",
                    String.format("Command execution failed with rc=%d and the output below.", returnCode)
            );

            Config.printLastCommandOutput(Log.INFO);

            try {
                if (new File(outputPath).exists()) {
                    new File(outputPath).delete();
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Toast.makeText(getContext(), getString(R.string.can_not_create_file), Toast.LENGTH_SHORT).show();
            Analytics.logEvent("save_cut_video_failed");
        }
    }

    /**
     * The "key_video_duration" preference holds the playback position, not the video length;
     * bindVideoData reads it back as such.
     */
    private void saveTrimState() {
        IapPreferences.putBoolean(
                requireContext(),
                "key_save_state_trim_video",
                true
        );

        IapPreferences.putInt(
                requireContext(),
                "key_video_duration",
                seekBar.getProgress()
        );

        IapPreferences.putInt(
                requireContext(),
                "key_range_time",
                stepIndex
        );

        IapPreferences.putString(
                requireContext(),
                "key_path_save",
                tvExportPath.getText().toString()
        );

        IapPreferences.putInt(
                requireContext(),
                "key_start_range",
                rangeSeekBar.getSelectedMinValue()
        );

        IapPreferences.putInt(
                requireContext(),
                "key_end_range",
                rangeSeekBar.getSelectedMaxValue()
        );
    }

    /**
     * Checks run in order: memory, then a positive span, then a non-empty name, then no characters
     * that MediaUtils.containsUnsafeChar rejects. The first failure shows its toast and stops.
     */
    private void validateAndCut() {
        if (LowMemoryChecker.isLowMemory()) {
            Toast.makeText(getContext(), getResources().getText(R.string.not_enough_memory), Toast.LENGTH_LONG).show();
            return;
        }

        long offsetMs = Long.parseLong(String.valueOf(rangeSeekBar.getSelectedMinValue()));
        long durationMs = Long.parseLong(String.valueOf(rangeSeekBar.getSelectedMaxValue())) - offsetMs;

        if (durationMs <= 0) {
            Toast.makeText(getContext(), getString(R.string.msg_music_duration_equal_0), Toast.LENGTH_SHORT).show();
            return;
        }

        String fileName = edtName.getText().toString().trim();

        if (fileName.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.name_file_can_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (MediaUtils.containsUnsafeChar(fileName)) {
            Toast.makeText(getContext(), getString(R.string.name_file_can_not_contain_character), Toast.LENGTH_SHORT).show();
            return;
        }

        cutVideo(fileName, durationMs, offsetMs);
    }


    /**
     * Order matters: the path must exist before the clash check and the command build, and the
     * dialog must exist before FFmpeg can post progress.
     */
    private void cutVideo(String fileName, long durationMs, long offsetMs) {
        prepareOutputPath(fileName);

        if (outputFileExists()) {
            return;
        }

        String[] command = buildCutCommand(
                videoPath,
                outputPath,
                offsetMs,
                durationMs
        );

        showProgressDialog();

        runFfmpeg(
                command,
                outputPath,
                fileName
        );
    }

    /**
     * Only the choose-folder action is handled; a null action throws from requireNonNull.
     */
    private final BroadcastReceiver folderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (Objects.requireNonNull(action)) {
                case "MVMakeraction_choose_folder":
                    exportFolder = intent.getStringExtra("path_save_file");
                    tvExportPath.setText(intent.getStringExtra("path_save_file"));
                    break;
            }
        }
    };

    @Override
    public void onNameConfirmed(String name, String path) {

    }

    /**
     * Registered for the fragment's whole life and unregistered in onDestroy, not onDestroyView.
     */
    private void registerFolderReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MVMakeraction_choose_folder");
        ReceiverUtils.registerReceiver(
                requireContext(),
                folderReceiver,
                filter,
                2
        );
    }


    @Override
    public void onEmptyName() {
        Toast.makeText(getContext(), getString(R.string.name_file_can_not_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalidName() {
        Toast.makeText(getContext(), getString(R.string.name_file_can_not_contain_character), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }

    @NonNull
    @Override
    public VideoTrimBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
        return VideoTrimBinding.inflate(layoutInflater, parent, false);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_trim_video);
    }

    /**
     * Runs only while attached: clears focus, leaves this screen, then shows an interstitial ad.
     */
    @Override
    public void onConfirm() {
        if (isAdded()) {
            edtName.clearFocus();
            requireActivity().getSupportFragmentManager().popBackStack();
            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    @Override
    public void hideKeyboard() {
        AdDialogFragment
                .newInstance(this)
                .show(
                        requireActivity().getSupportFragmentManager(),
                        AdDialogFragment.class.getSimpleName()
                );
    }

    /**
     * Removing the global log callback stops FFmpeg lines from reaching this fragment's views
     * after they are gone; the pending hide is dropped for the same reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Config.enableLogCallback(null);
        try {
            if (hideHandler != null) {
                hideHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // requireActivity and requireContext throw if detached, and unregistering an unregistered
        // receiver throws, hence the try.
        try {
            MediaHelper.hideKeyboard(requireActivity());
            requireActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            requireContext().unregisterReceiver(folderReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    private void pausePlayback() {
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    /**
     * Always starts playback: from the span start when the position is at or past the span end,
     * otherwise from the seek bar position. An empty span is refused with a toast.
     */
    private void togglePlayback() {
        long duration = rangeSeekBar.getSelectedMaxValue() - rangeSeekBar.getSelectedMinValue();
        if (duration == 0) {
            Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
            return;
        }
        if (videoPlayer != null) {
            if (seekBar.getProgress() >= rangeSeekBar.getSelectedMaxValue()) {
                videoPlayer.start();
                videoPlayer.seekTo(rangeSeekBar.getSelectedMinValue());
            } else {
                videoPlayer.start();
                videoPlayer.seekTo(seekBar.getProgress());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the name field with a fresh default, VC_ followed by a
        // yyyyMMdd_HHmmss timestamp.
        String text = FILE_NAME_PREFIX + dateFormat.format(System.currentTimeMillis());
        edtName.setText(text);
    }

    @Override
    public void onStop() {
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onStop();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label always reads the field seekBar, which is the only bar using this listener.
        tvStart.setText(MediaHelper.formatDurationWithTenths(this.seekBar.getProgress()));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Applies the same one-second back-off near the end as seekVideo, but leaves the seek bar
        // where the user dropped it.
        if (videoPlayer != null) {
            if (seekBar.getProgress() >= durationMs - 1000) {
                videoPlayer.seekTo(seekBar.getProgress() - 1000);
            } else {
                videoPlayer.seekTo(seekBar.getProgress());
            }
        }
    }
}
