/*
 * Shows each album as a row with its name, its image count and its first image as the cover, and
 * hands the tapped album to the listener. The list given to the constructor is kept as the same
 * object, and addAll refills it in place, so the caller's list and the rows always hold the same
 * albums. Covers load through Glide with one shared set of request options.
 */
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
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of image folders: cover, name and count; a click selects the folder.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    public interface AlbumSelectListener {
        void onAlbumSelected(Album album);
    }

    private final Context context;
    private final List<Album> albums;
    private final AlbumSelectListener listener;
    private final int mode;
    /**
     * Every cover is cropped to fill and fetched at 200x200, with the placeholder shown while it
     * loads.
     */
    private final RequestOptions options = new RequestOptions().centerCrop().override(200, 200)
            .placeholder(R.drawable.ic_placeholder);

    public AlbumAdapter(Context context, List<Album> albums, AlbumSelectListener listener, int mode) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
        this.mode = mode;
    }

    /** Replaces the list with the given albums (the same list object is left as is). */
    public void addAll(List<Album> newAlbums) {
        // The copy is taken before clear, so a source that shares storage with this list (a
        // subList of it, say) is not emptied before its albums are read back.
        if (newAlbums == albums) return;
        List<Album> copy = new ArrayList<>(newAlbums);
        albums.clear();
        albums.addAll(copy);
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        Album album = albums.get(position);
        holder.name.setText(album.name);
        holder.count.setText(String.valueOf(album.images.size()));
        if (!album.images.isEmpty()) {
            Glide.with(context).load(album.images.get(0).path).apply(options).into(holder.cover);
        } else {
            // A recycled row may still have a cover request running for its old album; clearing it
            // stops that image from landing on an empty album after the placeholder is set.
            Glide.with(context).clear(holder.cover);
            holder.cover.setImageResource(R.drawable.ic_placeholder);
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding; NO_POSITION means the row is being removed, so the tap is ignored.
            int current = holder.getAbsoluteAdapterPosition();
            if (current != RecyclerView.NO_POSITION && listener != null) {
                listener.onAlbumSelected(albums.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;

        AlbumViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_album_cover);
            name = itemView.findViewById(R.id.tv_album_name);
            count = itemView.findViewById(R.id.tv_album_count);
        }
    }
}
