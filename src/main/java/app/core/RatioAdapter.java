/*
 * Binds ratio choices as tiles, each with a name, an optional platform icon and a frame sized to
 * its width-to-height ratio. One position is highlighted as selected. A click moves the highlight,
 * rebinds the old and new tiles, and reports the new position to an optional listener.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {

    private final Context context;
    private final List<RatioItem> items;
    private OnRatioSelectedListener listener;
    /**
     * Starts from the constructor argument. previousPosition keeps the last selection only so that
     * tile can be rebound.
     */
    private int selectedPosition;
    private int previousPosition = 0;

    public RatioAdapter(Context context, List<RatioItem> items, int position) {
        this.context = context;
        this.items = items;
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        // The icon is picked by substring, with the first match in this order winning. A type that
        // matches none hides the icon, which a recycled holder needs.
        if (items.get(position).getType().contains("Ins")){
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_instagram_crop);
        } else if (items.get(position).getType().contains("Fb")){
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_facebook_crop);
        }else if (items.get(position).getType().contains("Youtube")){
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_youtube_crop);
        }else if (items.get(position).getType().contains("Twitter")){
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_twitter_crop);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        RatioAdapter adapter =this;
        holder.itemView.setOnClickListener(view -> { adapter.onItemClicked(holder, view); });

        if (selectedPosition == position) {
            holder.itemLayout.setBackgroundResource(R.drawable.stroke_item_ratio_select);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.stroke_item_ratio_default);
        }

        // The base dimension D is put on the shorter side and the other side is scaled. For
        // example, 16x9 gives height D and width 16D/9, and 9x16 gives width D and height 16D/9.
        float height = 0.0f;
        float width = 0.0f;
        if (items.get(position).getWidth() > items.get(position).getHeight()) {
            height = context.getResources().getDimension(R.dimen._40sdp);
            width = ((height * items.get(position).getWidth()) / items.get(position).getHeight());
        } else {
            width = context.getResources().getDimension(R.dimen._40sdp);
            height = ((width * items.get(position).getHeight()) / items.get(position).getWidth());
        }
        // Some width values replace the scaled size: 0 gives D by 2D, 100 gives D by D, and 1000
        // gives D by 1.5D. With a zero width, the float division above produces no exception and
        // its result is overwritten here.
        if (items.get(position).getWidth() == 0) {
            width = context.getResources().getDimension(R.dimen._40sdp);
            height = (2 * width) / 1;
        } else if (items.get(position).getWidth() == 100) {
            width = context.getResources().getDimension(R.dimen._40sdp);
            height = width;
        } else if (items.get(position).getWidth() == 1000) {
            width = context.getResources().getDimension(R.dimen._40sdp);
            height = (3 * width) / 2;
        }
        // The computed float sizes are truncated to whole pixels and applied to the tile's frame.
        ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        holder.itemLayout.setLayoutParams(layoutParams);
        holder.itemLayout.requestLayout();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    
    @Override
    @NonNull
    public RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ratio_crop_new, parent, false);
        return new RatioViewHolder(view);
    }

    /**
     * Both the new and the previous tile are rebound, so only one of them keeps the selected
     * stroke. The listener is told the new position only if one has been set.
     */
    private void onItemClicked(RatioViewHolder holder, View view) {
        previousPosition = selectedPosition;
        selectedPosition = holder.getAbsoluteAdapterPosition();
        if (listener != null) {
            listener.onRatioSelected(selectedPosition);
        }
        notifyItemChanged(selectedPosition);
        notifyItemChanged(previousPosition);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public RatioAdapter setOnRatioSelectedListener(OnRatioSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnRatioSelectedListener {
        void onRatioSelected(int position);
    }

    public static class RatioViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final ConstraintLayout itemLayout;
        private final ImageView iconView;

        public RatioViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name_ratio);
            itemLayout = itemView.findViewById(R.id.view_item_crop);
            iconView = itemView.findViewById(R.id.ic_avatar);
        }
    }
}
