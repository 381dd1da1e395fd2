/*
 * Looks up a list row's title, thumbnail, more button and checkbox views once, in the constructor,
 * so an adapter can bind rows without searching the view tree again. An id absent from the row's
 * layout leaves its field null.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

final class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the same view that the superclass keeps in its own itemView field.
     */
    final View itemView;
    final TextView titleView;
    final ImageView thumbnailView;
    final ImageView moreButton;
    final ImageView checkBox;

    VideoViewHolder(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;
        titleView = itemView.findViewById(R.id.video_title);
        thumbnailView = itemView.findViewById(R.id.video_thumbnail);
        moreButton = itemView.findViewById(R.id.iv_more);
        checkBox = itemView.findViewById(com.applovin.sdk.R.id.checkbox);
    }
}
