package app.core;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The saved videos of one day in the studio: a date header and one card per video. A tap plays the
 * video, or toggles it while any video is selected; a long press selects; the more button asks the
 * listener for the video's options. A search text hides the videos whose title lacks it.
 */
public class VideoGroupItem extends AdapterItem implements SelectableItem {

    public interface Listener {
        void onGroupAttached(@NonNull String key, @NonNull VideoGroupItem item);

        void onGroupChanged(String groupKey, int position);

        void onSelectionUpdated(@NonNull String groupKey, int position, VideoItem video, int count, boolean refresh);

        void onVideoSelected(VideoItem video, String groupKey, int position);

        void previewVideo(@NonNull String groupKey, int position, VideoItem video);
    }

    private final String key;
    private final List<VideoItem> allVideos;
    private final List<VideoItem> shownVideos = new ArrayList<>();
    private final List<VideoItem> selectedVideos = new ArrayList<>();
    private final Listener listener;
    private final Context context;
    /** Videos selected in the whole studio; above zero every card shows its check box. */
    private int totalSelected;

    @SuppressWarnings("unchecked")
    public VideoGroupItem(String key, List videos, Listener listener, Context context, int totalSelected) {
        super(AdapterConfig.create().setItemLayout(R.layout.item_video_studio).setHeaderLayout(R.layout.item_section_header_draft).build());
        this.key = key;
        this.allVideos = (List<VideoItem>) videos;
        this.listener = listener;
        this.context = context;
        this.totalSelected = totalSelected;
        shownVideos.addAll(allVideos);
    }

    public String getKey() {
        return key;
    }

    /** Drops the selection and shows every video of the day again. */
    public void refresh() {
        selectedVideos.clear();
        totalSelected = 0;
        shownVideos.clear();
        shownVideos.addAll(allVideos);
        setVisible(true);
    }

    public int getSelectedCount() {
        return selectedVideos.size();
    }

    public List<VideoItem> getSelectedItems() {
        return selectedVideos;
    }

    public void updateSelectedCount(int totalSelected) {
        this.totalSelected = totalSelected;
    }

    @Override
    public void setAllSelected(boolean selected) {
        selectedVideos.clear();
        if (selected) {
            selectedVideos.addAll(shownVideos);
        }
        totalSelected = selected ? Math.max(totalSelected, selectedVideos.size()) : 0;
    }

    @Override
    public void applyFilter(String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        shownVideos.clear();
        for (VideoItem video : allVideos) {
            if (video.title != null && video.title.toLowerCase(Locale.getDefault()).contains(text)) {
                shownVideos.add(video);
            }
        }
        setVisible(!shownVideos.isEmpty());
    }

    @Override
    public int getItemCount() {
        return shownVideos.size();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View itemView) {
        return new VideoHolder(ItemVideoStudioBinding.bind(itemView));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View itemView) {
        return new DraftHeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((DraftHeaderViewHolder) holder).headerText.setText(MediaUtils.formatTimestamp(key, "dd-MM-yyyy"));
        listener.onGroupAttached(key, this);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVideoStudioBinding row = ((VideoHolder) holder).binding;
        VideoItem video = shownVideos.get(position);
        row.videoTitle.setText(video.title);
        Glide.with(context).load(new File(video.path)).into(row.videoThumbnail);
        row.checkbox.setVisibility(totalSelected > 0 ? View.VISIBLE : View.GONE);
        row.checkbox.setChecked(selectedVideos.contains(video));
        row.ivMore.setOnClickListener(v -> listener.onVideoSelected(video, key, position));
        row.getRoot().setOnClickListener(v -> {
            if (totalSelected > 0) {
                toggle(video);
                row.checkbox.setChecked(selectedVideos.contains(video));
                listener.onSelectionUpdated(key, position, video, selectedVideos.size(), false);
            } else {
                listener.previewVideo(key, position, video);
            }
        });
        row.getRoot().setOnLongClickListener(v -> {
            toggle(video);
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            listener.onSelectionUpdated(key, position, video, selectedVideos.size(), true);
            return true;
        });
    }

    private void toggle(VideoItem video) {
        if (!selectedVideos.remove(video)) {
            selectedVideos.add(video);
        }
    }

    static final class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoStudioBinding binding;

        VideoHolder(ItemVideoStudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
