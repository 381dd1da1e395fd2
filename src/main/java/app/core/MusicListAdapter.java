package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallavan.core.AdBannerLoader;
import com.dallavan.musicvideomaker.MyApplication;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mixes music rows with ad rows placed by getItemViewType.
 */
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MusicViewHolder> {

    private static final int TYPE_MUSIC = 0;
    private static final int TYPE_AD = 1;
    private final Context context;
    private final OnItemActionListener listener;
    private final List<MusicItem> displayedItems;  // Danh sách hiển thị (có thể là bản filter của allList)
    private final List<MusicItem> allItems;        // Danh sách gốc đầy đủ

    public MusicListAdapter(Context context, List<MusicItem> musicList, OnItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        // The caller's list itself is kept, so filter also changes the caller's list.
        this.displayedItems = musicList;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(musicList);  // Khởi tạo allList bằng chính musicList
    }

    /**
     * Replaces only allItems; the shown rows stay as they are until filter runs, and no notify is
     * sent.
     */
    public void setMusicList(List<MusicItem> newList) {
        this.allItems.clear();
        this.allItems.addAll(newList);  // Cập nhật allList
    }


    public interface OnItemActionListener {
        void onItemClick(int position);

        void onDownloadClick(int position);
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_ad, parent, false);
            return new AdViewHolder(adView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music, parent, false);
            return new MusicViewHolder(itemView);
        }
    }

    /**
     * A lone space is ignored; an empty query matches every item. Lowercasing uses the default
     * locale.
     */
    public void filter(String query) {
        if (query.equals(" ")) return;
        displayedItems.clear();
        String lowerCaseQuery = query.toLowerCase();

        for (MusicItem item : allItems) {
            if (item.title.toLowerCase().contains(lowerCaseQuery)) {
                displayedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        // Ad rows still bind the item at the same position, so AdViewHolder extends
        // MusicViewHolder to keep the music views.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_AD) {
            if (MyApplication.isPremium()) {
                ((AdViewHolder) holder).adView.setVisibility(View.GONE);
            } else {
                AdBannerLoader.populateNativeAdView(AdLoader2.getAdFromContext(context), ((AdViewHolder) holder).adView, false);
            }
        }
        MusicItem item = displayedItems.get(position);

        // ✅ Gán tên bài hát
        holder.titleView.setText(item.title);

        // ✅ Kiểm tra xem bài hát đã tải về chưa
        if (item.needsDownload) {
            // ---- Chưa tải về: Hiển thị nút download ----
            holder.durationView.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.VISIBLE);

            if (item.downloading) {
                // Đang tải về
                holder.downloadIcon.setVisibility(View.GONE);
                holder.downloadProgress.setVisibility(View.VISIBLE);
                holder.downloadProgress.playAnimation();
            } else {
                // Chưa bắt đầu tải
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadProgress.cancelAnimation();
                holder.downloadProgress.setVisibility(View.GONE);
            }


            // Items that need a download take clicks only through downloadIcon.
            holder.itemView.setClickable(false);

            holder.downloadIcon.setOnClickListener(view -> onDownloadClicked(holder, view));
        } else {
            // ---- Đã có sẵn: Hiển thị duration ----
            holder.durationView.setText(DurationFormatter.formatDuration(item.duration));
            holder.durationView.setVisibility(View.VISIBLE);
            holder.downloadProgress.cancelAnimation();
            holder.downloadButton.setVisibility(View.GONE);

            // ✅ Chỉ chạm vào item chứ không kích hoạt nút download
            holder.itemView.setClickable(true);

            holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        }
    }

    private void onDownloadClicked(MusicViewHolder holder, View view) {
        // Reads the position at click time so it matches the current list; it can be
        // RecyclerView.NO_POSITION.
        listener.onDownloadClick(holder.getAbsoluteAdapterPosition());
    }

    private void onItemClicked(MusicViewHolder holder, View view) {
        listener.onItemClick(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 2, 13, 24 and so on are ad rows, one in every eleven.
        return position % 11 == 2 ? TYPE_AD : TYPE_MUSIC;
    }

    static class MusicViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, durationView;
        View downloadButton, downloadIcon;
        LottieAnimationView downloadProgress;

        MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.music_title);
            durationView = itemView.findViewById(R.id.music_duration);
            downloadButton = itemView.findViewById(R.id.btn_download);
            downloadProgress = itemView.findViewById(R.id.lottie_download);
            downloadIcon = itemView.findViewById(R.id.ic_download);
        }
    }

    static class AdViewHolder extends MusicViewHolder {

        NativeAdView adView;

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
        }
    }

    /**
     * Returns the live list, so changes made through it affect filtering.
     */
    public List<MusicItem> getAllItems() {
        return allItems;
    }
}
