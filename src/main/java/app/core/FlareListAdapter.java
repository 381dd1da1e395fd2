/*
 * Shows a horizontal or grid list of asset images and marks one selected row with a cyan border
 * and a border icon. Each row loads its image from the app's assets through Glide with a center
 * crop and 8-pixel rounded corners. A click records the holder's current adapter position as
 * selectedPosition and passes the previous and new positions to the listener. The adapter does not
 * rebind rows on a click, so the highlight moves only when rows are bound again.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.custom.border.BorderImageView;
import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FlareListAdapter extends RecyclerView.Adapter<FlareListAdapter.FlareViewHolder> {

    private final Context context;
    private final ArrayList<String> paths;
    private final int borderColor = Color.rgb(0, 235, 232);
    private OnFlareSelectedListener listener;
    /**
     * Starts at 0, so the first item is highlighted before any click.
     */
    private int selectedPosition = 0;

    public FlareListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    /**
     * Reads the position at click time rather than the bound one, so it stays correct after items
     * move; it can be RecyclerView.NO_POSITION if the row was removed.
     */
    private void onItemClicked(FlareViewHolder holder, View view) {
        int previousSelected = selectedPosition;
        selectedPosition = holder.getAbsoluteAdapterPosition();

        if (listener != null) {
            listener.onFlareSelected(previousSelected, selectedPosition);
        }
    }

    /**
     * Returns this so creation and listener setup can be chained.
     */
    public FlareListAdapter setOnFlareSelectedListener(OnFlareSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(FlareViewHolder holder, int position) {
        String asset = "file:///android_asset/" + paths.get(position);
        Glide.with(context)
                .asBitmap()
                .load(asset)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(holder.image);
        // The border icon is decoded on every bind, including binds that do not show it.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_border_layout);
        holder.container.setOnClickListener((view) -> onItemClicked(holder, view));
        // Border settings are applied only to the selected row; other rows just hide the border,
        // since holders are reused.
        if (position == selectedPosition) {
            holder.image.setBorderColor(borderColor);
            holder.image.setShowBorder(true);
            holder.image.setBorderWidth(1.0F);
            holder.image.setBorderIcon(true, icon);
        } else {
            holder.image.setShowBorder(false);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public FlareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.flares_item, parent, false);
        return new FlareViewHolder(view);
    }

    public interface OnFlareSelectedListener {
        void onFlareSelected(int previousSelected, int curSelected);
    }

    public static class FlareViewHolder extends RecyclerView.ViewHolder {
        private final BorderImageView image;
        private final LinearLayout container;

        public FlareViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_flares);
            container = itemView.findViewById(R.id.btn_item_flare);
        }
    }
}
