/*
 * Shows one item per string in stickers, loading each as a bitmap from the app's assets with
 * Glide. Taps on an item's button go to an optional listener along with the item's current
 * position. The list is kept by reference, so the caller's later changes show up once the adapter
 * is notified.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

public class StickerAdapter2 extends RecyclerView.Adapter<StickerAdapter2.ViewHolder> {

    private final Context context;
    private final ArrayList<String> stickers;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public StickerAdapter2(Context context, ArrayList<String> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public StickerAdapter2 setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    @NonNull2
    public ViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sticker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String url = "file:///android_asset/" + stickers.get(position);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(holder.image);

        // Setting the listener on each bind replaces one left by a recycled holder.
        holder.button.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(ViewHolder holder, View view) {
        if (listener != null) {
            // The position is read at click time rather than captured at bind, so an item that
            // moved since binding reports its current index. It can be RecyclerView.NO_POSITION.
            listener.onItemClick(holder.getAbsoluteAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        // Reports every sticker; clicks are ignored until
        // setOnItemClickListener is called.
        return stickers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final RelativeLayout button;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_sticker);
            button = view.findViewById(R.id.btn_icon_sticker);
        }
    }
}
