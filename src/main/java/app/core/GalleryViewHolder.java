package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallavan.musicvideomaker.model.AbsModel;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.Locale;

/** A gallery row: the media's thumbnail, its name and, for a video, its length. */
public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_VIDEO = 1;
    /** The row's content, which takes the taps. */
    public final View contentView;
    final ImageView thumbnail;
    final TextView title;
    final TextView duration;
    /** A folder row shows no length. */
    final boolean folder;

    GalleryViewHolder(@NonNull View itemView, boolean folder) {
        super(itemView);
        this.folder = folder;
        contentView = itemView.findViewById(R.id.content_view);
        thumbnail = itemView.findViewById(R.id.iv_thumb);
        title = itemView.findViewById(R.id.tv_title);
        duration = itemView.findViewById(R.id.tv_duration);
    }

    /** Shows the item in the row; mediaType TYPE_VIDEO shows its length as mm:ss. */
    static void bind(Context context, GalleryViewHolder holder, AbsModel item, int mediaType) {
        holder.title.setText(item.getTitle());
        long seconds = item.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        holder.duration.setVisibility(mediaType == TYPE_VIDEO && !holder.folder ? View.VISIBLE : View.GONE);
        Glide.with(context).load(new File(item.getPath())).into(holder.thumbnail);
    }
}
