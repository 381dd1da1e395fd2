/*
 * Binds a list of videos to a gallery grid in which every ninth position, starting at 1, uses an
 * ad layout that is still bound to the video at that position. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder loads or hides the ad and then binds the
 * video. Clicks are debounced and forwarded as adapter positions to a listener that can be
 * replaced.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dallavan.core.AdBannerLoader;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseRecyclerAdapter;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

public class VideoGalleryAdapter extends BaseRecyclerAdapter<VideoModel, GalleryViewHolder> {
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    private final Context context;
    /**
     * Time of the last accepted click, used to ignore clicks that come less than 300 ms apart.
     */
    private long lastClickTime;
    private OnPositionClickListener listener;

    public VideoGalleryAdapter(Context context, OnPositionClickListener listener) {
        super(VideoModel.class);
        this.context = context;
        this.listener = listener;
    }

    private void onItemClick(GalleryViewHolder holder, View view) {
        if (System.currentTimeMillis() - this.lastClickTime < 300) {
            return;
        }
        this.lastClickTime = System.currentTimeMillis();
        // The listener receives the adapter position with ad rows counted, which is the same index
        // getItem uses.
        this.listener.onPositionClicked(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Premium users get the ad view hidden; for everyone else an ad is loaded into it each
        // time the row is bound.
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            if (MyApplication.isPremium()) {
                ((AdViewHolder) viewHolder).adView.setVisibility(View.GONE);
            } else {
                AdBannerLoader.loadAd(AdLoader2.getAd(this.context), ((AdViewHolder) viewHolder).adView, false);
            }
        }
        GalleryViewHolder.bind(this.context, viewHolder, getItem(position), 1);
        // The listener is set on every bind, replacing the one from the holder's previous
        // position.
        viewHolder.contentView.setOnClickListener(view -> VideoGalleryAdapter.this.onItemClick(viewHolder, view));
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_gallery_ad, viewGroup, false);
            return new AdViewHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_gallery, viewGroup, false);
        return new GalleryViewHolder(view, false);
    }

    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions where position % 9 == 1 are ad slots: 1, 10, 19, and so on.
        if (position % 9 != 1) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_AD;
    }
}
