/*
 * Lets the user pick a track from two list pages or from a system file chooser, preview it with a
 * MediaPlayer, narrow a start/end range in milliseconds, and cut that range into a new mp3 with
 * FFmpeg. playItem loads the track's duration into the range bar and starts playback, while
 * progressChecker polls every 500 ms and pauses once playback reaches endTime. onCutClicked builds
 * the FFmpeg arguments and runs them asynchronously. onCutFinished then replaces the first
 * MusicManager entry with the output, reports it to the hosting activity, which must implement
 * OnRangeSelectedListener, and moves the source to the front of the recent list. FFmpeg log lines
 * feed onCutProgress, which posts percentages to the main thread.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.custom.RangeSeekBar;
import com.alroren.core.InterstitialAdFacade;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MusicCutterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code used to recognise the file chooser's result in onActivityResult.
     */
    private static final int REQUEST_PICK_AUDIO = 1232;

    private SearchView searchView;

    private RangeSeekBar<Integer> rangeSeekBar;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView durationText;

    /**
     * Track currently loaded in the player. It is null until playItem gets past its empty-path
     * check, and onCutClicked does nothing while it is null.
     */
    private MusicItem selectedItem;
    private String outputPath;
    private String outputTitle;

    /**
     * All times are milliseconds. totalDuration comes from loadDuration. startTime and endTime are
     * the selected range, kept within 0..totalDuration by the +/- buttons and the seek bar.
     * cutDuration is fixed at endTime - startTime when a cut starts, so onCutFinished reports the
     * length that was cut even if the range changes during the run.
     */
    private int totalDuration;
    private int startTime;
    private int endTime;
    private int cutDuration;
    /**
     * Created without an explicit Looper, so it posts to the thread that constructs the fragment;
     * progressChecker is scheduled here.
     */
    private final Handler handler = new Handler();
    /**
     * Polls the player twice a second. Once the position reaches endTime it pauses, sets atEnd so
     * the next play() restarts from startTime, and stops rescheduling itself; below endTime it
     * reposts. For example, with endTime 30000 and the position at 29600, it polls once more and
     * stops at roughly 30100.
     */
    private final Runnable progressChecker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.getCurrentPosition() >= endTime) {
                pause();
                atEnd = true;
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 500);
            }
        }
    };
    /**
     * True after progressChecker stopped playback at endTime. pause() does not cancel the checker,
     * so it keeps polling while paused, and play() only has to reschedule it when this flag is
     * set.
     */
    private boolean atEnd = false;
    private View playingLayout;
    private TextView musicTitleText;
    private ImageView playPauseButton;
    private MediaPlayer mediaPlayer;
    /**
     * Set when prepare fails or the player reports an error. It blocks play() and onCutClicked
     * until playItem loads a track successfully.
     */
    private boolean playbackError = false;
    /**
     * Prevents a second FFmpeg run from starting. onCutClicked clears it when the range is empty,
     * and onCutFinished clears it only for return codes other than 0 and 255.
     */
    private boolean cutting = false;
    private ProgressDialog progressDialog;
    private ViewPager viewPager;
    /**
     * Set after a successful cut; onResume checks it to hide the keyboard.
     */
    private boolean outputSaved = false;

    /**
     * Message code for percentages sent from onCutProgress to progressHandler.
     */
    private static final int MSG_PROGRESS_UPDATE = 43;
    /**
     * Index of the last selected pager page, so that onPageSelected can clear the search on the
     * page being left.
     */
    private int currentPage = 0;

    /**
     * Reads the file's duration in milliseconds and resets the selection to the whole track. For
     * example, a 185000 ms file gives the range 0..185000, start text 00:00, and end and duration
     * text both formatted from 185000.
     */
    private void loadDuration(String filename) {
        totalDuration = DurationFormatter.getVideoDuration(filename);
        rangeSeekBar.setRangeValues(0, totalDuration);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue(totalDuration);

        startTime = 0;
        endTime = totalDuration;
        startTimeText.setText("00:00");
        endTimeText.setText(DurationFormatter.formatDuration(totalDuration));
        durationText.setText(DurationFormatter.formatDuration(totalDuration));
    }

    /**
     * Wires the toolbar search, the pager tabs, the preview controls and the range bar, then
     * creates the MediaPlayer. The player exists only after this runs, and the range bar listener
     * and click handlers dereference it.
     */
    @Override
    protected void initViews(View rootView) {
        // progress updates while cutting
        setupFFmpegCallback();

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbar.inflateMenu(R.menu.menu_select_music);
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);

        // The search action's view is reached through its menu item, and its built-in search
        // button icon is replaced.
        searchView = (SearchView) MenuUtils.findSearchView(toolbar.getMenu().findItem(R.id.action_search));
        ImageView searchBtn = searchView.findViewById(com.applovin.sdk.R.id.search_button);
        searchBtn.setImageResource(R.drawable.ic_search);
        // Both submitting and each keystroke filter only the list on the currently visible page.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterMusic(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterMusic(newText);
                return true;
            }
        });
        // Shows a banner ad in layout_ad_banner, passing the premium flag through to the ad
        // helper.
        InterstitialAdFacade.showBannerAd(getActivity(), rootView.findViewById(R.id.layout_ad_banner), MyApplication.isPremium(), true);

        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        MusicPagerAdapter adapter = new MusicPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //clear focus and search input text of previous page when switch page
                if (!searchView.isIconified()) {
                    searchView.clearFocus();
                    searchView.onActionViewCollapsed();
                    // currentPage still holds the page being left at this point, because it is
                    // updated only after this block.
                    Fragment pageFragment = getPageFragment(currentPage);
                    if (pageFragment != null) {
                        ((MusicListFragment) pageFragment).search("");
                    }
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With two pages and a limit of two, both list pages stay created, so getPageFragment can
        // find either one by its tag.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        playingLayout = rootView.findViewById(R.id.layout_music_playing);
        musicTitleText = rootView.findViewById(R.id.music_title);
        playPauseButton = rootView.findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(this::onPlayPauseClicked);

        rangeSeekBar = rootView.findViewById(R.id.ranger_seek_bar);
        rangeSeekBar.setNotifyWhileDragging(true);
        // Fires during dragging because notifyWhileDragging is on. It pauses playback and copies
        // the selected values into startTime, endTime and the three labels.
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onValuesChanged(RangeSeekBar<Integer> bar, Integer minValue, Integer maxValue) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                }

                startTime = minValue;
                endTime = maxValue;

                startTimeText.setText(DurationFormatter.formatDuration(startTime));
                endTimeText.setText(DurationFormatter.formatDuration(endTime));
                durationText.setText(DurationFormatter.formatDuration(endTime - startTime));
            }

            @Override
            public void onStopTracking(RangeSeekBar<Integer> bar, Integer minValue, Integer maxValue) {
                mediaPlayer.seekTo(startTime);
                if (maxValue - minValue == 0) {
                    Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // These labels are looked up after the listener is registered; the listener only runs on
        // user interaction after initViews returns.
        startTimeText = rootView.findViewById(R.id.start_time);
        endTimeText = rootView.findViewById(R.id.end_time);
        durationText = rootView.findViewById(R.id.text_duration);

        // btn_select_music starts the cut. The four +/- buttons share onClick.
        rootView.findViewById(R.id.btn_select_music).setOnClickListener(this::onCutClicked);
        rootView.findViewById(R.id.btn_minus_start).setOnClickListener(this);
        rootView.findViewById(R.id.btn_minus_end).setOnClickListener(this);
        rootView.findViewById(R.id.btn_plus_start).setOnClickListener(this);
        rootView.findViewById(R.id.btn_plus_end).setOnClickListener(this);

        // A single player is reused for every preview: playItem resets it and onDestroy releases
        // it.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);

        Analytics.logEvent("on_screen_select_music");
    }

    public void playItem(MusicItem item) {
        // An item with an empty path is ignored, leaving the previous selection and playback
        // untouched.
        if (TextUtils.isEmpty(item.path)) {
            return;
        }

        searchView.clearFocus();

        // Removing the old checker here means only one checker stays scheduled once a new one is
        // posted below.
        handler.removeCallbacks(progressChecker);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
        selectedItem = item;
        if (playingLayout.getVisibility() != View.VISIBLE) {
            playingLayout.setVisibility(View.VISIBLE);
        }
        musicTitleText.setText(item.title);
        // loadDuration runs before prepare, so the range bar shows the new track even if playback
        // then fails.
        loadDuration(item.path);
        try {
            // reset returns the player to the idle state, so setDataSource is allowed whatever
            // state the previous track left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(item.path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnErrorListener(this::onPlaybackError);
            playbackError = false;
            playPauseButton.setImageResource(R.drawable.ic_pause);
            handler.postDelayed(progressChecker, 500);
        } catch (Exception e) {
            playbackError = true;
            Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_AUDIO && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null || data.getData().getPath() == null) {
                Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
                return;
            }

            String path = null;
            try {
                String item = data.getData().getPath();
                // ExportFiles.resolvePath is tried first. If it returns an empty string, the code
                // falls back to UriUtils.getPathFromUri with an .mp3 suffix.
                if (!ExportFiles.resolvePath(item).equals("")) {
                    path = ExportFiles.resolvePath(item);
                } else {
                    path = UriUtils.getPathFromUri(requireContext(), data.getData(), ".mp3");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A null path or one ending in any of these extensions is rejected. The check
                // looks at the suffix only, so any other extension passes.
                if (path == null || path.endsWith(".ac3") || path.endsWith(".amr") || path.endsWith(".ape") || path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".flv") || path.endsWith(".3gp") || path.endsWith(".mkv") || path.endsWith(".webm") || path.endsWith(".m4a")) {
                    Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
                    return;
                }

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                String title;
                int duration = 0;
                try {
                    mediaMetadataRetriever.setDataSource(path);
                    title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    if (TextUtils.isEmpty(title)) {
                        // When there is no title tag, the file name including its extension is
                        // used.
                        title = path.substring(path.lastIndexOf("/") + 1);
                    }
                    duration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // Tracks shorter than one second are refused; the finally block still releases
                    // the retriever.
                    if (duration < 1000) {
                        Toast.makeText(getContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    // If reading metadata fails, the title becomes the file name without its
                    // extension, duration stays 0, and playback is still attempted. A path with no
                    // dot throws inside this catch, and the outer catch then shows the
                    // unsupported-file toast.
                    e.printStackTrace();
                    title = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                } finally {
                    mediaMetadataRetriever.release();
                }

                playItem(new MusicItem(-1, title, path, duration));
            } catch (Exception e) {
                Toast.makeText(requireContext(), getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Playback is paused first so the player does not keep running while the range changes.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pause();
        }

        switch (v.getId()) {
            case R.id.btn_minus_end:
                // Each button moves one bound by 1000 ms and clamps it: the end stays within
                // startTime..totalDuration and the start within 0..endTime. For example, with
                // start 1000 and end 2500, minus-end gives 1500, then 500, which is clamped up to
                // 1000.
                endTime = endTime - 1000;
                if (endTime < startTime) {
                    endTime = startTime;
                }
                rangeSeekBar.setSelectedMaxValue(endTime);
                endTimeText.setText(DurationFormatter.formatDuration(endTime));
                break;
            case R.id.btn_minus_start:
                startTime = startTime - 1000;
                if (startTime < 0) {
                    startTime = 0;
                }
                rangeSeekBar.setSelectedMinValue(startTime);
                startTimeText.setText(DurationFormatter.formatDuration(startTime));
                mediaPlayer.seekTo(startTime);
                break;
            case R.id.btn_plus_end:
                endTime = endTime + 1000;
                if (endTime > totalDuration) {
                    endTime = totalDuration;
                }
                rangeSeekBar.setSelectedMaxValue(endTime);
                endTimeText.setText(DurationFormatter.formatDuration(endTime));
                break;
            case R.id.btn_plus_start:
                startTime = startTime + 1000;
                if (startTime > endTime) {
                    startTime = endTime;
                }
                rangeSeekBar.setSelectedMinValue(startTime);
                startTimeText.setText(DurationFormatter.formatDuration(startTime));
                mediaPlayer.seekTo(startTime);
                break;
        }
        // This shared tail refreshes the duration label and seeks to startTime for every button,
        // including the two end buttons.
        durationText.setText(DurationFormatter.formatDuration(endTime - startTime));
        mediaPlayer.seekTo(startTime);
        if (endTime - startTime == 0) {
            Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String musicPath = DurationFormatter.getMusicDirectory(getContext());
        File dirs = new File(musicPath);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(musicPath, ".nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (searchView != null) {
            searchView.clearFocus();
        }
        Config.enableLogCallback(null);
        handler.removeCallbacks(progressChecker);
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
    public void onResume() {
        super.onResume();
        if (searchView != null) {
            searchView.clearFocus();
        }
        if (outputSaved) {
            hideKeyboard();
        }
    }

    @Override
    public void onStop() {
        pause();
        super.onStop();
    }

    /**
     * Implemented by the hosting activity. onCutFinished casts requireActivity() to this type and
     * passes the cut file together with the chosen start and end in milliseconds.
     */
    public interface OnRangeSelectedListener {
        void onRangeSelected(MusicItem item, long start, long end);
    }

    @Override
    public void hideKeyboard() {
        searchView.clearFocus();
        super.hideKeyboard();
    }

    //new instance
    public static MusicCutterFragment newInstance() {
        return new MusicCutterFragment();
    }

    private void onNavigationClicked(View view) {
        hideKeyboard();
    }

    private void filterMusic(String query) {
        // Searches only the visible page and returns quietly when that page's fragment has not
        // been created.
        MusicListFragment pageFragment = getPageFragment(viewPager.getCurrentItem());
        if (pageFragment != null) {
            pageFragment.search(query);
        }
    }

    /**
     * Opens the system chooser for any audio type. It returns false in every case, so the click is
     * never reported as consumed.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_choose_file) {
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_music)), REQUEST_PICK_AUDIO);
        }

        return false;
    }

    private void pause() {
        // The icon is reset to play even when nothing was playing, and progressChecker is not
        // cancelled.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playPauseButton.setImageResource(R.drawable.ic_play);
    }


    /**
     * Completion only updates the icon and leaves atEnd unchanged.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        playPauseButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Refuses to play after a playback error or when the range is empty. After the checker stopped
     * at endTime, it seeks back to startTime and restarts the checker. Otherwise it resumes from
     * the paused position, since the checker is still polling.
     */
    private void play() {
        if (playbackError) {
            Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
            return;
        }
        if ((endTime - startTime) == 0) {
            return;
        }

        if (atEnd) {
            mediaPlayer.seekTo(startTime);
            atEnd = false;
            mediaPlayer.start();
            handler.postDelayed(progressChecker, 500);
        } else {
            mediaPlayer.start();
        }
        playPauseButton.setImageResource(R.drawable.ic_pause);
    }

    /**
     * Returning false makes MediaPlayer also call the completion listener, which switches the icon
     * back to play.
     */
    private boolean onPlaybackError(MediaPlayer mediaPlayer, int what, int extra) {
        playbackError = true;
        Toast.makeText(requireContext(), R.string.msg_cannot_play_music, Toast.LENGTH_SHORT).show();
        return false;
    }

    private void onPlayPauseClicked(View v) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Checks the current state, fixes cutDuration, chooses the FFmpeg arguments, shows a
     * non-cancelable progress dialog and starts the asynchronous run.
     */
    private void onCutClicked(View v) {
        if (selectedItem == null) {
            return;
        }

        if (cutting) {
            return;
        }

        if (playbackError) {
            Toast.makeText(requireContext(), R.string.msg_music_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the length check so that a second tap during a run returns early; the length
        // check clears it again when it fails.
        cutting = true;

        cutDuration = endTime - startTime;
        if (cutDuration <= 0) {
            cutting = false;
            Toast.makeText(requireContext(), R.string.msg_music_duration_equal_0, Toast.LENGTH_SHORT).show();
            return;
        }


        if (mediaPlayer.isPlaying()) {
            pause();
        }
        // The output is always an .mp3 in the music folder, and createOutputFile first deletes any
        // existing file with that name.
        String name = DurationFormatter.createAudioFileName();
        outputPath = createOutputFile(name, ".mp3");
        outputTitle = selectedItem.title == null
                ? new File(selectedItem.path).getName()
                : selectedItem.title;

        String[] cmd;
        // An mp3 source is stream-copied without re-encoding. Any other source is re-encoded to
        // 44.1 kHz stereo mp3 at 320 kbit/s. For example, startTime 65500 and cutDuration 30000
        // give the -ss and -t values for 65.5 s and 30 s.
        if (selectedItem.path.endsWith(".mp3")) {
            cmd = new String[]{
                    "-i", selectedItem.path,
                    "-ss", DurationFormatter.formatDurationWithMillis(startTime),
                    "-t", DurationFormatter.formatDurationWithMillis(cutDuration),
                    "-map", "0:a",
                    "-c", "copy",
                    outputPath
            };
        } else {
            cmd = new String[]{
                    "-i", selectedItem.path,
                    "-ss", DurationFormatter.formatDurationWithMillis(startTime),
                    "-t", DurationFormatter.formatDurationWithMillis(cutDuration),
                    "-ar", "44100",
                    "-ac", "2",
                    "-b:a", "320k",
                    "-f", "mp3",
                    outputPath
            };
        }

        // The dialog blocks the screen until onCutFinished dismisses it; progressHandler may also
        // set a progress value on it.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(R.string.progress_dialog_saving);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        String string = "";
        for (int i = 0; i < cmd.length; i++) {
            if (i == 0) {
                string += cmd[i];
            } else {
                string += (" " + cmd[i]);
            }
        }
        startCut(cmd);
    }

    /**
     * Builds name plus ext inside the music folder, creating the folder if needed and deleting any
     * existing file with that name, so the run writes a new file.
     */
    private String createOutputFile(CharSequence name, String ext) {
        String musicPath = DurationFormatter.getMusicDirectory(getContext());
        File dirs = new File(musicPath);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }

        File file = new File(dirs, name + ext);
        if (file.exists()) {
            file.delete();
        }

        return file.getAbsolutePath();
    }

    /**
     * Looks up a page by the android:switcher:<pager id>:<position> tag. It returns null if that
     * page has not been created or is not a MusicListFragment.
     */
    private MusicListFragment getPageFragment(int position) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.view_pager + ":" + position);
        return (fragment instanceof MusicListFragment) ? (MusicListFragment) fragment : null;
    }

    private void startCut(String[] command) {
        // FFmpeg.executeAsync receives the arguments and reports the end of the run through
        // onCutFinished.
        FFmpeg.executeAsync(command, (executionId, returnCode) -> onCutFinished(executionId, returnCode));
    }

    /**
     * A return code of 0 means success. 255 is treated as a cancelled run and only logged. Any
     * other code ends the cut with a toast.
     */
    private void onCutFinished(long executionId, int returnCode) {
        if (returnCode == 0) {
            // If the fragment is no longer added, the result is dropped before any state changes.
            if (!isAdded()) {
                return;
            }
            outputSaved = true;

            // The entry at index 0 is replaced. Its file is deleted unless it is Default
            // music1.mp3 in the music folder, the entry is removed, and the new cut is then
            // enqueued.
            if (MusicManager.getInstance().size() > 0) {
                String oldPath = MusicManager.getInstance().get(0).path;
                if (!oldPath.equals(new File(DurationFormatter.getMusicDirectory(getContext()), "Default music1.mp3").getAbsolutePath())) {
                    File fDelete = new File(oldPath);
                    fDelete.delete();
                }
                MusicManager.getInstance().removeAt(0);
            }
            MusicManager.getInstance().enqueue(new MediaSource(outputTitle, outputPath, cutDuration));

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ((OnRangeSelectedListener) requireActivity()).onRangeSelected(new MusicItem(0, outputTitle, outputPath, cutDuration), startTime, endTime);
            // The source's duration is reset to its full length before the source is stored in the
            // recent list.
            selectedItem.duration = totalDuration;
            // Page 0 is the recent list. Any entry with the same path is removed and the source is
            // inserted at the front before saving; for example, cutting A turns [B, A, C] into [A,
            // B, C].
            MusicListFragment pageFragment = getPageFragment(0);
            if (pageFragment != null) {
                List<MusicItem> items = pageFragment.getMusicItems();
                for (MusicItem item : items) {
                    if (item.path.equals(selectedItem.path)) {
                        items.remove(item);
                        break;
                    }
                }
                items.add(0, selectedItem);
                RecentMusicStore.saveRecent(requireContext(), items);
            }

            if (!paused) {
                hideKeyboard();
                DurationFormatter.showAdIfAllowed(getActivity());
            }

        } else if (returnCode == 255) {
            Logger3.log("xxx cancel: " + "111111111111111");
        } else {
            Logger3.log("xxx output: " + executionId);
            cutting = false;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getContext(), getString(R.string.choose_other_file), Toast.LENGTH_SHORT).show();
        }
    }

    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    public void clearSearchFocus() {
        searchView.clearFocus();
    }

    /**
     * Routes every FFmpeg log line to onCutProgress; onDestroy removes the route by passing null.
     */
    public void setupFFmpegCallback() {
        Config.enableLogCallback(this::onCutProgress);
    }

    /**
     * Converts an FFmpeg log line into a percentage of the whole track's duration and posts it to
     * the main thread. For a 200000 ms track, a line parsed as 50 s gives 50 / 200 = 0.25 and arg1
     * 25. Values at or below 0 or above 100 are dropped, and so are the infinity or NaN produced
     * by a zero duration.
     */
    private void onCutProgress(LogMessage entry) {
        if (entry == null || entry.getText() == null || selectedItem == null) {
            return;
        }
        Logger3.logTagged("mobile-ffmpeg", " xxx progress: " + entry.getText());
        int time = (int) FfmpegUtils.parseProgressSeconds(entry.getText(), selectedItem.duration / 1000L);
        float total = Float.parseFloat(String.valueOf(selectedItem.duration)) / 1000;
        float p = time / total;

        Message m = new Message();
        m.what = MSG_PROGRESS_UPDATE;
        m.arg1 = (int) (100 * p);
        if (100 * p > 0 && 100 * p <= 100) {
            progressHandler.sendMessage(m);
        }
    }

    /**
     * Bound to the main looper because the log callback may arrive on another thread. It updates
     * the dialog only while the fragment is added and the dialog is showing.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS_UPDATE) {
                if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(msg.arg1);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_music, container, false);
    }

    /**
     * Supplies two pages, recent at index 0 and my music at index 1, each a MusicListFragment
     * created with the argument 2 or 0 respectively.
     */
    private class MusicPagerAdapter extends BasePagerAdapter {
        static final int PAGE_RECENT = 0;
        static final int PAGE_MY_MUSIC = 1;
        static final int PAGE_COUNT = 2;

        MusicPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case PAGE_RECENT:
                    return getString(R.string.recent);
                case PAGE_MY_MUSIC:
                    return getString(R.string.my_music);
                default:
                    return null;
            }
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case PAGE_RECENT:
                    return MusicListFragment.newInstance(2);
                case PAGE_MY_MUSIC:
                    return MusicListFragment.newInstance(0);
                default:
                    return null;
            }
        }
    }
}
