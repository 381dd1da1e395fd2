/*
 * Holds the title text view of a draft section's day header, so the adapter can set the day's text
 * without looking the view up again.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

/** The day header of a draft section (item_section_header_draft). */
final class DraftHeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView headerText;

    DraftHeaderViewHolder(View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.tvTitle);
    }
}
