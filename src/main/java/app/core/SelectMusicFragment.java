/*
 * Lets the user pick an audio track from tabbed lists or the system file chooser, preview it with
 * a MediaPlayer, choose a start/end range with a range bar and one-second step buttons, and cut
 * that range to an MP3 with mobile-ffmpeg. When the RESULT_ONLY argument is set, player setup is
 * skipped and selection, playback and state are handed to TemplateMusicSelection. In the normal
 * flow, loadMusic resets the range and starts playback, progressRunnable pauses at endPos, and
 * trimAndSave runs ffmpeg. handleTrimResult then queues the clip in MusicManager, hands it on
 * through deliverClip and leaves the screen. startPos, endPos and totalDuration are shared
 * milliseconds that drive the bar, the time texts, the player and the ffmpeg arguments.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.arthenica.mobileffmpeg.Config;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.custom.RangeSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

/**
 * Music screen: track pages, range bar, timing controls, playback.
 */
public class SelectMusicFragment extends BaseNativeAdFragment<FragmentSelectMusicBinding> implements View.OnClickListener {
    /**
     * Request code for the audio chooser opened from the menu; onActivityResult reacts only to
     * this code.
     */
    private static final int REQUEST_PICK_AUDIO = 1232;
    /**
     * Message code that the ffmpeg log callback sends to progressHandler; other codes are ignored
     * there.
     */
    private static final int MSG_PROGRESS = 43;

    private TextView titleText;
    private ImageView playPauseButton;
    private MediaPlayer mediaPlayer;
    private RangeSeekBar<Integer> rangeSeekBar;
    private ViewPager viewPager;
    private SearchView searchView;
    private TextView durationText;

    private TextView startTimeText;
    private TextView endTimeText;
    private View playingLayout;

    /**
     * Range bounds and track length in milliseconds. The range bar and onClick keep 0 <= startPos
     * <= endPos <= totalDuration.
     */
    private int startPos;
    private int endPos;
    private int totalDuration;
    private ProgressDialog progressDialog;
    private String outputPath;
    private String songTitle;
    /**
     * Length of the cut, captured when trimming starts; it is the ffmpeg -t value and the duration
     * of the queued media source.
     */
    private int trimDuration;
    private MusicItem selectedMusic;
    private int selectedTab = 0;
    /**
     * Blocks a second trim while one runs. Only the failure path resets it; on success the screen
     * is expected to leave.
     */
    private boolean trimming = false;

    /**
     * Set when prepare fails or the player reports an error. While true, playback and trimming
     * show a toast instead, until a later loadMusic succeeds.
     */
    private boolean playbackError = false;

    private final Handler handler = new Handler();
    /**
     * Polls every 500 ms while a track plays. Once the position reaches endPos it pauses and sets
     * seekOnResume so the next play restarts at startPos. Example: with range 10000–25000, a tick
     * that reads 25100 pauses the player and stops polling.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The callback can still fire after the view is gone, so it does nothing then.
            if (!isViewAttached()) return;
            if (mediaPlayer.getCurrentPosition() >= endPos) {
                pausePlayback();
                seekOnResume = true;
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Time of the last successfully loaded native ad. maybeShowAd requests a new one only after 20
     * s, and failures do not update it.
     */
    private long lastAdShown;
    /**
     * Tells startPlayback that polling stopped at endPos, so it must seek back to startPos and
     * restart polling.
     */
    private boolean seekOnResume = false;

    /**
     * Set after a successful trim so that onResume leaves the screen if the result arrived while
     * paused.
     */
    private boolean trimDone = false;

    /**
     * Exists only in result-only mode, from initViews until onDestroyView. savedState holds its
     * bundle while no view exists.
     */
    private TemplateMusicSelection templateController;
    private Bundle savedState;
    private static final String RESULT_ONLY = "template_result_only";
    private static final String SAVED_STATE = "template_selection";

