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
import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Rows of device videos (thumbnail, title, length and size); a tap or long press reports the row's
 * position to the listener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    /** A tap on the row at a position (the merge gallery's rows). */
    public interface PositionListener {
        void onItemClick(int position);
    }

    /** The rows the merge gallery marks as chosen. */
    public static final class SelectionState {
        final java.util.Set<String> paths = new java.util.HashSet<>();

        public void reset() {
            paths.clear();
        }
    }

    public final SelectionState selectionState = new SelectionState();
    private List<VideoModel> items;
    private final ItemClickListener listener;
    private final Context context;
    private final boolean multiSelect;

    public VideoAdapter(Context context, PositionListener listener) {
        this(new java.util.ArrayList<>(), new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.onItemClick(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        }, context, false);
    }

    public void setItems(List<VideoModel> items) {
        this.items = new java.util.ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<VideoModel> getItemList() {
        return items;
    }

    public VideoModel getItem(int position) {
        return items.get(position);
    }

    public void removeItem(int position) {
        selectionState.paths.remove(items.remove(position).getPath());
        notifyItemRemoved(position);
    }

    /** Marks the row of the video as chosen or not. */
    public void setSelected(VideoModel video, boolean selected) {
        if (selected) selectionState.paths.add(video.getPath());
        else selectionState.paths.remove(video.getPath());
        notifyDataSetChanged();
    }

    public boolean isSelected(VideoModel video) {
        return selectionState.paths.contains(video.getPath());
    }

    public VideoAdapter(List<VideoModel> items, ItemClickListener listener, Context context, boolean multiSelect) {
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
        VideoModel video = items.get(position);
        holder.title.setText(video.getTitle());
        long seconds = video.getDuration() / 1000;
        String length = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        holder.duration.setText(video.getSize() > 0
                ? length + "  " + android.text.format.Formatter.formatShortFileSize(context, video.getSize())
                : length);
        Glide.with(context).load(new File(video.getPath())).into(holder.thumbnail);
        holder.itemView.setActivated(isSelected(video));
        holder.itemView.setAlpha(isSelected(video) ? 0.5f : 1f);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(holder.getBindingAdapterPosition());
            return multiSelect;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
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
