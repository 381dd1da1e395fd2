/*
 * Feeds a pager three full-size ImageView pages, each painted with one colour from PAGE_COLORS.
 * setAdVisible stores a flag and rebinds every page, and onBindViewHolder turns that flag into
 * bottom padding, so page content is pushed above the bottom third of the screen while the flag is
 * set.
 */
package app.core;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The intro's three pages, each one picture. While the native ad area shows, the pictures leave
 * room for it at the bottom.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {

    private static final int[] PAGE_COLORS = {Color.rgb(108, 60, 224), Color.rgb(47, 128, 237), Color.rgb(39, 174, 96)};
    private boolean adVisible;

    public void setAdVisible(boolean visible) {
        // Skipping an unchanged value avoids rebinding all pages for nothing.
        if (adVisible != visible) {
            adVisible = visible;
            // Rebinding the full range reapplies the padding on pages already on screen.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setBackgroundColor(PAGE_COLORS[position % PAGE_COLORS.length]);
        // Integer third of the display height: a 2400-pixel-tall screen gives 800 pixels of
        // padding, and the padding is 0 while the ad is hidden.
        int bottom = adVisible ? image.getResources().getDisplayMetrics().heightPixels / 3 : 0;
        image.setPadding(0, 0, 0, bottom);
    }

    @Override
    public int getItemCount() {
        return PAGE_COLORS.length;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
