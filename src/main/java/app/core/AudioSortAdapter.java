/*
 * Shows the chosen videos as a numbered, reorderable list with a Glide thumbnail, and lets the
 * user remove a row, swipe it away or drag it by its handle. Each change edits the shared videos
 * list in place, then tells the RecyclerView and, for removals, the OnListChangedListener. A touch
 * on the handle calls OnDragStartListener, and a drag helper then calls onItemMove for each step
 * and onItemCleared when it lets go. Both removal paths refuse to take the list below two items.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AudioSortAdapter extends RecyclerView.Adapter<AudioSortAdapter.AudioViewHolder> implements ItemMoveAdapter {

    /**
     * The caller's list reference is kept as passed, so every removal and swap here also changes
     * the list the caller holds.
     */
    private final List<VideoModel> videos;
    private final Context context;
    private final OnDragStartListener dragStartListener;
    private final OnListChangedListener listChangedListener;
    private final RequestOptions requestOptions;

    public AudioSortAdapter(List<VideoModel> videos, Context context, OnDragStartListener dragStartListener,
                            OnListChangedListener listChangedListener) {
        this.videos = videos;
        this.context = context;
        this.dragStartListener = dragStartListener;
        this.listChangedListener = listChangedListener;
        // Every thumbnail request is resized to 700x400 through this shared option object.
        requestOptions = new RequestOptions().override(700, 400);
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AudioViewHolder holder, int position) {
        VideoModel video = videos.get(position);
        holder.titleView.setText(video.getTitle());
        holder.artistView.setVisibility(View.GONE);
        // The number comes from the adapter position, not the model: position 0 shows "01" and
        // position 11 shows "12". Locale.US keeps the digits ASCII.
        holder.numberView.setText(String.format(Locale.US, "%02d", (position + 1)));

        // The placeholder's visibility is set both ways because a recycled holder may still show
        // the state left by an earlier load.
        Glide.with(context).load(video.getPath()).apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        holder.placeholderView.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide go on with its normal
                        // handling, so on success the drawable is still set into thumbView.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                 boolean isFirstResource) {
                        holder.placeholderView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(holder.thumbView);
        // The marker shows only for non-premium users, and only when the file at the video path is
        // at least 50,000,000 bytes long.
        if (!MyApplication.isPremium() && new File(video.getPath()).length() >= 50000000L) {
            holder.vipView.setVisibility(View.VISIBLE);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }
        AudioSortAdapter adapter=this;
        // Listeners are set again on each bind because holders are recycled. The holder is passed
        // in, so the position is read when the click happens, not when the row is bound.
        holder.removeButton.setOnClickListener(view -> adapter.onRemoveClicked(holder, view));
        holder.scrollIcon.setOnTouchListener((view, motionEvent) -> adapter.onDragTouch(holder, view, motionEvent));
    }

    private void onRemoveClicked(AudioViewHolder holder, View view) {
        // Removal goes ahead only when the holder has a valid position inside the list, which
        // skips holders that are unbound or out of range.
        if (holder.getAbsoluteAdapterPosition() >= 0 && holder.getAbsoluteAdapterPosition()<videos.size()) {
            if (videos.size() > 2) {
                videos.remove(holder.getAbsoluteAdapterPosition());
                // A full refresh is used instead of notifyItemRemoved because every row after the
                // removed one needs its "%02d" number bound again.
                notifyDataSetChanged();
                listChangedListener.onItemRemoved();
            } else {
                Toast.makeText(context, context.getString(R.string.you_need_to_have),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only ACTION_DOWN starts a drag. Returning false leaves the touch event unconsumed.
     */
    private boolean onDragTouch(AudioViewHolder holder, View view, MotionEvent motionEvent) {
        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
            dragStartListener.onStartDrag(holder);
        }
        return false;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder) {
        if (fromPosition < videos.size() && toPosition < videos.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(videos, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(videos, i, i - 1);
                }
            }
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_item_sort));
            // notifyItemMoved does not rebind rows, so their numbers stay stale until
            // onItemCleared refreshes the whole list.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position, RecyclerView.ViewHolder viewHolder) {
        if (videos.size() > 2) {
            videos.remove(position);

            listChangedListener.onListChanged(videos);
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_item_sort));
            notifyItemRemoved(position);
        } else {
            Toast.makeText(context, context.getString(R.string.you_need_to_have),
                    Toast.LENGTH_SHORT).show();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder) {
        // Runs when a drag or swipe ends, and rebinds all rows so the numbers match the new order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface OnDragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * onListChanged is called from swipe dismissal with the edited list, and onItemRemoved from
     * the remove button.
     */
    public interface OnListChangedListener {
        void onListChanged(List<VideoModel> videos);
        void onItemRemoved();
    }

    /**
     * Takes part in drag selection: onItemSelected shows the selection icon and onItemClear hides
     * it again.
     */
    public static class AudioViewHolder extends RecyclerView.ViewHolder implements ItemSelectableViewHolder {
        private final ImageView scrollIcon;
        private final TextView titleView;
        private final TextView artistView;
        private final ImageView thumbView;
        private final ImageView placeholderView;
        private final ImageView selectedIcon;
        private final TextView numberView;
        private final View removeButton;
        private final View vipView;

        public AudioViewHolder(View itemView) {
            super(itemView);

            scrollIcon = itemView.findViewById(R.id.iv_scroll);
            titleView = itemView.findViewById(R.id.tv_title);
            artistView = itemView.findViewById(R.id.tv_artist);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            placeholderView = itemView.findViewById(R.id.iv_default);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
            numberView = itemView.findViewById(R.id.tv_number);
            removeButton = itemView.findViewById(R.id.iv_remove);
            vipView = itemView.findViewById(R.id.iv_vip);
        }

        @Override
        public void onItemSelected() {
            selectedIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClear() {
            selectedIcon.setVisibility(View.GONE);
        }
    }
}
