/*
 * Keeps an ordered list of chosen videos and shows each one as a square, centre-cropped thumbnail
 * that Glide loads from its file path. setSelected adds or removes a video and then redraws the
 * whole strip. A tap reports the holder's current position to the listener, which can read the
 * video back through getItems.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallavan.musicvideomaker.model.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The strip of chosen videos under the merge gallery, in the order they were chosen; a tap on a
 * thumbnail reports its position.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
    private final Context context;
    private final OnPositionClickListener listener;
    private final List<VideoModel> items = new ArrayList<>();
    private int itemSize = ViewGroup.LayoutParams.WRAP_CONTENT;

    public FolderAdapter(Context context, OnPositionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<VideoModel> getItems() {
        return items;
    }

    /** Adds the video at the end of the strip, or takes it out. */
    public void setSelected(VideoModel video, boolean selected) {
        // Paths decide identity, so a different VideoModel with the same path counts as already
        // present and is never listed twice.
        int index = indexOf(video);
        if (selected && index < 0) {
            items.add(video);
        } else if (!selected && index >= 0) {
            items.remove(index);
        }
        // The strip is redrawn even when nothing changed, for example when a video that is already
        // listed is selected again.
        notifyDataSetChanged();
    }

    public int indexOf(VideoModel video) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPath().equals(video.getPath())) return i;
        }
        return -1;
    }

    /**
     * Only holders created after this call take the new size; views that already exist keep their
     * old layout params.
     */
    void setItemSize(int pixels) {
        this.itemSize = pixels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(itemSize, itemSize);
        // Margins are raw pixels and are not scaled by display density.
        params.setMargins(4, 4, 4, 4);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(new File(items.get(position).getPath())).into((ImageView) holder.itemView);
        holder.itemView.setContentDescription(items.get(position).getTitle());
        // The position is read at tap time, so it stays correct after items before this one are
        // removed.
        holder.itemView.setOnClickListener(v -> listener.onPositionClicked(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
