/*
 * Lets the user pick videos from device folders and, once at least two are chosen, opens a merge
 * screen with their summed duration. initViews builds a MediaSelector over a video adapter and a
 * folder adapter, registers a receiver that marks videos picked on the search screen as selected
 * in both adapters, and shows a banner ad. The selector holds the live selection, while
 * selectedVideos is a copy refreshed by syncSelection and the search menu item. Video lists reach
 * the next screen through the VideoLibrary singleton, and the receiver registered in initViews is
 * removed in onDestroy.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.model.AbsModel;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.alroren.core.InterstitialAdFacade;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoFragment extends BaseFragment implements View.OnClickListener, ExitDialog.HelpDialogListener {

    private View contentView;
    private MediaSelector<VideoModel> selector;
    private FrameLayout adContainer;
    private TextView noAudioView;
    /**
     * Copy of the selector's selection, used by onClick and goToMerger after syncSelection
     * refreshes it.
     */
    private List<VideoModel> selectedVideos = new ArrayList<>();
    private VideoGalleryAdapter videoAdapter;
    private FolderAdapter folderAdapter;

    // Handles a video chosen on another screen
    private final BroadcastReceiver chooseVideoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if ("MVMakeraction_choose_video".equals(intent.getAction())) {
                    // The extra holds a video path, and the loop marks every item with an equal
                    // path rather than stopping at the first match.
                    String pathVideoDelete = intent.getExtras().getString("key_model");
                    for (int i = 0; i < videoAdapter.getItemList().size(); i++) {
                        if (((VideoModel) videoAdapter.getItemList().get(i)).getPath().equals(pathVideoDelete)) {
                            VideoModel videoModel = (VideoModel) videoAdapter.getItem(i);
                            videoAdapter.setSelected(videoModel, true);
                            folderAdapter.setSelected(videoModel, true);
                        }
                    }
                }
            }
        }
    };

    public static SelectVideoFragment newInstance() {
        Bundle args = new Bundle();
        SelectVideoFragment fragment = new SelectVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details_select_folder, container, false);
    }

    @Override
    protected void initViews(View view) {
        setupToolbar(view);
        ImageView nextButton = view.findViewById(R.id.iv_save);
        nextButton.setOnClickListener(this);
        noAudioView = view.findViewById(R.id.tv_no_audio);
        contentView = view.findViewById(R.id.viewDetailsSelectFolder);
        MediaSelectorBuilder<VideoModel> selectorBuilder = new MediaSelectorBuilder<>(VideoModel.class).withActivity(requireActivity()).withContainer((ViewGroup) contentView).withItemSize(62.0f);
        // Must run after noAudioView and contentView are found, since it sets their visibility,
        // and before build so the selector receives both adapters.
        setupAdapters(selectorBuilder);
        selector = selectorBuilder.build();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MVMakeraction_choose_video");
        // Paired with the unregister call in onDestroy.
        requireContext().registerReceiver(chooseVideoReceiver, filter);
        adContainer = view.findViewById(R.id.layout_ad_banner);
        InterstitialAdFacade.showBannerAd(getActivity(), adContainer, MyApplication.isPremium(), true);
        onViewsReady();
        Analytics.logEvent("on_screen_choose_video_merger");
    }

    private void onNavigationClick(View view) {
        handleBack();
    }

    private void onFolderClicked(int position) {
        selector.onFolderItemClick(position);
    }

    private void onVideoClicked(int position) {
        selector.onVideoItemClick(position);
    }

    private void setupAdapters(MediaSelectorBuilder<VideoModel> selectorBuilder) {
        List<VideoModel> videoModelList = DurationFormatter.getVideoList(getContext(), 2, true);
        videoAdapter = new VideoGalleryAdapter(getContext(), this::onVideoClicked);
        folderAdapter = new FolderAdapter(getContext(), this::onFolderClicked);
        videoAdapter.setItems(videoModelList);
        selectorBuilder.withVideoAdapter(videoAdapter).withFolderAdapter(folderAdapter);
        // With zero videos found, only the empty message shows and the selector container is
        // hidden, and the reverse otherwise.
        noAudioView.setVisibility(videoModelList.isEmpty() ? View.VISIBLE : View.GONE);
        contentView.setVisibility(videoModelList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void syncSelection() {
        selectedVideos = selector.getSelectedItems();
    }

    public void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setTitle(getString(R.string.select_file));
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_details_gallery_folder);
        toolbar.setOnMenuItemClickListener(this::handleMenuItem);
    }

    private boolean handleMenuItem(MenuItem item) {
        int i = item.getItemId();
        // Any other menu item is reported as handled without doing anything.
        if (i != R.id.item_search) {
            return true;
        }
        List<VideoModel> listVideo = DurationFormatter.getVideoList(getContext(), 0, true);
        // Leave already selected videos out of the search list
        if (selector.getSelectedItems().size() > 0) {
            selectedVideos = selector.getSelectedItems();
            for (VideoModel selectedVideo : selectedVideos) {
                // The break is needed because removing from listVideo inside its own for-each
                // would make the next step throw; it also means only the first entry with a
                // matching path is dropped, so selected A over [A, B, C] leaves [B, C].
                for (VideoModel video : listVideo) if (selectedVideo.getPath().equals(video.getPath())) {
                    listVideo.remove(video);
                    break;
                }
            }
        }
        // The search screen gets its list from VideoLibrary, not from the bundle.
        VideoLibrary.getInstance().setVideos(listVideo);
        Bundle bundle = new Bundle();
        bundle.putInt("data_choose_file", 1);
        addFragment(ChooseFileFragment.newInstance(bundle), R.id.main_container, 0);
        return true;
    }

    private void goToMerger() {
        List<VideoModel> listAudio = new ArrayList<>();
        long duration = 0;
        // Durations are summed as given; two videos of 30000 and 45000 put 75000 under
        // "video_duration".
        for (VideoModel video : selectedVideos) {
            duration += video.getDuration();
            listAudio.add(video);
        }
        VideoLibrary.getInstance().setVideos(listAudio);
        Bundle bundle = new Bundle();
        bundle.putLong("video_duration", duration);
        addFragment(MergeVideoFragment.newInstance(bundle), R.id.main_container, 0);
        DurationFormatter.showAdIfAllowed(getActivity());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_save) {
            syncSelection();
            // The merge needs at least two videos, so zero or one selected shows a toast and the
            // screen stays open.
            if (selectedVideos.size() < 2) {
                Toast.makeText(getContext(), getString(R.string.you_need_to_have), Toast.LENGTH_SHORT).show();
            } else {
                goToMerger();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            requireContext().unregisterReceiver(chooseVideoReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void handleBack() {
        // A null or empty selection leaves at once, while any selection asks for confirmation
        // first, and onClose below is the dialog's callback that then leaves.
        if (selector.getSelectedItems() != null) {
            if (selector.getSelectedItems().isEmpty()) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                ExitDialog exitDialog = ExitDialog.newInstance(this);
                exitDialog.show(requireActivity().getSupportFragmentManager(), ExitDialog.class.getSimpleName());
            }
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClose() {
        // Does nothing when the fragment has no activity, since both the back stack and the ad
        // call need one.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            DurationFormatter.showAdIfAllowed(getActivity());
        }
    }

    @Override
    protected void refreshData() {
        // Non-premium users see no change; premium users lose the banner and the list is redrawn.
        if (MyApplication.isPremium()) {
            adContainer.setVisibility(View.GONE);
            videoAdapter.notifyDataSetChanged();
        }
    }
}
