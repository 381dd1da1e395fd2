/*
 * Shows a fixed array of colours as round swatches built in code, and reports a tapped colour
 * through the listener set with setListener.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of round colour swatches; a tap hands the colour to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private final Context context;
    /**
     * Used as given; its length is the item count and each position indexes it.
     */
    private final int[] colors;
    private StyleSelectionListener listener;

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    /** Returns this, to chain after the constructor. */
    public ColorAdapter setListener(StyleSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 36dp in pixels: with density 3 each swatch is 108 px square with 18 px margins (size /
        // 6) on every side.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 6, size / 6, size / 6, size / 6);
        swatch.setLayoutParams(params);
        return new ColorViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // A new oval is made per bind, so recycled swatches never share one drawable.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors[position]);
        holder.itemView.setBackground(circle);
        // The position is read at tap time, not captured at bind, so a moved swatch reports its
        // current colour; NO_POSITION during a change, or a missing listener, makes the tap do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAbsoluteAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onColorSelected(colors[at]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        ColorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
