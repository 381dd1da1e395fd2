/*
 * Plain RecyclerView view holder that wraps a given item view without adding behavior.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameViewHolder(View view) {
        super(view);
    }
}
