package com.dallavan.musicvideomaker.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of one type, some of them chosen; a chosen item's row is shown
 * activated and half transparent. (app.core.BaseRecyclerAdapter, the one-parameter base of the
 * editor's lists, is another class of the name.)
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The chosen items, in the order they were chosen. */
    public final SelectionState<T> selectionState = new SelectionState<>();
    protected List<T> items = new ArrayList<>();

    /** type is the items' class, which fixes T. */
    protected BaseRecyclerAdapter(Class<T> type) {
    }

    /** Shows a copy of the list. */
    public void setItems(List<T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void removeItem(int position) {
        selectionState.chosen.remove(items.remove(position));
        notifyItemRemoved(position);
    }

    public boolean isSelected(T item) {
        return selectionState.chosen.contains(item);
    }

    /** Marks the item's row as chosen or not. */
    public void setSelected(T item, boolean selected) {
        selectionState.chosen.remove(item);
        if (selected) selectionState.chosen.add(item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        boolean chosen = isSelected(getItem(position));
        holder.itemView.setActivated(chosen);
        holder.itemView.setAlpha(chosen ? 0.5f : 1f);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class SelectionState<T> {
        final List<T> chosen = new ArrayList<>();

        /** Gives up every choice. */
        public void reset() {
            chosen.clear();
        }
    }
}
