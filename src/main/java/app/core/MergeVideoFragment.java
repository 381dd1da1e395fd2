/*
 * Lets the user order, add and remove videos, then merges them into one .mp4. Each path goes as
 * one line into a concat list in the cache directory, and FFmpeg runs asynchronously with stream
 * copy. Saving flows through promptSave, the MergeTask name dialog, onNameConfirmed (possibly
 * gated by PremiumAds), mergeVideos, runMergeCommand and finally onMergeFinished. FFmpeg log lines
 * reach updateProgress through the callback registered in initViews and are posted to
 * progressHandler, which moves the dialog's bar on the main looper. outputPath, cancelled and
 * saveFolder are shared by the merge start, cancelMerge and the completion callback.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.fragment.SelectFolderActivity;
import com.dallavan.musicvideomaker.model.AbsModel;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.alroren.core.InterstitialAdFacade;
import com.media.music.videomaker.slideshow.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen for ordering the picked videos and merging them into one .mp4 with FFmpeg's concat
 * demuxer. The list comes from VideoLibrary.
 */
public class MergeVideoFragment extends BaseFragment implements AudioSortAdapter.OnDragStartListener, NameInputListener, View.OnClickListener, MergeTask.OnSaveListener, MenuItem.OnMenuItemClickListener, AudioSortAdapter.OnListChangedListener, ExitDialog.HelpDialogListener {
    /**
     * Request codes let onActivityResult tell a folder-picker result from a video-chooser result;
     * they only need to differ from each other.
     */
    private static final int REQUEST_SAVE_FOLDER = 1231;
    private static final int REQUEST_PICK_VIDEO = 324;
    /**
     * Builds the timestamp part of the default name in promptSave; Locale.US keeps the digits
     * ASCII whatever the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
    private View joinVipLayout;
    private FrameLayout adBannerLayout;
    private ProgressDialog progressDialog;
    private AudioSortAdapter audioAdapter;
    /**
     * Holds the folder first and then the full .mp4 path, both set in mergeVideos before the
     * progress dialog appears. cancelMerge deletes whatever file it names, so the dialog's Cancel
     * button must not be reachable before it is set.
     */
    private String outputPath;
    /**
     * Reset at the start of each merge and set by cancelMerge; onMergeFinished checks it so that a
     * cancelled run is not registered even if FFmpeg reports success.
     */
    private boolean cancelled = false;
    /**
     * Starts as the default directory plus a separator and is replaced by the folder picker's
     * result; mergeVideos appends the file name to it directly.
     */
    private String saveFolder = "";
    /**
     * Treated as milliseconds: updateProgress divides it by 1000 before comparing it with FFmpeg's
     * elapsed seconds.
     */
    private long videoDuration;
    private MergeTask mergeTask;
    /**
     * Handed to the adapter and appended to in onActivityResult; mergeVideos writes the concat
     * list in this list's order, and exceedsLimit counts and measures its entries.
     */
    private List<VideoModel> videos = new ArrayList<>();

