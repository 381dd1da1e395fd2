package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A list made of sections (AdapterItem), each a header row (view type 0) followed by its rows
 * (view type 1). Sections keep the order they were added in and are found again by their key.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private final LinkedHashMap<String, AdapterItem> items = new LinkedHashMap<>();
    /** The last section met of each view type (header or item), filled as rows are asked for. */
    private final Map<Integer, AdapterItem> sectionByViewType = new LinkedHashMap<>();

    /** Adds a section under a key of its own. */
    public String addGroup(AdapterItem item) {
        String key = UUID.randomUUID().toString();
        putGroup(key, item);
        return key;
    }

    public void putGroup(String key, AdapterItem item) {
        items.put(key, item);
    }

    public void clearItems() {
        items.clear();
    }

    public AdapterItem getGroup(String key) {
        return items.get(key);
    }

    public LinkedHashMap<String, AdapterItem> getItemMap() {
        return items;
    }

    /** Redraws the row at position (counted inside the section) of the section under key. */
    public void updateGroup(String key, int position) {
        int start = 0;
        for (Map.Entry<String, AdapterItem> entry : items.entrySet()) {
            AdapterItem section = entry.getValue();
            if (entry.getKey().equals(key)) {
                notifyItemChanged(start + (section.hasHeader() ? 1 : 0) + position);
                return;
            }
            start += section.getSectionItemsTotal();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterItem section : items.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** 0 for a header row, 1 for an item row. */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (AdapterItem section : items.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                sectionByViewType.put(header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM, section);
                return header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
            }
            start += total;
        }
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every section of one list shares its layouts, so the last section met of that type
        // builds the holder.
        AdapterItem section = sectionByViewType.get(viewType);
        if (section != null) {
            int layout = viewType == VIEW_TYPE_HEADER ? section.getHeaderLayout() : section.getItemLayout();
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return viewType == VIEW_TYPE_HEADER ? section.createHeaderViewHolder(view) : section.createItemViewHolder(view);
        }
        throw new IllegalStateException("No section for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (AdapterItem section : items.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                    } else {
                        section.onBindItemViewHolder(holder, position - start - 1);
                    }
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start += total;
        }
    }
}
