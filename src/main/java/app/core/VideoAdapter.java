package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallavan.musicvideomaker.base.BaseRecyclerAdapter;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Rows of device videos (thumbnail, title, length and size); a tap or long press reports the row's
 * position to the listener.
 */
public class VideoAdapter extends BaseRecyclerAdapter<VideoModel, VideoAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private final ItemClickListener listener;
    private final Context context;
    private final boolean multiSelect;

    public VideoAdapter(Context context, OnPositionClickListener listener) {
        this(new java.util.ArrayList<>(), new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.onPositionClicked(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        }, context, false);
    }

    public VideoAdapter(List<VideoModel> items, ItemClickListener listener, Context context, boolean multiSelect) {
        super(VideoModel.class);
        this.items = items;
        this.listener = listener;
        this.context = context;
        this.multiSelect = multiSelect;
    }

    /** Shows another list, as the search filter gives it. */
    public void updateItems(List<VideoModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VideoModel video = items.get(position);
        holder.title.setText(video.getTitle());
        long seconds = video.getDuration() / 1000;
        String length = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        holder.duration.setText(video.getSize() > 0
                ? length + "  " + android.text.format.Formatter.formatShortFileSize(context, video.getSize())
                : length);
        Glide.with(context).load(new File(video.getPath())).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(holder.getBindingAdapterPosition());
            return multiSelect;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title;
        final TextView duration;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumb);
            title = itemView.findViewById(R.id.tv_title);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