    /**
     * Created in initViews with the adapter's move callback; onStartDrag uses it to begin a drag
     * when the adapter reports one.
     */
    private ItemTouchHelper itemTouchHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    /**
     * Needs arguments set, as newInstance does, because video_duration is read from them. The
     * order matters: the adapter is created before updateVipBanner runs, and the FFmpeg log
     * callback is registered once here and cleared in onDestroy.
     */
    @Override
    protected void initViews(View view) {
        joinVipLayout = view.findViewById(R.id.layout_join_vip);
        // Opens the premium screen. The banner text below swaps the literal "5 " in the string
        // resource for the remote free-video limit, so the number only changes if the resource
        // contains "5 ".
        joinVipLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), PremiumActivity.class)));
        ((TextView) joinVipLayout.findViewById(R.id.tv_require_vip))
            .setText(getString(R.string.msg_video_limited).replace("5 ", RemoteConfig.getFreeMaxVideo() + " "));

        // Default target folder, ending in a separator so a file name can be appended directly.
        saveFolder = MediaHelper.getMvMakerDirectory() + File.separator;
        Bundle bundle = getArguments();
        videoDuration = bundle.getLong("video_duration");

        videos = VideoLibrary.getInstance().getVideos();
        // The cast requires VideoLibrary to return an ArrayList; any other list type throws
        // ClassCastException.
        audioAdapter = new AudioSortAdapter((ArrayList<VideoModel>) videos, getContext(), this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.rv_audio);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(audioAdapter);

        // Drag reordering is carried out by ItemMoveCallback acting on the adapter; attaching the
        // helper to the RecyclerView enables it.
        ItemMoveCallback itemMoveCallback = new ItemMoveCallback(audioAdapter, 0);
        itemTouchHelper = new ItemTouchHelper(itemMoveCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.iv_add_video).setOnClickListener(this);
        // The mobile-ffmpeg log callback is static and global, which is why onDestroy sets it back
        // to null before the fragment goes away.
        Config.enableLogCallback(session -> updateProgress(session));

        adBannerLayout = view.findViewById(R.id.layout_ad_banner);
        InterstitialAdFacade.showBannerAd(getActivity(), adBannerLayout, MyApplication.isPremium(), true);
        onViewsReady();
        // Evaluated once the list is bound, so the VIP banner reflects the initial count and
        // sizes.
        updateVipBanner();

        Analytics.logEvent("on_screen_merge_video");
    }

    /**
     * setCancelable(false) blocks back-press dismissal, so the negative button, which calls
     * cancelMerge, is the only way to stop a running merge from this dialog.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.progress_dialog_saving));
        progressDialog.setProgress(0);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), (dialog, which) -> cancelMerge());
        progressDialog.show();
    }

    /**
     * Turns one FFmpeg log line into a percentage. parseProgressSeconds gets the total in seconds
     * and yields the elapsed seconds. Example: videoDuration 120000 gives 120 s; an elapsed value
     * of 30 gives 0.25, which becomes 25 in arg1. Only values above 0 and at most 100 are posted,
     * so lines without progress and overshoot are dropped. Exceptions from parsing are printed and
     * ignored.
     */
    private void updateProgress(LogMessage session) {
        if (session != null && session.getText() != null) {
            try {
                long currentDuration = FfmpegUtils.parseProgressSeconds(session.getText(), videoDuration / 1000);
                // The elapsed seconds are truncated to int before the float division, so fractions
                // of a second never move the bar.
                float progress = (float) (int) currentDuration / (float) (videoDuration / 1000);
                Message message = new Message();
                message.what = MSG_PROGRESS;
                float percent = progress * 100;
                message.arg1 = (int) percent;
                if (percent > 0.0F && percent <= 100.0F) {
                    progressHandler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-premium user over the count or size limit, or when RemoteConfig reports VIP
     * required, merges only through PremiumAds.requireVip's callback. The name dialog is dismissed
     * straight away in every case, so mergeTask must already exist from promptSave.
     */
    @Override
    public void onNameConfirmed(String fileName, String videoDirectory) {
        if (!MyApplication.isPremium()) {
            if (exceedsLimit() || RemoteConfig.isForceBuyVip()) {
                PremiumAds.requireVip(getActivity(), () -> {
                    mergeVideos(fileName);
                    return null;
                });
            } else {
                mergeVideos(fileName);
            }
        } else {
            mergeVideos(fileName);
        }
        // mergeTask is dereferenced without a null check, which relies on promptSave having
        // created it before the dialog could confirm a name.
        mergeTask.dismiss();
    }

    /**
     * The chosen folder comes back in onActivityResult under REQUEST_SAVE_FOLDER as the
     * "path_save_file" extra.
     */
    @Override
    public void openFolderPicker() {
        Intent intent = new Intent(getActivity(), SelectFolderActivity.class);
        startActivityForResult(intent, REQUEST_SAVE_FOLDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A folder result updates both saveFolder and the open name dialog, and reshows the dialog
        // if it is no longer visible; mergeTask must exist, which promptSave guarantees before the
        // dialog can ask for a folder.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SAVE_FOLDER) {
            saveFolder = data.getStringExtra("path_save_file");
            mergeTask.setSaveFolder(saveFolder);
            if (!mergeTask.isShowing()) {
                mergeTask.show();
            }
        } else {
            // Only a RESULT_OK from the video chooser is handled; a cancelled chooser falls
            // through silently.
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_VIDEO) {
                AbsModel videoModel;
                String pick = null;
                if (data != null && data.getData() != null) {
                    try {
                        Logger3.log("xxx " + data.getData().getPath());
                        pick = data.getData().getPath();
                        // A non-empty result from ExportFiles.resolvePath wins; an empty one falls
                        // back to UriUtils.getPathFromUri. Any failure leaves pick null and ends
                        // in the error toast.
                        if (!ExportFiles.resolvePath(pick).equals("")) {
                            pick = ExportFiles.resolvePath(pick);
                        } else {
                            pick = UriUtils.getPathFromUri(getContext(), data.getData(), ".mp4");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pick = null;
                    }

                    try {
                        if (pick != null) {
                            // When the returned model has an empty path, its fields are filled
                            // from the file itself. The name becomes the last path segment, for
                            // example "/a/b/clip.mp4" gives "clip.mp4", and the duration is read
                            // with MediaMetadataRetriever.
                            videoModel = MediaHelper.getVideoByPath(getContext(), pick);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (videoModel.getPath().equals("")) {
                            videoModel.setPath(pick);
                            videoModel.setName(pick.split("/")[pick.split("/").length - 1]);
                            Uri uri = Uri.parse(pick);
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(getContext(), uri);
                            String duration = mediaMetadataRetriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            mediaMetadataRetriever.release();

                            try {
                                // A missing duration makes parseLong throw and lands in the catch;
                                // a zero or negative duration is also refused. Both show the same
                                // error toast.
                                if (Long.parseLong(duration) > 0) {
                                    videoModel.setDuration(Long.parseLong(duration));
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // This extension check runs only when the model had to be built from
                            // the file. Note that mergeVideos later accepts .mp4 only, so a .mkv,
                            // .mov or .avi added here makes saving stop with the support_mp4
                            // message.
                            String extension = MediaUtils.getExtension(pick);
                            if (!extension.equals(".mp4")
                                && !extension.equals(".mkv")
                                && !extension.equals(".mov")
                                && !extension.equals(".avi")) {
                                Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        ((List) videos).add(videoModel);
                        // A full refresh follows the append, and the banner is re-evaluated
                        // because the count and sizes may now exceed the free limits.
                        audioAdapter.notifyDataSetChanged();
                        updateVipBanner();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.can_not_pick_this_file), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Back asks through ExitDialog, the add icon opens the chooser, and save starts the name
     * prompt.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showBackDialog();
                break;
            case R.id.iv_add_video:
                pick();
                break;
            case R.id.tv_save:
                promptSave();
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the global log callback stops FFmpeg output from reaching updateProgress on a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        Config.enableLogCallback(null);
        MediaHelper.hideKeyboard(getActivity());
        super.onDestroy();
    }

    /**
     * Acts only when the user is premium: it redraws the list and hides the VIP and ad banners.
     * For non-premium users nothing changes here.
     */
    @Override
    protected void refreshData() {
        if (MyApplication.isPremium()) {
            audioAdapter.notifyDataSetChanged();
            joinVipLayout.setVisibility(View.GONE);
            adBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * FFmpeg.cancel comes first so the process stops writing. The flag then makes onMergeFinished
     * skip registration, and the partial output at outputPath is deleted.
     */
    private void cancelMerge() {
        FFmpeg.cancel();
        cancelled = true;
        File f = new File(outputPath);
        f.delete();
    }

    /**
     * The bundle must carry "video_duration", which initViews reads.
     */
    public static MergeVideoFragment newInstance(Bundle bundle) {
        MergeVideoFragment mergeVideoFragment = new MergeVideoFragment();
        mergeVideoFragment.setArguments(bundle);
        return mergeVideoFragment;
    }

    /**
     * Every input must have a .mp4 extension, compared case-insensitively; otherwise a toast shows
     * and the screen is popped. An empty name or an existing target file only shows a toast. The
     * method returns true on every path.
     */
    private boolean mergeVideos(String fileName) {
        cancelled = false;
        boolean checkMP4 = true;
        for (VideoModel videoModel : videos) {
            if (!MediaHelper.getFileExtension(videoModel.getPath()).equalsIgnoreCase(".mp4")) {
                checkMP4 = false;
            }
        }

        if (!checkMP4) {
            Toast.makeText(getContext(), getString(R.string.support_mp4), Toast.LENGTH_SHORT).show();
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            if (fileName.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.name_file_can_not_empty), Toast.LENGTH_SHORT).show();
            } else {
                // An empty saveFolder, such as one returned empty by the picker, falls back to the
                // default directory. Missing directories are created before the name is appended.
                if (!saveFolder.equals("")) {
                    outputPath = saveFolder;
                } else {
                    outputPath = MediaHelper.getMvMakerDirectory() + File.separator;
                }
                File file = new File(outputPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Example: folder "/x/Movies/" and name "clip" give "/x/Movies/clip.mp4"; an
                // existing file with that path stops the merge.
                outputPath = outputPath + fileName + ".mp4";
                if (new File(outputPath).exists()) {
                    Toast.makeText(getContext(), getString(R.string.name_file_exist), Toast.LENGTH_SHORT).show();
                } else {
                    showProgressDialog();
                    // appendToConcatList appends, so the previous merge's list is deleted first;
                    // otherwise old entries would be concatenated again.
                    File f = new File(getContext().getCacheDir(), "video.txt");
                    f.delete();
                    for (VideoModel videoModel : videos) {
                        // Each path is quoted for the concat demuxer, with a single quote
                        // rewritten as close, escaped quote, reopen: it's.mp4 becomes file
                        // 'it'\''s.mp4'.
                        appendToConcatList(String.format("file '%s'", videoModel.getPath().replace("'", "'\\''")));
                    }

                    File infoFile = new File(getContext().getCacheDir(), "video.txt");
                    // "-safe 0" lets the list hold absolute paths, and "-c copy" joins streams
                    // without re-encoding, so the inputs need matching stream parameters for a
                    // playable result.
                    String videoCommand[] = {"-f", "concat", "-safe", "0", "-i", infoFile.getAbsolutePath(), "-c", "copy", outputPath};
                    runMergeCommand(videoCommand, outputPath, fileName);
                }
            }

        }

        return true;
    }

    /**
     * Opens a system chooser limited to video MIME types; the result arrives in onActivityResult
     * under REQUEST_PICK_VIDEO.
     */
    private void pick() {
        Intent chooseFile;
        Intent intent;
        chooseFile = new Intent();
        chooseFile.setType("video/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        intent = Intent.createChooser(chooseFile, getString(R.string.choose_file));
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    /**
     * True when the count is above the remote free maximum; only otherwise are the sizes checked.
     * Example: with a limit of 5, six videos return true without any file being read. File.length
     * returns 0 for a missing file, so such a path never counts as oversized.
     */
    private boolean exceedsLimit() {
        boolean overLimit = false;
        long maxSize = 52428800; // 50 MB
        if (videos.size() > RemoteConfig.getFreeMaxVideo()) {
            overLimit = true;
        } else {
            for (VideoModel videoModel : videos) {
                File file = new File(videoModel.getPath());
                if (file.length() > maxSize) {
                    overLimit = true; // Đánh dấu là danh sách có tệp tin vượt quá giới hạn
                    break;
                }
            }
        }
        return overLimit;
    }

    /**
     * Shows the VIP banner with promo text only for a non-premium user whose list exceeds the
     * limits; in every other case it is hidden.
     */
    private void updateVipBanner() {
        if (!MyApplication.isPremium()) {
            if (exceedsLimit()) {
                joinVipLayout.setVisibility(View.VISIBLE);
                ((TextView) joinVipLayout.findViewById(R.id.tv_join_vip)).setText(PremiumAds.getPromoText(getContext()));
            } else {
                joinVipLayout.setVisibility(View.GONE);
            }
        } else {
            joinVipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Message code for a progress update; arg1 carries the percentage from 1 to 100.
     */
    private static final int MSG_PROGRESS = 45;
    /**
     * Bound to the main looper so the dialog is touched only on the UI thread; the isAdded check
     * drops updates that arrive after the fragment is detached.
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

    /**
     * executeAsync returns at once; the result reaches onMergeFinished with FFmpeg's return code.
     */
    private void runMergeCommand(final String[] command, final String outputFile, final String nameFile) {
        Analytics.logEvent("save_merger_video");
        FFmpeg.executeAsync(command, (executionId, returnCode) -> onMergeFinished(outputFile, nameFile, executionId, returnCode));
    }

    /**
     * On success, the resolution recorded is the first input's width x height, read before the
     * cancelled check. The output is then stored in the database and MediaStore, the dialog
     * closes, and the preview opens.
     */
    private void onMergeFinished(final String outputFile, String nameFile, long executionId, int returnCode) {
        if (returnCode == com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(videos.get(0).getPath());
            String height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            try {
                metaRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String resolution = width + "x" + height;
            // A run cancelled after FFmpeg already succeeded stops here; cancelMerge has already
            // deleted the output file.
            if (cancelled) return;

            VideoItem mediaFile = new VideoItem(
                outputFile,
                nameFile,
                MediaHelper.getVideoDuration(outputFile),
                new File(outputFile).length(),
                System.currentTimeMillis());
            mediaFile.resolution = resolution;

            MusicVideoDatabase.getInstance(getContext()).insertVideo(mediaFile);
            Logger3.debug("xxxxxa dur=" + mediaFile.duration);
            Logger3.debug("xxxxxa dur2=" + new File(outputFile).length());
            MediaHelper.addVideoToMediaStore(getContext(), outputFile, nameFile, resolution, 0L);
            Toast.makeText(getContext(), getString(R.string.create_file) + outputFile, Toast.LENGTH_SHORT).show();
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addFragment(VideoPreviewFragment.newInstance(outputFile, 1, -1), R.id.main_container, 0);
            Analytics.logEvent("save_merger_video_success");
        } else if (returnCode == com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL) {
            Logger3.log("xxx cancel: 111111111111111");
        } else {
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", returnCode));
            com.arthenica.mobileffmpeg.Config.printLastCommandOutput(Log.INFO);
            File failedOutput = new File(outputFile);
            failedOutput.delete();
            Toast.makeText(getContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            Analytics.logEvent("save_merger_video_failed");
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs at least two videos and enough free memory. A new MergeTask is made on every tap and
     * gets the current folder when one is set. With fewer videos, a dialog's positive button
     * leaves the screen.
     */
    private void promptSave() {
        if (videos.size() >= 2) {
            if (!LowMemoryChecker.isLowMemory()) {
                String defaultName = "VM_" + dateFormat.format(System.currentTimeMillis());
                mergeTask = new MergeTask(getContext(), this, defaultName, this);
                mergeTask.open();
                if (mergeTask != null && !saveFolder.equals("")) {
                    mergeTask.setSaveFolder(saveFolder);
                }
            } else {
                Toast.makeText(getContext(), getResources().getText(R.string.not_enough_memory), Toast.LENGTH_LONG).show();
            }
        } else {
            new AlertDialog.Builder(getContext()).setTitle(getResources().getString(R.string.error))
                .setMessage(getString(R.string.you_need_to_have))
                .setPositiveButton(getResources().getString(R.string.lib_crs_yes), (dialog, which) -> onFewVideosConfirmed(dialog, which))
                .setNegativeButton(getResources().getString(R.string.lib_crs_no), null).show();
        }
    }

    /**
     * The button index is ignored; confirming simply pops this screen.
     */
    private void onFewVideosConfirmed(DialogInterface dialog, int which) {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Opens the list in append mode and adds one line per call. IO errors are only printed, so a
     * line that fails to write is missing from the list FFmpeg reads.
     */
    public void appendToConcatList(String inputContent) {
        File fileInput = new File(getContext().getCacheDir(), "video.txt");
        if (!fileInput.exists()) {
            try {
                fileInput.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buffer = new BufferedWriter(new FileWriter(fileInput, true));
            buffer.append(inputContent);
            buffer.newLine();
            buffer.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Guarded because the dialog callback may arrive when no MergeTask has been created.
     */
    @Override
    public void onCancel() {
        if (mergeTask == null) return;
        mergeTask.dismiss();
    }

    @Override
    public void onInvalidName() {
        Toast.makeText(getContext(), getString(R.string.name_file_can_not_contain_character), Toast.LENGTH_SHORT).show();
    }

    public void onItemsLoaded(List<VideoModel> items) {

    }

    /**
     * A removal can bring the list back under the free limits, so the banner is re-evaluated.
     */
    @Override
    public void onItemRemoved() {
        updateVipBanner();
    }

    @Override
    public void onEmptyName() {
        Toast.makeText(getContext(), getString(R.string.blank), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListChanged(List<VideoModel> videoModels) {

    }

    /**
     * Called from ExitDialog on confirmation. It pops the screen and shows an interstitial only
     * while the fragment is still attached.
     */
    @Override
    public void onClose() {
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStack();
            MediaHelper.showInterstitialAd(getActivity());
        }
    }
    /**
     * The adapter calls this when an item's drag starts; itemTouchHelper must already be set by
     * initViews.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Menu taps open the same video chooser as the add button.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        pick();
        return true;
    }

    /**
     * Passes this fragment as the listener so that confirming the dialog reaches onClose.
     */
    public void showBackDialog() {
        ExitDialog helpDialog = ExitDialog.newInstance(this);
        helpDialog.show(requireActivity().getSupportFragmentManager(), ExitDialog.class.getSimpleName());
    }
}