    @Override
    @NonNull2
    public FragmentSelectMusicBinding inflateBinding(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSelectMusicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable2 Bundle bundle) {
        super.onCreate(bundle);
        // A saved instance state takes precedence over the arguments given by
        // newInstanceWithTemplate.
        if (isResultOnly()) {
            savedState = (bundle == null ? requireArguments() : bundle).getBundle(SAVED_STATE);
        }
        if (isResultOnly()) {
            return;
        }
        // The normal mode makes sure the output directory exists and contains a .nomedia file. On
        // Android, that file tells media scanners to skip the folder of cut clips.
        String musicDir = MediaHelper.getMusicDirectory(getContext());
        File dir = new File(musicDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File noMediaFile = new File(musicDir, ".nomedia");
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The back arrow goes through hideKeyboard, which in result-only mode finishes the
        // activity.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_select_music);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.action_search);
        searchView = (SearchView) MenuUtils.findSearchView(searchMenuItem);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SelectMusicFragment.this.applySearchQuery(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering follows every keystroke, not only submit, and applies to the page
                // shown at that moment.
                SelectMusicFragment.this.applySearchQuery(newText);
                return true;
            }
        });

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        MusicPagerAdapter adapter = new MusicPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // When isIconified() is false, the open search is closed and the filter on the page
                // being left is cleared. selectedTab still holds the old index here and is updated
                // only after.
                if (!searchView.isIconified()) {
                    searchView.clearFocus();
                    searchView.onActionViewCollapsed();
                    MusicListFragment f = getPageFragment(selectedTab);
                    if (f != null) {
                        f.search("");
                    }
                }
                selectedTab = position;
            }
        });
        // There are only two pages, so this limit keeps both page fragments alive for
        // getPageFragment's tag lookup.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        // Result-only mode opens on My Music and gives the rest of the screen to
        // TemplateMusicSelection, with maybeShowAd as its callback. The player, range bar and time
        // texts below are never set up in this mode.
        if (isResultOnly()) {
            viewPager.setCurrentItem(MusicPagerAdapter.TAB_MY_MUSIC, false);
            templateController = new TemplateMusicSelection(this, view, this::maybeShowAd);
            templateController.loadBundle(savedState);
            return;
        }

        playingLayout = view.findViewById(R.id.layout_music_playing);
        titleText = view.findViewById(R.id.music_title);

        playPauseButton = view.findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(this::onPlayPauseClick);

        rangeSeekBar = view.findViewById(R.id.ranger_seek_bar);
        // With this set, onValuesChanged fires during a drag, so playback pauses and the texts
        // update live rather than only on release.
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onValuesChanged(RangeSeekBar<Integer> bar, Integer minValue, Integer maxValue) {

                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                }
                startPos = minValue;
                endPos = maxValue;
                startTimeText.setText(MediaHelper.formatDurationShort(startPos));
                endTimeText.setText(MediaHelper.formatDurationShort(endPos));
                durationText.setText(MediaHelper.formatDurationShort(endPos - startPos));

            }

            @Override
            public void onStopTracking(RangeSeekBar<Integer> bar, Integer minValue, Integer maxValue) {

                // After a drag ends, the player moves to the new start. A zero-width range only
                // warns; startPlayback and trimAndSave refuse it.
                mediaPlayer.seekTo(startPos);
                if (maxValue - minValue == 0) {
                    Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
                }
            }
        });

        startTimeText = view.findViewById(R.id.start_time);
        endTimeText = view.findViewById(R.id.end_time);
        durationText = view.findViewById(R.id.text_duration);

        view.findViewById(R.id.btn_select_music).setOnClickListener(this::trimAndSave);

        view.findViewById(R.id.btn_minus_start).setOnClickListener(this);
        view.findViewById(R.id.btn_minus_end).setOnClickListener(this);
        view.findViewById(R.id.btn_plus_start).setOnClickListener(this);
        view.findViewById(R.id.btn_plus_end).setOnClickListener(this);

        // The player is created once per fragment and released only in onDestroy, so it survives
        // view recreation. The completion listener is re-attached each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);

        if (!isResultOnly()) {
            Analytics.logEvent("on_screen_select_music");
        }
    }

    // Pages are looked up by the tag the pager adapter gives them.
    @Nullable
    private MusicListFragment getPageFragment(int index) {
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
        // Returns null while the page fragment is not yet created.
        return f instanceof MusicListFragment ? (MusicListFragment) f : null;
    }

    private void applySearchQuery(String query) {
        MusicListFragment f = getPageFragment(viewPager.getCurrentItem());
        if (f != null) {
            f.search(query);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Premium users also get the second shimmer placeholder hidden, after the base class
        // refresh.
        if (MyApplication.isPremiumState()) {
            ShimmerFrameLayout shimmerLayout = binding.getRoot().findViewById(R.id.nativeContainer2);
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    public void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    public void clearSearchFocus() {
        searchView.clearFocus();
    }

    /**
     * The hosting activity must implement this for the default deliverClip. start and end are
     * milliseconds in the source track.
     */
    public interface OnClipReadyListener {
        void onClipReady(MusicItem clip, long start, long end);
    }

    /**
     * Hands the cut clip to the activity and returns false: this screen then leaves by itself.
     * MusicPickerFragment hands it to its caller instead, which closes the screen.
     */
    protected boolean deliverClip(MusicItem clip, long start, long end) {
        ((OnClipReadyListener) requireActivity()).onClipReady(clip, start, end);
        return false;
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        playPauseButton.setImageResource(R.drawable.ic_play);
    }

    private void onPlayPauseClick(View v) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * In result-only mode the template controller owns playback, so pausing is forwarded to it,
     * and does nothing when it is null.
     */
    private void pausePlayback() {
        if (isResultOnly()) {
            if (templateController != null) {
                templateController.pause();
            }
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (playPauseButton != null) {
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * Refuses to play after an error or for an empty range. The seek to startPos happens only
     * after polling stopped at endPos. Otherwise the player resumes where it paused; pausePlayback
     * does not remove progressRunnable, so polling is still scheduled.
     */
    private void startPlayback() {
        if (playbackError) {
            Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mediaPlayer == null) return;

        if (endPos - startPos == 0) {
            return;
        }

        if (seekOnResume) {
            mediaPlayer.seekTo(startPos);
            seekOnResume = false;
            mediaPlayer.start();
            handler.postDelayed(progressRunnable, 500);
        } else {
            mediaPlayer.start();
        }
        if (playPauseButton != null) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
        }
    }

    private void onNavigationClick(View v) {
        hideKeyboard();
    }

    /**
     * Ignores items without a path. In normal mode it shows an ad, stops polling and any current
     * playback, resets the range to the whole track, then prepares synchronously and starts
     * playing.
     */
    public void loadMusic(MusicItem item) {
        if (TextUtils.isEmpty(item.path)) return;
        searchView.clearFocus();
        if (isResultOnly()) {
            if (templateController != null) {
                templateController.loadMusic(item);
            }
            return;
        }
        maybeShowAd();
        // Removing the old runnable first prevents two polling loops after the one posted below.
        handler.removeCallbacks(progressRunnable);
        seekOnResume = false;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playPauseButton.setImageResource(R.drawable.ic_play);
        }

        selectedMusic = item;

        if (playingLayout.getVisibility() != View.VISIBLE) {
            playingLayout.setVisibility(View.VISIBLE);
        }

        titleText.setText(item.title);
        // The range comes from the duration MediaHelper reads from the file, set before the player
        // is prepared. If preparing fails, the range stays but playbackError blocks use of it.
        setupRange(item);
        try {
            // A reused MediaPlayer must be reset before it accepts a new data source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(item.path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnErrorListener(this::onPlayerError);
            playbackError = false;
            playPauseButton.setImageResource(R.drawable.ic_pause);
            handler.postDelayed(progressRunnable, 500);
        } catch (Exception e) {
            playbackError = true;
            Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Puts both thumbs at the track ends and clears the trim. Example: a 183000 ms track gives
     * range 0–183000, start text 00:00, and end and duration texts for 183000.
     */
    private void setupRange(MusicItem musicInfo) {
        totalDuration = MediaHelper.getVideoDuration(musicInfo.path);
        rangeSeekBar.setRangeValues(0, totalDuration);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue(totalDuration);
        startPos = 0;
        endPos = totalDuration;

        startTimeText.setText("00:00");
        endTimeText.setText(MediaHelper.formatDurationShort(totalDuration));
        durationText.setText(MediaHelper.formatDurationShort(totalDuration));
    }

    /**
     * Returning false means the error was not handled. MediaPlayer then calls the completion
     * listener, which resets the icon to play.
     */
    private boolean onPlayerError(MediaPlayer mediaPlayer, int what, int extra) {
        playbackError = true;
        Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Needs a loaded track and no trim already running. A positive range and a working player are
     * checked before the dialog appears and ffmpeg starts.
     */
    private void trimAndSave(View view) {
        if (selectedMusic == null || trimming) return;

        if (playbackError) {
            Toast.makeText(requireContext(), R.string.msg_music_error, Toast.LENGTH_SHORT).show();
        } else {
            trimming = true;
            trimDuration = endPos - startPos;
            // trimming is set before this check, so it is cleared again when the range is empty.
            if (endPos - startPos <= 0) {
                trimming = false;
                Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
                return;
            }

            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            }

            // createOutputFile deletes any file already at that name, so ffmpeg writes fresh.
            String name = MediaHelper.generateAudioName();
            outputPath = createOutputFile(name, ".mp3");

            songTitle = selectedMusic.title;
            // Falls back to the file name when the item has no title.
            if (songTitle == null) {
                File file = new File(selectedMusic.path);
                songTitle = file.getName();
            }

            String[] cmd1;

            // MP3 input is cut by stream copy, anything else is re-encoded to MP3.
            if (selectedMusic.path.endsWith(".mp3")) {
                // Placing -ss after -i makes ffmpeg read and discard input up to the start. -t
                // limits the output to the trimmed length, and -map 0:a keeps only audio streams,
                // so cover art is dropped before stream copy.
                cmd1 = new String[]{
                        "-i", selectedMusic.path,
                        "-ss", MediaHelper.formatDurationWithTenths(startPos),
                        "-t", MediaHelper.formatDurationWithTenths(trimDuration),
                        "-map", "0:a",
                        "-c", "copy",
                        outputPath
                };
            } else {
                // Re-encodes to 44.1 kHz stereo MP3 at 320 kbit/s and forces the MP3 container
                // whatever the input format is.
                cmd1 = new String[]{
                        "-i", selectedMusic.path,
                        "-ss", MediaHelper.formatDurationWithTenths(startPos),
                        "-t", MediaHelper.formatDurationWithTenths(trimDuration),
                        "-ar", "44100",
                        "-ac", "2",
                        "-b:a",  "320k",
                        "-f", "mp3",
                        outputPath
                };
            }


            // The non-cancelable dialog blocks the screen until handleTrimResult dismisses it on
            // success or failure.
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(R.string.progress_dialog_saving);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            String command = "";
            for (int i = 0; i < cmd1.length; i++) {
                String item = cmd1[i];
                if (i == 0) {
                    command += item;
                } else {
                    command += " " + item;
                }
            }

            // Progress is delivered through the log callback and the result through
            // handleTrimResult.
            runFfmpeg(cmd1);
        }
    }

    private void runFfmpeg(String[] cmd) {
        setupFfmpegCallback();
        com.arthenica.mobileffmpeg.FFmpeg.executeAsync(cmd, this::handleTrimResult);
    }

    public void setupFfmpegCallback() {
        // The log callback is global in Config, so onDestroy clears it with null.
        Config.enableLogCallback(this::onTrimProgress);
    }

    /**
     * Turns an ffmpeg log line into a percentage of the source duration. Example: duration 200000
     * ms and a parsed time of 50 s give 50 / 200 = 0.25, so arg1 is 25.
     */
    private void onTrimProgress(LogMessage log) {
        if (log != null && log.getText() != null) {
            if (selectedMusic == null) return;
            Logger3.logTagged(Config.TAG, " xxx progress: " + log.getText());
            int currentTime = (int) FfmpegUtils.parseProgressSeconds(log.getText(), selectedMusic.duration / 1000L);
            float duration = Float.parseFloat(String.valueOf(selectedMusic.duration)) / 1000;
            float progress = currentTime / duration;

            // Progress goes through progressHandler on the main looper, so the dialog is updated
            // on the UI thread.
            Message m = new Message();
            m.what = MSG_PROGRESS;
            float percent = progress * 100;
            m.arg1 = (int) percent;
            // Values at or below 0 or above 100 are dropped. A zero duration gives Infinity or
            // NaN, and both fail this test.
            if (percent > 0 && percent <= 100) {
                progressHandler.sendMessage(m);
            }
        }
    }

    /**
     * Does nothing on success if the fragment is no longer added. On success it replaces the front
     * MusicManager entry, hands the clip on and records the source as recent.
     */
    private void handleTrimResult(long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            if (!isAdded()) return;
            trimDone = true;

            // The front entry's file is deleted unless it is the bundled Default music1.mp3 in the
            // music directory, then the entry is removed so the new clip takes its place.
            if (MusicManager.getInstance().size() > 0) {
                String path = MusicManager.getInstance().get(0).path;
                if (!path.equals(new File(MediaHelper.getMusicDirectory(getContext()), "Default music1.mp3").getAbsolutePath())) {
                    new File(path).delete();
                }
                MusicManager.getInstance().removeAt(0);
            }

            MusicManager.getInstance().enqueue(new MediaSource(songTitle, outputPath, trimDuration));

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The clip's duration is the trimmed length, while start and end stay positions in the
            // source.
            boolean closedByReceiver = deliverClip(new MusicItem(0, songTitle, outputPath, trimDuration), startPos, endPos);
            // The source item gets its full length before it is stored as recent, whatever
            // duration it was loaded with.
            selectedMusic.duration = totalDuration;
            RecentMusicStore.addRecent(requireContext(), selectedMusic);
            // Leaves the screen only while resumed (and when the receiver does not close it).
            // Otherwise trimDone makes onResume do it later.
            if (!paused && !closedByReceiver) {
                searchView.clearFocus();
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        } else {
            if (returnCode == Config.RETURN_CODE_CANCEL) {
                CollageLog.error("xxx cancel: 111111111111111");
                return;
            }
            CollageLog.error("xxx output: " + executionId);
            // Failure resets trimming so the user can retry and removes the dialog before
            // suggesting another file.
            trimming = false;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getContext(), getString(R.string.choose_other_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system chooser for any audio type. The answer arrives in onActivityResult under
     * REQUEST_PICK_AUDIO; returning false leaves the event unconsumed.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_choose_file) {
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_music)), REQUEST_PICK_AUDIO);
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_AUDIO && resultCode == Activity.RESULT_OK) {
            // With the controller alive the Uri goes straight to it. Without a view, the Uri is
            // stored as a selection bundle with range 0 to Long.MAX_VALUE, which initViews loads
            // through loadBundle.
            if (isResultOnly()) {
                if (data != null && data.getData() != null) {
                    if (templateController != null) {
                        templateController.loadUri(data.getData());
                    } else {
                        savedState = TemplateMusicSelection.toBundle(
                                new MusicItem(-1, null, data.getData().toString(), 0), 0L, Long.MAX_VALUE);
                    }
                }
                return;
            }
            if (data != null && data.getData() != null && data.getData().getPath() != null) {
                String path = null;
                try {

                    String inputAudio = data.getData().getPath();
                    // A non-empty local path is used. Otherwise the Uri is resolved with an .mp3
                    // hint, and any exception leaves path null.
                    path = MediaFiles.toLocalPath(inputAudio);
                    if (!path.equals("")) {
                        path = MediaFiles.toLocalPath(inputAudio);
                    } else {
                        path = UriUtils.getPathFromUri(requireContext(), data.getData(), ".mp3");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    path = null;
                }
                try {

                    // A null path or one of these extensions is rejected before any metadata is
                    // read.
                    if (path == null || path.endsWith(".ac3") || path.endsWith(".amr") || path.endsWith(".ape") || path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".flv") || path.endsWith(".3gp") || path.endsWith(".mkv") || path.endsWith(".webm") || path.endsWith(".m4a")) {
                        Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The title comes from metadata, or else from the text after the last slash.
                    // Example: /music/song.ogg becomes song.ogg.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    String title =  "";
                    int duration = 0;
                    try {
                        retriever.setDataSource(path);

                        title =    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        if (TextUtils.isEmpty(title)) {
                            title =    path.substring(path.lastIndexOf("/")+1);
                        }
                        duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                        // Tracks shorter than one second are rejected. finally still releases the
                        // retriever on this return.
                        if (duration < 1000) {
                            Toast.makeText(getContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
                            return;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // When metadata fails, the title is the file name without extension, for
                        // example /a/b/track.wav becomes track. A path without a dot throws here,
                        // and the outer catch shows the unsupported-file toast.
                        title =    path.substring(path.lastIndexOf("/")+1, path.lastIndexOf("."));

                    } finally {
                        retriever.release();
                    }

                    // An id of -1 marks a file picked outside the lists. duration may still be 0
                    // when metadata failed.
                    loadMusic(new MusicItem(-1L,title, path, duration));

                } catch (Exception e) {
                    Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayback();
        }

        switch (v.getId()) {
            case R.id.btn_minus_start:
                startPos -= 1000;
                if (startPos < 0) startPos = 0;
                rangeSeekBar.setSelectedMinValue(startPos);
                startTimeText.setText(MediaHelper.formatDurationShort(startPos));
                mediaPlayer.seekTo(startPos);
                break;
            case R.id.btn_minus_end:
                endPos -= 1000;
                if (endPos < startPos) endPos = startPos;
                rangeSeekBar.setSelectedMaxValue(endPos);
                endTimeText.setText(MediaHelper.formatDurationShort(endPos));
                break;
            case R.id.btn_plus_start:
                startPos += 1000;
                if (startPos > endPos) startPos = endPos;
                rangeSeekBar.setSelectedMinValue(startPos);
                startTimeText.setText(MediaHelper.formatDurationShort(startPos));
                mediaPlayer.seekTo(startPos);
                break;
            case R.id.btn_plus_end:
                endPos += 1000;
                if (endPos > totalDuration) endPos = totalDuration;
                rangeSeekBar.setSelectedMaxValue(endPos);
                endTimeText.setText(MediaHelper.formatDurationShort(endPos));
                break;

        }
        // The shared tail updates the length text and re-seeks for every button, including the end
        // buttons. A zero-length range only warns.
        durationText.setText(MediaHelper.formatDurationShort(endPos - startPos));
        mediaPlayer.seekTo(startPos);
        if (endPos - startPos == 0) {
            Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without a view, nothing happens. Non-premium users lose the banner and get a native ad, at
     * most one request every 20 s after the last success. Premium users only lose the shimmer
     * placeholder.
     */
    private void maybeShowAd() {
        View root = getView();
        if (root == null) return;
        if (!MyApplication.isPremiumState()) {
            binding.bannerContainer.setVisibility(View.GONE);
            if (System.currentTimeMillis() - lastAdShown >= 20000) {
                NativeAdBinder.loadNativeAd(
                        getActivity(),
                        binding.nativeAdHolder.nativeAdView,
                        binding.shimmerLayout,
                        true,
                        true,
                        getString(R.string.ad_native_id_sel_music),
                        ad -> onAdLoaded(root, ad),
                        () -> onAdFailed(root)
                );
            }
        } else {
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    private kotlin.Unit onAdLoaded(View root, NativeAd ad) {
        // In result-only mode, a reply for a view that has since been replaced is ignored, because
        // root was captured when the request was made. Returning null satisfies the Kotlin Unit
        // callback type.
        if (isResultOnly() && getView() != root) return null;
        lastAdShown = System.currentTimeMillis();
        binding.bannerContainer.setVisibility(View.GONE);
        return null;
    }

    private kotlin.Unit onAdFailed(View root) {
        if (isResultOnly() && getView() != root) return null;
        binding.bannerContainer.setVisibility(View.GONE);
        return null;
    }

    /**
     * Creates the music directory if needed and removes any older file with the same name, then
     * returns the absolute path.
     */
    private String createOutputFile(CharSequence baseName, String extension) {
        String outputDir = MediaHelper.getMusicDirectory(getContext());
        File dir = new File(outputDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File outputFile = new File(dir, baseName + extension);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        return outputFile.getAbsolutePath();
    }

    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull2 Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS) {
                // Progress is shown only while the fragment is added and the dialog is still
                // visible.
                if (isAdded()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setProgress(msg.arg1);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Controller state is captured before release so onSaveInstanceState and the next
        // initViews can restore it.
        if (templateController != null) {
            savedState = templateController.saveState();
            templateController.release();
            templateController = null;
        }
        super.onDestroyView();
        try {
            if (handler != null) {
                // Drops all pending callbacks, including progressRunnable, so nothing runs against
                // the destroyed view.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        if (searchView != null) {
            searchView.clearFocus();
        }

        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        // Clears the global ffmpeg log callback so it no longer calls into this fragment. The
        // player is then stopped if playing, reset and released.
        Config.enableLogCallback(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public void hideKeyboard() {
        searchView.clearFocus();
        if (isResultOnly()) {
            EventTracker.INSTANCE.trackEvent("template_music_result",
                    new Pair<>("template_id", TemplateAnalyticsContext.getTemplateId(requireActivity().getIntent())),
                    new Pair<>("outcome", "cancelled"));
            requireActivity().finish();
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }

    @Override
    @NonNull2
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_sel_music);
    }

    @Override
    public void onStop() {
        // Leaving the foreground pauses the player, or the template controller in result-only
        // mode.
        pausePlayback();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchView != null) {
            searchView.clearFocus();
        }
        // A trim that finished while the fragment was paused leaves the screen now.
        if (trimDone) {
            hideKeyboard();
        }
    }


    /**
     * Builds the pages by index: Recent is 0 and My Music is 1. TAB_ALL lies outside getCount, so
     * it never gets a page.
     */
    private class MusicPagerAdapter extends BasePagerAdapter {
        static final int TAB_RECENT = 0;
        static final int TAB_MY_MUSIC = 1;
        static final int TAB_ALL = 2;

        MusicPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Nullable2
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than the two tabs have no title.
            switch (position) {
                case TAB_RECENT:
                    return getString(R.string.recent);
                case TAB_MY_MUSIC:
                    return getString(R.string.my_music);
                default:
                    return null;
            }
        }

        @NonNull2
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case TAB_RECENT:
                    return isResultOnly()
                            ? MusicListFragment.newInstance(2)
                            : MusicListFragment.newInstance(2);
                case TAB_MY_MUSIC:
                    return isResultOnly()
                            ? MusicListFragment.newInstance(0)
                            : MusicListFragment.newInstance(0);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }


    }

    /**
     * Marks the instance as result-only and stores the starting selection. onCreate reads it when
     * there is no saved instance state.
     */
    public static SelectMusicFragment newInstanceWithTemplate(Bundle selectionState) {
        SelectMusicFragment fragment = create();
        Bundle args = new Bundle();
        args.putBoolean(RESULT_ONLY, true);
        args.putBundle(SAVED_STATE, selectionState);
        fragment.setArguments(args);
        return fragment;
    }

    public static SelectMusicFragment newTemplateInstance() {
        return newInstanceWithTemplate(null);
    }

    private boolean isResultOnly() {
        // Instances from create() have no arguments and run in the normal trimming mode.
        return getArguments() != null && getArguments().getBoolean(RESULT_ONLY, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull2 Bundle outState) {
        // Saves the live controller state, or the stored bundle when the view is gone.
        if (isResultOnly()) {
            outState.putBundle(SAVED_STATE, templateController != null
                    ? templateController.saveState()
                    : savedState);
        }
        super.onSaveInstanceState(outState);
    }

    public static SelectMusicFragment create() {
        return new SelectMusicFragment();
    }
}
