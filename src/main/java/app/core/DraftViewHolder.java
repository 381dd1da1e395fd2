package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

/** A draft row of item_section_draft: cover, time, delete button and selection box. */
final class DraftViewHolder extends RecyclerView.ViewHolder {
    final View container;
    final ImageView thumbnailView;
    final TextView timeText;
    final View deleteButton;
    final ImageView checkBox;

    DraftViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.layout_item);
        thumbnailView = itemView.findViewById(R.id.iv_thumb);
        timeText = itemView.findViewById(R.id.tv_time);
        deleteButton = itemView.findViewById(R.id.iv_play);
        checkBox = itemView.findViewById(R.id.iv_check);
    }
}
