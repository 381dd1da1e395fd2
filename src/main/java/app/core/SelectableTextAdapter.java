/*
 * Shows a list of strings in a RecyclerView with one item highlighted as selected, starting with
 * position 0. A click on an item records the old and new positions, asks the adapter to rebind
 * both so their styles swap, and then reports the new position to the listener if one is set.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SelectableTextAdapter
extends RecyclerView.Adapter<SelectableTextAdapter.TextViewHolder> {
    private final Context context;
    private final ArrayList<String> items;
    private OnItemSelectedListener listener;
    /**
     * Position that was selected before the latest click; -1 until the first click.
     */
    private int previousPosition = -1;
    private int selectedPosition = 0;

    public SelectableTextAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    private void onLabelClick(TextViewHolder textViewHolder, View view) {
        // Example: selection at 2, click at position 5; previousPosition becomes 2,
        // selectedPosition 5, and rows 5 and 2 are rebound so 5 gains the selected style and 2
        // loses it.
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = textViewHolder.getAbsoluteAdapterPosition();
        this.notifyItemChanged(this.selectedPosition);
        int previous = this.previousPosition;
        // A negative previous position has no row to rebind, so it is skipped.
        if (previous >= 0) {
            this.notifyItemChanged(previous);
        }
        if (this.listener != null) {
            this.listener.onItemSelected(this.selectedPosition);
        }
    }

    @Override
    public void onBindViewHolder(TextViewHolder textViewHolder, int position) {
        textViewHolder.label.setText(this.items.get(position));
        // Styling is decided on every bind from selectedPosition alone, and both branches set
        // background and text colour, so recycled holders never keep a stale highlight.
        if (position == this.selectedPosition) {
            textViewHolder.label.setBackgroundResource(ResourceIds.DrawableIds.itemSelected);
            textViewHolder.label.setTextColor(this.context.getResources().getColor(android.R.color.black));
        } else {
            textViewHolder.label.setBackgroundResource(ResourceIds.DrawableIds.itemNormal);
            textViewHolder.label.setTextColor(this.context.getResources().getColor(ResourceIds.ColorIds.textNormal));
        }
        // The click handler is replaced on each bind and reads the holder's adapter position at
        // click time, not the position it was bound with.
        textViewHolder.label.setOnClickListener(view -> this.onLabelClick(textViewHolder, view));
    }

    @Override
    @NonNull
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutIds.itemText, viewGroup, false);
        return new TextViewHolder(view);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.listener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class TextViewHolder
    extends RecyclerView.ViewHolder {
        TextView label;

        public TextViewHolder(View view) {
            super(view);
            this.label = (TextView)view.findViewById(ResourceIds.ViewIds.text);
        }
    }

    public static interface OnItemSelectedListener {
        public void onItemSelected(int position);
    }
}
