package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

/**
 * Edits a video of the studio: the studio posts it on VideoViewModel's done event, and this screen
 * hands it to the cut screen or the compress screen.
 */
public class VideoEditorFragment extends Fragment {

    private VideoItem video;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setClickable(true);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(requireContext());
        title.setId(R.id.tv_title);
        root.addView(title);
        Button cut = new Button(requireContext());
        cut.setId(R.id.iv_cut_video);
        cut.setText(R.string.cut_video);
        root.addView(cut);
        Button compress = new Button(requireContext());
        compress.setId(R.id.iv_compress);
        compress.setText(R.string.compress_video);
        root.addView(compress);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoViewModel viewModel = new ViewModelProvider(requireActivity()).get(VideoViewModel.class);
        video = viewModel.getDoneEvent().getValue();
        TextView title = view.findViewById(R.id.tv_title);
        if (video == null) {
            getParentFragmentManager().popBackStack();
            return;
        }
        title.setText(video.title);
        view.findViewById(R.id.iv_cut_video).setOnClickListener(v -> openCut());
        view.findViewById(R.id.iv_compress).setOnClickListener(v -> openCompress(viewModel));
    }

    private void openCut() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, VideoTrimFragment2.newInstance(video.path, video.title, video.duration))
                .addToBackStack(null)
                .commit();
    }

    private void openCompress(VideoViewModel viewModel) {
        VideoModel model = new VideoModel(String.valueOf(video.id), video.title, video.duration, video.path,
                video.resolution == null ? "" : video.resolution, video.size, String.valueOf(video.createAt));
        viewModel.getSelectedVideo().setValue(model);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new CompressVideoFragment())
                .addToBackStack("CompressVideoFragment")
                .commit();
    }
}
