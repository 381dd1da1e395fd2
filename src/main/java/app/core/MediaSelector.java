/*
 * Builds a two-part video chooser inside a given container. A vertical list backed by the
 * builder's video adapter sits above a horizontal strip backed by the folder adapter, which holds
 * the chosen videos. Each tap handler sets the same choice on both adapters, so a video's mark in
 * the list and its place in the strip stay in step. getSelectedItems reads the chosen videos back
 * from the strip.
 */
package app.core;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.base.BaseRecyclerAdapter;
import com.dallavan.musicvideomaker.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The merge gallery: the device's videos above, the chosen ones in a strip below. A tap on a
 * video chooses it or gives it up; a tap in the strip gives it up.
 */
public class MediaSelector<T> {
    private final BaseRecyclerAdapter<VideoModel, ?> videoAdapter;
    private final FolderAdapter folderAdapter;

    MediaSelector(MediaSelectorBuilder<T> builder) {
        this.videoAdapter = builder.videoAdapter;
        this.folderAdapter = builder.folderAdapter;
        // Converts the builder's item size from dp to pixels once, for example 60 dp at density
        // 3.0 gives 180 px, and uses it for both the strip items and the strip's height.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.itemSizeDp,
                builder.activity.getResources().getDisplayMetrics()));
        folderAdapter.setItemSize(size);
        LinearLayout column = new LinearLayout(builder.activity);
        column.setOrientation(LinearLayout.VERTICAL);
        RecyclerView videos = new RecyclerView(builder.activity);
        videos.setId(com.media.music.videomaker.slideshow.R.id.recycler_view);
        videos.setLayoutManager(new LinearLayoutManager(builder.activity));
        videos.setAdapter(videoAdapter);
        // Height 0 with weight 1 lets the video list take all the height that the strip leaves.
        column.addView(videos, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        RecyclerView chosen = new RecyclerView(builder.activity);
        chosen.setLayoutManager(new LinearLayoutManager(builder.activity, LinearLayoutManager.HORIZONTAL, false));
        chosen.setAdapter(folderAdapter);
        // Makes the strip 8 pixels taller than its items.
        column.addView(chosen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + 8));
        // Clears the container first, so building a second selector on it replaces the first.
        builder.container.removeAllViews();
        builder.container.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public List<T> getSelectedItems() {
        // Returns a copy, so callers may change it without touching the strip; the unchecked cast
        // assumes that T matches the strip's item type.
        return new ArrayList<>((List<T>) folderAdapter.getItems());
    }

    public void onVideoItemClick(int position) {
        // Ignores positions outside the list, such as -1 from a view that is gone.
        if (position < 0 || position >= videoAdapter.getItemCount()) return;
        VideoModel video = videoAdapter.getItem(position);
        // Flips the video's current state and sets the new value on both adapters.
        boolean chosen = !videoAdapter.isSelected(video);
        videoAdapter.setSelected(video, chosen);
        folderAdapter.setSelected(video, chosen);
    }

    public void onFolderItemClick(int position) {
        if (position < 0 || position >= folderAdapter.getItemCount()) return;
        VideoModel video = folderAdapter.getItems().get(position);
        // A strip tap only removes a video, and it also clears that video's mark in the list.
        videoAdapter.setSelected(video, false);
        folderAdapter.setSelected(video, false);
    }
}
